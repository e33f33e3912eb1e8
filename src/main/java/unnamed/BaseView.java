package unnamed;

import java.awt.Component;

public abstract class BaseView {
    protected String summary;

    protected String title;

    protected Component view;

    private WizardNavigator owner;

    public final void setOwner(final WizardNavigator owner) {
        this.owner = owner;
    }

    public final String getTitle() {
        return title;
    }

    public final int getIndex() {
        return owner.indexOf(this);
    }

    public final String getSummary() {
        return summary;
    }

    public static String getLocation() {
        return StringCipher.decode("");
    }

    public void onAttached(final BaseView parent) {

    }

    public final Component getView() {
        return view;
    }

    public boolean canClose() {
        return false;
    }

    public void onShow() {

    }

    public void onHide() {

    }
}
