package unnamed;

public final class DefaultMenuHandler extends RxBackedComponent
{

    @Override
	public final Selectable findSelectable(String s)
    {
        return null;
    }

    @Override
	public final ButtonHolder findButtonHolder(String s, String s1)
    {
        return null;
    }

    @Override
	public final ActionMenuItem findActionMenuItem(String s)
    {
        return new LabelMenuItem(source, s);
    }

    @Override
	public final MenuNode findItemContainer(String s)
    {
        return new ItemMenu(source, s);
    }

    @Override
	public final MenuNode findItemContainerWith(String s, MenuPopulator menuitemprovider)
    {
        return new ManagedPanel(source, s, menuitemprovider);
    }

    public DefaultMenuHandler(MenuBuilder2 menubuilder)
    {
        super(menubuilder);
    }
}
