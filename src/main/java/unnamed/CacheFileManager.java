package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * The cache manager
 */
public final class CacheFileManager {
	/**
	 * The session that is being cached
	 */
	private Session2 cacheContext;

	/**
	 * The report runner
	 */
	private ReportRunner reportRunner;

	/**
	 * The callback handler
	 */
	private CacheCallback callback;

	/**
	 * The current signature
	 */
	CategoryPath mergedSignature;

	/**
	 * The signature as read from the cache
	 */
	private CategoryPath rootSignature;

	/**
	 * Creates a new cache manager
	 * 
	 * @param mapReport the report runner
	 * @param cacheContext the session
	 * @param callback the cache callback to use
	 */
	public CacheFileManager(
			final ReportRunner mapReport, final Session2 cacheContext,
			final CacheCallback callback) {
		this.reportRunner = mapReport;
		this.cacheContext = cacheContext;
		this.callback = callback;
	}

	/**
	 * Loads the cache. Returns false in case of errors.
	 * 
	 * @return <code>true</code> if the cache was successfully loaded
	 */
	public final boolean loadCache() {
		File cf = cacheFile();
		TaskHandle task = new TaskHandle(AppGlobals.taskMonitor,
				StringDecoder.decode("")
				+ cf.length() + ")");

		debug(StringDecoder.
				decode("/W+l16PGDrxQCaQnnb+X+DTzSGqvC9Nv") + cf.length());

		try {
			if (cf.isFile() && (cf.length() > 0)) {
				TokenReader trd = new TokenReader(cf);
				while (trd.hasNext()) {
					if (trd.isStartOf(StringDecoder.decode(""))) {
						parseSection(trd);
					}
					else {
						trd.next();
					}
				}
			}
		}
		catch (Exception e) {
			Log2.logWithDetail(
					StringDecoder.decode(
					""),
					e, StringDecoder.
					decode("QghxPPAKD6A=") + FileUtils2.fileSummary(cf));
			cf.delete();
			return false;
		}
		finally {
			task.finished();
		}

		return true;
	}

	/**
	 * Parses the cache section
	 * 
	 * @param xr the xml reader
	 * 
	 * @return <code>true</code> if the parsing completed successfully
	 */
	final boolean parseSection(
			final TokenReader xr) {
		if (xr.isStartOf(StringDecoder.decode(""))) {
			while (xr.hasMoreIn(StringDecoder.decode(""))) {
				if (xr.isStartOf(StringDecoder.decode(
						""))) {
					String role = null;
					while (xr.hasMoreIn(
							StringDecoder.decode(""))) {
						if (xr.isStartOf(StringDecoder.decode(
								""))) {
							role = xr.readText();
						}
						else if (xr.isStartOf(StringDecoder.decode(
								""))) {
							ImageFlag flag =
								ImageFlag.forRole(role);
							if (flag == null) {
								throw new NullPointerException(
									StringDecoder.decode(
										""));
							}
							while (xr.hasMoreIn(
									StringDecoder.decode(""))) {
								if (xr.isStartOf(StringDecoder.
										decode("OE/oCUw54EI="))) {
									if (xr.hasAttribute(
											StringDecoder.
											decode("L/3vZGOg0/5ln1LzBICieg=="),
											StringDecoder.
											decode(
													"s/Kki16C8K/i7MBV1loNkw=="))) {
										// Entry
										int count = -1;
										String imgUrl = null;
										CategoryPath sig = null;
										boolean merge = false;

										while (xr.
												hasMoreIn(StringDecoder.
														decode("OE/oCUw54EI="))) {
											if (xr.isStartOf(StringDecoder.decode(
													""))) {
												count = xr.readInt();
											}
											else if (xr.isStartOf(StringDecoder.decode(
													""))) {
												imgUrl = xr.readText();
											}
											else if (xr.isStartOf(StringDecoder.decode(
													""))) {
												sig = new CategoryPath(
														xr.readText());
											}
											else if (xr.isStartOf(StringDecoder.decode(
													""))) {
												merge = xr.readBoolean();
											}
											else {
												xr.next();
											}
										}

										if ((imgUrl != null) &&
												(imgUrl.length() > 0)) {
											if (!cacheContext.isActive()) {
												return false;
											}
											CacheEntry entry =
												cacheContext.getTab(imgUrl);
											if (entry != null) {
												if (flag == null) {
													throw new NullPointerException(
														StringDecoder.decode(
															""));
												}
												if (!merge) {
													entry.setFlag(flag, true);
													entry.setCount(flag, count);
													entry.setSignature(flag, sig);
												}
												else {
													entry.clearFlag(flag);
													entry.clearCount(flag);
													entry.clearSignature(flag);
												}

												mergedSignature =
													CategoryPath.combine(
														mergedSignature, sig);
											}
											else {
												WarningLog.logWarning(StringDecoder.
														decode("aXus/E1LjNGm/3BivRHwvclApAx7ail"
																+ "gr3hJQ2/qBxN/wn1WbayELuGm99D1tpPg"
																+ "XdBx7zY+EWM=")
																+ imgUrl);
											}
										}
									}
								}
								xr.next();
							}
						}
						else {
							xr.next();
						}
					}
				}
				else if (xr.isStartOf(StringDecoder.decode(
						""))) {
					rootSignature =
						new CategoryPath(xr.readText());
					mergedSignature = CategoryPath.combine(
							mergedSignature, rootSignature);
				}
				else {
					xr.next();
				}
			}
		}

		return true;
	}

