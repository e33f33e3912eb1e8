package unnamed;

import java.awt.Image;

public final class ResizeOperation2 extends ResourceSource {
	private int size;

	public ResizeOperation2( int size ) {
		this.size = size;
	}

	@Override
	public final void writeXml( XmlNode node ) {
		node.setAttribute( StringDecoder.decode(""),
				StringDecoder.decode("") );
		node.setIntAttribute( StringDecoder.decode(""), size );
	}

	@Override
	public final ImageHandle transform( ImageHandle image ) {
		return image.scale( size, size, Image.SCALE_SMOOTH );
	}

	@Override
	public final boolean needsTransform( ImageHandle image ) {
		return !image.matchesSize( size, size );
	}

	public final String getDescription() {
		return StringDecoder.decode("")
				+ size + "]";
	}
}
