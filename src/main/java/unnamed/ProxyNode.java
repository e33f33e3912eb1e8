package unnamed;

import java.awt.Component;
import java.lang.reflect.Constructor;
import java.util.List;

import javax.swing.JComponent;

/** A preferences tree entry that shows a page panel, named by its class, in a collapsible section; a text style page gets the entry's title and alternate title as its detail. */
public final class ProxyNode implements Node2, ViewComponentSource {
	private String label;
	private PanelBase page;
	private SectionNode section;
	private Event icon;

	private ProxyNode(String label, PanelBase page, boolean insets) {
		this.label = label;
		this.page = page;
		section = new SectionNode(label);
		section.setContent(page, insets);
	}

	public static ProxyNode create(String label, String pageName, boolean insets, AppContext owner) {
		try {
			Class type = Class.forName(PanelBase.class.getPackage().getName() + "." + pageName);
			if (!PanelBase.class.isAssignableFrom(type))
				return null;
			if (TextFilter.class.isAssignableFrom(type)) {
				final CompositeView titles = new CompositeView(new TitleView(false), new TitleView(true));
				titles.setLabel(owner.getCurrentEntry(), owner.getDisplayName());
				Constructor constructor = type.getDeclaredConstructor(new Class[] { AppContext.class, ItemType.class, DataSource.class });
				return new ProxyNode(label, (PanelBase) constructor.newInstance(new Object[] { owner, ItemType.TITLE, new DataSource() {
					public Component getDetailComponent() {
						return titles.getComponent();
					}
				} }), insets);
			}
			Constructor constructor = type.getConstructor(new Class[] { AppContext.class });
			return new ProxyNode(label, (PanelBase) constructor.newInstance(new Object[] { owner }), insets);
		} catch (Exception e) {
			Log2.logThrowable(e);
			return null;
		}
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
