package unnamed;

public interface DescribedSource
{

    public abstract ImageHandle findByKey(String key);

    public abstract String getDescription();
}
