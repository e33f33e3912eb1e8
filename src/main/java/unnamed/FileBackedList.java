package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

/** The paths of a folder's listed files, kept one a line in the folder's list file. */
final class FileBackedList extends ArrayList {
	private final File file;

	FileBackedList(String folder) {
		this.file = new File(folder, StringDecoder.decode(""));
	}

	final File getFile() {
		return file;
	}

	/** Reads the listed paths, when the list file exists */
	final void read() throws IOException {
		if (!file.isFile())
			return;
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		try {
			String line;
			while ((line = in.readLine()) != null)
				if (line.length() != 0 && !contains(line))
					add(line);
		} finally {
			in.close();
		}
	}

	/** Lists the folder's supported files that are not listed yet */
	final void addUnlistedFiles(File folder) {
		File[] files = folder.listFiles(FileUtils.SUPPORTED_FILTER);
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++)
			if (!contains(files[i].getPath()))
				add(files[i].getPath());
	}

	final void write() throws IOException {
		PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
		try {
			for (int i = 0; i < size(); i++)
				out.println(get(i));
		} finally {
			out.close();
		}
	}
}
