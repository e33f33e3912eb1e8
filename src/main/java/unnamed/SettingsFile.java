package unnamed;

import java.io.File;

public final class SettingsFile
{
	public static KeyCipher localizer;
	private String title;
	private String key;
	private LogLevel mode = LogLevel.DEFAULT;
	private Edition type = Edition.DEFAULT;
	private boolean encrypted;
	private long timestamp;
	private String note;
	private Edition overrideType;

	/**
	 * Sets the note for this settings file.
	 *
	 * @param note the note to set
	 */
	public final void setNote(final String note) {
		this.note = note;
	}

	/**
	 * Returns the type of this settings file.
	 *
	 * @return the type
	 */
	public final Edition getType() {
		return this.type;
	}

	/**
	 * Returns the note associated with this settings file.
	 *
	 * @return the note
	 */
	public final String getNote() {
		return this.note;
	}

	public final String getIcon() {
		return getNote();
	}

	/**
	 * Checks if the settings file is encrypted.
	 *
	 * @return {@code true} if the settings file is encrypted, {@code false} otherwise
	 */
	public final boolean isEncrypted() {
		return this.encrypted;
	}

	/**
	 * Sets the encryption status of the settings file.
	 *
	 * @param encrypted the encryption status of the settings file
	 */
	public final void setEncrypted(final boolean encrypted) {
		this.encrypted = encrypted;
	}

	/**
	 * Updates the timestamp of the settings file to the current system time.
	 */
	public final void touch() {
		this.timestamp = System.currentTimeMillis();
	}

	/**
	 * Returns the timestamp of this settings file.
	 *
	 * @return the timestamp in milliseconds since the Unix epoch
	 */
	public final long getTimestamp() {
		return this.timestamp;
	}

	private void setTitle(final String title) {
		this.title = ((title != null) ? title.trim() : null);
	}

	/**
	 * Retrieves the title of this settings file.
	 *
	 * @return the title
	 */
	public final String getTitle() {
		return this.title;
	}

	/**
	 * Retrieves the account's user name: a profile is titled with it.
	 *
	 * @return the title
	 */
	public final String getUsername() {
		return this.title;
	}

	/**
	 * Sets the key for the settings file.
	 *
	 * @param key the key for the settings file
	 */
	public final void setKey(final String key) {
		this.key = key;
	}

	/**
	 * Retrieves the key associated with this settings file.
	 *
	 * @return the key
	 */
	public final String getKey() {
		return this.key;
	}

	/**
	 * Retrieves the truncated key associated with this settings file.
	 *
	 * @return the first 16 characters if the key is longer than 16,
	 * otherwise the original key or null if the key is null
	 */
	public final String getTruncatedKey() {
		if (this.key != null && this.key.length() > 16) {
			Log.warning(StringDecoder.decode("") + this.title + StringDecoder.decode(""));
			return this.key.substring(0, 16);
		}
		return this.key;
	}

	/**
	 * Retrieves the effective type of the settings file.
	 *
	 * @return the overridden type if it is not null, otherwise the original type
	 */
	public final Edition getEffectiveType() {
		if (this.overrideType != null) {
			return this.overrideType;
		}
		return this.type;
	}

	/**
	 * Retrieves the mode associated with this settings file.
	 *
	 * @return the mode of the settings file
	 */
	public final LogLevel getMode() {
		return this.mode;
	}

	/**
	 * Sets the mode for the settings file.
	 *
	 * @param mode the mode to set
	 */
	public final void setMode(final LogLevel mode) {
		this.mode = mode;
	}

	/**
	 * Sets the override type for the settings file.
	 *
	 * @param overrideType the override type to set
	 */
	public final void setOverrideType(final Edition overrideType) {
		this.overrideType = overrideType;
	}

	/**
	 * Sets the type of the settings file.
	 *
	 * @param type the type to set
	 */
	public final void setType(final Edition type) {
		this.type = type;
	}

