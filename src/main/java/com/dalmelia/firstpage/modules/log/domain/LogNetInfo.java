/*
 * Describes the network environment for logs: the SIM carrier name, a location slot and the
 * current network type. The carrier is resolved once from the SIM's operator code and cached in
 * StaticName. The network type is re-read from NetworkUtil.netTypeName on every instance() call.
 * StaticLocation is not assigned in this class, so Location carries whatever other code put there.
 */
package com.dalmelia.firstpage.modules.log.domain;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * <p/>
 * 描    述：网络环境信息
 */
public class LogNetInfo {

    public String Name; //通信方式MM,电信等
    public String Location; //地区，暂时忽略
    public String NetworkType;

    //"无"  "中国移动"  "中国联通" "中国电信";
    public enum CARRIEROPERATOR {
        /**
         * Each constant pairs a numeric code with the display name that instance() stores as the
         * carrier name.
         */
        NONE(0, "无"), MM(1, "中国移动"), UNIPAY(2, "中国联通"),
        EGAME(3, "中国电信");
        private String name;
        private int value;

        CARRIEROPERATOR(int value, String name) {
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
        super();
        this.Name = name;
        this.Location = location;
        this.NetworkType = networkType;
    }

    public static String StaticName;
    public static String StaticLocation;
    public static String StaticNetworkType;

    /**
     * Matches the SIM's MCC+MNC string exactly. 46000 or 46002 give MM, 46001 gives UNIPAY and
     * 46003 gives EGAME. Null, an empty string or any other code give NONE.
     */
    private static CARRIEROPERATOR getSimOperatorInfo() {
        TelephonyManager telephonyManager = (TelephonyManager) UIUtils.getContext().
                getSystemService(Context.TELEPHONY_SERVICE);
        // IMSI号前面3位460是国家，紧接着后面几位数字是运营商代码。其中中国移动的代码是00和02，中国联通为01，中国电信为03。
        // 获取手机服务商信息
        String simOperator = telephonyManager.getSimOperator();
        if (simOperator == null) {
            return CARRIEROPERATOR.NONE;
        }
        if (simOperator.equals("46000") || simOperator.equals("46002")) {
            return CARRIEROPERATOR.MM;
        } else if (simOperator.equals("46001")) {
            return CARRIEROPERATOR.UNIPAY;
        } else if (simOperator.equals("46003")) {
            return CARRIEROPERATOR.EGAME;
        }
        return CARRIEROPERATOR.NONE;
    }

    public static LogNetInfo instance() {
        if (StaticName == null) {
            StaticName = (getSimOperatorInfo().getName());
        }

        // Refreshed on each call, unlike the carrier name.
        StaticNetworkType = NetworkUtil.netTypeName;
        return new LogNetInfo(StaticName, StaticLocation, StaticNetworkType);
    }
}
