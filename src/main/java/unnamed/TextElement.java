package unnamed;

public final class TextElement extends XmlNode
{
   private String value;

   public TextElement(String name, String value)
   {
      this(name);
      this.value = value;
   }

   public TextElement(String name)
   {
      super(name);
   }

   public final String toXml()
   {
      java.lang.StringBuffer buf = new StringBuffer();

      buf.append(StringDecoder.decode(""));
      if (value != null)
      {
         buf.append(StringDecoder.decode("") + value + StringDecoder.decode(""));
      }
      buf.append("<" + getName() + ">\r\n");

      return buf.toString();
   }

   public final String getEndTag()
   {
      return StringDecoder.decode("") + getName() + ">";
   }

   @Override
   public final String toString()
   {
      StringBuffer buf = new StringBuffer(StringDecoder.decode(""));

      toString(buf);

      return buf.toString();
   }
}
