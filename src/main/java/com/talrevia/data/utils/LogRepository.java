/*
 * Uploads a .log file's text to a log collection endpoint through the HTTP operator inherited from
 * BaseRepository. uploadLog checks the path and the file, reads the whole file into a string with
 * packFile, builds the URL and headers through NetworkUtil, then posts the content.
 */
package com.talrevia.data.utils;

import android.text.TextUtils;
import com.talrevia.data.config.ServerUrlData;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

public class LogRepository extends BaseRepository {
    /**
     * Reads the whole file into memory in 10 KB chunks and decodes it with the platform default
     * charset; on IOException content stays null and null is returned.
     */
    private String packFile(File file) {
        int line;
        ByteArrayOutputStream bos = null;
        BufferedInputStream bf = null;
        FileInputStream ins = null;
        String content = null;
        try {
            byte[] b = new byte[10 * 1024];
            bos = new ByteArrayOutputStream();
            ins = new FileInputStream(file);
            bf = new BufferedInputStream(ins);
            // 不断的读 然后写到ByteArrayOutputStream具体的字节数组里去
            while ((line = bf.read(b)) != -1) {
                bos.write(b, 0, line);
            }
            content = bos.toString();
        } catch (IOException e1) {

        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }

            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                }
            }
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                }
            }
        }
        return content;
    }

    public boolean uploadLog(String logFile) {
        if (TextUtils.isEmpty(logFile)) return false;
        if (!logFile.endsWith(".log")) return false;
        File file = new File(logFile);
        // A missing, unreadable or zero-length file is deleted, and false is returned.
        if (!file.exists() || !file.canRead() || file.length() <= 0) {
            file.delete();
            return false;
        }
        //读取日志内容并上传
        String zipLogContent = packFile(file);
        String mLogCollectUrl = ServerUrlData.point("http://log.service.example/log/shipper");

        String url = NetworkUtil.addQuery(mLogCollectUrl);
        // The headers take the final URL, the method name and the body, the same content that
        // upload then sends.
        Map<String, String> headers = NetworkUtil.initHeader(url, "post", zipLogContent);
        try {
            getHttpOperater().upload(url, headers, zipLogContent);
        } catch (IOException e) {
            String result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        // true means an upload was attempted: an IOException from upload is caught and does not
        // change the result.
        return true;
    }
}
