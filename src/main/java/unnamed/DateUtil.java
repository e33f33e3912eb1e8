package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This utility class contains date related operations.
 */
public final class DateUtil
{

  /**
   * The time format.
   */
  public static final SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The date format.
   */
  public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The format used by currentDateTime().
   */
  private static SimpleDateFormat fileTimeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The date and time format.
   */
  private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The log format.
   */
  public static final SimpleDateFormat logFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The storage format.
   */
  public static final SimpleDateFormat storageFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The format used by currentCompactDate().
   */
  private static SimpleDateFormat compactDateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The date and time format used for millisecond values.
   */
  public static final SimpleDateFormat dateTimeMillisFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The timestamp format.
   */
  private static SimpleDateFormat timestampFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The day format.
   */
  public static final SimpleDateFormat dayFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The exchange format.
   */
  public static final SimpleDateFormat exchangeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * The date and time format in UTC.
   */
  public static final SimpleDateFormat utcFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

  /**
   * Date formats used to parse random date strings.
   */
  private static final SimpleDateFormat[] parseFormats;

  static
  {
    // initialize the formats used to lookup the date

    new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

    List v = new ArrayList();

    v.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
    v.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
    v.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
    v.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
    v.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
    v.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
    v.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));

    Iterator it = v.iterator();

    while (it.hasNext())
    {
      SimpleDateFormat format = (SimpleDateFormat) it.next();
      format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
    }

    parseFormats = (SimpleDateFormat[]) v.toArray(new SimpleDateFormat[0]);
    utcFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
  }


  /**
   * Returns a formatted string for the specified time in milliseconds.
   */
  public static String formatMillis(long time)
  {
    return dateTimeMillisFormat.format(new Date(time));
  }


  /**
   * Parses a date string and returns the timestamp as long. Returns -1 if
   * parsing failed.
   */
  public static long parseMillis(String date)
  {
    try
    {
      return parseDate(date).getTime();
    }
    catch (Exception x)
    {
      Log2.handleException(StringDecoder.decode("") + date);

      return -1;
    }
  }


  /**
   * Tries to parse the date from its string representation. Several formats are
   * supported and tried.
   */
  public static Date parseDate(String date)
  {
    if (date == null)
    {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    else if (date.contains(".") && (date.charAt(date.length() - 3) == ':'))
    {
      try
      {
        date = date.substring(0, date.length() - 3) + date.substring(date.length() - 2);
      }
      catch (Exception x)
      {
        Log2.logError(StringDecoder.decode("") + date, x);
      }
      for (int i = 20; i < 23; i++)
      {
        try
        {
          Integer.parseInt(date.substring(i, i + 1));
        }
        catch (Exception xx)
        {
        }
      }
    }

    synchronized (parseFormats)
    {
      for (SimpleDateFormat format : parseFormats)
      {
        try
        {
          return format.parse(date);
        }
        catch (Exception x)
        {
        }
      }

      (new Exception(StringDecoder.decode("") + date + StringDecoder.decode(""))).printStackTrace();

      for (SimpleDateFormat format : parseFormats)
      {
        String text;

        try
        {
          text = format.toPattern() + " (" + format.getTimeZone() + StringDecoder.decode("") + format.parse(date);
        }
        catch (Exception x)
        {
          text = format.toPattern() + " (" + format.getTimeZone() + StringDecoder.decode("") + x;
        }

        System.err.println("\t" + text);
      }

      return null;
    }
  }


  /**
   * Returns the current date as date string.
   */
  public static String currentDate()
  {
    return formatDate(null);
  }

  /**
   * Returns a formatted string for the specified date, or for the current
   * date if null.
   */
  public static String formatDate(Date date)
  {
    return dateFormat.format((date != null) ? date : new Date());
  }


  /**
   * Returns the current time as formatted string.
   */
  public static String time()
  {
    return formatTime(null);
  }


  /**
   * Returns a formatted string for the specified time, or for the current
   * time if null.
   */
  public static String formatTime(Date time)
  {
    return timeFormat.format((time != null) ? time : new Date());
  }


  /**
   * Returns the current date as detailed date string.
   */
  public static String currentDateTime()
  {
    return formatTimeNow();
  }


  /**
   * Returns a formatted string for the current date.
   */
  private static String formatTimeNow()
  {
    Date time = new Date();

    return fileTimeFormat.format(time);
  }


  /**
   * Returns a formatted string for the current date.
   */
  public static String currentCompactDate()
  {
    return compactDateFormat.format(new Date());
  }


  /**
   * Returns a formatted string for the specified date.
   */
  public static String formatDateTime(Date date)
  {
    return dateTimeFormat.format(date);
  }


  /**
   * Returns a formatted string for the current date.
   */
  public static String formatDateTimeNow()
  {
    return formatDateTime(new Date());
  }


  /**
   * Returns the current day.
   */
  public static String currentDay()
  {
    return dayFormat.format(new Date());
  }


  /**
   * Returns the current date and time.
   */
  public static String dateTime()
  {
    return dateTimeMillisFormat.format(new Date());
  }


  /**
   * Returns the current timestamp.
   */
  public static String currentTimestamp()
  {
    return timestampFormat.format(new Date());
  }


  /**
   * Returns the current time in the parse formats' time zone.
   */
  public static String currentTimeInZone()
  {
    SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
    format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));

    return format.format(new Date());
  }


  /**
   * Checks if the date argument and today's date are on the same day.
   */
  public static boolean isSameDay(Date date)
  {
    Date now = new Date();

    if ((now.getYear() == date.getYear()) && (now.getMonth() == date.getMonth()) && (now.getDate() == date.getDate()))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

}
