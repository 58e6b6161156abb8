package com.dalmelia.firstpage.modules.fusion.domain.timestamp;

import java.io.Serializable;

/**
 * One address a timestamp can show (a point of interest of the server's reply, or a province /
 * city / street row made from the geo data).
 */
public class TimestampAddressInfo implements Serializable {

    private String Name;

    public TimestampAddressInfo() {
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
