/*
 * Wraps Android logging with per-level switches and tags built from the calling code, and keeps a
 * daily JSON log file for later upload. Each level method checks its allow flag, builds a tag from
 * the caller's stack frame, and sends output to customLogger if one is set, else to
 * android.util.Log. The e methods also queue a record on ThreadManager's short pool. There,
 * doSaveLogToFile appends a Gson line holding the recent user-action trail to a day-named file.
 * uploadLog, at most once an hour, sends each file in FilePathUtils' log folder through
 * LogRepository and deletes the accepted ones.
 */
package com.talrevia.data.utils.log.domain;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talrevia.data.config.CommonData;
import com.talrevia.data.config.FirstPageConstants;
import com.talrevia.data.utils.FilePathUtils;
import com.talrevia.data.utils.FileUtils;
import com.talrevia.data.utils.SPCacheUtil;
import com.talrevia.data.utils.ThreadManager;
import com.talrevia.data.utils.log.LogRepository;
import com.talrevia.data.utils.log.domain.exception.CMyException;
import com.talrevia.data.utils.log.domain.exception.FirstPageException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.List;

/**
 * 调试日志输出工具类
 *
 */

public class LogUtil {

	/**
	 * Plug-in target for console output. Whenever customLogger is non-null, every level method
	 * sends its tag and text here instead of to android.util.Log.
	 */
	public static interface CustomLogger {
		public void d(String tag, String message);

		public void d(String tag, String message, Throwable exception);

		public void i(String tag, String message);

		public void i(String tag, String message, Throwable exception);

		public void v(String tag, String message);

		public void v(String tag, String message, Throwable exception);

		public void w(String tag, Throwable exception);

		public void w(String tag, String message);

		public void w(String tag, String message, Throwable exception);

		public void wtf(String tag, Throwable exception);

		public void wtf(String tag, String message);

		public void wtf(String tag, String message, Throwable exception);

		public void e(String tag, String message);

		public void e(String tag, String message, Throwable exception);
	}

	/**
	 * 调试日志文件扩展名
	 */
	private static final String LOG_EXT = ".log";

	/**
	 * 调试日志文件夹
	 */
	private static String LOG_FILE_PATH;

	/**
	 * Separates message text, user-action trail and logging class inside the single message field
	 * of a saved record.
	 */
	private static final String LOG_MESSAGE_SPLIT = "_#_";

	/**
	 * 是否保存调试日志
	 */
	private static final boolean isSaveLog = true;

	/**
	 * 默认打印前缀
	 */
	public static String customTagPrefix = "belnelix";


	private static final boolean WRITE_LOG_FILE_FLAG = true;
	private static final boolean RECORD_USER_ACTION_FLAG = true;

	/**
	 * Appended after each action code in the trail; actions 3 then 7 give "3#7#".
	 */
	private static final String RECORD_USER_ACTION_SPLIT = "#";

	/**
	 * Gives one log file per day, for example "2024_01_31.log". SimpleDateFormat is not
	 * thread-safe, so each use from the pool threads locks the formatter.
	 */
	public static final SimpleDateFormat DATE_FORMATER_LOG_FILE = new SimpleDateFormat("yyyy_MM_dd");
	/**
	 * Timestamp stored in each saved record. It is locked around use the same way as the file-name
	 * formatter.
	 */
	private static final SimpleDateFormat DATE_FORMATER_FULL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	private static Gson mGson = new Gson();
	private static LogRepository logRepository = new LogRepository();

	/**
	 * 是否显示调试信息 可根据版本类型改成不同的值
	 */
	public static boolean allowD = false;
	/**
	 * The e methods write to file before checking whether to print, so errors are saved with
	 * console output off.
	 */
	public static boolean allowE = false;
	/**
	 * allowI also gates console output of every tag-plus-format overload (d, e, i, v, w); those
	 * overloads use the tag as given instead of building one from the caller.
	 */
	public static boolean allowI = false;
	public static boolean allowV = false;
	public static boolean allowW = false;
	public static boolean allowWtf = false;

	public static CustomLogger customLogger;

