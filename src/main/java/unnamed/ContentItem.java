package unnamed;

import java.io.File;

import javax.swing.JComponent;

/**
 * An item holding a text content that can be loaded into and saved from an editor; as a style for one item type, it
 * is read from the descriptor of a style folder or archive.
 */
public class ContentItem
{
   private static final ItemType[] TYPES = new ItemType[] { ItemType.TITLE, ItemType.ALTERNATE_TITLE, ItemType.RESTRICTED };

   private String content;
   private String name;
   private String typeName;
   private String protocol;
   private String colorText;
   private boolean hidden;
   private File file;
   private String location;
   private final StringBuffer text = new StringBuffer();
   private boolean error;

   public ContentItem()
   {
   }

   public ContentItem(ItemType type, String name, String protocol, String colorText)
   {
      this.typeName = typeName(type);
      this.name = name;
      this.protocol = protocol;
      this.colorText = colorText;
   }

   /** The name a descriptor gives the item type */
   public static String typeName(ItemType type)
   {
      if (type == ItemType.TITLE)
         return StringDecoder.decode("");
      if (type == ItemType.ALTERNATE_TITLE)
         return StringDecoder.decode("");
      return StringDecoder.decode("");
   }

   public final String getContent()
   {
      return content;
   }

   public final void setContent(String content)
   {
      this.content = content;
   }

   public final String getName()
   {
      return name;
   }

   public final String getTypeName()
   {
      return typeName;
   }

   public final void setName(String name)
   {
      this.name = name;
   }

   public final void setType(String typeName)
   {
      this.typeName = typeName;
   }

   public final void setProtocol(String protocol)
   {
      this.protocol = protocol;
   }

   public final void setColorText(String colorText)
   {
      this.colorText = colorText;
   }

   public final void setHidden(boolean hidden)
   {
      this.hidden = hidden;
   }

   public final void setFileSource(File file, String location)
   {
      this.file = file;
      this.location = location;
   }

   public final boolean isHidden()
   {
      return hidden;
   }

   public final boolean isDefaultProtocol()
   {
      return protocol == null || protocol.length() == 0 || protocol.equals(StringDecoder.decode(""));
   }

   public final boolean isType(ItemType type)
   {
      return typeName != null && typeName.equals(typeName(type));
   }

   /** The item type the style is for, or null when the descriptor names an unknown one */
   public final ItemType getType()
   {
      for (int i = 0; i < TYPES.length; i++)
         if (isType(TYPES[i]))
            return TYPES[i];
      return null;
   }

   /** Adds the text of the descriptor element the reader is on; an element without text marks the style faulty */
   public final void addFromXml(TokenReader reader)
   {
      String part = reader.getTrimmedText();
      if (part == null || part.length() == 0)
      {
         error = true;
         return;
      }
      if (text.length() > 0)
         text.append('\n');
      text.append(LocaleCatalog.expandLocationTags(part));
   }

   public final boolean isError()
   {
      return error || name == null || getType() == null || text.length() == 0;
   }

   public final String getText()
   {
      return text.toString();
   }

   public final boolean hasMarker()
   {
      return text.indexOf(StringDecoder.decode("")) != -1;
   }

   /** The panel showing the style's text */
   public final JComponent buildPanel()
   {
      HtmlTextPanel pane = new HtmlTextPanel();
      pane.setText(colorText == null ? getText() : StringUtil.replace(getText(), StringDecoder.decode(""), colorText));
      return PanelFactory.createScrollPane(pane);
   }

   public String toString()
   {
      return name == null ? String.valueOf(file) : name;
   }
}
