package unnamed;

import java.awt.Frame;

/**
 * Text style dialog of a chat window; saving stores the chosen font, style and colour in the account preferences.
 */
final class DefaultTextStyleDialog extends TextStyleDialog
{
	private ContextRunnableAlt owner;

	DefaultTextStyleDialog(ContextRunnableAlt owner, Frame frame)
	{
		super(frame);
		this.owner = owner;
	}

	@Override
	public final void applyChanges()
	{
		Command preferences = owner.context.account.getPreferences();
		preferences.setProperty(StringDecoder.decode(""), getFontName());
		preferences.setProperty(StringDecoder.decode(""), isBold());
		preferences.setProperty(StringDecoder.decode(""), isUnderline());
		preferences.setProperty(StringDecoder.decode(""), isStrikeThrough());
		preferences.setProperty(StringDecoder.decode(""), isItalic());
		preferences.setProperty(StringDecoder.decode(""), isColorEnabled());
		ColorCodec.setColorProperty(preferences, StringDecoder.decode(""), getColor());
		preferences.setProperty(StringDecoder.decode(""), isDefaultEnabled());
	}
}