	/**
	 * Converts the settings file to a configuration node.
	 *
	 * @return the configuration node representing the settings file
	 */
	public final XmlNode toConfigNode() {
		if (SettingsFile.localizer == null) {
			Log2.fatal(StringDecoder.decode(""));
		}
		final XmlNode xmlNode = new XmlNode(StringDecoder.decode(""));
		if (this.encrypted) {
			xmlNode.addChild(StringDecoder.decode("")).setText(SettingsFile.localizer.encrypt(StringDecoder.decode("") + this.key));
		}
		xmlNode.addChild(StringDecoder.decode("")).setText(this.type.getName());
		xmlNode.addChild(StringDecoder.decode("")).setLongText(this.mode.getId());
		xmlNode.addChild(StringDecoder.decode("")).setText(this.note);
		xmlNode.addChild(StringDecoder.decode("")).setLongText(this.timestamp);
		return xmlNode;
	}

	/**
	 * Reads a settings file from the specified path.
	 *
	 * @param s The path of the settings file to read
	 * @return The SettingsFile object if the file is successfully read, null otherwise
	 */
	public static SettingsFile read(final String s) {
		return readFile(s, false);
	}

	/**
	 * Reads a settings file from the specified path.
	 *
	 * @param s The path of the settings file to read
	 * @return The SettingsFile object, also when the file could not be read
	 */
	public static SettingsFile readRequired(final String s) {
		return readFile(s, true);
	}

	/**
	 * Reads a settings file from the specified path.
	 *
	 * @param s The path of the settings file to read
	 * @param required Whether the object is returned even when the file could not be read
	 * @return The SettingsFile object, or null if reading failed and {@code required} is false
	 */
	private static SettingsFile readFile(final String s,
	                                     final boolean required) {
		final SettingsFile settingsFile;
		if (!(settingsFile = new SettingsFile()).load(s) && !required) {
			return null;
		}
		return settingsFile;
	}

	private void parseFields(final TokenReader tokenReader) {
		if (SettingsFile.localizer == null) {
			Log2.fatal(StringDecoder.decode(""));
		}
		while (tokenReader.within(StringDecoder.decode(""))) {
			if (tokenReader.isAt(StringDecoder.decode(""))) {
				final String decrypted;
				// the decrypted value carries a 5-character prefix before the key
				if ((decrypted = SettingsFile.localizer.decrypt(tokenReader.readString())).length() > 5) {
					this.key = decrypted.substring(5);
				}
				this.encrypted = true;
			}
			if (tokenReader.isAt(StringDecoder.decode(""))) {
				this.type = Edition.fromName(tokenReader.readString());
			}
			if (tokenReader.isAt(StringDecoder.decode(""))) {
				this.mode = LogLevel.fromId(tokenReader.readInt());
			}
			if (tokenReader.isAt(StringDecoder.decode(""))) {
				this.note = tokenReader.readString();
			}
			if (tokenReader.isAt(StringDecoder.decode(""))) {
				this.timestamp = tokenReader.readLong();
			}
			tokenReader.next();
		}
	}

	private boolean load(final String title) {
		this.setTitle(title);
		if (FileStore.hasFile(title)) {
			try {
				final File file;
				AppGlobals.settingsLog.log(StringDecoder.decode("") + (file = FileStore.resolveFile(title)) + StringDecoder.decode("") + file.exists() + StringDecoder.decode("") + file.length());
				if (FileUtils2.hasContent(file)) {
					final TokenReader tokenReader = new TokenReader(file);
					while (tokenReader.hasNext()) {
						if (tokenReader.isAt(StringDecoder.decode(""))) {
							this.parseFields(tokenReader);
							return true;
						}
						tokenReader.next();
					}
					return false;
				}
				return false;
			}
			catch (Exception ex) {
				Log2.logError(StringDecoder.decode("") + title, ex);
				return false;
			}
		}
		return false;
	}

	/**
	 * Checks if the settings file is valid.
	 *
	 * @return {@code true} if both title and key are set, {@code false} otherwise
	 */
	public final boolean isValid() {
		if (this.title != null && this.key != null) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the id this machine is known by to the server, as the application settings give it.
	 */
	public final String getMachineId() {
		return AppSettings.getString(StringDecoder.decode(""));
	}
}
