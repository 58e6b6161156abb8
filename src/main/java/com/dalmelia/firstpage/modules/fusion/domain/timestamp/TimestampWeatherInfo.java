package com.dalmelia.firstpage.modules.fusion.domain.timestamp;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.io.Serializable;

/**
 * The weather and place shown by a timestamp: the server's weather reply, completed with the
 * address parts, sent as JSON to the timestamp page. expire is when the cached copy runs out.
 */
public class TimestampWeatherInfo extends BaseDomain implements Serializable {

    private String Condition;

    private int Temp;

    private String Nation;

    private String Province;

    private String City;

    private String District;

    private String Street;

    private long expire;

    public String getCondition() {
        return Condition;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }

    public int getTemp() {
        return Temp;
    }

    public void setTemp(int temp) {
        Temp = temp;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
