package unnamed;

import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeListener;

public class ToggleOption extends CollapsibleRow implements ToggleControl2
{

    protected JToggleButton toggleButton;

    public ToggleOption(String name)
    {
        this(name, null);
    }

    public ToggleOption(String name, String style)
    {
        super(name);
        this.init(StringUtil.equalsIgnoreCaseNullSafe(style, StringDecoder.decode("")));
        this.setLabel(Messages.getText(name));
    }

    public boolean isSelected2()
    {
        return this.toggleButton instanceof JRadioButton;
    }

    public JToggleButton getToggleButton()
    {
        return this.toggleButton;
    }

    @Override
    public void dispose()
    {
        super.dispose();
        this.toggleButton = null;
    }

    private void init(boolean isRadio)
    {
        this.toggleButton = isRadio ? PanelFactory.createRadioButton() : PanelFactory.createCheckBox();
        this.toggleButton.setText(StringDecoder.decode(""));
        this.toggleButton.setFocusable(false);
        this.addComponentWithConstraint(this.toggleButton, StringDecoder.decode(""));
    }

    public final void setLabel(String label)
    {
        this.toggleButton.setText(label);
        this.toggleButton.setToolTipText(label);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        this.toggleButton.setEnabled(enabled);
    }

    public final boolean isEnabled()
    {
        return this.toggleButton.isEnabled();
    }

    public void addChangeListener(ChangeListener listener)
    {
        this.toggleButton.addChangeListener(listener);
    }

    public void setSelected(boolean selected)
    {
        this.toggleButton.setSelected(selected);
    }

    public final boolean isSelected()
    {
        return this.toggleButton.isSelected();
    }

    @Override
    public void storeTo(Command prefs)
    {
        prefs.setProperty(this.getKey(), this.toggleButton.isSelected());
    }

    @Override
    public boolean isModified(Command prefs)
    {
        if(prefs.getBoolean(this.getKey()) != this.toggleButton.isSelected())
            return true;
        else
            return false;
    }

    public void loadFrom(Command prefs)
    {
        this.toggleButton.setSelected(prefs.getBoolean(this.getKey()));
    }
}