	public static void d(String content) {
		if (!allowD)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String tag = generateTag(caller);
		if (customLogger != null) {
			customLogger.d(tag, content);
		} else {
			Log.d(tag, content);
		}
	}

	public static void d(String tag, Throwable tr) {
		if (!allowD)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String generatedTag = generateTag(caller);
		if (customLogger != null) {
			customLogger.d(generatedTag, tag, tr);
		} else {
			Log.d(generatedTag, tag, tr);
		}
	}

	/**
	 * Formats with String.format. A format string that does not match its arguments throws
	 * IllegalFormatException out of the logging call itself.
	 */
	public static void d(final String tag, final String format, final Object... args) {
		if (!allowI)
			return;


		if (customLogger != null) {
			customLogger.d(tag, String.format(format, args));
		} else {
			Log.d(tag, String.format(format, args));

		}
	}

	/**
	 * 错误级别输出日志
	 */
	public static void e(String content) {
		// Must run directly inside the public method, because the fixed frame index in
		// getCallerStackTraceElement assumes exactly this call depth. Routing through an extra
		// helper would tag the wrong frame.
		StackTraceElement caller = getCallerStackTraceElement();
		String tag = generateTag(caller);

		saveLogToFile(317, content, tag);
		if (!allowE)
			return;

		if (customLogger != null) {
			customLogger.e(tag, content);
		} else {
			Log.e(tag, content);
		}
	}

	/**
	 * 错误级别输出日志，并且异常信息
	 */
	public static void e(String tag, Throwable tr) {
		StackTraceElement caller = getCallerStackTraceElement();
		String generatedTag = generateTag(caller);
		if (isSaveLog) {
			// Goes through the Throwable overload, which drops null and OutOfMemoryError and
			// otherwise stores the full stack text.
			saveLogToFile(317, tr, generatedTag);
		}
		if (!allowE)
			return;

		if (customLogger != null) {
			customLogger.e(generatedTag, tag, tr);
		} else {
			Log.e(generatedTag, tag, tr);
		}
	}

	/**
	 * 错误级别输出日志
	 */
	public static void e(final String tag, final String format, final Object... args) {
		// Records the explicit tag as the logging class instead of a generated tag. The message is
		// formatted once for the file and again for the console.
		saveLogToFile(317, String.format(format, args), tag);

		if (!allowI)
			return;

		if (customLogger != null) {
			customLogger.e(tag, String.format(format, args));
		} else {
			Log.e(tag, String.format(format, args));
		}
	}

	/**
	 * Formats into one StringBuilder that is cleared after each call. An instance can therefore be
	 * reused but not shared between threads, which is why the ThreadLocal below holds one per
	 * thread.
	 */
	public static class ReusableFormatter {

		private Formatter formatter;
		private StringBuilder builder;

		public ReusableFormatter() {
			builder = new StringBuilder();
			formatter = new Formatter(builder);
		}

		public String format(String format, Object... args) {
			formatter.format(format, args);
			String res = builder.toString();
			// Without this reset, the next call would return the previous result with the new text
			// appended.
			builder.setLength(0);
			return res;
		}
	}

	/**
	 * Each thread gets its own ReusableFormatter, created the first time that thread calls format.
	 */
	private static final ThreadLocal<ReusableFormatter> thread_local_formatter = new ThreadLocal<ReusableFormatter>() {
		@Override
		public ReusableFormatter initialValue() {
			return new ReusableFormatter();
		}
	};

	/**
	 * format字符串，先转换，然后再格式化 在此方法中使用了ThreadLocal变量进行加速性能
	 */
	public static String format(String format, Object... args) {
		return thread_local_formatter.get().format(format, args);
	}

