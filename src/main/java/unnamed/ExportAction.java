package unnamed;

import java.io.File;

final class ExportAction extends ButtonPanel {

     /**
      * Owner panel.
      */
     private ChatPanel owner;

     /**
      * @param owner owner panel.
      */
     ExportAction(ChatPanel owner) {
          this.owner = owner;
     }

     @Override
     public final void setPreview(ImageHandle image) {
          // save to a time-stamped file
          File file = new File(AppPaths2.getFileWithArg(
                  StringDecoder.decode(""),
                  owner.context.getAppContext().getUserName()),
                  StringDecoder.decode("") + System.currentTimeMillis()
                          + StringDecoder.decode(""));
          image.saveIfDirReady(file);
          owner.context.saveImage(image, file);
     }

}
