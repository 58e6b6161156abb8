package com.dalmelia.firstpage.base.domain;

import java.io.Serializable;

/**
 * Envelope fields every server reply carries: code and message, and for server errors the action
 * and button text of the dialog to show.
 */
public class BaseDomain implements Serializable {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private String action;
    private String btnText;

    public BaseDomain() {
    }

    public BaseDomain(int code) {
        this.code = code;
    }

    public boolean checkCodeSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }
}
