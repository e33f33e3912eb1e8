package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionListener implements ActionListener
{

	private ProfileEditorPanel target;

	ButtonActionListener(final ProfileEditorPanel targetPanel)
	{

		this.target = targetPanel;
	}

	@Override
	public final void actionPerformed(final ActionEvent event)
	{

		this.target.saveProfile();
	}

}
