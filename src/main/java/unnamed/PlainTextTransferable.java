package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * 纯文本可传输包装器，支持纯文本数据传输
 */
final class PlainTextTransferable implements Transferable {
    private TreeSelection content;

    PlainTextTransferable(TreeSelection content) {
        this.content = content;
    }

    public final DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { DataFlavor.plainTextFlavor };
    }

    public final boolean isDataFlavorSupported(DataFlavor flavor) {
        if (flavor == DataFlavor.plainTextFlavor) {
            return true;
        } else {
            return false;
        }
    }

    public final Object getTransferData(DataFlavor flavor) {
        return this.content;
    }
}
