package unnamed;

/** Where a command of a command tree writes its result or its error. */
public interface Console
{
    void writeOutput(String text);

    void writeError(String text);
}
