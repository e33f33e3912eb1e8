package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class FileCopier
{
	public static boolean downloadZip(final URL url, final File toDir) {
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) url.openConnection();
			return extractZip(con.getInputStream(), toDir);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				con.disconnect();
			} catch (Exception ex) {}
		}
	}
	
	private static boolean extractZip(final InputStream in, final File toDir) {
		try {
			final ZipInputStream zin = new ZipInputStream(Streams.buffered(in));
			ZipEntry entry = null;
			while ((entry = zin.getNextEntry()) != null) {
				// skip entries that would land outside the target directory
				if (!new File(toDir, entry.getName()).getCanonicalPath().startsWith(toDir.getCanonicalPath() + File.separator)) {
					continue;
				}
				if (entry.isDirectory()) {
					final File file = new File(toDir, entry.getName());
					file.mkdirs();
				}
				else {
					final File to = new File(toDir, entry.getName());
					if ((FileUtils2.hasExtension(to, StringDecoder.decode("")) && !OsInfo.isWindows()) || (FileUtils2.hasExtension(to, StringDecoder.decode("")) && !OsInfo.isLinux())) {
						continue;
					}
					to.getParentFile().mkdirs();
					final OutputStream out = Streams.bufferedOutput(new FileOutputStream(to));
					final byte[] buf = new byte[512];
					int len;
					while ((len = zin.read(buf, 0, 512)) != -1) {
						out.write(buf, 0, len);
					}
					out.flush();
					out.close();
				}
			}
			zin.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static byte[] readUrl(final String url) {
		try {
			final InputStream in = new URL(url).openStream();
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] buffer = new byte[512];
			int len;
			while ((len = in.read(buffer, 0, 512)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static byte[] readResource(final String res) {
		return readResourceAt(res);
	}
	
	private static byte[] readResourceAt(final String res) {
		final String zipfile = res.substring(0, res.indexOf(StringDecoder.decode("")));
		final String entry = res.substring(res.indexOf(StringDecoder.decode("")) + 2);
		return readResourceFromFile(zipfile, entry);
	}
	
	private static byte[] readResourceFromFile(final String zipFile, final String entry) {
		return readEntryBytes(new File(zipFile), entry);
	}
	
	public static byte[] readEntry(final File zip, final String entry) {
		return readEntryBytes(zip, entry);
	}
	
	private static byte[] readEntryBytes(final File zip, final String entry) {
		if (entry == null || entry.length() == 0) {
			return null;
		}
		InputStream zin = null;
		try {
			zin = openEntry(zip, entry);
			if (zin == null) {
				return null;
			}
			final byte[] buffer = new byte[512];
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			int len;
			while ((len = zin.read(buffer, 0, 512)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toByteArray();
		} catch (Exception e) {
			System.err.println(StringDecoder.decode("") + zip + StringDecoder.decode("") + entry + ":");
			e.printStackTrace();
			return null;
		} finally {
			try {
				zin.close();
			} catch (Exception ex) {}
		}
	}
	
	private static InputStream openEntry(final File zip, final String entry) throws IOException {
		return openZipEntry(zip.toString(), entry, true);
	}
	
	public static InputStream openZipEntry(final String zipFile, final String entry, final boolean logNotFound) throws IOException {
		return findZipEntry(new FileInputStream(zipFile), entry, logNotFound ? (StringDecoder.decode("") + entry + StringDecoder.decode("") + zipFile) : null);
	}
	
	private static InputStream findZipEntry(final InputStream in, final String entryName, final String notFoundMsg) throws IOException {
		if (entryName == null || entryName.length() == 0) {
			return null;
		}
		final ZipInputStream zin = new ZipInputStream(Streams.buffered(in));
		ZipEntry entry = null;
		while ((entry = zin.getNextEntry()) != null) {
			if (!entry.isDirectory() && entry.getName().equalsIgnoreCase(entryName)) {
				return zin;
			}
		}
		if (notFoundMsg != null) {
			Log.error(notFoundMsg);
		}
		return null;
	}
}
