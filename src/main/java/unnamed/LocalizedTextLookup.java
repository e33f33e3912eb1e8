package unnamed;

public interface LocalizedTextLookup
{
    boolean hasKey(String key);

    String getText(String key);
}
