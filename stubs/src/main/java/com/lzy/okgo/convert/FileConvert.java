// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.convert.FileConvert).
package com.lzy.okgo.convert;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Writes the response body to a file and reports the download progress to its callback. */
public class FileConvert implements Converter<File> {

    private static final long PROGRESS_INTERVAL_MS = 300;

    private final String folder;
    private final String fileName;
    private Callback<File> callback;

    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    public void setCallback(Callback<File> callback) {
        this.callback = callback;
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        String dir = folder;
        if (TextUtils.isEmpty(dir)) {
            dir = Environment.getExternalStorageDirectory().getPath() + File.separator + "download";
        }
        String name = fileName;
        if (TextUtils.isEmpty(name)) name = fileNameOf(response);

        File dirFile = new File(dir);
        if (!dirFile.exists() && !dirFile.mkdirs() && !dirFile.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dirFile, name);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        if (body == null) return null;
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();

        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long lastReport = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                long now = System.currentTimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    report(progress);
                }
            }
            out.flush();
            report(progress);
            return file;
        } finally {
            if (in != null) try { in.close(); } catch (IOException ignored) { }
            if (out != null) try { out.close(); } catch (IOException ignored) { }
        }
    }

    private void report(Progress progress) {
        if (progress.totalSize > 0) {
            progress.fraction = progress.currentSize * 1.0f / progress.totalSize;
        }
        final Progress snapshot = progress.copy();
        final Callback<File> cb = callback;
        if (cb == null) return;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                cb.downloadProgress(snapshot);
            }
        });
    }

    /** The name from Content-Disposition, else the last segment of the URL, else a time stamp. */
    private static String fileNameOf(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + "filename=".length()).replace("\"", "").trim();
                int semi = name.indexOf(';');
                if (semi >= 0) name = name.substring(0, semi);
                try {
                    name = URLDecoder.decode(name, "UTF-8");
                } catch (Exception ignored) {
                }
                if (!TextUtils.isEmpty(name)) return name;
            }
        }
        java.util.List<String> segments = response.request().url().pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        if (!TextUtils.isEmpty(last)) return last;
        return System.currentTimeMillis() + ".tmp";
    }
}
