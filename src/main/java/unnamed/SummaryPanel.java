package unnamed;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The summary of a connection tab's session.
 */
public final class SummaryPanel extends JPanel {

   private final AppContext context;
   private final JLabel picture = new JLabel();

   public SummaryPanel(AppContext context) {
      this.context = context;
      this.add(this.picture);
   }

   /** Shows the picture the signed-in user of the given profile is shown with */
   public final void setWallpaper(String profile) {
      if (!StringUtil.equalsIgnoreCaseNullSafe(profile, this.context.getProfileName())) {
         return;
      }
      byte[] data = this.context.getWallpaperSetter().getPayload();
      ImageHandle image = data == null ? null : ImageHandle.fromBytes(data);
      this.picture.setIcon(image == null ? null : image.toIcon());
      this.revalidate();
      this.repaint();
   }
}
