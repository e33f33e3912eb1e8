package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A collection of simple utilities for working with Strings.
 *
 */
public final class StringUtil {

    public final static String[] SPECIAL_CHARS = new String[] 
        {"\n", "\r", "\t", " ", "<", ">", "'", "\"",
                "\\", "/", ",", "[", "]", "=", ";", "!", ":"};    
   
    /**
     * Counts the number of times the given delimiter occurs in the given String.
     * @see #split(String, String)
     */
    public static int countOccurrences(String toParse, String delim) {
        int last = 0;
        int count = 0;
        int i = 0;
        while ((i = toParse.indexOf(delim, last)) != -1) {
            last = i + delim.length();
            count++;
        }
        return count;
    }

    /**
     * Indents the given string by indent.
     */
    public static String indent(String toIndent, String indent) {
        if (!toIndent.contains("\n")) {
            return indent + toIndent;
        }
        return indent + replace(toIndent, "\n", "\n" + indent);
    }
    
    /**
     * Trims whitespace from the beginning and end of the given String.
     */
    public static String trimWhitespace(String toTrim) {
        if (toTrim.length() == 0) {
            return toTrim;
        }

        int offsetStart = 0;
        int offsetEnd = toTrim.length() - 1;
        char[] chars = toTrim.toCharArray();

        while(offsetStart < chars.length) {
            if (chars[offsetStart] == ' ' || chars[offsetStart] == '\r' ||
                    chars[offsetStart] == '\t' || chars[offsetStart] == '\n') {
                offsetStart++;
            } else {
                break;
            }
        }

        while(offsetEnd >= offsetStart) {
            if (chars[offsetEnd] == ' ' || chars[offsetEnd] == '\r' ||
                    chars[offsetEnd] == '\t' || chars[offsetEnd] == '\n') {
                offsetEnd--;
            } else {
                break;
            }
        }

        return toTrim.substring(offsetStart, offsetEnd + 1);
    }

    /**
     * Creates a String of * the same length as the given String.
     */
    public static String starsOfLength(String toConvert) {
        return repeatChar('*', toConvert.length());
    }

    /**
     * Repeats the given character times times.
     */
    public static String repeatChar(char toRepeat, int times) {
        if (times > 0) {
            char[] repeats = new char[times];
            for (int i = 0; i < repeats.length; i++) {
                repeats[i] = toRepeat;
            }
            return new String(repeats);
        } else {
            return "";
        }
    }

    /**
     * Returns the position just after the last occurrence of any of the given
     * strings in the target string, or 0 if none occurs.
     */
    public static int lastIndexOfAny(String[] toFind, String toSearch, int start) {
        int index = -1;
        for(int i = 0; i < toFind.length; i++) {
            final int currentIdx;
            if ((currentIdx = toSearch.lastIndexOf(toFind[i], start)) > index) {
                index = currentIdx + toFind[i].length();
            }
        }
        if (index == -1) index = 0;
        return index;
    }

    /**
     * Indexes the first occurrence of any of the given strings in the target string.
     */
    public static int indexOfAny(String[] toFind, String toSearch, int start) {
        int index = -1;
        for (int i = 0; i < toFind.length; i++) {
            final int currentIdx = toSearch.indexOf(toFind[i], start + 1);
            if ((currentIdx < index && currentIdx != -1) || index == -1) {
                index = currentIdx;
            }
        }
        if (index == -1) index = toSearch.length();
        return index;
    }

    /**
     * Returns true if the given String equals a fixed marker text, ignoring case.
     */
    public static boolean matchesMarker(String string) {
        return equalsIgnoreCaseNullSafe(string, StringDecoder.decode(""));
    }

