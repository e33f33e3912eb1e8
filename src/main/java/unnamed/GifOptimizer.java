package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes GIF images smaller by encoding them again, frames and delays kept, with the program's own encoder.
 */
final class GifOptimizer {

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

	/** Rewrites the GIF file encoded again, when that makes it smaller */
	static void optimize(File file) {
		byte[] bytes = FileUtils2.readFileBytes(file);
		if (bytes == null)
			return;
		byte[] optimized = optimize(bytes);
		if (optimized.length < bytes.length)
			FileUtils2.writeBytesSafely(file, optimized);
	}

	/**
	 * @return the GIF re-encoded by the program's own encoder, or the given bytes when they are no GIF it can read, when
	 *         the encoder would give its colours fewer shades or when they are no larger
	 */
	static byte[] optimize(byte[] bytes) {
		if (!isGif(bytes))
			return bytes;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
			AnimatedGifEncoder encoder = AnimatedGifEncoder.fromAnimation(new ImageReader(new ByteArrayInputStream(bytes)));
			encoder.encode(out);
			return encoder.isReduced() || out.size() >= bytes.length ? bytes : out.toByteArray();
		} catch (IOException e) {
			return bytes;
		} catch (RuntimeException e) {
			return bytes;
		}
	}

	private static boolean isGif(byte[] bytes) {
		return bytes.length >= 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
	}
}
