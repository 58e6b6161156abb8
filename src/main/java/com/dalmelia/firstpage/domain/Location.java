/*
 * Stores one position fix as plain serializable values: a location type, latitude, longitude,
 * altitude and speed, each exposed by a getter and setter.
 */
package com.dalmelia.firstpage.domain;

import java.io.Serializable;

public class Location implements Serializable{
    private int locationType;
    private double Latitude = 0;
    private double Longitude = 0;
    /**
     * HasAltitude and HasSpeed start false, and the numeric values start at zero. Setting Altitude
     * or Speed leaves its flag unchanged, and setting a flag leaves its number unchanged.
     */
    private boolean HasAltitude = false;
    private double Altitude = 0;
    private boolean HasSpeed = false;
    private float Speed = 0;

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public boolean isHasAltitude() {
        return HasAltitude;
    }

    public void setHasAltitude(boolean hasAltitude) {
        HasAltitude = hasAltitude;
    }

    public double getAltitude() {
        return Altitude;
    }

    public void setAltitude(double altitude) {
        Altitude = altitude;
    }

    public boolean isHasSpeed() {
        return HasSpeed;
    }

    public void setHasSpeed(boolean hasSpeed) {
        HasSpeed = hasSpeed;
    }

    public float getSpeed() {
        return Speed;
    }

    public void setSpeed(float speed) {
        Speed = speed;
    }
}
