package unnamed;

import java.awt.Graphics;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public final class FileDropPane2 extends ListView implements DropTargetListener {
  private SettingsEditor controller;
  private ButtonGroup group = new ButtonGroup();

  public FileDropPane2(SettingsEditor controller) {
    super();
    this.controller = controller;
    new DropTarget(this, this);
  }

  private void openDroppedFile(File droppedFile) {
    if (FileUtils.isSupported(droppedFile)) {
      controller.addRow(droppedFile.toString());
    }
  }

  @Override
  public final void setItems(List items) {
    super.setItems(items);

    if (!controller.editable) {
      for (Iterator iterator = items.iterator(); iterator.hasNext();) {
        FileEntryPanel panel = (FileEntryPanel) iterator.next();
        registerRadio(panel);
      }
    }
  }

  public final void addComponent(FileEntryPanel fd) {
    super.addItem(fd);

    if (!controller.editable) {
      registerRadio(fd);
    }
  }

  private void registerRadio(FileEntryPanel panel) {
    if (panel.getToggleButton() instanceof JRadioButton)
      this.group.add(panel.getToggleButton());
  }

  @Override
  public void paintComponent(Graphics g) {
    if (controller.loading) {
      RenderHintsSupport.applyRenderHints(g);
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
      g.setColor(getForeground());

      g.drawString(MostRecentSupport.getString(""), 20, 20);
    }
    else {
      super.paintComponent(g);
    }
  }


  public void dragEnter(DropTargetDragEvent dtde) {}
  public void dragExit(DropTargetEvent dte) {}
  public void dragOver(DropTargetDragEvent dtde) {}
  public void dropActionChanged(DropTargetDragEvent dtde) {}

  public void drop(DropTargetDropEvent dtde) {
    dtde.acceptDrop(DnDConstants.ACTION_COPY);

    Transferable transferable = dtde.getTransferable();
    List files = ClipboardUtil.parseFiles(transferable);
    if (files != null) {
      for (Iterator iterator = files.iterator(); iterator.hasNext();) {
        File file = (File) iterator.next();
        openDroppedFile(file);
      }

    }
    else if (ClipboardUtil.transferHasImage(transferable)) {
      File file = new File(AppPaths2.getFile(MostRecentSupport.getString("")), MostRecentSupport.getString("") + DateUtil.currentDay() + MostRecentSupport.getString(""));

      ImageHandle d = ClipboardUtil.getImageFrom(transferable);
      d.saveIfDirReady(file);

      openDroppedFile(file);
    }

    dtde.dropComplete(true);
  }

  @Override
  public final void addItem(JComponent item) {
    addComponent((FileEntryPanel) item);
  }
}
