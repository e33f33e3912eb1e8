/*
 * Keeps a plugin's actions in a map by key and runs them by key; createAction wraps a key in a
 * ForwardingAction for Swing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;

public abstract class PluginBase {
	private Map actions = new HashMap();

	public abstract String getName();

	public final void addAction(String key, PlaceholderAction action) {
		actions.put(key, action);
	}

	public final boolean hasAction(String key) {
		return actions.containsKey(key);
	}

	public final void dispatch(String key) {
		dispatchEvent(key, null);
	}

	public final void dispatchEvent(String key, ActionEvent event) {
		// An unknown key is reported through Log2.handleException instead of being thrown.
		if (actions.containsKey(key)) {
			try {
				((PlaceholderAction) actions.get(key)).onAction(event);
			} catch (RuntimeException e) {
				// A RuntimeException with one specific message is replaced by one naming the key
				// and plugin; any other is rethrown unchanged.
				if (e.getMessage() != null &&
				    e.getMessage().equals(StringDecoder.decode(""))) {
					throw new RuntimeException(StringDecoder.decode("") + key +
								   StringDecoder.decode("") + getName());
				}
				throw e;
			} catch (NoSuchMethodError e) {
				// A NoSuchMethodError ends the process with status 1 when Platform2 is available,
				// and is rethrown otherwise.
				if (Platform2.isAvailable()) {
					e.printStackTrace();
					System.exit(1);
				} else {
					throw e;
				}
			}
		} else {
			Log2.handleException(StringDecoder.decode("") + key +
					    StringDecoder.decode("") + getName());
		}
	}

	public final AbstractAction createAction(String key) {
		return new ForwardingAction(this, key);
	}
}
