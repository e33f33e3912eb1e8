package unnamed;

public class ProjectTreeBuilder extends ConfigParser
{
  public ProjectTreeBuilder(AppContext context)
  {
    super(context);
  }
  
  @Override
  protected boolean parse(XmlNode rootNode)
  {
    if(context.isShuttingDown())
      return false;
    
    rootNode.setAttribute(StringDecoder.decode(""), "3");
    if(!super.parse(rootNode))
      return false;
    if(context.isShuttingDown())
    {
      ErrorLog.report(StringDecoder.decode(""));
      return false;
    }
    
    int stage = 0;
    
    try
    {
      stage = 3;
      XmlNode node = rootNode.addChild(StringDecoder.decode(""));
      addNode(node, context.getRootItem(), StringDecoder.decode(""));
      
      stage = 301;
      XmlNode registeredNamesNode = rootNode.addChild(StringDecoder.decode(""));
      for (NamedItem2 item : context.getRegistry().getItems())
      {
        node = registeredNamesNode.addChild(StringDecoder.decode(""));
        node.setAttribute(StringDecoder.decode(""), item.getIdentifier());
        addNode(node, item, StringDecoder.decode("") + item.getName());
      }
      
      stage = 302;
      XmlNode reservedNamesNode = rootNode.addChild(StringDecoder.decode(""));
      for(String reservedName : ReservedNames.getNames())
        reservedNamesNode.addChild(StringDecoder.decode("")).setText(reservedName);

      if(context.isShuttingDown())
      {
        ErrorLog.report(StringDecoder.decode(""));
        return false;
      }
      
      XmlNode cachedDataNode = rootNode.addChild(StringDecoder.decode(""));
      CacheEntry[] entries = context.getCache().getEntries();
      stage = 4;
      for(int a = 0; a < entries.length; a++)
      {
        if(context.isShuttingDown())
          return false;
        if(entries[a].isDisposed())
        {
          ErrorLog.report(StringDecoder.decode(""));
          return false;
        }
        String id = entries[a].getId();
        
        stage = 5;
        XmlNode entryNode = new XmlNode(StringDecoder.decode(""));
        entryNode.setAttribute(StringDecoder.decode(""), id);
        entryNode.putAttribute(StringDecoder.decode(""), entries[a].getOwner().getId());
        if(entries[a].containsProperty(StringDecoder.decode("")))
          entryNode.addChild(StringDecoder.decode("")).setText(entries[a].getPropertyString(StringDecoder.decode("")));
        
        stage = 6;
        if(!entries[a].isStub())
        {
          if(entries[a].containsProperty(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setText(entries[a].getPropertyString(StringDecoder.decode("")));
          entryNode.addChild(StringDecoder.decode("")).setBoolean(entries[a].isEnabled());
          if(entries[a].getDisplayName() != null && !entries[a].getDisplayName().equals(id))
            entryNode.addChild(StringDecoder.decode("")).setText(Base64Codec.encode(entries[a].getDisplayName()));
          if(entries[a].containsProperty(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setText(entries[a].getPropertyString(StringDecoder.decode("")));
          if(entries[a].containsProperty(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setText(entries[a].getPropertyString(StringDecoder.decode("")));
          stage = 7;
          if(entries[a].containsProperty(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setText(entries[a].getProperty(StringDecoder.decode("")));
          if(entries[a].containsProperty(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setText(entries[a].getProperty(StringDecoder.decode("")));
          if(entries[a].containsProperty(StringDecoder.decode("")) && context.getPreferences().getBoolean(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setText(entries[a].getPropertyString(StringDecoder.decode("")));
          if(entries[a].getBoolean(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setBoolean(true);
          if(entries[a].containsProperty(StringDecoder.decode("")))
          {
            long timeMillis = entries[a].getLong(StringDecoder.decode(""));
            if(System.currentTimeMillis() < timeMillis)
              entryNode.addChild(StringDecoder.decode("")).setLong(timeMillis);
          }
          if(entries[a].getBoolean(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setBoolean(true);
          if(entries[a].containsProperty(StringDecoder.decode("")))
            entryNode.addChild(StringDecoder.decode("")).setText(entries[a].getPropertyString(StringDecoder.decode("")));
        }
        stage = 8;
        
        addNode(entryNode, entries[a], StringDecoder.decode("") + entries[a].getId());
        
        stage = 12;
        if(entries[a].containsProperty(StringDecoder.decode("")))
        {
          XmlNode hashNode = entryNode.addChild(StringDecoder.decode(""));
          hashNode.setAttribute(StringDecoder.decode(""), entries[a].getProperty(StringDecoder.decode(""), StringDecoder.decode("")));
          hashNode.setAttribute(StringDecoder.decode(""), entries[a].getProperty(StringDecoder.decode("")));
        }
        stage = 14;
        
        if(entryNode.getChildCount() != 0)
          cachedDataNode.appendChild(entryNode);
      }
    }
    catch (Exception e)
    {
      Log2.logError(StringDecoder.decode("") + stage, e);
      return false;
    }
    stage = 15;
    
    return true;
  }

  protected void addNode(XmlNode node, NamedItem item, String string){}
}
