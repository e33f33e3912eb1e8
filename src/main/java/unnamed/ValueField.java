package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Collapsible row item. Displays a label with a
 * user-facing string and a button that triggers the associated action via
 * the application context.
 */
public final class ValueField extends CollapsibleRow
{
    public ValueField(TokenReader reader, AppContext appContext, String styleName)
    {
        this(reader.readString(StringDecoder.decode("")),
                reader.readString(StringDecoder.decode("")),
                appContext, styleName);
    }

    private ValueField(String text, String actionLabel, AppContext appContext, String actionName)
    {
        super(text);
        JButton exportButton;
        exportButton = new JButton(Messages.getText(actionLabel));
        exportButton.addActionListener(new ActionTargetListener(appContext, actionName));

        JLabel nameLabel;
        ComponentSizer.setFixedSize(nameLabel = new JLabel(Messages.getText(text)), 170, 24);

        JPanel line = new JPanel(new BorderLayout());
        line.setOpaque(false);
        line.add(exportButton);
        line.add(nameLabel, StringDecoder.decode(""));
        addComponent(line);
    }

    @Override
    public final void storeTo(Command procedureWrapper)
    {
    }

    @Override
    public final boolean isModified(Command procedureWrapper)
    {
        return false;
    }

    public final void loadFrom(Command procedureWrapper)
    {
    }

}
