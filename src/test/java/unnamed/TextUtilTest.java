package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;

public class TextUtilTest {
  @Test
  public void replaceScansLeftToRightWithoutRescanningAndNullDeletes() {
    assertEquals("ba", StringUtil.replace("aaa", "aa", "b"));
    assertEquals("xaax", StringUtil.replace("xax", "a", "aa"));
    assertEquals("ac", StringUtil.replace("abcb", "b", null));
    assertNull(StringUtil.replace(null, "a", "b"));
    assertEquals(2, StringUtil.countOccurrences("aaaaa", "aa"));
    assertEquals(0, StringUtil.countOccurrences("abc", "x"));
  }

  @Test
  public void replaceExceptLeavesAlreadyReplacedTextAlone() {
    assertEquals("a&amp;b&amp;c", StringUtil.replaceExcept("a&amp;b&c", "&", "&amp;"));
    assertEquals("x-y", StringUtil.replaceExceptAny("x-y", "+", "-", new String[0]));
  }

  @Test
  public void splitKeepsOrDropsEmptyParts() {
    assertArrayEquals(new String[] {"", "a", "", "b", ""}, StringUtil.split(",a,,b,", ","));
    assertArrayEquals(new String[] {"a", "b"}, StringUtil.splitWithEmpty(",a,,b,", ",", false));
    assertArrayEquals(new String[] {"a", "b:c"}, StringUtil.split("a::b:c", "::"));
    assertArrayEquals(new String[0], StringUtil.splitWithEmpty("", ",", false));
  }

  @Test
  public void joinPutsSeparatorOnlyBetweenEntriesFromOffset() {
    String[] parts = {"a", "b", "c"};
    assertEquals("a, b, c", StringUtil.join(parts, ", "));
    assertEquals("b, c", StringUtil.joinFrom(parts, ", ", 1));
    assertEquals("", StringUtil.joinFrom(parts, ", ", 3));
    assertNull(StringUtil.join(null, ", "));
  }

  @Test
  public void indentPrefixesEveryLine() {
    assertEquals("> a", StringUtil.indent("a", "> "));
    assertEquals("> a\n> b\n> ", StringUtil.indent("a\nb\n", "> "));
  }

  @Test
  public void truncateCutsOnlyStringsLongEnoughAndPositivePositions() {
    assertEquals("abc", StringUtil.truncateRaw("abcdef", 3));
    assertEquals("ab", StringUtil.truncateRaw("ab", 3));
    assertEquals("abc", StringUtil.truncateRaw("abc", 0));
    assertNull(StringUtil.truncateRaw(null, 3));
    assertEquals("ab", StringUtil.truncate("ab", 3));
    assertTrue(StringUtil.truncate("abcdef", 3).startsWith("abc"));
    assertFalse(StringUtil.truncate("abcdef", 3).contains("d"));
  }

  @Test
  public void nullSafeEqualityTreatsTwoNullsAsEqual() {
    assertTrue(StringUtil.equalsNullSafe(null, null));
    assertFalse(StringUtil.equalsNullSafe(null, "a"));
    assertFalse(StringUtil.equalsNullSafe("A", "a"));
    assertTrue(StringUtil.equalsIgnoreCaseNullSafe("A", "a"));
    assertFalse(StringUtil.equalsIgnoreCaseNullSafe("a", null));
  }

  @Test
  public void replaceAllFromMapAppliesEveryEntryInTurn() {
    Map map = new LinkedHashMap();
    map.put("a", "b");
    map.put("b", "c");
    assertEquals("ccx", StringUtil.replaceAllFromMap("abx", map));
    assertEquals("abx", StringUtil.replaceAllFromMap("abx", null));
  }

  @Test
  public void indexOfAnyFindsEarliestMatchAfterStartAndLastIndexOfAnyEndOfLastMatch() {
    String[] find = {"x", "c", "b"};
    assertEquals(1, StringUtil.indexOfAny(find, "abcabc", 0));
    assertEquals(2, StringUtil.indexOfAny(find, "abcabc", 1));
    assertEquals(6, StringUtil.indexOfAny(new String[] {"z"}, "abcabc", 0));
    assertEquals(3, StringUtil.lastIndexOfAny(new String[] {"bc"}, "abcabc", 3));
    assertEquals(0, StringUtil.lastIndexOfAny(new String[] {"z"}, "abcabc", 5));
  }

  @Test
  public void stringReplacerAppliesEveryRegisteredPairAndLastAddWins() {
    StringReplacer replacer = new StringReplacer();
    replacer.add("a", "1");
    replacer.add("b", "2");
    assertEquals("12c12", replacer.getString("abcab"));
    replacer.add("a", "3");
    assertEquals("32c", replacer.getString("abc"));
  }

