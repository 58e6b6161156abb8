/*
 * Describes the network side of a log entry: carrier name, location and network type. instance()
 * fills the class-wide Static* fields and copies them into a new object. It looks up the carrier
 * through TelephonyManager only while no name is stored. The network type is re-read from
 * NetworkUtil on every call. StaticLocation is only read here, so it stays null unless other code
 * assigns it.
 */
package com.talrevia.data.utils.log.domain;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.talrevia.data.DataManager;
import com.talrevia.data.utils.NetworkUtil;

public class LogNetInfo {

    /**
     运营商
     */
    public String Name;
    /**
     定位
     */
    public String Location;
    /**
     网络状态
     */
    public String NetworkType;

    public static String StaticName;
    public static String StaticLocation;
    public static String StaticNetworkType;


    /**
     * Each constant pairs a number with a display name, and getName() supplies the value stored as
     * Name. The setters change the shared constant itself, so every later user of the enum sees
     * the change.
     */
    public enum CARRIEROPERATOR {
        NONE(0, "无"), MM(1, "中国移动"), UNIPAY(2, "中国联通"), EGAME(3, "中国电信");
        private int value;
        private String name;

        private CARRIEROPERATOR(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }


    public LogNetInfo(String name, String location, String networkType) {
        Name = name;
        Location = location;
        NetworkType = networkType;
    }

    /**
     * Needs the context held by DataManager's UI utils before it can reach TelephonyManager. A
     * null operator string, or any code other than the four compared below, gives NONE.
     */
    private static CARRIEROPERATOR getSimOperatorInfo() {
        TelephonyManager telephonyManager = (TelephonyManager) DataManager.getInstance().getUiUtils().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager.getSimOperator();
        if (operator == null) {
            return CARRIEROPERATOR.NONE;
        }
        if (operator.equals("46000")
                || operator.equals("46002")) {
            return CARRIEROPERATOR.MM;
        } else if (operator.equals("46001")) {
            return CARRIEROPERATOR.UNIPAY;
        } else if (operator.equals("46003")) {
            return CARRIEROPERATOR.EGAME;
        }
        return CARRIEROPERATOR.NONE;
    }

    public static LogNetInfo instance() {
        // Once a name is stored, later calls skip the telephony query and reuse it. The network
        // type, by contrast, is refreshed on every call.
        if (StaticName == null) {
            StaticName = getSimOperatorInfo().getName();
        }
        StaticNetworkType = NetworkUtil.netTypeName;
        return new LogNetInfo(StaticName, StaticLocation, StaticNetworkType);
    }
}
