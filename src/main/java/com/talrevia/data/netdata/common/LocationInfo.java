/*
 * Serializable location record with address parts from nation down to street number, plus a
 * weather condition and a temperature. The no-argument constructor presets the weather fields, and
 * toString builds a short display label from city and street only.
 */
package com.talrevia.data.netdata.common;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 定位信息
 */

public class LocationInfo implements Serializable {

    private String City;
    private String Province;
    private String Condition;//天气晴雨
    private int Temp;//温度
    private String Street;
    private String District;//区县
    private String StreetNumber;//门牌号
    private String Nation;//国家

    /**
     * Condition and Temp start at preset values, while every address field stays null until it is
     * set.
     */
    public LocationInfo() {
        Condition = "晴";
        Temp = 20;
    }

    public String getCity() {
        return City;
    }

    public String getCondition() {
        return Condition;
    }

    public String getDistrict() {
        return District;
    }

    public String getNation() {
        return Nation;
    }

    public String getProvince() {
        return Province;
    }

    public String getStreet() {
        return Street;
    }

    public String getStreetNumber() {
        return StreetNumber;
    }

    public int getTemp() {
        return Temp;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public void setStreetNumber(String streetNumber) {
        StreetNumber = streetNumber;
    }

    public void setTemp(int temp) {
        Temp = temp;
    }

    @Override
    public String toString() {
        // Falls back to a fixed placeholder message when both city and street are null or empty.
        if (TextUtils.isEmpty(City) && TextUtils.isEmpty(Street)) {
            return "暂时没有地址数据呢~";
        }
        // Each empty part drops out, but the separator belongs to the street. City A with street B
        // gives "A · B", city only gives "A", and street only gives " · B".
        return (TextUtils.isEmpty(City) ? "" : City) +
                (TextUtils.isEmpty(Street) ? "" : " · " + Street);
    }

    /**
     * Sets every field directly, so no weather defaults apply, unlike the no-argument constructor.
     */
    public LocationInfo(String city, String province, String condition, String street, String district, int temp, String streetNumber, String nation) {
        City = city;
        Province = province;
        Condition = condition;
        Street = street;
        District = district;
        Temp = temp;
        StreetNumber = streetNumber;
        Nation = nation;
    }
}
