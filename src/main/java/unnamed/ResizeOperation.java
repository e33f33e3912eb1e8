package unnamed;

import java.awt.Image;

public final class ResizeOperation extends ResourceSource
{
    private int width;
    private int height;

    public ResizeOperation(final TokenReader tokenReader) {
        this.width = tokenReader.getInt(StringDecoder.decode(""));
        this.height = tokenReader.getInt(StringDecoder.decode(""));
    }

    @Override
    public final void writeXml(final XmlNode xmlNode) {
        xmlNode.setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
        xmlNode.setIntAttribute(StringDecoder.decode(""), this.width);
        xmlNode.setIntAttribute(StringDecoder.decode(""), this.height);
    }

    public final String getDescription() {
        return StringDecoder.decode("") + this.width + StringDecoder.decode("") + this.height + "]";
    }

    @Override
    public final ImageHandle transform(final ImageHandle imageHandle) {
        return imageHandle.scale(this.width, this.height, Image.SCALE_SMOOTH);
    }

    @Override
    public final boolean needsTransform(final ImageHandle imageHandle) {
        return !imageHandle.matchesSize(this.width, this.height);
    }
}
