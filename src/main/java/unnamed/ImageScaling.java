package unnamed;

import java.awt.Dimension;

public final class ImageScaling {
	// Scales the size so that its longer side becomes size, keeping the aspect ratio.
	public static Dimension fitSize( int width, int height, int size, boolean shrinkOnly ) {
		if ( width <= 0 || height <= 0 || (shrinkOnly && width <= size && height <= size) ) {
			return new Dimension( width, height );
		}
		if ( width >= height ) {
			return new Dimension( size, Math.max( 1, height * size / width ) );
		}
		return new Dimension( Math.max( 1, width * size / height ), size );
	}
}
