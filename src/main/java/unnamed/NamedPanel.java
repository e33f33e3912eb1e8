package unnamed;

public class NamedPanel extends BaseDialog
{

    public NamedPanel( ModuleRegistry2 registry, String name )
    {
        super(registry, name);
    }
}
