package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public abstract class TextFilter extends ItemSelectionPanel
{
   private HtmlTextPanel infoArea;
   ItemType itemType;
   private boolean updating = false;
   JButton markerButton;
   private JTree tree;
   private DefaultMutableTreeNode rootNode;
   private DefaultTreeModel treeModel;
   private DataSource detailSource;
   private JPanel listPanel;
   private JPanel listHolder;
   private JPanel listSection;
   private boolean showingList = true;


   public TextFilter(AppContext context, ItemType itemType, DataSource detailSource)
   {
      super(context);
      this.itemType = itemType;
      this.detailSource = detailSource;
      init();
   }

   @Override
   public final void init()
   {
      add(PanelFactory.createTextField2(Messages.getText(StringCipher.decode(""))), StringCipher.decode(""));
      add(createTopPanel());
   }

   @Override
   public final JPanel createHeaderPanel()
   {
      JPanel infoPanel = buildInfoPanel();
      JPanel sectionPanel = buildListSection();
      JPanel ret;
      (ret = new JPanel(new GridLayout(2, 1, 5, 5))).add(sectionPanel);
      ret.add(infoPanel);
      this.add(ret);
      return ret;
   }

   @Override
   public final String getTitle()
   {
      return Messages.getText(StringCipher.decode(""));
   }

   private JPanel buildListSection()
   {
      this.listSection = PanelFactory.createBoxPanel(Messages.getText(StringCipher.decode("")));
      this.listSection.setLayout(new BorderLayout(5, 5));
      this.listPanel = createTreePanel();
      this.listHolder = new JPanel(new BorderLayout());
      this.listHolder.add(this.listPanel);
      JPanel ret;
      (ret = new JPanel(new BorderLayout(5, 5))).add(this.listHolder, StringCipher.decode(""));
      ret.add(buildButtonBar(), StringCipher.decode(""));
      this.listSection.add(ret);
      return this.listSection;
   }

   @Override
   public void addNotify()
   {
      super.addNotify();
      this.listSection.add(this.detailSource.getDetailComponent(), StringCipher.decode(""));
   }

   @Override
   public final boolean isSelectable(NamedItem ns)
   {
      return Attributes.getBooleanProperty(ns, this.itemType);
   }

   @Override
   public final boolean includesCurrent()
   {
      return true;
   }

   @Override
   public final boolean includesPanels()
   {
      return true;
   }

   @Override
   public final boolean includesExtras()
   {
      return true;
   }

   @Override
   public final void removeEntry(NamedItem ns, boolean flag)
   {
      Attributes.setBooleanProperty(ns, this.itemType, flag);
   }

   @Override
   public final void refresh()
   {
      this.updating = false;
      this.rebuildTree();
      this.updating = true;
      this.refreshDetails();
   }

   private JPanel buildButtonBar()
   {
      JPanel ret;
      (ret = new JPanel(new GridLayout(1, 2))).setPreferredSize(new Dimension(0, 20));
      // the marker button is created and wired here but not placed in this bar
      this.markerButton = new JButton(Messages.getText(StringCipher.decode("")));
      this.markerButton.addMouseListener(new ColorPickerListener(this));
      JButton button;
      (button = new JButton(StringCipher.decode(""))).addMouseListener(new ButtonClickListener(this, button));
      ret.add(button);
      JButton toggleBtn;
      (toggleBtn = new JButton(Messages.getText(StringCipher.decode("")))).addMouseListener(new DialogOpenListener(this));
      ret.add(toggleBtn);
      return ret;
   }

   final void toggleListView()
   {
      this.listHolder.removeAll();
      this.showingList = !this.showingList;
      if(this.showingList)
         this.listHolder.add(this.listPanel, StringCipher.decode(""));
      else
         this.listHolder.add(this.createDetailComponent());

      ComponentSizer.validateLayout(this.listHolder);
   }

   private JComponent createDetailComponent()
   {
      ContentItem entry;
      if((entry = this.getSelectedEntry()) == null)
         return new JLabel(StringCipher.decode(""));
      else
         return entry.buildPanel();
   }

   private JPanel buildInfoPanel()
   {
      JPanel ret = PanelFactory.createBoxPanel(Messages.getText(StringCipher.decode("")));
      this.infoArea = new HtmlTextPanel();
      this.infoArea.setBorder(BorderFactory.createEtchedBorder());
      this.infoArea.setPreferredSize(new Dimension(0, 120));
      ret.add(this.infoArea.getScrollPane());
      return ret;
   }

   private void rebuildTree()
   {
      NamedItem currentNs = getSelectedItem();
      this.rootNode.removeAllChildren();
      DefaultMutableTreeNode packageRoot = new DefaultMutableTreeNode(Messages.getText(StringCipher.decode("")));
      DefaultMutableTreeNode eRoot = new DefaultMutableTreeNode(Messages.getText(StringCipher.decode("")));
      DefaultMutableTreeNode advancedRoot = new DefaultMutableTreeNode(Messages.getText(StringCipher.decode("")));
      Map packageMap = new HashMap();

      DefaultMutableTreeNode targetNode = null;
      ContentItem currentStyle;

      if (currentNs == null)
         currentStyle =  null;
      else
         currentStyle = Attributes.findStyle(currentNs, this.itemType);

      for(int i = 0; i < ConnectionStore.registry.size(); ++i)
      {
         ContentItem item;
         if((item = (ContentItem)ConnectionStore.registry.get(i)).isDefaultProtocol() && item.isType(this.itemType))
         {
            DefaultMutableTreeNode entryNode = new DefaultMutableTreeNode(item);
            if(!this.itemType.equals(ItemType.RESTRICTED) || !item.isHidden() || this.getSelectedItem().isHidden())
            {
               if(item instanceof AdvancedOption)
               {
                  advancedRoot.add(entryNode);
               }

               if(item instanceof PlaceholderView)
               {
                  eRoot.add(entryNode);
               }

               if(item instanceof PackageListItem)
               {
                  PackageListItem pkg = (PackageListItem)item;
                  DefaultMutableTreeNode pkgNode;
                  if(!packageMap.containsKey(pkg.getPackageName()))
                  {
                     pkgNode = new DefaultMutableTreeNode(pkg.getPackageName());
                     packageMap.put(pkg.getPackageName(), pkgNode);
                     packageRoot.add(pkgNode);
                  }
                  else
                     pkgNode = (DefaultMutableTreeNode)packageMap.get(pkg.getPackageName());

                  pkgNode.add(entryNode);
               }

               if(item.equals(currentStyle))
                  targetNode = entryNode;
            }
         }
      }

      packageMap.clear();
      if(packageRoot.getChildCount() > 0)
         this.rootNode.add(packageRoot);

      if(eRoot.getChildCount() > 0)
         this.rootNode.add(eRoot);

      if(advancedRoot.getChildCount() > 0)
         this.rootNode.add(advancedRoot);

      this.treeModel.reload();
      TreeSelector.selectNode(targetNode, this.tree);
   }

   private JPanel createTreePanel()
   {
      JPanel ret = new JPanel(new BorderLayout());
      this.tree = new JTree();
      this.tree.setCellRenderer(new TreeNodeRenderer());
      this.tree.addTreeSelectionListener(new TreeSelectionHandler(this));
      JScrollPane scrollPane;
      ComponentSizer.setFixedSize(scrollPane = PanelFactory.createScrollPane(this.tree), 185, 100);
      this.rootNode = new DefaultMutableTreeNode(StringCipher.decode(""));
      this.treeModel = new DefaultTreeModel(this.rootNode);
      this.tree.setModel(this.treeModel);
      this.tree.setRootVisible(false);
      ret.add(scrollPane);
      return ret;
   }

   final ContentItem getSelectedEntry()
   {
      TreePath selectedPath;
      if((selectedPath = this.tree.getSelectionPath()) != null)
      {
         Object obj;
         if((obj = ((DefaultMutableTreeNode)selectedPath.getLastPathComponent()).getUserObject()) instanceof ContentItem)
            return (ContentItem)obj;
      }

      return null;
   }

   public final void refreshDetails()
   {
      if(this.updating)
      {
         ContentItem style = this.getSelectedEntry();
         NamedItem ns;
         if((ns = this.getSelectedItem()) != null && style != null)
         {
            Attributes.setPropertyFrom(ns, style);
            this.markerButton.setEnabled(style.hasMarker());
            String prop = Attributes.getText(ns, style.getType());
            String text = this.highlightText(prop);
            text = StringUtil.replaceWithLong(text, StringCipher.decode(""), this.infoArea.getWidth() == 0 ? 325L : (long)this.infoArea.getWidth());
            this.infoArea.setText(text);
            ComponentSizer.revalidateAndRepaint(this.infoArea);
         }
      }
   }

   public final String highlightText(String text)
   {
      String ret = this.filter(text);
      if(ret.indexOf(StringCipher.decode("")) != -1)
         ret = StringUtil.replace(ret, StringCipher.decode(""), ColorCodec.toHexString(Color.black));

      return ret;
   }

   public final String getCategoryTitle()
   {
      return ContentItem.typeName(this.itemType);
   }

   public abstract String filter(String text);

   @Override
   public final boolean accepts(Command command)
   {
      return false;
   }

   @Override
   public final void onUpdate(Command command, List list)
   {
   }
}
