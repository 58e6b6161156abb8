package com.example.jiaojiejia.googlephoto.bean;

/**
 * How the photo list is grouped: by day, by month, or otherwise (see the Day/Month/Other view
 * holders).
 */
public enum GroupType {
    DAY,
    MONTH,
    OTHER
}
