package unnamed;

public class TemplateFiller
{
    @SuppressWarnings("cast")
    public static String fillPlainTemplate(final CacheEntry entry, String template, boolean makeEtClaire)
    {
        if (template == null) return ("");

        if (template.contains(StringDecoder.decode(""))) 
        {
            String id = entry.getIdentifier();
            template = StringUtil.replace(template, StringDecoder.decode(""), id);
        }

        if (template.contains(StringDecoder.decode("")))
        {
            String value = entry.getProperty(StringDecoder.decode(""), "");
            template = StringUtil.replace(template, StringDecoder.decode(""), value);
        }

        if (template.contains(StringDecoder.decode("")))
        {
            String caption = entry.getCaption();
            template = StringUtil.replace(template, StringDecoder.decode(""), caption);
        }

        if (template.contains(StringDecoder.decode("")))
        {
            String title = entry.getTitle(false);
            template = StringUtil.replace(template, StringDecoder.decode(""), title);
        }

        if (template.contains(StringDecoder.decode("")))
        {
            String alias = entry.getAlias();

            template = StringUtil.replace(template, StringDecoder.decode(""), alias);
        }

        if (template.contains(StringDecoder.decode("")))
        {
            String display = entry.getDisplayName();
            template = StringUtil.replace(template, StringDecoder.decode(""), display);
        }

        if (template.contains(StringDecoder.decode("")))
        {
            String fn = entry.getFileName();
            template = StringUtil.replace(template, StringDecoder.decode(""), fn);
        }

        if (makeEtClaire) template = TokenReplacer.apply(template, false); 

        return (TagRewriter.rewriteTags(template));
    }

  
    public static String fillRecordTemplate(CacheEntry entry, String format, Style style)
    {
        String spec = format;

        
        spec = StringUtil.replace(
                
                spec,
                StringDecoder.decode(""),
                DateUtil.formatDateTime(style.getDate()));

        
        spec = StringUtil.replace(
                
                spec,
                StringDecoder.decode(""),
                DateUtil.formatTime(style.getDate()));

        
        spec = StringUtil.replace(
                spec,
                StringDecoder.decode(""),
                entry.getIdentifier());

        
        spec = StringUtil.replace(
                spec,
                StringDecoder.decode(""),
                (style.getSenderName() != null ? style.getSenderName() : entry.getDisplayName()));

        
        spec = StringUtil.replace(
                spec,
                StringDecoder.decode(""),
                entry.getDisplayName());

        
        spec = StringUtil.replace(
                spec,
                StringDecoder.decode(""),
                entry.getTitle(false));

        
        spec = StringUtil.replace(
                spec,
                StringDecoder.decode(""),
                entry.getAlias());

        
        spec = StringUtil.replace(
                spec,
                StringDecoder.decode(""),
                entry.getContents());

        
        spec = StringUtil.replace(spec, StringDecoder.decode(""), style.getMessage());

        
        if (spec.contains(StringDecoder.decode("")))
        {
            String information = style.getInformation();
            if (information == null) information = StringDecoder.decode(""); 
            spec = StringUtil.replace(spec, StringDecoder.decode(""), information);
        }

        return spec;
    }

  
    @SuppressWarnings("cast")
    public static String fillFullTemplate(
            final CacheEntry entry,
            String template,
            boolean inListLine,
            MarkupMode markup)
    {
        if (template == null) return ""; 

        try
        {
            template = Escaper.normalize(template);

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String id = entry.getIdentifier();
                template = StringUtil.replace(template, StringDecoder.decode(""), id);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String contents = entry.getContents();
                contents = ValueFormatter.format(
                        contents,
                        
                        markup,
                        inListLine);
                template = StringUtil.replace(template, StringDecoder.decode(""), contents);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String text = EditorSettings.getRawText(entry);
                text = ValueFormatter.format(
                        text,
                        
                        markup,
                        inListLine);
                template = StringUtil.replace(template, StringDecoder.decode(""), text);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                template = StringUtil.removeSubstring(template, StringDecoder.decode(""));
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String name = entry.getAlias();
                name = ValueFormatter.format(
                        name,
                        
                        markup,
                        inListLine);
                template = StringUtil.replace(template, StringDecoder.decode(""), name);
            }

            // a marker may be followed by "[n]" to set the length to abbreviate to (default 25)
            while (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                int length = 25; 
                String markupTag = StringDecoder.decode(""); 
                int startPos = template.indexOf(markupTag) + markupTag.length(); 
                String afterMarker = template.substring(startPos);
                if (afterMarker.startsWith("[") && (afterMarker.indexOf("]") != -1)) 
                {
                    String num = afterMarker.substring(1, afterMarker.indexOf("]"));
                    try
                    {
                        length = Integer.parseInt(num);
                        markupTag += "[" + length + "]";
                    }
                    catch (Exception ignoredException) 
                    {
                    }
                }
                String fileSection = entry.getPath();

                template = StringUtil.replace(
                        template,
                        markupTag,
                        Escaper.abbreviate(
                                fileSection,
                                length,
                                length));
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String path = PathUtil.describePath(entry.getPath());
                template = StringUtil.replace(template, StringDecoder.decode(""), path);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String propertyValue = entry.getProperty(StringDecoder.decode(""));
                template = StringUtil.replace(template, StringDecoder.decode(""), propertyValue);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                int intValue = PropertyAccess.getIntProperty(entry, StringDecoder.decode(""));
                if (intValue != -1)
                {
                    template = StringUtil.replaceWithLong(template, StringDecoder.decode(""), intValue);
                }
                else
                {
                    template = StringUtil.replace(template, StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }

            // a marker may be followed by "[n]" or "[from,to]"
            while (template.indexOf(StringDecoder.decode("")) != -1) 
            { 
                int startInclude = -1; 
                int endInclude = -1; 
                String includeTag = StringDecoder.decode(""); 
                int startPos = template.indexOf(includeTag) + includeTag.length(); 
                String afterMarker = template.substring(startPos);
                if (afterMarker.startsWith("[") && (afterMarker.indexOf("]") != -1)) 
                {
                    String range = afterMarker.substring(1, afterMarker.indexOf("]"));
                    try
                    {
                        if (range.indexOf(",") != -1) 
                        {

                            String first = range.substring(0, range.indexOf(",")).trim();
                            String last = range.substring(range.indexOf(",") + 1).trim();
                            startInclude = Integer.parseInt(first);
                            endInclude = Integer.parseInt(last);
                        }
                        else
                        {
                            endInclude = startInclude = Integer.parseInt(range);
                        }
                        includeTag += "[" + range + "]";
                    }
                    catch (Exception ignoredException) 
                    {
                    }
                }
                String fileSection = IconLoader.getSourceLocation(entry);

                template = StringUtil.replace(
                        template,
                        includeTag,
                        Escaper.abbreviate(
                                fileSection,
                                startInclude,
                                endInclude));
            }

            try
            {
                while (template.indexOf(StringDecoder.decode("")) != -1) 
                {
                    int index = template.indexOf(StringDecoder.decode("")) + 8; 
                    String indexString = template.substring(index, template.indexOf("%", index));
                    index = Integer.parseInt(indexString);
                    template = StringUtil.replaceWithLong(template, StringDecoder.decode("") + indexString + "%", RandomSource.randomBelow(index));
                }
            }
            catch (Exception ignoredException) 
            {
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String pathName = entry.getPathName();
                template = StringUtil.replace(template, StringDecoder.decode(""), pathName);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String name = entry.getDisplayName();
                name = ValueFormatter.format(
                        name,
                        
                        markup,
                        inListLine);
                template = StringUtil.replace(template, StringDecoder.decode(""), name);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String flagText = entry.containsProperty(StringDecoder.decode(""))
                        ? StringDecoder.decode("")
                        : StringDecoder.decode(""); 
                template = StringUtil.replace(template, StringDecoder.decode(""), flagText);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String caption = entry.getCaption();
                caption = ValueFormatter.format(caption, markup, inListLine);
                template = StringUtil.replace(template, StringDecoder.decode(""), caption);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String propertyValue = entry.getProperty(StringDecoder.decode(""), "");
                if (AppSettings.getBoolean(StringDecoder.decode("")) && (propertyValue.indexOf(" - ") != -1))
                {
                    // swap the parts around the first " - "
                    String before = propertyValue.substring(0, propertyValue.indexOf(" - "));
                    String after = propertyValue.substring(propertyValue.indexOf(" - ") + 3);
                    propertyValue = after+" - "+before; 
                }
                template = replaceEscaped(template, StringDecoder.decode(""), propertyValue);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                if (!entry.containsProperty(StringDecoder.decode(""))) 
                    template = StringUtil.replace(template, StringDecoder.decode(""), StringDecoder.decode("")); 
                else
                    template = StringUtil.replace(template, StringDecoder.decode(""), StringDecoder.decode("") + PropertyAccess.getStringProperty(entry, StringDecoder.decode("")) + ")"); 
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String title = entry.getTitle(true);
                title = ValueFormatter.format(title, markup, inListLine);
                template = StringUtil.replace(template, StringDecoder.decode(""), title);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String filename = entry.getFileName();
                template = replaceEscaped(template, StringDecoder.decode(""), filename);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String format = entry.getFormat()
                        .getFormatName();
                template = replaceEscaped(template, StringDecoder.decode(""), format);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String description = CapabilityText.describe(entry);
                template = replaceEscaped(template, StringDecoder.decode(""), description);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String locationText = entry.isHidden()
                        ? PropertyAccess.getStringProperty(entry, StringDecoder.decode(""))
                        : Messages.getText(StringDecoder.decode(""));
                template = replaceEscaped(template, StringDecoder.decode(""), locationText);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                boolean greater = entry.getLong(StringDecoder.decode("")) > entry.getLong(StringDecoder.decode(""));
                String comparisonText = PropertyAccess.getStringPropertyOrDefault(
                        entry,
                        greater ? StringDecoder.decode("") : StringDecoder.decode(""),
                        Messages.getText(StringDecoder.decode("")));
                template = replaceEscaped(template, StringDecoder.decode(""), comparisonText);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String labels = CapabilityText.listLabels(entry);
                template = replaceEscaped(template, StringDecoder.decode(""), labels);
            }

            if (template.indexOf(StringDecoder.decode("")) != -1) 
            {
                String value = entry.containsProperty(StringDecoder.decode(""))
                        ? entry.getValueText()
                        : Messages.getText(StringDecoder.decode(""));
                template = replaceEscaped(template, StringDecoder.decode(""), value);
            }

            template = StringUtil.replace(template, "; ", ";"); 
            return TagRewriter.rewriteTags(template);
        }
        catch (Throwable t)
        {
            System.err.println(StringDecoder.decode("") + entry + ":"); 
            System.err.println(StringDecoder.decode("") + template); 
            System.err.println(StringDecoder.decode(""));
            t.printStackTrace();
            return (StringDecoder.decode(""));
        }
    }

    private static String replaceEscaped(String template, String marker, String value)
    {
        return StringUtil.replace(template, marker, XmlUtil.escapeText(value));
    }

}
