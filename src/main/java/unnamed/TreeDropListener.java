package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.tree.DefaultMutableTreeNode;

final class TreeDropListener extends DropTargetAdapter
{
	private BookmarkTree tree;

	TreeDropListener(BookmarkTree tree)
	{
		this.tree = tree;
	}

	@Override
	public final void dragEnter(DropTargetDragEvent dropTargetDragEvent)
	{
		dropTargetDragEvent.acceptDrag( 2 );
	}

	@Override
	public final void dragOver(DropTargetDragEvent dropTargetDragEvent)
	{
		dropTargetDragEvent.acceptDrag( 2 );
	}

	public final void drop(DropTargetDropEvent dropTargetDropEvent)
	{
		if ( !(this.tree.getPathForLocation(dropTargetDropEvent.getLocation().x, dropTargetDropEvent.getLocation().y).getLastPathComponent() instanceof DefaultMutableTreeNode) )
		{
			System.err.println( StringDecoder.decode( "" ) + this.tree.getPathForLocation(dropTargetDropEvent.getLocation().x, dropTargetDropEvent.getLocation().y).getLastPathComponent() );
			dropTargetDropEvent.rejectDrop();
		}
		else
		{
			DefaultMutableTreeNode target = (DefaultMutableTreeNode)this.tree.getPathForLocation(dropTargetDropEvent.getLocation().x, dropTargetDropEvent.getLocation().y).getLastPathComponent();
			// Dropping on a favorite targets its parent node
			if ( target.getUserObject() instanceof Favorite )
			{
				target = (DefaultMutableTreeNode)target.getParent();
			}

			NamedNode newNameNode = (NamedNode) ( target.getUserObject() instanceof NamedNode ? target.getUserObject() : null );
			TreeSelection payload = null;

			try
			{
				payload = (TreeSelection) dropTargetDropEvent.getTransferable().getTransferData( DataFlavor.plainTextFlavor );
			}
			catch (Exception e)
			{
				payload = null;
			}

			if ( payload != null && payload.selectedItem != null )
			{
				if ( payload.selectedInfo != null )
				{
					payload.selectedInfo.remove( payload.selectedItem );
				}

				if ( newNameNode != null )
				{
					newNameNode.add( payload.selectedItem );
				}

				dropTargetDropEvent.acceptDrop( 2 );
				this.tree.setDirty( true );
			}
			else
			{
				dropTargetDropEvent.rejectDrop();
			}

		}
	}
}
