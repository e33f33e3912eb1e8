package unnamed;

final class NamedTask extends PeriodicTask
{
  private ImagePreview target;
  
  NamedTask(ImagePreview parameter)
  {
    super();
    target = parameter;
  }
  
  @Override
  public final void run()
  {
    target.fillPixels();
  }
  
  @Override
  public final String getName() {
    return StringDecoder.decode("") + ByteCodec.toHexDigits(hashCode()) + ")";
  }
}
