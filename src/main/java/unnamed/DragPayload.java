package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * A favourite dragged within the favourites tree, with the folder it is dragged from.
 */
final class DragPayload implements Transferable
{
	final Favorite item;
	final NamedNode source;

	DragPayload(Favorite item, NamedNode source)
	{
		this.item = item;
		this.source = source;
	}

	public final DataFlavor[] getTransferDataFlavors()
	{
		return new DataFlavor[] { DataFlavor.plainTextFlavor };
	}

	public final boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return DataFlavor.plainTextFlavor.equals(flavor);
	}

	public final Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
	{
		if (!isDataFlavorSupported(flavor))
			throw new UnsupportedFlavorException(flavor);
		return this;
	}
}
