/*
 * Serializable holder for an address (nation, province, city, district, street and street number)
 * plus a weather condition and a temperature. toString builds a short display line from the city
 * and street only.
 */
package com.dalmelia.firstpage.base.domain.common;

import android.text.TextUtils;

import java.io.Serializable;

public class LocationInfo implements Serializable {

    private String City;
    private String Province;
    private String Condition;
    private String Street;
    private String District;
    private int Temp;
    private String StreetNumber;
    private String Nation;

    /**
     * The no-arg constructor sets a default condition string and a temperature of 20, and leaves
     * every address field null.
     */
    public LocationInfo() {
        Condition = "晴";
        Temp = 20;
    }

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
        // TextUtils.isEmpty treats null and "" the same. If both are empty, a placeholder message
        // is returned. City "A" with no street gives "A". No city with street "B" gives " · B",
        // with a leading separator. City "A" and street "B" give "A · B".
        if (TextUtils.isEmpty(City) && TextUtils.isEmpty(Street)) {
            return "暂时没有地址数据呢~";
        } else {
            return (TextUtils.isEmpty(City) ? "" : City) + (TextUtils.isEmpty(Street) ? "" : " · " + Street);
        }

    }
}
