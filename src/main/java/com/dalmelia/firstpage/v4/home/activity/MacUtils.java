/*
 * Reads the wlan0 MAC address in three ways: from the first line of a sysfs file, from
 * WifiManager's connection info, and from NetworkInterface's hardware bytes. Failures return a
 * fixed text marker instead of throwing, except that getMacDefault returns null when no connection
 * info is available.
 */
package com.dalmelia.firstpage.v4.home.activity;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

public class MacUtils {
    /**
     * 读取wlan0网卡的MAC地址
     */
    public static String getMacAddress() {
        String strMacAddr = null;
        try {
            String ip = "wlan0";
            String line = "";
            // Builds the path from the interface name and reads only its first line.
            File file = new File("/sys/class/net/" + ip + "/address");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            line = bufferedReader.readLine();
            strMacAddr = line;
        } catch (IOException e) {
            strMacAddr = "没有获取到MAC";
            e.printStackTrace();
        }
        return strMacAddr;
    }

    public static String getMacDefault(Context context) {
        String mac = "没有获取到MacDef";
        if (context == null) {
            return mac;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return mac;
        }
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
        }
        if (info == null) {
            // Null here, unlike the marker text returned for the other failures.
            return null;
        }
        mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Locale.ENGLISH keeps the case mapping the same whatever the device locale.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }


    public static String getMacFromHardware() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = nif.getName();

                // Only the first interface named wlan0 (ignoring case) is used; the method returns
                // inside the loop.
                if (!name.equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    // An interface with no hardware address yields an empty string.
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon, and negative bytes
                    // print unsigned, so -1 becomes FF. Six bytes give 18 characters, and 17 once
                    // the trailing colon is removed.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when there is no wlan0 interface or when an exception was thrown.
        return "没有获取到HardWareAddress";
    }
}
