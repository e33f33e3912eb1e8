package unnamed;

import java.util.Iterator;

public final class NamedNode extends ElementList
{
  private String name;

  public NamedNode(String name)
  {
    this.name = name;
  }

  public NamedNode(TokenReader reader)
  {
    name = reader.getAttribute(StringDecoder.decode(""));
    while (reader.hasNext(StringDecoder.decode("")))
    {
      if (reader.matchesTag(StringDecoder.decode("")))
        readElement(reader);
      reader.next();
    }
  }

  public final String getName()
  {
    return name;
  }

  public final void setName(String name)
  {
    this.name = name;
  }

  @Override
  public final String toString()
  {
    return StringDecoder.decode("")+name+"]";
  }

  public final XmlNode toNode()
  {
    XmlNode node = new XmlNode(StringDecoder.decode(""));
    node.setAttribute(StringDecoder.decode(""), name);
    for (Iterator i=iterator(); i.hasNext();)
    {
      Favorite entry = (Favorite)i.next();
      node.appendChild(entry.toNode());
    }
    return node;
  }
}
