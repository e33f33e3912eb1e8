package unnamed;

/**
 * The texts shown for entries: their names, and templates filled with their data.
 */
public final class EditorSettings
{
  private EditorSettings()
  {
  }
  
  /** The text a chat with a single entry is described with */
  public static String describe(CacheEntry entry)
  {
    return fillTemplate(entry, Messages.getText(StringDecoder.decode("")), false);
  }
  
  public static String formatNick(CacheEntry entry, boolean html)
  {
    String nick = entry.getDisplayName(true);
    return html ? XmlUtil.escapeText(nick) : nick;
  }
  
  /** The names of the members, one after another */
  public static String formatBuffer(CacheEntry[] members)
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < members.length; i++)
    {
      if (i > 0) {
        text.append(", ");
      }
      text.append(formatNick(members[i], false));
    }
    return text.toString();
  }
  
  /** The entry's title, escaped for markup */
  public static String getTitle(CacheEntry entry)
  {
    return XmlUtil.escapeText(entry.getTitle());
  }
  
  public static String applyProject(CacheEntry entry, String template)
  {
    return fillTemplate(entry, template, false);
  }
  
  public static String applyScoped(CacheEntry entry, String prefix, String template)
  {
    return prefix + fillTemplate(entry, template, false);
  }
  
  /** The entry's own text, as it was given */
  public static String getRawText(CacheEntry entry)
  {
    String text = entry.getProperty(StringDecoder.decode(""));
    return text == null ? "" : text;
  }
  
  /** The template filled for the entry, as a desktop notice shows it */
  public static String getSummaryText(CacheEntry entry, String template)
  {
    return TemplateFiller.fillPlainTemplate(entry, template, true);
  }
  
  /** The template filled for the entry, as a popup shows it */
  public static String getQueryText(CacheEntry entry, String template)
  {
    return TemplateFiller.fillPlainTemplate(entry, template, true);
  }
  
  /** The template filled for the entry; when asked, its markup is filtered as well */
  public static String fillTemplate(CacheEntry entry, String template, boolean filtered)
  {
    return TemplateFiller.fillPlainTemplate(entry, template, filtered);
  }

  /** One line of a chat's log: the line template filled for the entry and the message */
  public static String format(CacheEntry entry, String template, Style style)
  {
    return TemplateFiller.fillRecordTemplate(entry, template, style);
  }

  /** The prefix, then the template filled for the entry with its contents in markup */
  public static String applyExpanded(CacheEntry entry, String prefix, String template)
  {
    return prefix + TemplateFiller.fillFullTemplate(entry, template, false, MarkupMode.HTML);
  }

  /** The template filled for the entry as a note shows it, its values escaped as markup */
  public static String getNoteTextFor(CacheEntry entry, String template)
  {
    return TemplateFiller.fillFullTemplate(entry, template, true, MarkupMode.HTML);
  }

  /** The text an entry is shown with in the contact list */
  public static String getIndentedText(CacheEntry entry)
  {
    return formatIndentedText(entry, Messages.getText(StringDecoder.decode("")));
  }

  /** The template filled for the entry as plain text */
  public static String formatIndentedText(CacheEntry entry, String template)
  {
    return TemplateFiller.fillFullTemplate(entry, template, false, MarkupMode.PLAIN);
  }
}
