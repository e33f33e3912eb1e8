package unnamed;

public final class LookupOptions
{
    private final ClassLoader classLoader;

    public LookupOptions()
    {
        ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
        this.classLoader = contextLoader != null ? contextLoader : LookupOptions.class.getClassLoader();
    }

    public final ClassLoader getClassLoader()
    {
        return classLoader;
    }
}
