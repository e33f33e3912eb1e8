/*
 * Unpacks an archive read from one stream into a directory: a header, one chunk record per folder
 * and one entry per file are read in order, then each folder's data is read through a
 * decompressing stream and cut into files by size. Any failure during extraction is reported to
 * standard error and turns into a false result. The little-endian and zero-terminated readers read
 * through the caller's stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ArchiveExtractor {
	public static boolean extractArchive(InputStream in, File targetDir) {
		DataInputStream cabFIS = new DataInputStream(in);
		try {
			CabinetHeader ch = new CabinetHeader();
			try {
				ch.read(cabFIS);
			} catch (ReadException ee) {
				// Turning the read failure into an IOException lets the single catch below report
				// it like any other failure.
				throw new EOFException();
			}
			for (int i = 0; i < ch.folders.length; i += 1) {
				DataChunk dc = new DataChunk(ch);
				dc.read(cabFIS);
			}
			for (int i = 0; i < ch.files.length; i += 1) {
				FileEntry fe = new FileEntry(ch);
				fe.read(cabFIS);
			}
			// Data is read only after every header record, since all reads share one sequential
			// stream.
			for (int i = 0; i < ch.folders.length; i += 1) {
				DataInputStream folderIS = 
					new DataInputStream(new CompressedChunkStream(cabFIS));                             
				for (int k = 0; k < ch.folders[i].files.size(); ++k) {
					FileEntry fe = (FileEntry) ch.folders[i].files.get(k);
					FileOutputStream fo =
						new FileOutputStream(resolveEntry(targetDir, fe.fileName));
					// A file size of zero writes an empty file; a negative size throws and ends
					// extraction with false.
					byte [] buf = new byte[fe.fileSize];
					folderIS.readFully(buf);
					fo.write(buf);
					fo.close();
				}
				folderIS.close();
			}
			return true;
		} catch (Exception e) {
			System.err.println(StringDecoder.decode(""));
			e.printStackTrace();
			return false;
		}
	}

	public static String readCString(DataInputStream is) {
		try {
			int len = 0;
			byte[] buf = new byte[256];
			byte currByte;

			// The terminating zero byte is consumed but not stored; end of stream raises
			// EOFException through sneakyThrow.
			while ((currByte = is.readByte ()) != 0) {
				buf[len++] = currByte;
			}
			return new String(buf,0,len);
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}
	public static int readInt32LE(DataInputStream is) {
		try {
			int currByte;

			int v = 0;
			currByte = is.readByte();
			// readByte is signed, so masking keeps a byte such as 0xFF as 255 instead of -1.
			currByte = currByte & 0xff;
			v = v + currByte;
			currByte = is.readByte();
			currByte = currByte & 0xff;
			v = v + (currByte<<8);
			currByte = is.readByte();
			currByte = currByte & 0xff;
			v = v + (currByte<<16);
			currByte = is.readByte();
			currByte = currByte & 0xff;
			// Bytes 01 02 00 00 give 0x0201 = 513; a last byte of 0x80 or more makes the result
			// negative.
			v = v + (currByte<<24);
			return v;
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}
	public static int readInt16LE(DataInputStream is) {
		try {
			int currByte;
			int v = 0;
			currByte = is.readByte();
			currByte = currByte & 0xff;
			v = v + currByte;
			currByte = is.readByte();
			currByte = currByte & 0xff;
			v = v + (currByte<<8);
			// Result is always 0 to 65535.
			return v;
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	// resolves an entry name against the target directory, keeping it inside that directory
	private static File resolveEntry(File targetDir, String name) throws IOException {
		File out = new File(targetDir, name);
		// A null directory falls back to the working directory's canonical path.
		String base = (targetDir == null ? new File("") : targetDir).getCanonicalPath();
		// The trailing separator stops a sibling such as "out2" from passing a prefix check
		// against "out".
		if (!base.endsWith(File.separator)) {
			base += File.separator;
		}
		if (!out.getCanonicalPath().startsWith(base)) {
			throw new IOException("Entry outside target directory: " + name);
		}
		return out;
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original checked exception propagates; the
		// return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
