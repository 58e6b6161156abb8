/*
 * Serializable holder for a username and password pair, set together by the constructor and
 * changeable one at a time through the setters; toString prints both fields.
 */
package com.talrevia.data;

import java.io.Serializable;

/**
 * 用户
 *
 */
public class BelnelixUserLoginModel implements Serializable {
    private static final long serialVersionUID = 1084634301910352331L;
    private String Username;
    private String Password;

    /**
     * Stores both arguments as given, with no null or empty check.
     */
    public BelnelixUserLoginModel(String name, String pwd) {
        this.Username = name;
        this.Password = pwd;
    }

    public String getPassword() {
        return Password;
    }

    public String getUsername() {
        return Username;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUsername(String username) {
        Username = username;
    }

    @Override
    public String toString() {
        return "BelnelixUser [Username=" + Username + ", Password=" + Password
                + "]";
    }
}
