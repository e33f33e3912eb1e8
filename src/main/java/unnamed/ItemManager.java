package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ItemManager {
    private Map byName;
    private Map byId;
    private Map map;
    private List enabled;
    private final ChatWindow2[] arrayTemplate;
    private List pendingRemovals;
    private Map history;

    public ItemManager(final ChatWindow2[] arrayTemplate) {
        this.byName = new HashMap();
        this.byId = new HashMap();
        this.map = new HashMap();
        this.enabled = new ArrayList();
        this.pendingRemovals = new ArrayList();
        this.history = new HashMap();
        this.arrayTemplate = arrayTemplate;
    }

    public final void register(final ChatWindow2 win) {
        log(StringDecoder.decode("") + win.getTargetName());
        final ItemSet set;
        if (!(set = this.groupFor(win.getTargetName())).contains(win)) {
            set.addUnique(win);
        }
        if (win.getTarget() != null) {
            this.byName.put(win.getTarget(), win);
        }
        if (!this.byId.containsKey(win.getId2())) {
            this.byId.put(win.getId2(), win);
        }
        this.recordHistory(win.getId2(), StringDecoder.decode("") + win);
        if (!this.enabled.contains(win)) {
            this.enabled.add(win);
        }
    }

    private void recordHistory(final int n, final String s) {
        if (!this.history.containsKey(n)) {
            this.history.put(n, new ArrayList());
        }
        ((List)this.history.get(n)).add(HistoryEntry.create(s));
    }

    public final boolean contains2(final ChatWindow2 o) {
        return this.enabled.contains(o);
    }

    public final void unregister(final ChatWindow2 win) {
        if (win.isEnabled()) {
            log(StringDecoder.decode("") + win.getTargetName() + "; " + win.getTarget() + ")");
            final ItemSet set;
            (set = this.groupFor(win.getTargetName())).removeItem(win);
            this.byName.remove(win.getTarget());
            this.byId.remove(win.getId2());
            this.enabled.remove(win);
            this.recordHistory(win.getId2(), StringDecoder.decode("") + win + ", " + this.enabled.contains(win));
        }
        else {
            this.pendingRemovals.remove(win);
        }
        if (this.enabled.contains(win)) {
            ErrorLog.report(StringDecoder.decode("") + win.isEnabled());
            while (this.enabled.contains(win)) {
                this.enabled.remove(win);
            }
        }
    }

    public final void queueRemoval(final ChatWindow2 o) {
        this.recordHistory(o.getId2(), StringDecoder.decode("") + o);
        this.unregister(o);
        this.pendingRemovals.add(o);
    }

    public final ChatWindow2[] drainRemovals() {
        final ChatWindow2[] array = (ChatWindow2[])this.pendingRemovals.toArray(this.arrayTemplate);
        this.pendingRemovals.clear();
        return array;
    }

    private ItemSet groupFor(final String s) {
        if (!this.map.containsKey(s)) {
            this.map.put(s, new ItemSet(s));
        }
        return (ItemSet)this.map.get(s);
    }

    private static void log(final String str) {
        AppGlobals.windowLog.log(StringDecoder.decode("") + str);
    }

    public final void rekey(final String str, final String s, final ChatWindow2 chatWindow2) {
        if (chatWindow2 == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        log(StringDecoder.decode("") + chatWindow2.getTargetName() + StringDecoder.decode("") + str + StringDecoder.decode("") + s);
        if (str != null) {
            log(StringDecoder.decode("") + str);
            this.byName.remove(str);
        }
        if (s != null) {
            log(StringDecoder.decode("") + s);
            this.byName.put(s, identity(chatWindow2));
        }
    }

    public final void moveToGroup(final String str, final String s, final ChatWindow2 chatWindow2) {
        if (chatWindow2 == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        log(StringDecoder.decode("") + str + StringDecoder.decode("") + s);
        final String s2 = "" + StringDecoder.decode("") + str;
        String str3 = s2 + StringDecoder.decode("") + this.groupFor(str).size();
        if (str != null) {
            final boolean removed = this.groupFor(str).remove(chatWindow2);
            str3 = str3 + StringDecoder.decode("") + removed;
        }
        if (s != null && s.length() > 0) {
            try {
                str3 = str3 + StringDecoder.decode("") + s;
                final ItemSet set = this.groupFor(s);
                final ChatWindow2 target = identity(chatWindow2);
                set.addUnique(target);
            }
            catch (Exception e) {
                Log2.logError(StringDecoder.decode("") + str3, e);
            }
        }
    }

    private static ChatWindow2 identity(final ChatWindow2 chatWindow2) {
        return chatWindow2;
    }

    public final ChatWindow2 getByName(final String key) {
        return (ChatWindow2)this.byName.get(key);
    }

    public final ChatWindow2[] getAll() {
        return (ChatWindow2[])this.enabled.toArray(this.arrayTemplate);
    }

    public final ChatWindow2[] getGroup(final String key) {
        if (this.hasGroupItems(key)) {
            return (ChatWindow2[])((ItemSet)this.map.get(key)).toArray(this.arrayTemplate);
        }
        return null;
    }

    public final ChatWindow2 takeFirstFromGroup(final String key) {
        if (this.hasGroupItems(key)) {
            return (ChatWindow2)((ItemSet)this.map.get(key)).firstItem();
        }
        return null;
    }

    public final ChatWindow2 takeLastFromGroup(final String key) {
        if (this.hasGroupItems(key)) {
            return ((ItemSet)this.map.get(key)).findUnnamed();
        }
        return null;
    }

    public final boolean containsName(final String key) {
        return this.byName.containsKey(key);
    }

    public final boolean hasGroupItems(final String key) {
        return this.map.containsKey(key) && !((ItemSet)this.map.get(key)).isEmpty();
    }

    public final boolean isEmpty() {
        return this.enabled.isEmpty();
    }

    public final int size() {
        return this.enabled.size();
    }

    public final void clear() {
        log(StringDecoder.decode(""));
        this.map.clear();
        this.byName.clear();
        this.byId.clear();
        this.enabled.clear();
        for (final Integer n : (Set<Integer>)this.history.keySet()) {
            this.recordHistory(n, StringDecoder.decode(""));
        }
    }

    public final void dispose() {
        this.map.clear();
        this.map = null;
        this.byName.clear();
        this.byName = null;
        this.byId.clear();
        this.byId = null;
        this.enabled.clear();
        this.enabled = null;
        this.pendingRemovals.clear();
        this.pendingRemovals = null;
    }
}
