/*
 * Storage folder names under belnelix/ and a photo size constant of 2^30.
 */
package com.belnelix.modulebase.data;

public interface Chache {
    String APP = "belnelix/" ;
    String PHOTO = APP + "PHOTO";
    int PHOTO_SIZE = 1024 * 1024 * 1024;

}
