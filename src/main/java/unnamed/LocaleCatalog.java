package unnamed;

import java.io.File;
import java.net.URL;
import java.util.Arrays;

import javax.swing.ImageIcon;

public final class LocaleCatalog
{
    public static ImageHandle loadImageInfo(String name)
    {
        return ResourceLookup.lookup(name, new LookupOptions()).getHandle();
    }

    public static ImageIcon loadIcon(String name)
    {
        ImageHandle handle = ResourceLookup.lookup(name, new LookupOptions()).getHandle();
        return handle == null ? null : handle.toIcon();
    }

    public static String getLocationOf(String name)
    {
        URL url = ResourceLookup.find(name);
        return url == null ? null : url.toString();
    }

    /** The text with each location tag replaced by the location of the resource it names */
    public static String expandLocationTags(String text)
    {
        String start = StringDecoder.decode("");
        String end = StringDecoder.decode("");
        if (text == null || start.length() == 0 || end.length() == 0)
            return text;
        int from = 0;
        int tag;
        while ((tag = text.indexOf(start, from)) != -1)
        {
            int close = text.indexOf(end, tag + start.length());
            if (close == -1)
                break;
            String location = getLocationOf(text.substring(tag + start.length(), close));
            String replacement = location == null ? "" : location;
            text = text.substring(0, tag) + replacement + text.substring(close + end.length());
            from = tag + replacement.length();
        }
        return text;
    }

    public static String getActiveCacheRoot()
    {
        return new File("").getAbsolutePath();
    }

    /** The names of the files in the folder of resources not packed with the program, sorted */
    public static String[] getCachedNames()
    {
        String[] names = new File(getActiveCacheRoot()).list();
        if (names == null)
            return new String[0];
        Arrays.sort(names);
        return names;
    }
}
