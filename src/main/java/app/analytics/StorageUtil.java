package app.analytics;

import android.os.Environment;
import android.os.StatFs;

/**
 * The space of the data partition, in MB: [0] total, [1] free.
 */
public final class StorageUtil {

    public static int[] getDiskSpaces() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long mb = 1024L * 1024L;
        return new int[] {(int) (stat.getTotalBytes() / mb), (int) (stat.getAvailableBytes() / mb)};
    }
}
