package unnamed;

public abstract class ResourceSource implements DescribedSource
{

    public abstract void writeXml(XmlNode xmlnode);

    public abstract ImageHandle transform(ImageHandle imagehandle);

    public abstract boolean needsTransform(ImageHandle imagehandle);

    public final ImageHandle findByKey(String key)
    {
        ImageHandle image = ResourceLookup.lookup(key, new LookupOptions()).getHandle();
        if(image == null)
            return null;
        if(this.needsTransform(image))
            return this.transform(image);
        else
            return image;
    }

    public static ResourceSource fromSettings(TokenReader settings)
    {
        if(settings.matches(StringDecoder.decode(""), StringDecoder.decode("")))
            return new ScaleOption(settings);

        if(settings.matches(StringDecoder.decode(""), StringDecoder.decode("")))
            return new ResizeOperation(settings);

        if(settings.matches(StringDecoder.decode(""), StringDecoder.decode("")))
            return new ScaleFilter(settings.getValue(StringDecoder.decode("")));

        if(settings.matches(StringDecoder.decode(""), StringDecoder.decode("")))
            return new ResizeOperation2(settings.getValue(StringDecoder.decode("")));
        else
            return null;
    }
}
