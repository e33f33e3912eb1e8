package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

final class ItemTransferable implements Transferable
{
    private final DataFlavor flavor;
    private DraggableTabPane owner;

    ItemTransferable(DraggableTabPane owner)
    {
        this.owner = owner;

        flavor = new DataFlavor(StringDecoder.decode(
                "3eskvQz/Mzhql3aSsSVAqotUlyYMPGp7TgWMgJCea7G" +
                "QqPDIUnZUKw=="), StringDecoder.decode(
                "hLAZsAplhK8="));
    }

    public final Object getTransferData(DataFlavor flavor)
    {
        return owner;
    }

    public final DataFlavor[] getTransferDataFlavors()
    {
        final DataFlavor[] flavors = new DataFlavor[1];
        flavors[0] = flavor;

        return flavors;
    }

    public final boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return flavor.getHumanPresentableName().equals(StringDecoder.decode(
                "hLAZsAplhK8="));
    }
}
