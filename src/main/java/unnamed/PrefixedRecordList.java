package unnamed;

public final class PrefixedRecordList extends TextReport
{
  public PrefixedRecordList(Session2 session, Settings settings)
  {
    super(StringDecoder.decode(""));
    add(new Long(0));
    add(new Long(0));
    setOwner(new MessageHandler(session, settings));
  }
}
