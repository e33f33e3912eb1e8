package unnamed;

public final class Format2 {

	private long value;

	public Format2(long timeInMiliseconds, Defaults minTime) {
		value = timeInMiliseconds * minTime.factor;
	}

	@Override
	public final String toString() {
		return toString(-1);
	}

	private String toString(int maxNr) {
		return formatUnits(Defaults.LARGEST_UNIT, Defaults.SMALLEST_UNIT, maxNr);
	}

	public final String formatUnits(Defaults minTime, Defaults maxTime, int maxNr) {
		StringBuffer sb = null;
		long remainingMillis = this.value;

		int nr = 0;
		_for: for (Defaults e : Defaults.UNITS) {
			if (e == minTime) {
				sb = new StringBuffer();
				if (remainingMillis < 0) {
					remainingMillis = -remainingMillis;
					sb.append("-");
				}
			}
			if (sb != null && remainingMillis >= e.factor) {
				if (sb.length() != 0) {
					sb.append(" ");
				}
				sb.append(remainingMillis / e.factor + e.suffix);
				remainingMillis %= e.factor;
				nr++;
			}
			if (e == maxTime || nr >= maxNr && maxNr > 0) break _for;
		}

		if (sb == null) return "";

		if (sb.length() == 0) return "0" + maxTime.suffix;

		return sb.toString();
	}

	public static String formatLong(long timeInMiliseconds) {
		return formatLongLimited(timeInMiliseconds, -1);
	}

	public static String formatLongLimited(long timeInMiliseconds, int maxNr) {
		return of(timeInMiliseconds, Defaults.LONG_FORMAT_UNIT).toString(maxNr);
	}

	public static String formatShort(long timeInMiliseconds) {
		return formatShortLimited(timeInMiliseconds, -1);
	}

	public static String formatShortLimited(long timeInMiliseconds, int maxNr) {
		return of(timeInMiliseconds, Defaults.SMALLEST_UNIT).toString(maxNr);
	}

	public static String formatSeconds(int seconds, int maxNr) {
		return of(seconds, Defaults.SECOND).toString(maxNr);
	}

	public static Format2 of(long miliSeconds, Defaults minTime) {
		return new Format2(miliSeconds, minTime);
	}
}
