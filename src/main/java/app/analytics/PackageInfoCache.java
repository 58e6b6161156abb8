/*
 * Process-wide singleton that lazily loads this app's PackageInfo, with signatures, and serves
 * version, install times, signature and related app details. Every getter takes a Context and
 * returns a fixed fallback when the context is null or a call fails, catching any Throwable.
 * Loading is synchronized, so concurrent first calls fetch only once. After a successful load, the
 * cached info is reused even if a different context is passed.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.File;

public class PackageInfoCache {
	/**
	 * Volatile so that the double-checked locking in getInstance sees a fully built instance.
	 */
	private static volatile PackageInfoCache instance;
	private PackageInfo packageInfo;

	private PackageInfoCache() {
		packageInfo = null;
	}

	public static PackageInfoCache getInstance() {
		if (instance == null) {
			synchronized (PackageInfoCache.class) {
				if (instance == null) {
					instance = new PackageInfoCache();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns true when the info is already cached or fetched now, and false if the lookup threw.
	 * A failure leaves the field null, so the next call retries.
	 */
	private synchronized boolean loadPackageInfo(Context context) {
		try {
			if (packageInfo == null) {
				packageInfo = context.getPackageManager().getPackageInfo(
						context.getPackageName(), PackageManager.GET_SIGNATURES);
			}
			return true;
		} catch (Throwable ignore) {
			return false;
		}
	}

	/**
	 * A null context gives null and an exception gives an empty string. The name comes from the
	 * context, not from the cached info.
	 */
	public String getPackageName(Context context) {
		if (context == null)
			return null;
		try {
			loadPackageInfo(context);
			return context.getPackageName();
		} catch (Throwable ignore) {
		}
		return "";
	}

	/**
	 * Returns -1 for a null context or a failed load.
	 */
	public int getVersionCode(Context context) {
		if (context == null)
			return -1;
		try {
			if (!loadPackageInfo(context)) {
				return -1;
			}
			return packageInfo.versionCode;
		} catch (Throwable ignore) {
		}
		return -1;
	}

	public String getVersionName(Context context) {
		if (context == null)
			return "unknown";
		try {
			if (!loadPackageInfo(context)) {
				return "unknown";
			}
			return packageInfo.versionName;
		} catch (Throwable ignore) {
		}
		return "unknown";
	}

	public long getFirstInstallTime(Context context) {
		if (context == null)
			return -1;
		try {
			if (!loadPackageInfo(context)) {
				return -1;
			}
			// firstInstallTime exists only from Gingerbread on, so older platforms get -1.
			if (VersionUtil.isAtLeast(Build.VERSION_CODES.GINGERBREAD)) {
				return packageInfo.firstInstallTime;
			}
		} catch (Throwable ignore) {
		}
		return -1;
	}

	public long getLastUpdateTime(Context context) {
		if (context == null)
			return -1;
		try {
			if (!loadPackageInfo(context)) {
				return -1;
			}
			if (VersionUtil.isAtLeast(Build.VERSION_CODES.GINGERBREAD)) {
				return packageInfo.lastUpdateTime;
			}
		} catch (Throwable ignore) {
		}
		return -1;
	}

	/**
	 * Size in bytes of the file at the application's sourceDir, or -1 if reading throws.
	 * File.length gives 0 for a missing file.
	 */
	public long getApkSize(Context context) {
		if (context == null)
			return -1;
		long result = -1;
		try {
			loadPackageInfo(context);
			String sourceDir = context.getApplicationInfo().sourceDir;
			result = new File(sourceDir).length();
		} catch (Throwable ignore) {

		}
		return result;
	}

	public String getSignatureText(Context context) {
		if (context == null)
			return null;
		try {
			if (!loadPackageInfo(context)) {
				return null;
			}
			Signature[] signs = packageInfo.signatures;
			// Only the first signature is returned, in its hex character form. An empty array
			// gives null.
			if (signs.length < 1)
				return null;
			StringBuffer buffer = new StringBuffer();
			buffer.append(signs[0].toCharsString());
			return buffer.toString();
		} catch (Throwable ignore) {
		}
		return null;
	}

	public String getAppLabel(Context context) {
		if (context == null)
			return null;
		try {
			loadPackageInfo(context);
			ApplicationInfo appInfo = context.getApplicationInfo();
			// The label comes from the application's label resource, resolved through
			// PackageManager.
			return appInfo.loadLabel(context.getPackageManager()).toString();
		} catch (Throwable ignore) {
		}
		return null;
	}
}
