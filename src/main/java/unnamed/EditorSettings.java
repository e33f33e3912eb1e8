package unnamed;

/**
 * The texts shown for entries: their names, and templates filled with their data.
 */
public final class EditorSettings
{
  private EditorSettings()
  {
  }
  
  public static String describe(CacheEntry entry)
  {
    return fillTemplate(entry, Messages.getText(StringDecoder.decode("")), false);
  }
  
  public static String getDescriptionText(CacheEntry entry)
  {
    return describe(entry);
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
  
  public static String getRawText(CacheEntry entry)
  {
    String text = entry.getProperty(StringDecoder.decode(""));
    return text == null ? "" : text;
  }
  
  public static String getSummaryText(CacheEntry entry, String template)
  {
    return TemplateFiller.fillPlainTemplate(entry, template, true);
  }
  
  public static String getQueryText(CacheEntry entry, String template)
  {
    return TemplateFiller.fillPlainTemplate(entry, template, true);
  }
  
  public static String applyConditional(CacheEntry entry, String template, boolean filtered)
  {
    return fillTemplate(entry, template, filtered);
  }
  
  public static String fillTemplate(CacheEntry entry, String template, boolean filtered)
  {
    return TemplateFiller.fillPlainTemplate(entry, template, filtered);
  }

  public static String format(CacheEntry entry, String template, Style style)
  {
    return TemplateFiller.fillRecordTemplate(entry, template, style);
  }

  public static String applyExpanded(CacheEntry entry, String prefix, String template)
  {
    return prefix + TemplateFiller.fillFullTemplate(entry, template, false, MarkupMode.HTML);
  }

  public static String getNoteTextFor(CacheEntry entry, String template)
  {
    return TemplateFiller.fillFullTemplate(entry, template, true, MarkupMode.HTML);
  }

  public static String applyModule(CacheEntry entry, String template)
  {
    return TemplateFiller.fillFullTemplate(entry, template, true, MarkupMode.PLAIN);
  }

  public static String getIndentedText(CacheEntry entry)
  {
    return formatIndentedText(entry, Messages.getText(StringDecoder.decode("")));
  }

  public static String formatIndentedText(CacheEntry entry, String template)
  {
    return TemplateFiller.fillFullTemplate(entry, template, false, MarkupMode.PLAIN);
  }
}
