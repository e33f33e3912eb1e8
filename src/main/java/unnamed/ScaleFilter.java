package unnamed;

public final class ScaleFilter extends ResourceSource {
	private int size;

	public ScaleFilter( int size ) {
		this.size = size;
	}

	@Override
	public final void writeParams( XmlNode node ) {
		node.setAttribute( StringDecoder.decode(""),
				StringDecoder.decode("") );
		node.setIntAttribute( StringDecoder.decode(""), size );
	}

	@Override
	public final ImageHandle resize( ImageHandle image ) {
		return image.scale( size, true );
	}

	@Override
	public final boolean needsResize( ImageHandle image ) {
		return !image.hasSize( ImageScaling.fitSize( image.getWidth(), image.getHeight(),
				size, true ) );
	}

	public final String getDescription() {
		return StringDecoder.decode("")
				+ size + "]";
	}
}
