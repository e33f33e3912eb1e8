package unnamed;

public interface RangeListener
{
    void onRangeChanged(int start, int end);
}
