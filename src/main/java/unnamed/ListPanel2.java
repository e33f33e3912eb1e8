package unnamed;

/**
 * Text panel with a localized title.
 */
public final class ListPanel2 extends TextInput
{

  /**
   * Creates a new ListPanel2 object.
   */
  public ListPanel2(String data)
  {
    super(data);

    TextSupport.install(input, new TextActions());

    setTitle(Messages.getText(StringDecoder.decode("")));
  }

}
