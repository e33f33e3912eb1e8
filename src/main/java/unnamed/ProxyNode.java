package unnamed;

import java.awt.Component;
import java.lang.reflect.Constructor;
import java.util.List;

import javax.swing.JComponent;

/** A preferences tree entry that shows a page panel, named by its class, in a collapsible section; a text style page gets the entry's title and alternate title as its detail. */
public final class ProxyNode implements Node2, ViewComponentSource {
	private String label;
	private ViewComponentSource page;
	private SectionNode section;
	private Event icon;

	private ProxyNode(String label, ViewComponentSource page, boolean insets) {
		this.label = label;
		this.page = page;
		section = new SectionNode(label);
		section.setContent(page.getComponent(), insets);
	}

	public static ProxyNode create(String label, String pageName, boolean insets, AppContext owner) {
		try {
			ViewComponentSource page = createPage(pageName, owner);
			return page == null ? null : new ProxyNode(label, page, insets);
		} catch (Exception e) {
			Log2.logThrowable(e);
			return null;
		}
	}

	/** The page of the given class name, built with what its constructor takes: the tab, the first item type, the entry's titles as its detail */
	static ViewComponentSource createPage(String pageName, final AppContext owner) throws Exception {
		Class type = Class.forName(PanelBase.class.getPackage().getName() + "." + pageName);
		if (!ViewComponentSource.class.isAssignableFrom(type))
			return null;
		Constructor constructor = type.getDeclaredConstructors()[0];
		Class[] parameters = constructor.getParameterTypes();
		Object[] arguments = new Object[parameters.length];
		for (int i = 0; i < parameters.length; i++) {
			if (parameters[i] == ItemType.class)
				arguments[i] = ItemType.TITLE;
			else if (parameters[i] == DataSource.class)
				arguments[i] = new DataSource() {
					public Component getDetailComponent() {
						CompositeView titles = new CompositeView(new TitleView(false), new TitleView(true));
						titles.setLabel(owner.getCurrentEntry(), owner.getDisplayName());
						return titles.getComponent();
					}
				};
			else
				arguments[i] = owner;
		}
		return (ViewComponentSource) constructor.newInstance(arguments);
	}

	public final Node2 getTarget() {
		return page instanceof Node2 ? (Node2) page : null;
	}

	public final String getLabel() {
		return label;
	}

	public final JComponent getComponent() {
		return section.getComponent();
	}

	public final void setTitle(String title) {
		section.setTitle(title);
	}

	public final void setToggleable(boolean toggleable) {
		section.setToggleable(toggleable);
	}

	public final void setCollapsible(boolean collapsible) {
		section.setCollapsible(collapsible);
	}

	public final void setExpanded(boolean expanded) {
		section.setExpanded(expanded);
	}

	public final void onEvent(Event event) {
		icon = event;
	}

	public final void handleSelect(Command settings) {
		if (getTarget() != null)
			getTarget().handleSelect(settings);
	}

	public final void handleDrop(Event event) {
		onEvent(event);
		if (getTarget() != null)
			getTarget().handleDrop(event);
	}

	public final void handleAdd(Command settings, List changed) {
		if (icon != null && canHandle(settings) && !changed.contains(icon))
			changed.add(icon);
		if (getTarget() != null)
			getTarget().handleAdd(settings, changed);
	}

	public final boolean canHandle(Command settings) {
		return getTarget() != null && getTarget().canHandle(settings);
	}

	public final void dispose() {
		page.dispose();
		page = null;
		section = null;
	}
}
