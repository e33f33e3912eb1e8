package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
	/** The texts each language's bundle had from its file, taken when an editor first opens it */
	private static final Map FILE_TEXTS = new HashMap();
	private final Map fileTexts;

	public UserOptionsPanel() {
		super(new BorderLayout());
		settings.load();
		synchronized (FILE_TEXTS) {
			if (!FILE_TEXTS.containsKey(settings))
				FILE_TEXTS.put(settings, new HashMap(settings.entries));
			fileTexts = (Map) FILE_TEXTS.get(settings);
		}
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

	/** Keeps the text typed for the selected key; with no text the key goes back to its language file's text, or to none */
	final void storeText(String text) {
		String key = (String) keyList.getSelectedValue();
		if (key == null)
			return;
		synchronized (settings) {
			if (text.length() == 0)
				text = (String) fileTexts.get(key);
			if (text != null)
				settings.entries.put(key, text);
			else
				settings.entries.remove(key);
		}
	}
}
