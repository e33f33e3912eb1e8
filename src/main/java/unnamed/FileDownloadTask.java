package unnamed;

import java.io.File;

/**
 * Downloads a single file in a background thread, saving to a
 * specified destination file.
 *
 * <p>Any download errors are appended to the owning script runner's
 * output via {@link #onError(String, String)}.</p>
 */
final class FileDownloadTask extends FileDownloadThread
{
	private ScriptRunner console;



	/**
	 * Creates a new file download task for a single file.
	 *
	 * @param console The script runner through which download results are reported back.
	 * @param url The URL of the file to download.
	 * @param destinationFile The local file to save the download to.
	 */
	FileDownloadTask(ScriptRunner console, String url, File destinationFile)
	{
		super(url, destinationFile);

		this.console = console;
	}



	/**
	 * Reports a download failure to the script runner's output.
	 *
	 * @param url The URL that failed to download.
	 * @param errorMessage A textual description of the error.
	 */
	@Override
	public final void onError(String url, String errorMessage)
	{
		console.output.append(StringDecoder.decode("") + errorMessage + StringDecoder.decode("") + url + StringDecoder.decode(""));
	}
}