    /**
     * Checks whether the text contains the given part; false if either is null.
     */
    public static boolean containsText(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    public static boolean contains(String text, String part) {
        return containsText(text, part);
    }

    /**
     * Checks whether the text is null or holds nothing but whitespace.
     */
    public static boolean isEmptyText(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmptyText(text);
    }

    /**
     * Checks two strings for case sensitive equality; two nulls are equal.
     */
    public static boolean equalsNullSafe(String s1, String s2) {
        if (s1 == null && s2 == null) {
            return true;
        } else if (s1 != null && s2 != null) {
            return s1.equals(s2);
        } else {
            return false;
        }
    }

    /**
     * Checks two strings for equality, ignoring capitalization; two nulls are equal.
     */
    public static boolean equalsIgnoreCaseNullSafe(String s1, String s2) {
        if (s1 == null && s2 == null) {
            return true;
        } else if (s1 != null && s2 != null) {
            return s1.equalsIgnoreCase(s2);
        } else {
            return false;
        }
    }

    /**
     * Replaces carriage returns and newlines in the given String.
     */
    public static String removeNewlines(String toReplace) {
        return replace(replace(toReplace, "\r", StringDecoder.decode("")), "\n",
            StringDecoder.decode(""));
    }

    /**
     * Replaces carriage returns and newlines, then one further text, in the given String.
     */
    public static String removeLineBreaks(String toReplace) {
        return replace(replace(
            replace(toReplace, "\r", StringDecoder.decode("")), "\n", StringDecoder.decode("")),
                StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Turns CRLF line ends into LF.
     */
    public static String normalize(String text) {
        return replace(text, "\r\n", "\n");
    }

    /**
     * Shows carriage returns, newlines and tabs in the given String as escapes.
     */
    public static String toPrintable(String text) {
        return replace(replace(replace(text, "\r", "\\r"), "\n", "\\n"), "\t", "\\t");
    }

    /**
     * Replaces all instances of key with val treating val as a long.
     */
    public static String replaceWithLong(String toReplace, String key, long val) {
        return replace(toReplace, key, String.valueOf(val));
    }

    /**
     * Removes any instance of toRemove from the target.
     */
    public static String removeChar(String target, char toRemove) {
        if (target.indexOf(toRemove) == -1) { return target; }
        int removeIdx = -1;
        while ((removeIdx = target.indexOf(toRemove)) != -1) {
            target = target.substring(0, removeIdx) + target.substring(removeIdx + 1);
        }
        return target;
    }

    /**
     * Removes any instance of toRemove from the target.
     */
    public static String removeSubstring(String target, String toRemove) {
        return (toRemove != null && toRemove.length() == 0) 
            ? target : replace(target, toRemove, null);
    }

    /**
     * Replaces all instances of toReplace in propertyValue with replaceWith,
     * except where the text at that position already starts with replaceWith.
     */
    public static String replaceExcept(String propertyValue, String toReplace,
    String replaceWith) {
        String[] strings = new String[] { replaceWith };
        return replaceExceptAny(propertyValue, toReplace, replaceWith, strings);
    }

    /**
     * Replaces all instances of toFind with replace unless the text at that
     * position starts with one of dontReplaceWith.
     */
    public static String replaceExceptAny(String toReplace, String toFind,
    String replace, String[] dontReplaceWith) {
        if(toReplace.indexOf(toFind) == -1) { return toReplace; }
        StringBuffer str = new StringBuffer();
        int index = 0;
        int last = 0;
        while((index = toReplace.indexOf(toFind, last)) != -1) {
            boolean replaced = false;
            for (int i = 0; i < dontReplaceWith.length; i++) {
                if (toReplace.substring(index).startsWith(dontReplaceWith[i])) {
                    replaced = true;
                }
            }
            if (replaced == false) {
                str.append(toReplace.substring(last, index));
                str.append(replace);
            } else {
                str.append(toReplace.substring(last, index + toFind.length()));
            }
            last = index + toFind.length();
        }
        str.append(toReplace.substring(last));
        return str.toString();
    }

    /**
     * Replaces in the given String using a map.
     */
    public static String replaceAllFromMap(String str, Map map) {
        if (map == null) return str;
        String[] keys = (String[]) map.keySet().toArray(new String[0]);
        for (int i = 0; i < keys.length; i++) {
            str = replace(str, keys[i], (String) map.get(keys[i]));
        }
        return str;
    }

    /**
     * replace all occurences of str1 in propvalue by str2
     * @see String#replace(CharSequence, CharSequence)
     */
    public static String replace(String propvalue, String str1, String str2) {
        // an empty target is found everywhere, and the loop below would find it again without end
        if (propvalue == null || str1.length() == 0 || propvalue.indexOf(str1) == -1) {
            return propvalue;
        }
        final StringBuffer str = new StringBuffer(propvalue.length());
        final int Len1 = str1.length();
        int index = 0;
        int last = 0;
        while((index = propvalue.indexOf(str1, last)) != -1) {
            str.append(propvalue.substring(last, index));
            if (str2 != null) {
                str.append(str2);
            }
            last = index + Len1;
        }
        str.append(propvalue.substring(last));
        return str.toString();
    }

    /**
     * Truncates a string at the nth position.
     */
    public static String truncate(String toTruncate, int toPos) {
        return truncateTo(toTruncate, toPos, StringDecoder.decode(""));
    }

    /**
     * Truncates a string at the nth position, adding nothing.
     */
    public static String truncateRaw(String toTruncate, int toPos) {
        return truncateTo(toTruncate, toPos, "");
    }

    /**
     * Truncates the given string at the given position, adding the given suffix onto the
     * returned string.
     */
    private static String truncateTo(String toTruncate, int toPos, final String append) {
        if (toTruncate != null && toTruncate.length() >= toPos && toPos > 0) {
            String truncate = toTruncate.substring(0, toPos);
            return truncate + append;
        }
        return toTruncate;
    }

    /**
     * Breaks the given String into lines of at most 76 characters, each ending
     * in a newline.
     */
    public static String wrap(String toWrap) {
        int maxLen = 76;
        final StringBuffer wrapped = new StringBuffer();
        while(toWrap.length() > 0) {
            int length = Math.min(toWrap.length(), maxLen);
            wrapped.append(toWrap.substring(0, length) + "\n");
            toWrap = toWrap.substring(length);
        }
        return wrapped.toString();
    }

    /**
     * Splits the given String into parts, keeping empty String components.
     */
    public static String[] split(String toSplit, String splitter) {
        return splitWithEmpty(toSplit, splitter, true);
    }

    /**
     * Splits the given String into parts at the given split point. Empty parts
     * are kept only if splitEmpty is true.
     */
    public static String[] splitWithEmpty(String toSplit, String splitter,
    boolean splitEmpty) {
        int index = 0;
        int lastIdx = 0;
        final List splits = new ArrayList();
        while((index = toSplit.indexOf(splitter, lastIdx)) != -1) {
            if (lastIdx != index || splitEmpty) {
                splits.add(toSplit.substring(lastIdx, index));
            }
            lastIdx = index + splitter.length();
        }
        if (toSplit.substring(lastIdx).length() != 0 || splitEmpty) {
            splits.add(toSplit.substring(lastIdx));
        }
        return (String[]) splits.toArray(new String[0]);
    }

    /**
     * Replaces the given separator character with the platform's file separator.
     */
    public static String replaceSeparator(String path, char separator) {
        return path.replace(separator, File.separatorChar);
    }

    /**
     * Joins the given array of Strings placing splitWith between each entry
     */
    public static String join(String[] toJoin, String splitWith) {
        return joinFrom(toJoin, splitWith, 0);
    }

    /**
     * Joins the given array of Strings placing splitWith between each entry
     * starting at the given offset.
     */
    public static String joinFrom(String[] toJoin, String splitWith,
    int startFrom) {
        if (toJoin == null) return null;
        StringBuffer text = new StringBuffer();
        for (int i = startFrom; i < toJoin.length; i++) {
            if (i != startFrom) {
                text.append(splitWith);
            }
            text.append(toJoin[i]);
        }
        return text.toString();
    }
}
