package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 * The settings of a connection tab, kept in its profile's file; a listener is run when the setting of its name is set.
 */
public final class ColorSchemePanel extends AbstractFileImporter
{
  private final List listeners = new ArrayList();
  public final JButton backgroundColor = new JButton();
  private final NameSet serviceList = new NameSet();
  private final AppContext context;
  
  public ColorSchemePanel(AppContext context)
  {
    super(context != null ? context.getSession() : null);
    this.context = context;
  }
  
  @Override
  public final void openPage(String key)
  {
    PreferencesDialog.showPage(key, context);
  }
  
  public final String getTitle()
  {
    return context.getProfileName();
  }
  
  public final boolean isSet(String name)
  {
    return getBoolean(name);
  }
  
  @Override
  public final void setProperty(String name, String value)
  {
    super.setProperty(name, value);
    NamedRunnable[] current;
    synchronized (listeners)
    {
      current = (NamedRunnable[])listeners.toArray(new NamedRunnable[listeners.size()]);
    }
    for (int i = 0; i < current.length; i++) {
      if (current[i].getName().equals(name.toLowerCase())) {
        current[i].run();
      }
    }
  }
  
  public final void setSharing(boolean shared)
  {
    setProperty(StringDecoder.decode(""), String.valueOf(shared));
  }
  
  public final void addListener(NamedRunnable listener)
  {
    synchronized (listeners)
    {
      listeners.add(listener);
    }
  }
  
  public final void removeListener(NamedRunnable listener)
  {
    synchronized (listeners)
    {
      listeners.remove(listener);
    }
  }
  
  public final NameSet getServiceList()
  {
    return serviceList;
  }

  public final NameSet getServiceSettings()
  {
    return serviceList;
  }

  /** Adds the entries listed in the element the reader is at to the tab's list; entries listed already are skipped when asked */
  public final void importFrom(TokenReader reader, boolean skipListed)
  {
    String section = reader.getName();
    for (reader.next(); reader.isInsideSection(section); reader.next())
    {
      String key;
      if (reader.isStartTagNamed(StringDecoder.decode("")) && (key = reader.getAttributeValue(StringDecoder.decode(""))) != null
          && !(skipListed && isListed(key)))
        context.addEntry(context.createEntry(key));
    }
  }
  
  /** Whether the tab lists a contact of the name, as its store files them: in any case */
  private boolean isListed(String key)
  {
    return context.getCache().contains(key, ChannelKind.NORMAL);
  }
}
