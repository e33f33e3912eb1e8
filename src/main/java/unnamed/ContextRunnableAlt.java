package unnamed;

import java.awt.Color;
import java.awt.Frame;

final class ContextRunnableAlt extends PlaceholderAction
{

	final ChatWindow context;
	ContextRunnableAlt(ChatWindow chatwindow)
	{
		context = chatwindow;
	}
	@Override
	public final void run()
	{
		TextStyleDialog textstyledialog = new DefaultTextStyleDialog(this, (Frame)context.view.getWorld().getWindow());
		textstyledialog.selectFont(context.account.getPreferences().getProperty(StringDecoder.decode(""), StringDecoder.decode("")));
		textstyledialog.setBold(context.account.getPreferences().getBoolean(StringDecoder.decode("")));
		textstyledialog.setUnderline(context.account.getPreferences().getBoolean(StringDecoder.decode("")));
		textstyledialog.setStrikeThrough(context.account.getPreferences().getBoolean(StringDecoder.decode("")));
		textstyledialog.setItalic(context.account.getPreferences().getBoolean(StringDecoder.decode("")));
		textstyledialog.setColorEnabled(context.account.getPreferences().getBoolean(StringDecoder.decode("")));
		textstyledialog.setColor(context.account.getPreferences().getColor(StringDecoder.decode(""), Color.black));
		textstyledialog.setDefaultEnabled(context.account.getPreferences().getBoolean(StringDecoder.decode("")));
		textstyledialog.updatePreview();
		textstyledialog.setVisible(true);
	}
}
