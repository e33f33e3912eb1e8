package unnamed;

public final class DefaultPlugin extends PluginBase {
  @Override
  public final String getName() {
    return StringDecoder.decode("");
  }

  public DefaultPlugin() {
    this.addAction(StringDecoder.decode(""), new ChooseFileAction2());
    this.addAction(StringDecoder.decode(""), new ReloadAction2());
    this.addAction(StringDecoder.decode(""), new ApplyToAllAction());
    this.addAction(StringDecoder.decode(""), new ShowWindowAction());
    this.addAction(StringDecoder.decode(""), new SetNameAction());
    this.addAction(StringDecoder.decode(""), new SelectFilterAction());
  }
}
