package unnamed;

/** Tests two long values for equality. */
final class LongEqualityTest extends AbstractLongPairMatcher
{ 
  LongEqualityTest(String string){super(string);}

  @Override
  public final boolean compareLongs(long a1, long a2)
  {
    if(a1 == a2)
      return true;
    else
      return false;
  }
}
