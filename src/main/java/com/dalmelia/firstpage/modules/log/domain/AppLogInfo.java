/*
 * Builds one client log record intended for JSON output. Device, app, network and user-identity
 * sections are taken from shared instances when the record is created, a fixed type and tag mark
 * it as Android, and setMessage attaches the event details. The static Gson instance and cached IP
 * carry no @Expose mark.
 */
package com.dalmelia.firstpage.modules.log.domain;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.Expose;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 客户端日志信息
 */
public class AppLogInfo {
    @Expose private LogMoblieInfo MoblieInfo =LogMoblieInfo.instance();
    @Expose private LogAppInfo AppInfo =LogAppInfo.instance();
    @Expose private LogNetInfo NetInfo =LogNetInfo.instance();
    @Expose private Message message;
    @Expose private String type="android";
    @Expose private String[] tags={"android"};
    @Expose private LogUserIdenty UserIdenty=LogUserIdenty.instance();
    private static Gson mGson = new Gson();
    private static String StaticClientIp="";

    /**
     * Returns the cached address when one is set. Otherwise it walks every interface's addresses,
     * stores the first non-loopback one (IPv4 or IPv6) and returns it. If nothing is found or
     * enumeration throws, the cache stays empty, and the next call searches again.
     */
    public String getLocalIpAddress() {
        if (TextUtils.isEmpty(StaticClientIp)) {
            try {
                for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf =(NetworkInterface) en.nextElement();
                    for (Enumeration enumIpAddr =intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                        InetAddress inetAddress =(InetAddress) enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            StaticClientIp = inetAddress.getHostAddress().toString();
                            return new String(StaticClientIp);
                        }
                    }
                }
            } catch (SocketException ex){
                // 获取失败时返回空地址
            }
        }
        return new String(StaticClientIp);
    }

    public class Message{
        public String error;
        public String Time;
        public String Url="";
        public String Method="";
        public String Body="";
        public String Level="info";
        public int ErrorTag;
        public String ExType;
        public String LogVersion;

        private Message() {
        }
    }


    /**
     * Each call replaces any earlier message. The strings are stored as given, and LogVersion is
     * set to the same fixed value every time.
     */
    public void setMessage(String error, String time, String body, String level, String method,String url, int ErrorTag, String ExType) {
        Message message = new Message();
        message.error = error;
        message.Time = time;
        message.Body = body;
        message.Level = level;
        message.Method = method;
        message.Url = url;
        message.ErrorTag=ErrorTag;
        message.ExType=ExType;
        message.LogVersion = new String("2015-12-09");
        this.message =message;
    }
}
