package unnamed;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class SplashWindow extends JWindow
{
   ImageHandle image = null;
   private JComponent overlay;
   JProgressBar progressBar;
   PanelConfig settingsA;
   PanelConfig settingsB;
   private int maxMessageSize;
   private boolean showProgressBar;
   private boolean customShape;
   private boolean fadeOut;
   private ImageHandle arcImage;
   private boolean arcShape;
   List messages = Collections.synchronizedList(new ArrayList());


   @Override
   public void dispose()
   {
      this.setVisible(false);
      super.dispose();
      if(this.messages != null)
      {
         this.messages.clear();
         this.messages = null;
      }

      if(this.arcImage != null)
      {
         this.arcImage.dispose();
         this.arcImage = null;
      }

      if(this.image != null)
      {
         this.image.dispose();
         this.image = null;
      }
   }

   private void paintProgressArc()
   {
      Rectangle rect = new Rectangle(0, 0, this.image.getWidth(), this.image.getHeight());
      if(this.arcImage == null)
      {
         this.arcImage = new ImageHandle(rect.width, rect.height, 12);
         this.arcImage.setLabel(StringCipher.decode(""));
      }

      Graphics2D g;
      (g = this.arcImage.createGraphics()).setColor(Color.black);
      g.fillRect(rect.x, rect.y, rect.width, rect.height);
      g.setPaint(Color.white);
      g.setStroke(new BasicStroke(1.0F));
      int barWidth = this.progressBar.getValue() * 360 / 100;
      Arc2D arc = new Arc2D.Double(rect.x - rect.width / 2, rect.y - rect.height / 2, rect.width << 1, rect.height << 1, 90.0D, -barWidth, 2);
      g.fill(arc);
      g.dispose();
      WindowUtil.setWindowShape(this, this.arcImage);
   }

   public SplashWindow()
   {
      this.loadConfig(ConfigStore.keyTenth.getProperty(StringCipher.decode("")));
      this.initContent();
      this.setSize(this.image.getWidth(), this.image.getHeight() + (this.showProgressBar ? 12 : 0));
      this.setLocationRelativeTo(null);
      this.setVisible(true);
      Log.logInfo(StringCipher.decode("") + Format2.formatShort(Version.current()));
   }

   private void initContent()
   {
      JPanel content = new JPanel(new BorderLayout());
      this.overlay = new SplashOverlay(this);
      this.overlay.setOpaque(false);
      this.overlay.setBorder(this.customShape ? BorderFactory.createEmptyBorder() : BorderFactory.createEtchedBorder());
      this.overlay.addMouseListener(new DisposeOnClickListener(this));
      content.add(this.overlay, StringCipher.decode(""));
      this.progressBar = new JProgressBar();
      this.progressBar.setPreferredSize(new Dimension(0, 12));
      if(this.showProgressBar)
         content.add(this.progressBar, StringCipher.decode(""));

      this.setContentPane(content);
   }

   private static File resolveFile(File dir, String name)
   {
      File candidate;
      if((candidate = new File(dir, name + StringCipher.decode(""))).isFile())
         return candidate;

      if((candidate = new File(dir, name)).isDirectory())
         return candidate;
      else
         return null;
   }

   private void loadConfig(String config)
   {
      File folder = null;
      if(config.equalsIgnoreCase(StringCipher.decode("")))
         folder = FileUtils2.pickRandomFile(new File[]{AppPaths2.getFile(StringCipher.decode("")), AppPaths2.getFile(StringCipher.decode(""))}, null);
      if(folder == null)
      {
         folder = resolveFile(AppPaths2.getFile(StringCipher.decode("")), config);
         if(folder == null)
            folder = resolveFile(AppPaths2.getFile(StringCipher.decode("")), config);

         if(folder == null)
            folder = resolveFile(AppPaths2.getFile(StringCipher.decode("")), StringCipher.decode(""));
      }

      try
      {
         URL imageUrl = ResourceUtil.getFileResource(folder, StringCipher.decode(""));
         Command properties = Command.read(new InputStreamReader(imageUrl.openStream()), " = ");
         this.image = ImageLoader.loadImage(FileUtils2.isArchive(folder) ? folder + StringCipher.decode("") : folder + StringCipher.decode(""));
         this.settingsA = new PanelConfig(properties, StringCipher.decode(""));
         this.settingsB = new PanelConfig(properties, StringCipher.decode(""));
         if(properties.containsProperty("") && properties.containsProperty(""))
         {
            this.settingsA.setConfigs();
            this.settingsA.position = new Point(properties.getInt(""), properties.getInt(""));
         }

         this.maxMessageSize = properties.getInt(StringCipher.decode(""), 0);
         this.showProgressBar = properties.getBoolean(StringCipher.decode(""));
         this.customShape = properties.getBoolean(StringCipher.decode(""));
         this.fadeOut = properties.getBoolean(StringCipher.decode(""));
         this.arcShape = !this.fadeOut && properties.getBoolean(StringCipher.decode(""));
      }
      catch (Exception e)
      {
         // fall back to the default splash; give up if the default itself fails
         if(StringUtil.equalsIgnoreCaseNullSafe(config, StringCipher.decode("")))
            Log2.fatal(StringCipher.decode(""), e);
         else
            this.loadConfig(StringCipher.decode(""));
      }
   }

   private void trimMessages()
   {
      if(this.messages == null)
         throw new NullPointerException(StringCipher.decode(""));
      if(this.maxMessageSize >= 0 && this.messages.size() >= this.maxMessageSize && this.messages.size() > 0)
         this.messages.remove(0);
   }

   public final void addMessage(int progressDelta, String template, String... args)
   {
      this.trimMessages();
      String text;
      if((text = Messages.formatText(template, (Object[])args)) != null && text.length() != 0)
         this.messages.add(text);

      this.advanceProgress(progressDelta);
   }

   public final void replaceLastMessage(int progressDelta, String template, String... args)
   {
      String text;
      if((text = Messages.formatText(template, (Object[])args)) != null)
      {
         if(this.messages.isEmpty())
            this.messages.add(text);
         else
            this.messages.set(this.messages.size() - 1, text);
      }

      this.advanceProgress(progressDelta);
   }

   private void advanceProgress(int delta)
   {
      int newValue = Math.min(delta + this.progressBar.getValue(), 100);
      this.progressBar.setValue(newValue);
      this.overlay.repaint();
      if(this.customShape)
      {
         WindowUtil.setWindowShadow(this, this.overlay);
         this.customShape = false;
      }

      if(this.fadeOut)
         WindowUtil.setWindowTransparency(this, 100 - this.progressBar.getValue());
      else if(this.arcShape)
         this.paintProgressArc();
   }

   public static String[] getNames()
   {
      List list = new ArrayList();
      File[] files;
      Arrays.sort(files = FileUtils2.listAllChildren(new File[]{AppPaths2.getFile(StringCipher.decode("")), AppPaths2.getFile(StringCipher.decode(""))}), new FileNameComparator());
      File[] array = files;
      int length = files.length;

      for(int index = 0; index < length; ++index)
      {
         File file;
         if(FileUtils2.isArchive(file = array[index]) || file.isDirectory())
         {
            String str;
            if(!list.contains(str = FileUtils2.getDisplayName(file)))
               list.add(str);
         }
      }

      return (String[])list.toArray(new String[0]);
   }

}
