/*
 * Builds remote storage paths from templates with {userId}, {workId} and {filename} placeholders,
 * and turns relative paths into full urls by prefixing a server for each target. The
 * three-argument overloads compute the save path before upload; the one-argument overloads build
 * the url after it.
 */
package com.upyun.library.cy;

import com.dalmelia.firstpage.config.ServerUrlData;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UpFileConfig {
    private final String USERID = "{userId}";
    private final String WORKID = "{workId}";
    private final String FILENAME = "{filename}";
    private final String SEPARATOR = File.separator;
    private final String VIDEO = SEPARATOR + USERID + SEPARATOR + "work" + SEPARATOR + WORKID +
            SEPARATOR + FILENAME;
    private final String DEBUGFILE = SEPARATOR + "android-debug" + SEPARATOR + USERID + SEPARATOR +
            FILENAME;

    DateFormat df = new SimpleDateFormat("yyyyMMdd");
    Calendar calendar = Calendar.getInstance();
    /**
     * Computed once for each instance, and declared before POSTER because field initializers run
     * in textual order and POSTER reads it.
     */
    String dateName = df.format(calendar.getTime());

    private final String POSTER = SEPARATOR + "app-poster" + SEPARATOR + dateName +
            SEPARATOR + FILENAME + ".png";

    private final String VIDERSERVER = ServerUrlData.point("http://clips.example");
    private final String DEBUGFILWSERVER = ServerUrlData.point("http://testing.example");
    private final String POSTERSERVER = ServerUrlData.point("http://images.example");


    /**
     * With "/" as separator, ("42", "7", "/sdcard/a.mp4") gives "/42/work/7/a.mp4"; only the last
     * name part of the file path is used.
     */
    public String getVideoPath(String userId, String workId, String filepath) {
        return VIDEO.replace(USERID, userId)
                .replace(WORKID, workId)
                .replace(FILENAME, new File(filepath).getName());

    }

    /**
     * workId is accepted, but the debug template has no work placeholder.
     */
    public String getDebugFilePath(String userId, String workId, String filepath) {
        return DEBUGFILE.replace(USERID, userId)
                .replace(FILENAME, new File(filepath).getName());

    }

    public String getPosterFilePath(String filepath) {
        // The file name is passed through UpYunUtils.md5 and ".png" is appended, giving
        // "/app-poster/<date>/<hash>.png".
        return POSTER.replace(FILENAME, UpYunUtils.md5(new File(filepath).getName()));

    }

    public String getVideoPath(String path) {
        return VIDERSERVER + path;
    }

    public String getPosterPath(String path) {
        return POSTERSERVER + path;
    }

    public String getDebugFilePath(String path) {
        return DEBUGFILWSERVER + path;
    }
}
