package com.dalmelia.firstpage.modules.pictorial.bean;

/**
 * The number the server gives a new pictorial book.
 */
public class BookNumber {

    private String number;

    public String getNumber() {
        return number;
    }
}
