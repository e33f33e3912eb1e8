package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact reached through a service; a special contact stands for the contacts it holds.
 */
public class Contact extends CacheEntry {
    private final ContactService service;
    private final boolean special;
    private final List contacts = new ArrayList();
    boolean selected;

    public Contact(Session2 context, String name, ContactService service, boolean special) {
        super(context, name);
        this.service = service;
        this.special = special;
    }

    public final ContactService getService() {
        return service;
    }

    public final boolean isSpecial() {
        return special;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void refresh() {
        for (int i = contacts.size() - 1; i >= 0; i--) {
            if (((Contact) contacts.get(i)).isDisposed()) contacts.remove(i);
        }
    }

    public final Contact[] getContacts() {
        if (!special) return new Contact[] { this };
        return (Contact[]) contacts.toArray(new Contact[0]);
    }
}
