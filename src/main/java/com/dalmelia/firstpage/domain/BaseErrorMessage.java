/*
 * Holds an error text under two key spellings and returns Message unless it is empty.
 */
package com.dalmelia.firstpage.domain;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseErrorMessage implements Serializable{
    private String Message;
    private String message;
    public String getMessage() {
        return TextUtils.isEmpty(Message)? message:Message;
    }
}
