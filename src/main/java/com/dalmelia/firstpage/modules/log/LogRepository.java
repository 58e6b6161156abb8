/*
 * Uploads a local .log file. uploadLog checks the path and reads the whole file into a string with
 * packFile. It then builds the upload URL with query parameters and request headers and posts the
 * text through the base repository's HTTP operator. A file that fails the existence, readability
 * or size check is deleted instead.
 */
package com.dalmelia.firstpage.modules.log;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

public class LogRepository extends BaseRepository {

    private String packFile(File file) {
        String jsonString = null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = null;
        FileInputStream fis = null;
        try {
            // Copies the stream into memory in 10240-byte chunks, so the whole file is held at
            // once. baos.toString() decodes it with the platform default charset, and if a read
            // throws, jsonString stays null.
            byte[] buffer = new byte[10240];
            baos = new ByteArrayOutputStream();
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            int len = -1;
            while ((len = bis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            jsonString = baos.toString();
        } catch (IOException e) {
            // read failure: whatever was read so far (or null) is returned
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return jsonString;
    }

    public boolean uploadLog(String url) {
        // Only non-empty paths ending in .log are accepted. Anything else returns false without
        // touching the file system.
        if (TextUtils.isEmpty(url))
            return false;
        if (!url.endsWith(".log"))
            return false;
        File file = new File(url);
        if (file.exists() && file.canRead() && file.length() > 0) {
            String data = packFile(file);
            // The local path is no longer needed, so the variable is reused for the server
            // endpoint. The common query is added to it before the headers are built from the URL,
            // the method and the body.
            url = ServerUrlData.point("http://logs.example/log/shipper");
            url = NetworkUtil.addQuery(url);
            Map<String, String> headers = NetworkUtil.initHeader(url, "post", data);
            try {
                getHttpOperater().upload(url, headers, data);
            } catch (IOException e) {
                String error = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
            }
            // true means the file qualified and an upload was attempted. An IOException from
            // upload does not change the result.
            return true;
        } else {
            file.delete();
            return false;
        }
    }
}
