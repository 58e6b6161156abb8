/*
 * Defines a request message whose only field is an StAuth at tag 1. AppUpdateReq keeps its StAuth
 * at tag 0 as optional, but here readFrom passes true for the tag and writeTo writes it with no
 * null check. So auth should be set before writeTo is called.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class AuthReq extends d.b0.a.a.g_2 implements Cloneable {
    // Template instance handed to the input stream when decoding the auth field.
    public static StAuth cache_auth = new StAuth();
    public StAuth auth = null;

    public AuthReq() {
        super();
    }

    public AuthReq(StAuth auth) {
        super();
        this.auth = auth;
    }

    public String getMessageName() {
        return "FileCloud.AuthReq";
    }

    public String getFullName() {
        return "FileCloud.AuthReq";
    }

    public StAuth getAuth() {
        return this.auth;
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

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        new c_2(builder, level).g(this.auth, "auth");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        // The flag is false because auth is the only field and so also the last.
        new c_2(builder, level).B(this.auth, false);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }

        // obj must be null or an AuthReq, or the unchecked cast throws ClassCastException.
        return h_2.z(this.auth, ((AuthReq)obj).auth);
    }

    // No key fields are defined for this struct, so hashing is unsupported.
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Every instance hashes to 0 after printing a stack trace.
        return 0;
    }

    @Override
    public void readFrom(e_2 in) {
        this.auth = (StAuth)in.j(AuthReq.cache_auth, 1, true);
    }

    @Override
    public void writeTo(f_2 out) {
        out.k(this.auth, 1);
    }
}