  @Test
  public void daysBetweenCountsWholeLocalDaysIgnoringArgumentOrder() {
    long day = 24L * 60 * 60 * 1000;
    assertEquals(1, DateDiffUtil.daysBetween(0L, 2 * day - 1));
    assertEquals(1, DateDiffUtil.daysBetween(2 * day - 1, 0L));
    TimeZone utc = TimeZone.getTimeZone("UTC");
    assertEquals(0, DateDiffUtil.daysBetween(at(utc, 2021, 0, 31, 23), at(utc, 2021, 1, 1, 1)));
    assertEquals(29, DateDiffUtil.daysBetween(at(utc, 2021, 2, 1, 0), at(utc, 2021, 0, 31, 0)));
    TimeZone berlin = TimeZone.getTimeZone("Europe/Berlin");
    assertEquals(1, DateDiffUtil.daysBetween(at(berlin, 2021, 2, 27, 12), at(berlin, 2021, 2, 28, 12)));
  }

  @Test
  public void isSameDayComparesYearMonthAndDayWithToday() {
    assertTrue(DateUtil.isSameDay(new Date()));
    for (int field : new int[] {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR}) {
      Calendar other = Calendar.getInstance();
      other.add(field, -1);
      assertFalse(DateUtil.isSameDay(other.getTime()));
    }
  }

  @Test
  public void formatShortListsNonZeroUnitsLargestFirst() {
    assertEquals("1" + Defaults.DAY.suffix + " 1" + Defaults.HOUR.suffix + " 1" + Defaults.MINUTE.suffix + " 1" + Defaults.SECOND.suffix + " 1" + Defaults.MILLISECOND.suffix, Format2.formatShort(90061001L));
    assertEquals("1" + Defaults.DAY.suffix + " 5" + Defaults.MILLISECOND.suffix, Format2.formatShort(86400005L));
    assertEquals("0" + Defaults.MILLISECOND.suffix, Format2.formatShort(0L));
    assertEquals("1" + Defaults.DAY.suffix + " 1" + Defaults.SECOND.suffix, Format2.formatShortLimited(86401005L, 2));
  }

  @Test
  public void formatUnitsFoldsLargerUnitsIntoFirstAndDropsSmallerThanLast() {
    assertEquals("25" + Defaults.HOUR.suffix + " 1" + Defaults.MINUTE.suffix + " 1" + Defaults.SECOND.suffix, Format2.of(90061001L, Defaults.MILLISECOND).formatUnits(Defaults.HOUR, Defaults.SECOND, -1));
    assertEquals("0" + Defaults.SECOND.suffix, Format2.of(500L, Defaults.MILLISECOND).formatUnits(Defaults.HOUR, Defaults.SECOND, -1));
    assertEquals("2" + Defaults.HOUR.suffix, Format2.of(2L, Defaults.HOUR).toString());
  }

  @Test
  public void braceUtilsStripsLastBraceSectionAndMarkerBeforeIt() {
    assertTrue(BraceUtils.isBraced("a{b}"));
    assertFalse(BraceUtils.isBraced("ab}"));
    assertEquals("x{1}", BraceUtils.stripBraceSection("x{1}{2}"));
    assertEquals("ab", BraceUtils.stripBraceSection("ab\uFDE9{x}"));
    assertEquals("ab\uFDE8", BraceUtils.stripBraceSection("ab\uFDE8{x}"));
    assertEquals("a{b", BraceUtils.stripBraceSection("a{b"));
    assertNull(BraceUtils.extractBracedText("plain"));
  }

  @Test
  public void charScannerWalksForwardAndShowsAtMostFortyRemainingChars() {
    CharScanner scanner = new CharScanner("abc");
    assertEquals('a', scanner.next());
    assertEquals('b', scanner.next());
    assertEquals('c', scanner.current());
    assertEquals('a', scanner.peekBack());
    assertEquals('c', scanner.next());
    assertFalse(scanner.hasMoreChars());
    String text = StringUtil.repeatChar('x', 40) + "y";
    assertFalse(new CharScanner(text).toString().contains("y"));
    CharScanner advanced = new CharScanner(text);
    advanced.next();
    assertTrue(advanced.toString().contains(text.substring(1)));
  }

  private static Calendar at(TimeZone zone, int year, int month, int day, int hour) {
    Calendar calendar = new GregorianCalendar(zone);
    calendar.clear();
    calendar.set(year, month, day, hour, 0);
    return calendar;
  }
}
