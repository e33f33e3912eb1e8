package unnamed;

final class DefaultClassMap extends ComponentMap
{

    DefaultClassMap()
    {
        put(StringDecoder.decode(""), MediaUploadHandler.class);
        put(StringDecoder.decode(""), FileSaveRequest.class);
        put(StringDecoder.decode(""), ExportHandler.class);
    }
}
