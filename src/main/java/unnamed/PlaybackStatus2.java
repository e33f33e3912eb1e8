package unnamed;

import java.io.File;

public final class PlaybackStatus2 {

	public static void play() {
		if (ConfigStore.getBoolean(StringDecoder.decode(""))) {
			TextFormatter3.formatMacText(StringDecoder.decode(""));
		}
	}

	public static void pause() {
		if (ConfigStore.getBoolean(StringDecoder.decode(""))) {
			TextFormatter3.formatMacText(StringDecoder.decode(""));
		}
	}

	public static void next() {
		if (ConfigStore.getBoolean(StringDecoder.decode(""))) {
			TextFormatter3.formatMacText(StringDecoder.decode(""));
		}
	}

	public static void stop() {
		if (ConfigStore.getBoolean(StringDecoder.decode(""))) {
			TextFormatter3.formatMacText(StringDecoder.decode(""));
		}
	}

	public static String getNowPlaying() {
		return buildNowPlayingText();

	}

	public static boolean isPlaying() {
		if (!ConfigStore.getBoolean(StringDecoder.decode(""))) {
			return false;
		}
		if (!isPlayerReady()) {
			AppGlobals.mediaLog.log(StringDecoder.decode(""));
			return false;
		}
		String iTunesState;
		if ((iTunesState = TextFormatter3.formatMacText(StringDecoder.decode(""))) !=
			null && iTunesState.equalsIgnoreCase(StringDecoder.decode(""))) {
			return true;
		}
		return false;
	}

	private static String buildNowPlayingText() {
		if (!ConfigStore.getBoolean(StringDecoder.decode(""))) {
			return StringDecoder.decode("");
		}
		if (!isPlayerReady()) {
			AppGlobals.mediaLog.log(StringDecoder.decode(""));
			return null;
		}
		String sArtist = getArtist();
		String sTitle;
		if ((sTitle = getTitle()) == null && sArtist == null) {
			return "";
		}
		if (sArtist != null && sArtist.length() == 0) {
			return sTitle;
		}
		if (sTitle != null && sTitle.length() == 0) {
			return sArtist;
		}
		return sArtist + " - " + sTitle;
	}

	public static File getCurrentFile() {
		if (!ConfigStore.getBoolean(StringDecoder.decode(""))) {
			return null;
		}
		if (!isPlayerReady()) {
			return null;
		}
		String filename = StringUtil.replace(getLocation(), ":", "/");
		if (!filename.startsWith("/")) {
			filename = filename.substring(filename.indexOf("/") + 1);
		}
		return new File(filename);
	}

	private static boolean isPlayerReady() {
		String iTunesState = TextFormatter3.formatMacText(StringDecoder.decode(""));
		if (iTunesState != null && iTunesState.equals(StringDecoder.decode(""))) {
			return true;
		}
		return false;
	}

	private static String getArtist() {
		return TextFormatter3.formatMacText(StringDecoder.decode(""));
	}

	private static String getLocation() {
		return TextFormatter3.formatMacText(StringDecoder.decode(""));
	}

	private static String getTitle() {
		return TextFormatter3.formatMacText(StringDecoder.decode(""));
	}

}
