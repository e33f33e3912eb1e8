package unnamed;

abstract class AbstractLongPairMatcher extends NamedMatcher
{
  public AbstractLongPairMatcher(String name)
  {
    super(name);
  }

  @Override
  public String toString()
  {
    return StringDecoder.decode("")+pattern+"]";
  }

  public abstract boolean compareLongs(long l1, long l2);

  @Override
  public final boolean matches(String s1, String s2)
  {
    long l1 = LongParser.parseLong(s1);
    long l2 = LongParser.parseLong(s2);
    return compareLongs(l1, l2);
  }
}