	/**
	 * Call this after the refresh. Normalizes the dates and then saves the
	 * cache on a background thread
	 */
	public final void finish() {
		// Normalize the dates
		normalizeDates();
		if (!cacheContext.isActive()) {
			return;
		}

		// Persist the settings and dates
		ThreadUtils.startMinPriorityThread(StringDecoder.decode(
				""),
			new CacheSaveTask(this));
	}

	/**
	 * Saves the cache
	 */
	final void saveCache() {
		File cf = cacheFile();
		int step = 0;

		try {
			if (!cacheContext.isActive()) {
				return;
			}

			TaskHandle task = new TaskHandle(AppGlobals.taskMonitor,
					StringDecoder.decode(""));

			XmlWriter wrt = new XmlWriter(cf);

			wrt.startElement(StringDecoder.decode(""));
			wrt.startElement(StringDecoder.decode(""));

			wrt.startElement(StringDecoder.decode(
					""));
			step = 1;

			ImageFlag[] flags = ImageFlag.getFlags();
			for (ImageFlag flag : flags) {
				step = 2;
				if (flag.getRole() != null) {
					wrt.startElement(StringDecoder.
							decode("i1S82+85ArE+W7dq+V+Zow=="));
					wrt.writeTextElement(StringDecoder.
							decode("bl5TGdRnQCNRHUIKOKveBQ=="),
							flag.getRole());
					wrt.startElement(StringDecoder.
							decode("5XzuWUpd3rk="));
					step = 3;

					CacheEntry[] entries =
						cacheContext.getChannelStore().getEntries();
					for (CacheEntry entry : entries) {
						step = 4;
						if (!cacheContext.isActive()) {
							wrt.abort();
							return;
						}
						if (entry.hasFlag(flag)) {
							wrt.beginElement(StringDecoder.decode(""));
							wrt.addAttribute(
									StringDecoder.
									decode("L/3vZGOg0/5ln1LzBICieg=="),
									StringDecoder.
									decode("s/Kki16C8K/i7MBV1loNkw=="));
							wrt.finishStartTag();

							wrt.writeIntElement(StringDecoder.
									decode("i1S82+85ArEYl6HKZYcLwQ=="),
									entry.getCount(flag));
							wrt.writeTextElement(StringDecoder.
									decode("s/Kki16C8K+7JjWz3MdZXQ=="),
									entry.getUrl());
							wrt.writeTextElement(StringDecoder.
									decode("8ZmO95QmyhFHilcGYETvMA=="),
									entry.getSignatureText(flag));

							wrt.endElement(StringDecoder.
									decode("OE/oCUw54EI="));
						}
						step = 5;
					}
					wrt.endElement(StringDecoder.
							decode("5XzuWUpd3rk="));
					step = 6;
					wrt.endElement(StringDecoder.
							decode("i1S82+85ArE+W7dq+V+Zow=="));
				}
			}

			step = 7;
			wrt.endElement(StringDecoder.
					decode("i1S82+85ArHCUXbryR90kA=="));

			// The signatures
			if (rootSignature != null) {
				wrt.writeTextElement(StringDecoder.
						decode("8ZmO95QmyhFHRcvh4wEzlw=="),
						rootSignature.getString());
			}

			wrt.endElement(StringDecoder.
					decode("i19tBPV3fDU="));

			wrt.endElement(StringDecoder.
					decode("Ep2atUhw7Jo="));

			step = 8;
			wrt.done();

			task.finished();
		}
		catch (Exception e) {
			boolean fs = false;
			if (e instanceof IOException) {
				IOException ioe = (IOException) e;
				if (StringUtil.containsText(ioe.getMessage(),
						StringDecoder.
						decode("1AqjSJSkFG5wyB8pDzomA2YdB/lKMHAF"))) {
					fs = true;
				}
			}
			if (!fs) {
				Log2.logError(
						StringDecoder.decode(
								"")
						+ step, e);
			}
		}
	}

