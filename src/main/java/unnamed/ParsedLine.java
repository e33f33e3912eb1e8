package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A parsed command line: a header followed by string values
 *
 */
public abstract class ParsedLine
{
    private int rowIndex;
    protected List list;
    private String header;

    protected ParsedLine(String header)
    {
        rowIndex = -1;
        list = new ArrayList();
        this.header = header;
    }

    /**
     * Row index, or -1 if not set
     *
     */
    public final int getRowIndex()
    {
        return rowIndex;
    }

    public final void setRowIndex(int rowIndex)
    {
        this.rowIndex = rowIndex;
    }

    /**
     * Number of values
     *
     */
    public final int size()
    {
        return list.size();
    }

    /**
     * Returns the String found at the specified position
     *
     */
    public final String get(int pos)
    {
        if (pos >= size())
        {
            return null;
        }
        else
        {
            return (String)list.get(pos);
        }
    }

    /**
     * Returns the part found at the specified position
     *
     */
    public final String getPart(int pos, int partNum)
    {
        String s = get(pos);
        if(s == null)
        {
            return null;
        }
        else
        {
            String[] parts = s.split(String.valueOf(':'));
            if (parts.length <= partNum)
            {
                return null;
            }
            else
            {
                return parts[partNum];
            }
        }
    }

    /**
     * Returns the first part at the specified position interpreted as a long (decimal) value
     *
     */
    public final long getPartLong(final int pos)
    {
        return parseLong(getPart(pos, 0));
    }

    /**
     * Returns the first part at the specified position interpreted as an int value
     *
     */
    public final int getPartInt(final int pos)
    {
        return parseInt(getPart(pos, 0));
    }

    /**
     * Returns the String found at the specified position, decoded
     *
     */
    public final String getPartDecoded(final int pos)
    {
        return Base64Codec.decode(get(pos));
    }

    /**
     * Returns the String found at the specified position interpreted as a long (decimal) value
     *
     */
    public final long getLong(final int pos)
    {
        return parseLong(get(pos));
    }

    /**
     * Returns the String found at the specified position interpreted as an int value
     *
     */
    public final int getInt(final int pos)
    {
        return parseInt(get(pos));
    }

    private static long parseLong(final String number)
    {
        if (number == null)
        {
            return -1;
        }
        return Long.parseLong(number);
    }

    private static int parseInt(final String number)
    {
        if (number == null)
        {
            return -1;
        }

        try
        {
            return Integer.parseInt(number);
        }
        catch(NumberFormatException e)
        {
            // fall through
        }

        try
        {
            return Integer.parseInt(number, 16);
        }
        catch(NumberFormatException e)
        {
            // fall through
        }
        Log2.logThrowable(new NumberFormatException(StringDecoder.decode("") + number + StringDecoder.decode("")));
        return -1;
    }

    /**
     * Determines if the header is equal to the given one
     *
     */
    public final boolean isHeader(final String cmd)
    {
        if((header != null) && header.equals(cmd))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public final boolean partEquals(final int pos, final String message)
    {
        return StringUtil.equalsNullSafe(get(pos), message);
    }

    public final boolean firstPartEquals(final String message)
    {
        return StringUtil.equalsIgnoreCaseNullSafe(get(0), message);
    }

    public final boolean isCodeFive()
    {
        if (getInt(1) == 5)
        {
            return true;
        }
        return false;
    }

    public final String getHeader()
    {
        return header;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(header);
        if(rowIndex != -1)
        {
            sb.append(' ');
            sb.append(rowIndex);
        }
        for (Iterator iter = list.iterator(); iter.hasNext();)
        {
            String part = (String) iter.next();
            sb.append(' ');
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Indicate whether this command has a payload
     *
     */
    public final boolean hasPayload()
    {
        if(
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            (header.equalsIgnoreCase(StringDecoder.decode("")) && !partEquals(0, StringDecoder.decode(""))) ||
            (header.equalsIgnoreCase(StringDecoder.decode("")) && size() > 0) ||
            (header.equalsIgnoreCase(StringDecoder.decode("")) && !partEquals(0, StringDecoder.decode(""))) ||
            (header.equalsIgnoreCase(StringDecoder.decode("")) && !partEquals(0, StringDecoder.decode(""))) ||
            header.equalsIgnoreCase(StringDecoder.decode(""))
        )
        {
            return true;
        }
        return false;
    }

    /**
     * Indicates whether the header is one of a fixed set of commands
     *
     */
    public final boolean isNoPayloadHeader()
    {
        if(
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode("")) ||
            header.equalsIgnoreCase(StringDecoder.decode(""))
        )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * For commands with payload: the value at a header-dependent position
     *
     * @return  The value, or -1 if there is no payload
     */
    public final int getValueIndex()
    {
        if (!hasPayload())
        {
            return -1;
        }
        if(isHeader(StringDecoder.decode("")))
        {
            return getInt(2);
        }
        if (isHeader(StringDecoder.decode("")) && partEquals(0, StringDecoder.decode("")))
        {
            return getInt(1);
        }
        if(
            isHeader(StringDecoder.decode("")) ||
            isHeader(StringDecoder.decode("")) ||
            isHeader(StringDecoder.decode(""))
        )
        {
            return getInt(0);
        }
        if (isHeader(StringDecoder.decode("")))
        {
            return getInt(0);
        }
        return getInt(size() - 1);
    }
} // Parsed Line
