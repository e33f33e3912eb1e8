package unnamed;

import java.util.Calendar;

public final class DateDiffUtil {

	public static int daysBetween(long time1, long time2) {
		return (int)(Math.abs(time1 - time2) / Defaults.DAY.millis);
	}

	public static int daysBetween(Calendar calendar1, Calendar calendar2) {
		long time1 = calendar1.getTimeInMillis() +
				calendar1.getTimeZone().getOffset(calendar1.getTimeInMillis());
		long time2 = calendar2.getTimeInMillis() +
				calendar2.getTimeZone().getOffset(calendar2.getTimeInMillis());
		return daysBetween(time1, time2);
	}
}
