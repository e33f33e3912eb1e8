package unnamed;

import java.util.ArrayList;

/**
 * The members a chat window talks to, the first one being the window's own contact.
 */
public final class ChannelMembers extends ArrayList {

  public ChannelMembers(CacheEntry[] members) {
    for (int i = 0; i < members.length; i++)
      addMember(members[i]);
  }

  public final void addMember(CacheEntry member) {
    if (member != null && !contains(member))
      add(member);
  }

  public final void removeMember(CacheEntry member) {
    remove(member);
  }

  public final CacheEntry[] getMembers() {
    return (CacheEntry[]) toArray(new CacheEntry[size()]);
  }

  public final String getTitleText() {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < size(); i++) {
      if (i > 0)
        text.append(", ");
      text.append(((CacheEntry) get(i)).getDisplayName(true));
    }
    return text.toString();
  }
}
