package unnamed;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Deletes expired log files based on a configured number of days and the
 * date contained in each log file's name.
 */
public final class LogCleaner {
    
    /**
     * Deletes all expired log files, returning the number of files deleted.
     */
    public static int deleteExpiredFiles() {
        int deleted = 0;
        Long[] fileDates = collectFileDates();
        for (long fileDate : fileDates) {
            int daysToExpire = Math.max(0,
                AppSettings.getInt(StringDecoder.decode(""), 3));
            int fileAge = (int) ((Version.currentTime() - fileDate) / 1000 / 60 / 60 / 24);
            if (fileAge >= daysToExpire) {
                File[] files = findFilesByDate(fileDate);
                for (File file : files) {
                    Log.debug(StringDecoder.decode("") + file + " (" +
                        fileAge + StringDecoder.decode("") + daysToExpire + ")");
                    file.delete();
                    deleted++;
                }
            }
        }
        return deleted;
    }
    
    /**
     * Finds files that match the given log file time.
     */
    private static File[] findFilesByDate(long fileDate) {
        List found = new ArrayList();
        File configFolder = AppPaths2.getFile(StringDecoder.decode(""));
        File[] files = configFolder.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    long time = parseFileDate(file);
                    if (time > 0 && time == fileDate) found.add(file);
                }
                catch (Exception e) {
                    Log.error(StringDecoder.decode(""), e);
                }
            }
        }
        return (File[]) found.toArray(new File[0]);
    }
    
    /**
     * Parses the date contained in the given file's name; -1 if the name is not
     * a log file name, -2 if the date cannot be parsed.
     */
    private static long parseFileDate(File file) {
        String fileName = file.getName();
        String fileDate = null;
        if (fileName.startsWith(StringDecoder.decode(""))) {
            fileDate = fileName.substring(
                fileName.indexOf("_") + 1, fileName.lastIndexOf("."));
        } else if (fileName.startsWith(StringDecoder.decode(""))) {
            fileDate = fileName.substring(fileName.indexOf("_") + 1,
                fileName.lastIndexOf("_"));
        } else if (fileName.startsWith(StringDecoder.decode(""))) {
            fileDate = fileName.substring(fileName.indexOf("_") + 1,
                fileName.lastIndexOf("."));
        } else {
            return -1;
        }
        try {
            return DateUtil.dayFormat.parse(fileDate).getTime();
        } catch (ParseException pe) {
            return -2; // couldn't parse... can't delete
        }
    }
    
    /**
     * Collects the distinct dates of the log files, sorted.
     */
    private static Long[] collectFileDates() {
        List dates = new ArrayList();
        File configFolder = AppPaths2.getFile(StringDecoder.decode(""));
        File[] files = configFolder.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    String fileName = file.getName();
                    String fileDate = null;
                    if (fileName.startsWith(StringDecoder.decode(""))) {
                        fileDate = fileName.substring(fileName.indexOf("_") + 1,
                            fileName.lastIndexOf("."));
                    } else if (fileName.startsWith(StringDecoder.decode(""))) {
                        fileDate = fileName.substring(fileName.indexOf("_") + 1,
                            fileName.lastIndexOf("_"));
                    } else if (fileName.startsWith(StringDecoder.decode(""))) {
                        fileDate = fileName.substring(fileName.indexOf("_") + 1,
                            fileName.lastIndexOf("."));
                    } else {
                        continue;
                    }
                    try {
                        long time = DateUtil.dayFormat.parse(fileDate).getTime();
                        if (time != -1 && !dates.contains(time)) dates.add(time);
                    } catch (ParseException pe) {/* ignore */}
                } catch (Exception e) {
                    Log.error(StringDecoder.decode(""), e);
                }
            }
        }
        // sort 'em.
        Collections.sort(dates, new LongComparator());
        return (Long[]) dates.toArray(new Long[0]);
    }
}
