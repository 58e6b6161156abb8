package com.dalmelia.firstpage.util.text;

public class RegExpValidator {

    /**
     * A mainland China mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("^1[3-9]\\d{9}$");
    }
}
