package unnamed;

public final class ManagedPanel extends DynamicMenu {
	private MenuPopulator manager;

	public ManagedPanel( MenuBuilder2 menu, String s, MenuPopulator manager ) {
		super(menu, s);
		this.manager = manager;
	}

	@Override
	public final void addNotify() {
		removeAll();
		manager.populate( this );
		super.addNotify();
	}

	@Override
	public final void removeNotify() {
		super.removeNotify();
		removeAll();
	}
}
