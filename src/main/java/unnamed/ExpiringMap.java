package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class ExpiringMap {
  private Map map = new HashMap();
  private Scheduler expiryTimer = new ProcessTask(this);

  public abstract void onChanged(CacheEntry entry, boolean active);

  public final void clear() {
    synchronized (this) {
      CacheEntry[] entries;
      int length = (entries = this.snapshot()).length;

      for (int i = 0; i < length; ++i) {
        CacheEntry entry = entries[i];
        if (this.contains(entry)) {
          this.setActive(entry, false);
        }
      }

      this.map.clear();
    }
  }

  public final void dispose() {
    synchronized (this) {
      this.expiryTimer.stop();
      this.expiryTimer = null;
      this.map.clear();
      this.map = null;
    }
  }

  private boolean contains(CacheEntry entry) {
    boolean containsKey;
    synchronized (this) {
      containsKey = this.map.containsKey(entry);
    }

    return containsKey;
  }

  public final void setActive(CacheEntry entry, boolean active) {
    boolean wasActive;
    synchronized (this) {
      wasActive = this.contains(entry);
      if (active) {
        if (!this.expiryTimer.isStarted()) {
          this.expiryTimer.start();
        }

        this.map.put(entry, System.currentTimeMillis());
      } else {
        this.map.remove(entry);
        this.isEmpty();
      }
    }

    if (wasActive != active) {
      this.onChanged(entry, active);
    }
  }

  public final boolean isEmpty() {
    boolean empty;
    synchronized (this) {
      empty = this.map.isEmpty();
    }

    return empty;
  }

  public final int size() {
    int i;
    synchronized (this) {
      i = this.map == null ? 0 : this.map.size();
    }

    return i;
  }

  public final String describe() {
    String s;
    synchronized (this) {
      StringBuffer buffer = new StringBuffer();
      CacheEntry[] entries;
      int length = (entries = this.snapshot()).length;

      for (int i = 0; i < length; ++i) {
        CacheEntry entry = entries[i];
        if (buffer.length() != 0) {
          buffer.append(", ");
        }

        buffer.append(entry.getLabel());
      }

      s = buffer.toString();
    }

    return s;
  }

  private CacheEntry[] snapshot() {
    synchronized (this) {
      if (this.map == null) {
        return new CacheEntry[0];
      } else {
        return (CacheEntry[]) this.map.keySet().toArray(new CacheEntry[0]);
      }
    }
  }

  // Deactivates entries that were last set active at least 9 seconds ago.
  final void expireStale() {
    synchronized (this) {
      if (this.map == null) {
        return;
      }

      CacheEntry[] entries;
      int length = (entries = this.snapshot()).length;

      for (int i = 0; i < length; ++i) {
        CacheEntry entry = entries[i];
        if (System.currentTimeMillis() - ((Long) this.map.get(entry)).longValue() >= 9000L
            && this.contains(entry)) {
          this.setActive(entry, false);
        }
      }
    }
  }
}
