package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class SearchResultPanel extends JPanel {
	public DroppableImagePanel previewView;
	public DroppableImagePanel detailView;
    private JPanel previewHolder;
   	private JPanel detailHolder;
    JList resultList;
    private JScrollPane listScrollPane;
    Client source;
    private boolean expanded = false;

    public SearchResultPanel(Client source) {
        this.source = source;
        init();
    }

    public final void dispose() {
        previewView.dispose();
        previewView = null;
        detailView.dispose();
        detailView = null;
        resultList = null;
    }

    public final void setContentVisible(boolean visible) {
        listScrollPane.setVisible(visible);
        previewView.setVisible(visible);
        previewHolder.revalidate();
    }

    public final void setDetailVisible(boolean visible) {
        detailView.setVisible(visible);
    }

    private void init() {
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        previewHolder = createPreviewPanel();
        add(previewHolder, StringDecoder.decode(""));
        detailHolder = createDetailPanel();
        add(detailHolder, StringDecoder.decode(""));
        resultList = new TooltipJList(this);
        resultList.setToolTipText("");
        resultList.addMouseListener(new ListPopupListener(this));
        resultList.setCellRenderer(new ItemListCellRenderer());
        resultList.setOpaque(false);
        listScrollPane = PanelFactory.createScrollPane(resultList);
        listScrollPane.setBorder(BorderFactory.createEmptyBorder());
    }

    public final void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            previewHolder.removeAll();
            previewHolder.add(this.expanded ? listScrollPane : previewView);
            ComponentSizer.revalidateAndRepaint(previewHolder);
        }
        if (this.expanded) {
            refreshList();
        } else {
            previewView.repaint();
        }
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void repaintList() {
        resultList.repaint();
    }

    public final void refreshList() {
        try {
            resultList.removeAll();
            if (!source.isEnabled() || source.getItemCount() <= 0) {
                resultList.setListData(new CacheEntry[0]);
            } else {
                resultList.setListData(source.getItems().toArray());
            }
        } catch (Exception e) {
            System.err.println(StringDecoder.decode(""));
            System.err.println(StringDecoder.decode("") + resultList);
            System.err.println(StringDecoder.decode("") + source.getItems());
            e.printStackTrace();
        }
    }

    private JPanel createPreviewPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setOpaque(false);
        previewView = new SizedListModel(source.getModel());
        previewView.addMouseListener(new ListMouseHandler2(this));
        panel.add(previewView, StringDecoder.decode(""));
        return panel;
    }

    private JPanel createDetailPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setOpaque(false);
        detailView = new SortedSizedListModel(source.getModel());
        detailView.addMouseListener(new PopupMouseAdapter(this));
        panel.add(detailView, StringDecoder.decode(""));
        return panel;
    }
}