	/**
	 * Starts the cache sync request
	 */
	public final void requestSync() {
		TaskHandle task = new TaskHandle(AppGlobals.taskMonitor,
				StringDecoder.decode("")
				+ ((mergedSignature == null) ?
						StringDecoder.decode("") :
							StringDecoder.decode(""))
				+ ")");

		if (!cacheContext.isActive()) {
			return;
		}
		debug(StringDecoder.decode("")
				+ mergedSignature);
		reportRunner.buildMessage(
			mergedSignature).execute(
				callback, new ErrorHandler(this));
		task.finished();
	}

	/**
	 * Clears cache
	 */
	public final void clear() {
		mergedSignature = null;
	}

	/**
	 * Method for diagnostic messages at production
	 * 
	 * @param msg the message
	 */
	final void log(final String msg) {
		AppGlobals.logger.log(msg + " ("
				+ cacheContext.getProfileName() + ")");
	}

	/**
	 * Method for diagnostic messages during testing
	 * 
	 * @param msg the message
	 */
	private void debug(final String msg) {
		AppGlobals.logger.debug(msg + " ("
				+ cacheContext.getProfileName() + ")");
	}

	/**
	 * Returns the file used by this cache
	 * 
	 * @return the file
	 */
	private File cacheFile() {
		return cacheContext.getFileLocator().getFile(
			AppPaths.CACHE_FILE, null);
	}

	/**
	 * Clears the older of paired flags on every entry
	 */
	private void normalizeDates() {
		CacheEntry[] entries = cacheContext.getChannelStore().getEntries();
		for (CacheEntry entry : entries) {
			if (!cacheContext.isActive()) {
				return;
			}

			if (entry.hasFlag(ImageFlag.PRIMARY) &&
					entry.hasFlag(ImageFlag.SECONDARY)) {
				Date firstDate =
					DateUtil.parseDate(
						entry.getSignatureText(ImageFlag.PRIMARY));
				Date secondDate =
					DateUtil.parseDate(
						entry.getSignatureText(ImageFlag.SECONDARY));

				if ((firstDate != null) && (secondDate != null)) {
					debug(StringDecoder.decode(
							"") +
							entry.getUrl());

					if (firstDate.after(secondDate)) {
						entry.clearFlag(
								ImageFlag.SECONDARY);
						entry.clearCount(
								ImageFlag.SECONDARY);
						entry.clearSignature(
								ImageFlag.SECONDARY);
					}
					if (secondDate.after(firstDate)) {
						entry.clearFlag(
								ImageFlag.PRIMARY);
						entry.clearCount(
								ImageFlag.PRIMARY);
						entry.clearSignature(
								ImageFlag.PRIMARY);
					}
				}
			}

			if (entry.hasFlag(ImageFlag.LEADING) &&
					entry.hasFlag(ImageFlag.FOLLOWING)) {
				Date firstDate =
					DateUtil.parseDate(
						entry.getSignatureText(ImageFlag.LEADING));
				Date secondDate =
					DateUtil.parseDate(
						entry.getSignatureText(ImageFlag.FOLLOWING));

				debug(StringDecoder.decode("")
						+ entry.getUrl());

				if ((firstDate != null) && (secondDate != null)
						&& firstDate.after(secondDate)) {
					entry.clearFlag(
							ImageFlag.FOLLOWING);
					entry.clearCount(
							ImageFlag.FOLLOWING);
					entry.clearSignature(
							ImageFlag.FOLLOWING);
				}
			}
		}
	}
}
