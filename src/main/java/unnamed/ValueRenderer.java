package unnamed;

/**
 * Renders key/value pairs, showing the localized name when present.
 */
final class ValueRenderer extends BaseRenderer
{

  @Override
  public final void setValue(Object value)
  {
    if (value instanceof KeyValuePair)
    {
      KeyValuePair pair = (KeyValuePair) value;

      if (pair.getName() != null)
      {
        setText(Messages.getText(pair.getName()));
      }
      else
      {
        setText(pair.getValue());
      }
    }
  }

}
