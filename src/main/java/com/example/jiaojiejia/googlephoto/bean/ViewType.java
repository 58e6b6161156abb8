/*
 * Grouping levels for a photo list: year, month, day or other.
 */
package com.example.jiaojiejia.googlephoto.bean;

public enum ViewType {
    YEAR, MONTH, DAY, OTHER
}
