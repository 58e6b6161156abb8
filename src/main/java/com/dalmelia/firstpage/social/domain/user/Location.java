package com.dalmelia.firstpage.social.domain.user;

import java.io.Serializable;

/**
 * 所在地: province and city as the user picked them.
 */
public class Location implements Serializable {

    private String Province;

    private String City;

    public Location(String province, String city) {
        this.Province = province;
        this.City = city;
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

    @Override
    public String toString() {
        return "Location [Province=" + Province + ", City=" + City + "]";
    }
}
