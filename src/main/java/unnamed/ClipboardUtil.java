package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public final class ClipboardUtil
{
	private static DataFlavor		flavor;

	private static Clipboard		clipboard =
		Toolkit.getDefaultToolkit().getSystemClipboard();

	static {
		try {
			flavor = new DataFlavor( StringCipher.decrypt( "" ));
		}
		catch ( ClassNotFoundException cnf ) {
			cnf.printStackTrace();
		}
	}



	public static void setContent( String payload )
	{
		Logs.main.log( StringCipher.decrypt( "" )+payload );
		if ( payload == null
			|| payload.length() == 0 )
			return;

		StringSelection data = new StringSelection( payload );
		clipboard.setContents( data, data );
	}

	/**
	 * Returns the files within the current clipboard contents, or null.
	 */
	public static List getClipboardFiles()
	{
		return parseFiles( clipboard.getContents(null) );
	}

	public static List parseFiles( Transferable trans )
	{
		try {
			if ( trans.isDataFlavorSupported( DataFlavor.javaFileListFlavor ))
			{
				List imports = new ArrayList();
				for ( Object item : (List) trans.getTransferData ( DataFlavor.javaFileListFlavor )) {
					if ( item instanceof File )
						imports.add( (File) item );
				}
				return imports;
			}
			if ( !trans.isDataFlavorSupported ( flavor ))
				return null;
			String txt = (String) trans.getTransferData ( flavor);

			List imports = new ArrayList();
			for ( String line: StringUtil.split( txt, "\r\n" )) {
				if ( line.startsWith( StringCipher.decrypt( "" )))
					imports.add(
						new File(
							URLDecoder.decode(
								line, StringCipher.decrypt( "" )
							).substring( 7 )
						)
					);
			}
			return imports;
		}
		catch ( Exception anything ) {
			anything.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the string within the current clipboard contents, or null.
	 */
	public static String getClipboardText()
	{
		return getTextFrom( clipboard.getContents(null) );
	}

	private static String getTextFrom( Transferable trans )
	{
		try {
			if ( !trans.isDataFlavorSupported( DataFlavor.stringFlavor ))
				return null;

			return (String) trans.getTransferData( DataFlavor.stringFlavor );
		}
		catch ( Exception anything ) {
			return null;
		}
	}


	/**
	 * Returns true if the current clipboard contents may be read as an {@link Image}.
	 */
	public static boolean hasImage()
	{
		return transferHasImage( clipboard.getContents(null) );
	}

	public static boolean transferHasImage( Transferable trans )
	{
		return trans.isDataFlavorSupported( DataFlavor.imageFlavor );
	}

	/**
	 * Returns null if the current clipboard contents cannot be read as an {@link Image}.
	 */
	public static ImageHandle getClipboardImage()
	{
		return getImageFrom( clipboard.getContents(null) );
	}

	public static ImageHandle getImageFrom( Transferable trans )
	{
		try {
			if ( !transferHasImage( trans ))
				return null;

			Image trsf = (Image) trans.getTransferData( DataFlavor.imageFlavor );
			ImageHandle typeSafe = new ImageHandle( trsf );
			trsf.flush();
			return typeSafe;
		}
		catch ( Exception anything )
		{
			anything.printStackTrace();
			return null;
		}
	}
}
