package unnamed;

public final class ScaleFilter extends ResourceSource {
	private int size;

	public ScaleFilter( int size ) {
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
		return image.scaleSquare( size );
	}

	@Override
	public final boolean needsTransform( ImageHandle image ) {
		return !image.matchesDimension( ImageScaling.fitSize( image.getWidth(), image.getHeight(),
				size, true ) );
	}

	public final String getDescription() {
		return StringDecoder.decode("")
				+ size + "]";
	}
}
