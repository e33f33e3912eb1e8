package unnamed;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import lombok.SneakyThrows;

/**
 * Represents an HTTP response. Connects to the target URL, reads the
 * response headers and body, handles chunked transfer encoding and
 * gzip decompression, and records timing and byte-count metrics.
 */
public class HttpResponse extends BaseDocument
{
	protected String firstLine;


	// protected constructor for subclasses
	protected HttpResponse() {}


	/**
	 * Sends the HTTP request described by {@code request} to its target
	 * URL and reads the response. The response status line, headers, and
	 * body are stored internally. Chunked transfer encoding and gzip
	 * compression are handled if indicated by the response headers.
	 *
	 * @param request the HTTP request to issue
	 */
	@SneakyThrows
	public HttpResponse(HttpRequest request)
	{
		// log request
		request.log(StringDecoder.decode(""));
		long startTime = System.currentTimeMillis();

		LineConnection lineConnection = null;
		try	{
			// create http connection
			lineConnection = new LineConnection(request.getTargetUrl());

			// connect to server
			lineConnection.connect();

			// issue http request
			lineConnection.sendRequest(request.getRequestText());

			// receive http response first line
			firstLine = lineConnection.readLine();

			// receive http response headers
			PropertyList responseHeaders = new PropertyList();
			String s;
			while ((s = lineConnection.readLine()).length() > 0)
				responseHeaders.addLine(s);
			setTextBuffer(responseHeaders); // store headers in document's text buffer

			// get content input
			InputStream contentInput = lineConnection.getInputStream();

			// log header value
			request.log(StringDecoder.decode("") + responseHeaders.getProperty(StringDecoder.decode("")));

			// wrap content in a chunked stream if indicated by the headers
			if (responseHeaders.getProperty(StringDecoder.decode(""), "").contains(StringDecoder.decode(""))) {
				contentInput = new ChunkedInputStream(contentInput);
			}

			// decompress content if indicated by the headers
			if (responseHeaders.matchesProperty(StringDecoder.decode(""), StringDecoder.decode(""))) {
				contentInput = new GZIPInputStream(contentInput);
			}

			// wrap content with byte counter
			CountingInputStream countingInputStream = new CountingInputStream(contentInput);

			request.log(StringDecoder.decode(""));

			// read content
			readContent(countingInputStream);

			// log number of bytes read
			request.log(StringDecoder.decode("") + countingInputStream.getCount());

			// close content reader
			countingInputStream.close();
		} finally {
			lineConnection.disconnect();
		}

		// log load time
		long loadTime = System.currentTimeMillis() - startTime;
		request.log(StringDecoder.decode("") + Format2.formatShort(loadTime));
	}


	/**
	 * Reads the response body from the given input stream and stores
	 * its bytes as the content buffer.
	 *
	 * @param inputStream the stream from which to read the response body
	 */
	public void readContent(InputStream inputStream)
	{
		contentText = TextBytes.readAll(inputStream);
	}



	//---properties---

	/**
	 * Returns the HTTP status line (first line of the response).
	 *
	 * @return the first line of the HTTP response
	 */
	@Override
	public final String getFirstLine()
	{
		return firstLine;
	}


	/**
	 * Extracts and returns the HTTP status code from the first line
	 * of the response. Returns -1 if the status line does not begin
	 * with the expected prefix or the status code cannot be parsed.
	 *
	 * @return the three-digit HTTP status code, or -1 on failure
	 */
	public final int getStatusCode()
	{
		try {
			if (!firstLine.startsWith(StringDecoder.decode("")))
				return -1;
			else {
				return Integer.parseInt(firstLine.substring(9, 12));
			}
		}
		catch (Exception e) {
			return -1;
		}
	}
}
