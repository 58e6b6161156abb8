/*
 * Defines the credential struct embedded by the request messages here: appid, sign, text, token
 * and a noNeedAuth flag at tags 1, 3, 4, 5 and 6, with no field at tag 2. readFrom reads appid
 * with true and the rest with false. writeTo writes appid and noNeedAuth unconditionally but skips
 * a null sign, text or token. Both constructors start from empty strings and false, and equals
 * compares all five fields.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class StAuth extends d.b0.a.a.g_2 implements Cloneable {
    public String appid;
    public boolean noNeedAuth;
    public String sign;
    public String text;
    public String token;

    public StAuth() {
        super();
        this.appid = "";
        this.sign = "";
        this.text = "";
        this.token = "";
        this.noNeedAuth = false;
    }

    public StAuth(String appid, String sign, String text, String token, boolean noNeedAuth) {
        super();
        // These defaults are overwritten right after by the arguments, so null strings passed in
        // stay null.
        this.appid = "";
        this.sign = "";
        this.text = "";
        this.token = "";
        this.noNeedAuth = false;
        this.appid = appid;
        this.sign = sign;
        this.text = text;
        this.token = token;
        this.noNeedAuth = noNeedAuth;
    }

    public String getMessageName() {
        // The reported name starts with a lower-case s, unlike the class name, so code that
        // matches messages by name must use this exact string.
        return "FileCloud.stAuth";
    }

    public String getFullName() {
        return "FileCloud.stAuth";
    }

    public String getAppid() {
        return this.appid;
    }

    @Override
    public Object clone() {
        Object copy = null;
        try {
            return super.clone();
        }
        catch(CloneNotSupportedException e) {
            return copy;
        }
    }

    public boolean getNoNeedAuth() {
        return this.noNeedAuth;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.i(this.appid, "appid");
        displayer.i(this.sign, "sign");
        displayer.i(this.text, "text");
        displayer.i(this.token, "token");
        // The labels use snake_case names such as no_need_auth rather than the Java field names.
        displayer.m(this.noNeedAuth, "no_need_auth");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.D(this.appid, true);
        displayer.D(this.sign, true);
        displayer.D(this.text, true);
        displayer.D(this.token, true);
        displayer.H(this.noNeedAuth, false);
    }

    public String getSign() {
        return this.sign;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        StAuth other;
        if(obj == null) {
            return equal;
        }
        else {
            // obj must be null or an StAuth, because any other type makes the cast throw
            // ClassCastException.
            other = (StAuth)obj;
            if((h_2.z(this.appid, other.appid)) && (h_2.z(this.sign, other.sign)) && (h_2.z(this.text, other.text)) && (h_2.z(this.token, other.token)) && (h_2.B(this.noNeedAuth, other.noNeedAuth))) {
                equal = true;
            }

            return equal;
        }
    }

    public String getText() {
        return this.text;
    }

    public String getToken() {
        return this.token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    // No key fields are defined for this struct, so hashing is unsupported.
    @Override
    public int hashCode() {
        // Every instance hashes to 0, and each call prints a stack trace.
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public void setNoNeedAuth(boolean noNeedAuth) {
        this.noNeedAuth = noNeedAuth;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void readFrom(e_2 in) {
        this.appid = in.G(1, true);
        this.sign = in.G(3, false);
        this.text = in.G(4, false);
        this.token = in.G(5, false);
        // The current noNeedAuth value is passed in with tag 6, so a fresh instance passes false.
        this.noNeedAuth = in.n(this.noNeedAuth, 6, false);
    }

    @Override
    public void writeTo(f_2 out) {
        // Example: a default StAuth has four empty strings and none of them is null, so it writes
        // all five tags 1, 3, 4, 5 and 6.
        out.t(this.appid, 1);
        String value = this.sign;
        if(value != null) {
            out.t(value, 3);
        }

        value = this.text;
        if(value != null) {
            out.t(value, 4);
        }

        value = this.token;
        if(value != null) {
            out.t(value, 5);
        }

        out.x(this.noNeedAuth, 6);
    }
}
