package com.talrevia.data.utils.log;

import android.text.TextUtils;

import com.talrevia.data.config.ServerUrlData;
import com.talrevia.data.utils.BaseRepository;
import com.talrevia.data.utils.NetworkUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * <p>
 * 日志上传接口
 */
public class LogRepository extends BaseRepository
{
    /**
     * 上传日志路径
     */
    private static final String MATHOD_UPLOAD_LOG = ServerUrlData.point("http://log.app.example/log/shipper");

    /**
     * 读取日志文件内容
     *
     * @param file 文件对象
     * @return 文件内容字符串，读取失败时为 null
     */
    private String packFile(File file)
    {
        ByteArrayOutputStream outputStream = null;
        BufferedInputStream bufferedInputStream = null;
        FileInputStream fileInputStream = null;
        String valStr = null;
        try
        {
            // Reads in 10240-byte chunks, so a 25000-byte file takes three reads: 10240, 10240 and
            // 4520 bytes.
            byte[] bs = new byte[10240];
            outputStream = new ByteArrayOutputStream();
            int readLen;
            fileInputStream = new FileInputStream(file);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            while ((readLen = bufferedInputStream.read(bs)) != -1)
            {
                outputStream.write(bs, 0, readLen);
            }
            // Decodes with the platform default charset.
            valStr = outputStream.toString();
        } catch (IOException e)
        {
        } finally
        {
            // Each stream is closed separately and close errors are swallowed, so one failure
            // never stops the other closes.
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                } catch (IOException e)
                {
                }
            }
            if (bufferedInputStream != null)
            {
                try
                {
                    bufferedInputStream.close();
                } catch (IOException e)
                {
                }
            }
            if (fileInputStream != null)
            {
                try
                {
                    fileInputStream.close();
                } catch (IOException e)
                {
                }
            }
        }
        // Stays null if opening or reading failed.
        return valStr;
    }

    /**
     * 发送日志到服务器
     */
    public boolean uploadLog(String logPath)
    {
        // Only paths ending in ".log" are accepted; a null or empty path returns false.
        if (TextUtils.isEmpty(logPath) || !logPath.endsWith(".log"))
        {
            return false;
        }
        File file = new File(logPath);
        // Missing, unreadable or empty files are deleted before returning false.
        if (!file.exists() || !file.canRead() || file.length() <= 0)
        {
            file.delete();
            return false;
        }
        // body can be null if reading fails, and it is passed on as is.
        String body = packFile(file);
        String url = NetworkUtil.addQuery(MATHOD_UPLOAD_LOG);

        Map<String, String> Header = NetworkUtil.initHeader(url, "post", body);
        try
        {
            //请求入口
            getHttpOperater().upload(url, Header, body);
            //成功
            return true;
        } catch (IOException e)
        {
            //异常
            String message = e.getMessage();
            // This string is built but not used, so an IOException still ends at the return true
            // below.
            String s = "{\"code\":999, \"message\":\"" + message + "\" }";
        }
        // Reached only after an IOException, yet it still reports success.
        return true;
    }
}