	/**
	 * 创建tag
	 */
	private static String generateTag(StackTraceElement caller) {
		// A missing caller frame, meaning the stack was too shallow, gives the fixed tag "log".
		if (caller == null) {
			return "log";
		}
		String callerClazzName = caller.getClassName();
		// Keeps only the simple class name, so pkg.Foo becomes Foo; a nested class keeps its
		// suffix, as in Foo$Bar.
		callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
		// Produces a tag such as "belnelix:Foo.bar(Line:42)" when customTagPrefix is non-empty.
		String tag = String.format("%s.%s(Line:%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());
		if (!TextUtils.isEmpty(customTagPrefix)) {
			tag = customTagPrefix + ":" + tag;
		}
		return tag;
	}

	private static StackTraceElement getCallerStackTraceElement() {
		// Index 4 skips the platform's stack-walk frames, this helper and the public LogUtil
		// method, and lands on that method's caller. A null stack, or one of four frames or fewer,
		// yields null.
		if (Thread.currentThread().getStackTrace() == null || Thread.currentThread().getStackTrace().length <= 4) {
			return null;
		}
		return Thread.currentThread().getStackTrace()[4];
	}

	private static String getLogFilePath() {
		// Resolved lazily and resolved again while it is empty or only the bare suffix. That
		// happens when the cache root came back empty, since "" + "/Cloud7/log/" is just
		// "/Cloud7/log/". Once a full path is stored, it is reused.
		if(TextUtils.isEmpty(LOG_FILE_PATH) || LOG_FILE_PATH.equals("/Cloud7/log/")) {
			LOG_FILE_PATH = FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/log/";
		}
		return LOG_FILE_PATH;
	}

	/**
	 * 信息级别输出日志
	 */
	public static void i(String content) {
		if (!allowI)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String tag = generateTag(caller);
		if (customLogger != null) {
			customLogger.i(tag, content);
		} else {
			Log.i(tag, content);
		}
	}

	/**
	 * 信息级别输出日志
	 */
	public static void i(String tag, Throwable tr) {
		if (!allowI)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String generatedTag = generateTag(caller);
		if (customLogger != null) {
			customLogger.i(generatedTag, tag, tr);
		} else {
			Log.i(generatedTag, tag, tr);
		}
	}

	public static void i(final String tag, final String format, final Object... args) {
		if (!allowI)
			return;


		if (customLogger != null) {
			customLogger.i(tag, String.format(format, args));
		} else {
			Log.i(tag, String.format(format, args));

		}
	}

	/**
	 * Creates at most one missing parent level, then the folder itself. A newly made folder gets
	 * an empty .nomedia file so media scanning skips it; errors creating that file are ignored.
	 * Returns false only when the folder is absent and mkdir fails.
	 */
	private static boolean isFolderExists(String strFolder) {
		File file = new File(strFolder);
		if(!file.getParentFile().exists()) {
			file.getParentFile().mkdir();
		}
		if (!file.exists()) {
			if (file.mkdir()) {
				try {
					new File(file, ".nomedia").createNewFile();
				} catch (IOException e) {
				}
				return true;
			} else
				return false;
		}
		return true;
	}

	// 检查SD卡是否可用
	public static boolean isSDAva() {
		// True when storage is mounted or when the external storage directory merely exists, so it
		// can be true while media is not mounted.
		String sdStatus = Environment.getExternalStorageState();
		return sdStatus.equals(Environment.MEDIA_MOUNTED)
				|| Environment.getExternalStorageDirectory().exists();
	}

	/**
	 * Keeps a rolling trail in the shared CommonData buffer. Once the trail passes 300 characters
	 * it is emptied, so the trail restarts from the code appended next.
	 */
	public static final void recordUserAction(int userAction){
		if(RECORD_USER_ACTION_FLAG) {
			if (CommonData.RECORD_USER_ACTION.length() > 300) {
				CommonData.RECORD_USER_ACTION.setLength(0);
			}
			CommonData.RECORD_USER_ACTION.append(userAction).append(RECORD_USER_ACTION_SPLIT);
		}
	}

	public static final void saveLogToFile(int logFlag, Throwable tr, String logClass) {
		// Null throwables and OutOfMemoryError are not recorded. An OutOfMemoryError raised while
		// building the record is caught and followed by System.gc().
		if (tr != null && !(tr instanceof OutOfMemoryError)) {
			try {
				new FirstPageException(logFlag);
				if (tr != null) {
					// Stores the full stack text as the message, the throwable's simple class name
					// as the exception class, and "error" as the level.
					saveLogToFile(logFlag, CMyException.getStackTraceText(tr), tr.getClass().getSimpleName(), "", "error", "", "", logClass);
				} else {
					saveLogToFile(logFlag, tr.getMessage(), tr.getClass().getSimpleName(), "", "error", "", "", logClass);
				}
			} catch (OutOfMemoryError oom) {
				System.gc();
			}
		}
	}

	/**
	 * Short form for plain messages: the exception, level, method and url fields are all empty
	 * strings.
	 */
	public static final void saveLogToFile(int logFlag, String logMessage, String logClass) {
		saveLogToFile(logFlag, logMessage, "", "", "", "", "", logClass);
	}
	public static final void saveLogToFile(final int logFlag, final String message, final String exMessageClass,
										   final String exMessage, final String level, final String methodName, final String url, final String logClass){
		// Returns at once and the write runs later on the short pool, so records from different
		// threads may reach the file in any order.
		ThreadManager.getShortPool().execute(new Runnable() {
			@Override
			public void run() {
				doSaveLogToFile(logFlag, message, exMessageClass, exMessage, level, methodName, url, logClass);
			}
		});
	}

	public static final void doSaveLogToFile(int logFlag, String message, String exMessageClass,
											  String exMessage, String level, String methodName, String url, String logClass){
		if(WRITE_LOG_FILE_FLAG) {
			String logFileName;
			synchronized (DATE_FORMATER_LOG_FILE) {
				logFileName = DATE_FORMATER_LOG_FILE.format(new Date()) + LOG_EXT;
			}
			String userAction = CommonData.RECORD_USER_ACTION.toString();
			// Trims the trail only when it is longer than 202 characters, keeping the last 200. A
			// 250-character trail keeps characters 50 to 249; a 201-character trail is kept whole.
			if(!TextUtils.isEmpty(userAction) && userAction.length() > 200 + 2){
				userAction = userAction.substring(userAction.length() - 200);
			}
			String sysTime;
			synchronized (DATE_FORMATER_FULL) {
				sysTime = DATE_FORMATER_FULL.format(new Date());
			}
			// With message "boom", trail "3#7#" and class "Foo", the stored message becomes
			// "boom_#_3#7#_#_Foo".
			message = message + LOG_MESSAGE_SPLIT + userAction + LOG_MESSAGE_SPLIT + logClass;
			AppLogInfo logInfo = new AppLogInfo();
			logInfo.setMessage(message, sysTime, exMessage, level, methodName, url, logFlag, exMessageClass);
			// One JSON object per line, each ended with CRLF, so the file can be read back line by
			// line.
			writeLogFile(logFileName, mGson.toJson(logInfo)+ "\r\n");
		}
	}


	/**
	 * Makes sure the log folder exists first and gives up with false only when it cannot be
	 * created. IOExceptions while writing or closing are printed and not rethrown.
	 */
	private static boolean writeLogFile(String fileName, String log) {
		if (!isFolderExists(getLogFilePath())) {
			return false;
		}
		FileOutputStream fileOutputStream = null;
		OutputStreamWriter outputStreamWriter = null;
		BufferedWriter bufferWriter = null;
		try {
			// Opens in append mode, so every record of the same day adds to one file.
			fileOutputStream = new FileOutputStream(new File(getLogFilePath(), fileName), true);
			outputStreamWriter = new OutputStreamWriter(fileOutputStream);
			bufferWriter = new BufferedWriter(outputStreamWriter);
			bufferWriter.write(log);
			bufferWriter.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return true;
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bufferWriter != null) {
				try {
					bufferWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outputStreamWriter != null) {
				try {
					outputStreamWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}

	public static void uploadLog(){
		if(isSaveLog){
			// The last-run time is kept in SPCacheUtil, so the one-hour gap also holds across
			// restarts. The default of 0 lets the very first call run.
			long lastUploadTime = SPCacheUtil.getLong("last_upload_log_time", 0l);
			long currentTime = System.currentTimeMillis();
			// 间隔一小时（毫秒）
			if((currentTime - lastUploadTime) > 60 * 60 * 1000L){
				String path = FilePathUtils.getLogPath();
				List<String> fileNames = searchFile(path);
				if(fileNames != null && fileNames.size() > 0){
					for (String name : fileNames) {
						File file = new File(path, name);
						String filePath = file.getAbsolutePath();
						boolean flag = logRepository.uploadLog(filePath);
						if(flag){
							// Only files the repository reports as uploaded are deleted; the
							// others stay for the next run.
							FileUtils.deleteFile(file);
						}
					}
				}
				// Stored even when uploads fail or the folder is empty, so any retry waits another
				// full hour.
				SPCacheUtil.putLong("last_upload_log_time", currentTime);
			}
		}
	}

	/**
	 * Collects the name of every entry in the folder, subfolders included. A missing or unreadable
	 * folder gives an empty list, never null.
	 */
	public static List<String> searchFile(String path) {
		List<String> fileNames = new ArrayList<>();
		File folder = new File(path);
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				fileNames.add(file.getName());
			}
		}
		return fileNames;
	}

	public static void wtf(String content) {
		if (!allowWtf)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String tag = generateTag(caller);
		if (customLogger != null) {
			customLogger.wtf(tag, content);
		} else {
			Log.wtf(tag, content);
		}
	}

	/**
	 * 重要级别输出日志
	 */
	public static void wtf(String tag, Throwable tr) {
		if (!allowWtf)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String generatedTag = generateTag(caller);
		if (customLogger != null) {
			customLogger.wtf(generatedTag, tag, tr);
		} else {
			Log.wtf(generatedTag, tag, tr);
		}
	}

	/**
	 * 过程级别输出日志
	 */
	public static void v(String content) {
		if (!allowV)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String tag = generateTag(caller);

		if (customLogger != null) {
			customLogger.v(tag, content);
		} else {
			Log.v(tag, content);
		}
	}

	/**
	 * 过程级别输出日志
	 */
	public static void v(String tag, Throwable tr) {
		if (!allowV)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String generatedTag = generateTag(caller);
		if (customLogger != null) {
			customLogger.v(generatedTag, tag, tr);
		} else {
			Log.v(generatedTag, tag, tr);
		}
	}

	public static void v(final String tag, final String format, final Object... args) {
		if (!allowI)
			return;


		if (customLogger != null) {
			customLogger.v(tag, String.format(format, args));
		} else {
			Log.v(tag, String.format(format, args));

		}
	}

	/**
	 * 警告级别输出日志
	 */
	public static void w(String content) {
		if (!allowW)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String tag = generateTag(caller);

		if (customLogger != null) {
			customLogger.w(tag, content);
		} else {
			Log.w(tag, content);
		}
	}

	/**
	 * 警告级别输出日志
	 */
	public static void w(Throwable tr) {
		// Throwable-only form: passes just the generated tag and the throwable, with no message
		// text.
		if (!allowW)
			return;


		StackTraceElement caller = getCallerStackTraceElement();
		String tag = generateTag(caller);
		if (customLogger != null) {
			customLogger.w(tag, tr);
		} else {
			Log.w(tag, tr);
		}
	}

	/**
	 * 警告级别输出日志
	 */
	public static void w(String tag, Throwable tr) {
		if (!allowW)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		;
		String generatedTag = generateTag(caller);
		if (customLogger != null) {
			customLogger.w(generatedTag, tag, tr);
		} else {
			Log.w(generatedTag, tag, tr);
		}
	}

	public static void w(final String tag, final String format, final Object... args) {
		if (!allowI)
			return;


		if (customLogger != null) {
			customLogger.w(tag, String.format(format, args));
		} else {
			Log.w(tag, String.format(format, args));

		}
	}

	/**
	 * Same shape as w(Throwable), gated by allowWtf and routed to the wtf level.
	 */
	public static void wtf(Throwable tr) {
		if (!allowWtf)
			return;
		StackTraceElement caller = getCallerStackTraceElement();
		String tag = generateTag(caller);
		if (customLogger != null) {
			customLogger.wtf(tag, tr);
		} else {
			Log.wtf(tag, tr);
		}
	}
}
