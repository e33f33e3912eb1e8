package unnamed;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

final class PopupMouseAdapter extends MouseAdapter {
  final SearchResultPanel panel;

  PopupMouseAdapter(final SearchResultPanel panel0) {
    panel=panel0;
  }

  @Override
  public final void mouseClicked(final MouseEvent mouseevent) {
   if (!ComponentSizer.isPopupTrigger(mouseevent)) {
     if (panel.source.getContext().getSelection().size()>=2) {
      FileSelectionPanel popup;
     (popup=new SelectionListPopup(this,panel.source.getContext().getSelection().getItems())).setPreferredSize(new Dimension(400,300));
     popup.showPopup(mouseevent);
     } 
    }
   else {
      File file=panel.source.getContext().getFileLocator().locate(AppPaths.DEFAULT_DIR,panel.source.getContext().getCurrentId());
    if (file!=null) {
      File afile[]=FileUtils.listSupported(file,false);
      FileSelectionPanel popup;
       (popup=new FileListPopup(this,afile)).setPreferredSize(new Dimension(400,300));
       popup.showPopup(mouseevent);
    } 
      }
  }
}
