package unnamed;

import java.util.Date;

public class AccountEntry {
	public AccountEntry() {
	}

	public AccountEntry(final String description) {
		this.description = description;
	}

	public final boolean isOpenFile() {
		return openFile;
	}

	public final void setDescription(final String description) {
		this.description = description;
	}

	public final String getFilePath() {
		return filePath;
	}

	public final void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	public final boolean isOpenUrl() {
		return openUrl;
	}

	public final String getUrl() {
		return url;
	}

	public final void setUrl(final String url) {
		this.url = url;
	}

	public final void setType(final String type) {
		this.type = type;
	}

	public final boolean isDefaultType() {
		return (type == null) || StringUtil.equalsNullSafe(type, StringCipher.decode(""));
	}

	public final boolean isSpecialType() {
		return StringUtil.equalsNullSafe(type, StringCipher.decode(""));
	}

	public final boolean updateCount(final int newCount) {
		this.lastUpdate = System.currentTimeMillis();
		if (this.count != newCount) {
			this.count = newCount;
			return true;
		}
		return false;
	}

	public final String getHost() {
		if (host == null) {
			return "";
		}
		if (host.equalsIgnoreCase(StringCipher.decode(""))) {
			host = StringCipher.decode("");
		}
		return host;
	}

	public final void setHost(final String host) {
		this.host = host;
	}

	public final void setUsername(final String username) {
		this.username = username;
	}

	public final void setPassword(final String password) {
		this.password = password;
	}

	/** Checks the entry with the sign-in name and key of the given account */
	public final void setAccount(final SettingsFile account) {
		setUsername(account.getUsername());
		setPassword(account.getKey());
	}

	public final void setOpenFile(final boolean openFile) {
		this.openFile = openFile;
	}

	public final void setOpenUrl(final boolean openUrl) {
		this.openUrl = openUrl;
	}

	public final String getUsername() {
		return username != null ? username : "";
	}

	public final String getType() {
		return type;
	}

	public final String getDescription() {
		return description;
	}

	public final String getPassword() {
		return password != null ? password : "";
	}

	public final String getCountLabel() {
		if (lastUpdate == 0L) {
			return Messages.getText(StringCipher.decode(""));
		}
		return String.valueOf(count);
	}

	public final int getCount() {
		return count;
	}

	public void performAction() {
		if (openFile) {
			UrlEncoder.openFile(filePath, false);
		}
		if (openUrl) {
			BrowserLauncher.openURL(url);
		}
	}

	public final String getLastUpdateText() {
		if (lastUpdate == 0L) {
			return StringCipher.decode("");
		}
		Date date;
		return DateUtil.isSameDay(date = new Date(lastUpdate)) ? (StringCipher.decode("")
				+ DateUtil.timeFormat.format(date)) :
				DateUtil.dateFormat.format(date) + StringCipher.decode("")
						+ DateUtil.timeFormat.format(date);
	}

	private String host;
	private String username;
	private String password;
	private String description;
	private String type = StringCipher.decode("");
	private boolean openFile = false;
	private boolean openUrl = false;
	private String filePath = "";
	private String url = "";
	private int count = 0;
	private long lastUpdate;
}
