package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ContactList extends ArrayList
{
  private String ID;
  private Contact primary;
  private Handle handle = new Handle(StringDecoder.decode(""));
  
  public ContactList() {}
  
  public ContactList(Contact primLine)
  {
    primary = primLine;
    if (primLine == null) throw new NullPointerException(StringDecoder.decode(""));
  }
  
  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof Contact)) obj = ((Contact)obj).getId();
    return toString().equalsIgnoreCase(obj.toString());
  }
  
  public final boolean containsEquivalent(Object obj) {
    if ((obj instanceof Contact)) obj = ((Contact)obj).getId();
    if ((obj instanceof ContactList)) obj = ((ContactList)obj).getId3();
    return getId3().equalsIgnoreCase(obj.toString());
  }
  
  public final boolean containsItem(Contact contact) {
    return super.contains(contact);
  }
  
  public final boolean containsMember(Contact contact) {
    return isEmpty() ? primary.equals(contact) : containsItem(contact);
  }
  
  public final boolean addItem(Contact contact) {
    if ((contact.getService().getTypeCode() < 16) || (!contact.isSpecial())) {
      contact.refresh();
      if (!containsItem(contact)) {
        super.add(contact);
        reset();
        if ((contact.getService().getTypeCode() >= 16) && (primary.isSpecial())) primary = contact;
      }
    }
    return true;
  }
  
  @Override
  public final Contact[] toArray() {
    return (Contact[])toArray(new Contact[0]);
  }
  
  public final Contact[] getItems() {
    refreshAll();
    
    return isEmpty() ? primary == null ? new Contact[0] : primary.getContacts() : toArray();
  }
  
  private void reset() {
    ID = null;
  }
  
  public final boolean allEnabled() {
        Contact[] arrayOfContact;
        int i = (arrayOfContact = getItems()).length;
    
    for (int j = 0; j < i; j++) { Contact localContact1 = arrayOfContact[j];
      if (!localContact1.isEnabled()) return false;
    }
    return true;
  }
  
  public final boolean allVisible() {
        Contact[] arrayOfContact;
        int i = (arrayOfContact = getItems()).length;
    
    for (int j = 0; j < i; j++) { Contact localContact1 = arrayOfContact[j];
      if (!localContact1.isVisible()) { return false;
      }
    }
    return true;
  }
  
  public final boolean allSelected() {
        Contact[] arrayOfContact;
        int i = (arrayOfContact = getItems()).length;
    
    for (int j = 0; j < i; j++) { Contact localContact1 = arrayOfContact[j];
      if (!localContact1.isSelected()) { return false;
      }
    }
    return true;
  }
  
  public final void removeItem(Contact contact) {
    super.remove(contact);
    reset();
  }
  
  @Override
  public final void clear()
  {
    super.clear();
    reset();
  }
  
  public final void dispose() {
    super.clear();
    reset();
    handle.release();
    primary = null;
  }
  
  public final Handle getHandle()
  {
    return handle;
  }
  
  @Override
  public final String toString() {
    if (ID == null) {
      StringBuffer localStringBuffer = new StringBuffer();
      Collections.sort(this, new ItemComparator());
      for (Contact localContact : (Iterable<Contact>) this) {
        if (localStringBuffer.length() != 0) localStringBuffer.append(", ");
        if (localContact == null) throw new NullPointerException(StringDecoder.decode("") + size());
        localContact.refresh();
        localStringBuffer.append(localContact.getId());
      }
      ID = localStringBuffer.toString();
    }
    return ID;
  }
  
  public final String getId3() {
    return isEmpty() ? primary == null ? null : primary.getId() : toString();
  }
  
  public final String getDisplayNames() {
    StringBuffer localStringBuffer = new StringBuffer();
        Contact[] arrayOfContact;
        int i = (arrayOfContact = getItems()).length; for (int j = 0; j < i; j++) { Contact localContact = arrayOfContact[j];
      if (localStringBuffer.length() != 0) localStringBuffer.append(", ");
      localStringBuffer.append(localContact.getDisplayName());
    }
    return localStringBuffer.toString();
  }
  
  public final void refreshAll() {
    if (isEmpty()) {
      if (primary != null) primary.refresh();
    }
    else {
      for (Contact localContact : (Iterable<Contact>) this) { localContact.refresh();
      }
    }
  }
  
  public final boolean isDisposed() {
    if (isEmpty()) {
      if (primary != null) { return primary.isDisposed();
      }
    }
    else {
      for (Contact localContact : (Iterable<Contact>) this) { if (localContact.isDisposed()) return true;
      }
    }
    return false;
  }
  
  public final Contact getPrimary() {
    return primary;
  }
  
  public final void setPrimary(Contact localContact) {
    localContact.refresh();
    primary = localContact;
  }
  
  public final ContactList copy()
  {
    if (primary == null) throw new NullPointerException(StringDecoder.decode(""));
    ContactList localContactList = new ContactList();
    localContactList.setPrimary(primary);
    localContactList.addAll(this);
    return localContactList;
  }
  

  @Override
  public final boolean add(Object o) { return addItem((Contact) o); }

}
