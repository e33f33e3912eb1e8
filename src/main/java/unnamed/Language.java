package unnamed;

/**
 * A language, named by its ISO 639 code.
 */
public final class Language
{
    private final String code;

    public Language(String code)
    {
        this.code = code;
    }

    public final String getCode()
    {
        return code;
    }
}
