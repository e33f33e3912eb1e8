package unnamed;

public final class IndexRange {
  public final int firstIndex, lastIndex;
  public final long firstOffset, lastOffset;

  public IndexRange(int firstIndex, long firstOffset, int lastIndex, long lastOffset) {
    this.firstIndex = firstIndex;
    this.firstOffset = firstOffset;

    this.lastIndex = lastIndex;
    this.lastOffset = lastOffset;
  }

  @Override
  public final String toString() {
    return firstIndex + "-" + firstOffset + ";" + lastIndex + "-" + lastOffset;
  }
}
