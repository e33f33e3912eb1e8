package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class FileUtils3 {
    public static String[] listEntryNames() {
        List names = new ArrayList();
        File userDir =
            AppPaths2.getFile(StringDecoder.decode(""));
        File fallbackDir =
            AppPaths2.getFile(StringDecoder.decode(""));

        File[] sources =
            new File[]{userDir, fallbackDir};
        File[] dirs = sources;

        for (int i = 0, n = dirs.length; i < n; i++) {
            File[] subDirs = dirs[i].listFiles();
            for (int j = 0, m = subDirs.length; j < m; j++) {
                File entryDir = subDirs[j];
                try {
                    ProfileConfig config = new ProfileConfig(entryDir);
                    names.add(config.getCertFilePath());
                } catch (Exception e) {
                    System.err.println(StringDecoder.decode(""));
                    e.printStackTrace();
                }
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    public static File parentFileOf(String path) {
        if (FileUtils2.isUrl(path)) {
            String defaultParent =
                StringDecoder.decode("");
            String parentPath =
                path.substring(0, path.indexOf(defaultParent));
            return new File(parentPath);
        } else {
            return new File(path).getParentFile();
        }
    }
}
