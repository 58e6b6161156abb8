/*
 * Holds one log entry: app, network and user-identity objects from their instance() accessors, a
 * fixed type and tag, and a Message that setMessage builds from its arguments. Fields meant for
 * output carry Gson's @Expose annotation. getLocalIpAddress searches the network interfaces once
 * and then serves the address from a static field shared by all instances.
 */
package com.talrevia.data.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talrevia.data.utils.log.domain.LogAppInfo;
import com.talrevia.data.utils.log.domain.LogNetInfo;
import com.talrevia.data.utils.log.domain.LogUserIdenty;

import com.google.gson.annotations.Expose;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class AppLogInfo {

	private static Gson mGson = new Gson();
	private static String StaticClientIp = "";

	@Expose
	private LogAppInfo		AppInfo		= LogAppInfo.instance();
	@Expose
	private LogNetInfo		NetInfo		= LogNetInfo.instance();
	@Expose
	private String			type		= "android";
	@Expose
	private String[]		tags		= { "android" };
	@Expose
	private LogUserIdenty	UserIdenty	= LogUserIdenty.instance();
	@Expose
	private Message			message;

	/** 获取本机非回环IP地址,结果缓存在StaticClientIp中 */
	public String getLocalIpAddress() {
		// The search returns the first non-loopback address found, in enumeration order, which can
		// be IPv6. If none is found or a SocketException occurs, the cache stays empty and the
		// next call searches again.
		if (TextUtils.isEmpty(StaticClientIp)) {
			try {
				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
						.hasMoreElements();) {
					NetworkInterface intf = en.nextElement();
					for (Enumeration<InetAddress> enumIpAddr = intf
							.getInetAddresses(); enumIpAddr.hasMoreElements();) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						if (!inetAddress.isLoopbackAddress()) {
							return StaticClientIp = new String(inetAddress
									.getHostAddress().toString());
						}
					}
				}
			} catch (SocketException ex) {
			}
		}
		return new String(StaticClientIp);
	}

	/** 设置发送信息 */
	public void setMessage(String error, String time, String body,
			String level, String method, String url, int errorTag,
			String exType) {
		// Each call replaces any earlier Message, so only the latest one is held.
		Message message = new Message();
		message.error = error;
		message.Time = time;
		message.Body = body;
		message.Level = level;
		message.Method = method;
		message.Url = url;
		message.ErrorTag = errorTag;
		message.ExType = exType;
		// Every Message gets this same fixed LogVersion whatever the arguments.
		message.LogVersion = new String("2015-12-09");
		this.message = message;
	}

	public class Message {
		/**
		 * The private constructor means only AppLogInfo code creates these; as an inner class,
		 * each one is bound to an AppLogInfo instance.
		 */
		private Message() {
		}

		public String Time;
		public String Url = "";
		public String Method = "";
		public String Body = "";
		/**
		 * These defaults never survive setMessage, which overwrites Url, Method, Body and Level,
		 * even with null.
		 */
		public String Level = "info";
		public int ErrorTag;
		public String error;
		public String ExType;
		public String LogVersion;
	}

}
