package unnamed;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/** An entry of a settings editor (a searched directory, a listed file): its path, shown on a button telling whether it is the chosen (or an enabled) one. */
final class FileEntryPanel extends JComponent
{
	private final String location;
	private final JToggleButton toggleButton;

	FileEntryPanel( String location, boolean selected, boolean editable )
	{
		this.location = location;
		this.toggleButton = editable ? (JToggleButton) new JCheckBox( location ) : new JRadioButton( location );
		this.toggleButton.setSelected( selected );
		this.toggleButton.setOpaque( false );
	}

	public final JToggleButton getToggleButton()
	{
		return this.toggleButton;
	}

	public final boolean isSelected()
	{
		return this.toggleButton.isSelected();
	}

	public final void setSelected( boolean selected )
	{
		this.toggleButton.setSelected( selected );
	}

	public final String getPath()
	{
		return this.location;
	}
}
