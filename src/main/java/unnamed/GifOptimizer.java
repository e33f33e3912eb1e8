package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes GIF images smaller without changing how they look, by leaving out their comment blocks.
 */
final class GifOptimizer {

	private static final int EXTENSION = 0x21;
	private static final int IMAGE = 0x2C;
	private static final int TRAILER = 0x3B;
	private static final int COMMENT = 0xFE;

	/** Whether the file starts with the GIF signature */
	static boolean isGif(File file) {
		byte[] header = new byte[3];
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			int read = 0;
			while (read < header.length) {
				int count = in.read(header, read, header.length - read);
				if (count < 0)
					return false;
				read += count;
			}
			return isGif(header);
		} catch (IOException e) {
			return false;
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {}
		}
	}

	/** Rewrites the GIF file without its comment blocks, when that makes it smaller */
	static void optimize(File file) {
		byte[] bytes = FileUtils2.readFileBytes(file);
		if (bytes == null)
			return;
		byte[] optimized = optimize(bytes);
		if (optimized.length < bytes.length)
			FileUtils2.writeBytesSafely(file, optimized);
	}

	/** @return the GIF image without its comment blocks, or the given bytes when they are no well-formed GIF */
	static byte[] optimize(byte[] bytes) {
		if (!isGif(bytes) || bytes.length < 13)
			return bytes;

		ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
		int pos = 13;
		int packed = bytes[10] & 0xFF;
		if ((packed & 0x80) != 0)
			pos += 3 * (1 << ((packed & 0x07) + 1));
		if (pos > bytes.length)
			return bytes;
		out.write(bytes, 0, pos);

		while (pos < bytes.length) {
			int start = pos;
			int type = bytes[pos] & 0xFF;
			if (type == TRAILER) {
				out.write(TRAILER);
				return out.toByteArray();
			} else if (type == EXTENSION) {
				if (pos + 2 > bytes.length)
					return bytes;
				int label = bytes[pos + 1] & 0xFF;
				pos = skipSubBlocks(bytes, pos + 2);
				if (pos < 0)
					return bytes;
				if (label != COMMENT)
					out.write(bytes, start, pos - start);
			} else if (type == IMAGE) {
				if (pos + 11 > bytes.length)
					return bytes;
				int imagePacked = bytes[pos + 9] & 0xFF;
				pos += 10;
				if ((imagePacked & 0x80) != 0)
					pos += 3 * (1 << ((imagePacked & 0x07) + 1));
				pos = skipSubBlocks(bytes, pos + 1);
				if (pos < 0)
					return bytes;
				out.write(bytes, start, pos - start);
			} else {
				return bytes;
			}
		}
		return bytes;
	}

	private static boolean isGif(byte[] bytes) {
		return bytes.length >= 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
	}

	/** @return the position after the data sub-blocks starting at pos and their terminator, or -1 when they run past the end */
	private static int skipSubBlocks(byte[] bytes, int pos) {
		while (pos < bytes.length) {
			int size = bytes[pos] & 0xFF;
			pos += 1 + size;
			if (size == 0)
				return pos;
		}
		return -1;
	}
}
