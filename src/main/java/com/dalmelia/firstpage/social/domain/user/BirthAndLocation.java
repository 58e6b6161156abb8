package com.dalmelia.firstpage.social.domain.user;

import java.io.Serializable;

/**
 * 用户资料里的生日和所在地; Address is the location as one readable string ("省 市").
 */
public class BirthAndLocation implements Serializable {

    private String Birth;

    private String Address;

    private Location Location;

    public String getBirth() {
        return Birth;
    }

    public void setBirth(String birth) {
        Birth = birth;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public Location getLocation() {
        return Location;
    }

    public void setLocation(Location location) {
        Location = location;
    }

    @Override
    public String toString() {
        return "BirthAndLocation [Birth=" + Birth + ", Address=" + Address + ", Location=" + Location + "]";
    }
}
