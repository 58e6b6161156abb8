/*
 * Builds one log record. Each instance fills AppInfo, NetInfo and UserIdenty from their instance()
 * factories, fixes the platform type and tags, and holds one Message set by setMessage.
 * getLocalIpAddress looks up the device address and caches it in a static shared by all instances.
 */
package com.talrevia.data.utils.log.domain;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.annotations.Expose;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class AppLogInfo {

    private static Gson mGson = new Gson();
    private static String StaticClientIp = "";
    @Expose
    private LogAppInfo AppInfo = LogAppInfo.instance();

    @Expose
    private LogNetInfo NetInfo = LogNetInfo.instance();

    @Expose
    private String type = "android";

    @Expose
    private String tags[] = {"android"};

    @Expose
    private LogUserIdenty UserIdenty = LogUserIdenty.instance();

    /**
     * 获取手机当前的ip地址
     */
    public String getLocalIpAddress() {
        if (TextUtils.isEmpty(StaticClientIp)) {//静态存储，ip是不会轻易改变的
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            StaticClientIp = inetAddress.getHostAddress().toString();// 寻找到第一个IP就返回
                            return new String(StaticClientIp);
                        }
                    }
                }
            } catch (SocketException ex) {
                return new String(StaticClientIp);
            }
        }
        return new String(StaticClientIp);
    }


    /**
     * Each call replaces any earlier message, and its arguments overwrite the constructor defaults
     * even when null; LogVersion is always set to the same literal.
     */
    public void setMessage(String error, String time, String body, String level, String method, String url, int ErrorTag, String ExType) {
        Message msg = new Message();
        msg.error = error;
        msg.Time = time;
        msg.Body = body;
        msg.Level = level;
        msg.Method = method;
        msg.Url = url;
        msg.ErrorTag = ErrorTag;
        msg.ExType = ExType;
        msg.LogVersion = new String("2015-12-09");

        message = msg;
    }

    @Expose
    private Message message;

    public class Message {

        public String error;

        public String Time;

        public String Url;

        public String Method;

        public int ErrorTag;

        public String Body;

        public String Level;

        public String LogVersion;

        public String ExType;

        private Message() {
            this.Url = "";
            this.Method = "";
            this.Body = "";
            this.Level = "info";
        }
    }

}
