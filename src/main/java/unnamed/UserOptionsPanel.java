package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The translation editor, a preferences page: the keys of the program's texts, and below them the selected key's
 * text in the current language, which the interface reads first.
 */
public final class UserOptionsPanel extends PanelBase {
	final LocaleBundle settings = LanguageManager.getCurrentData();
	private final JList keyList;

	public UserOptionsPanel() {
		super(new BorderLayout());
		settings.load();
		LocaleBundle texts = LanguageManager.getDefaultData();
		texts.load();
		List keys = new ArrayList(texts.entries.keySet());
		Collections.sort(keys);
		keyList = new JList(keys.toArray());
		final SelectedEntryPanel entryPanel = new SelectedEntryPanel(this);
		keyList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (keyList.getSelectedValue() != null)
					entryPanel.showEntry((String) keyList.getSelectedValue());
			}
		});
		add(PanelFactory.createScrollPane(keyList));
		add(entryPanel, StringDecoder.decode(""));
	}

	/** Keeps the text typed for the selected key; with no text the key has no translation of its own, but for the program's own language, whose texts stay */
	final void storeText(String text) {
		String key = (String) keyList.getSelectedValue();
		if (key == null)
			return;
		synchronized (settings) {
			if (text.length() != 0)
				settings.entries.put(key, text);
			else if (settings != LanguageManager.getDefaultData())
				settings.entries.remove(key);
		}
	}
}
