/*
 * Parameter map filled at construction with boot time, uptime and free disk space.
 */
package app.analytics;

import android.os.SystemClock;

public class DeviceInfoCollector extends ParamMap {

	private int fallbackDiskSpace = 0;

	public DeviceInfoCollector() {
		// Boot time is the wall clock minus milliseconds since boot.
		put("bootTime", Long.valueOf(System.currentTimeMillis()
				- SystemClock.elapsedRealtime()));
		put("activeTime", Long.valueOf(SystemClock.elapsedRealtime()));
		put("freeDiskSpace", Integer.valueOf(readFreeDiskSpace()));
	}

	private int readFreeDiskSpace() {
		try {
			// Index 1 of the array is taken as free space; any failure, such as a short array,
			// yields 0.
			int[] diskSpaces = StorageUtil.getDiskSpaces();
			return diskSpaces[1];
		} catch (Throwable unused) {
			return 0;
		}
	}
}
