/*
 * Defines a request message that holds an StAuth at tag 0 and a list of AppUpdateKey entries at
 * tag 1. readFrom fills both fields from the stream using the static templates, and writeTo emits
 * each field only when it is non-null. equals compares both fields, and display and displaySimple
 * render them into a caller's StringBuilder.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;
import java.util.ArrayList;

public final class AppUpdateReq extends d.b0.a.a.g_2 implements Cloneable {
    // Template instances handed to the input stream when decoding nested fields.
    public static StAuth cache_auth = new StAuth();
    /**
     * The static block below adds one AppUpdateKey to this list. Because generics are erased at
     * runtime, an empty list would carry no element instance for readFrom to pass along.
     */
    public static ArrayList<AppUpdateKey> cache_keys = new ArrayList<>();
    public StAuth auth = null;
    public ArrayList<AppUpdateKey> keys = null;

    static {
        AppUpdateKey key = new AppUpdateKey();
        AppUpdateReq.cache_keys.add(key);
    }

    public AppUpdateReq() {
        super();
    }

    public AppUpdateReq(StAuth auth, ArrayList<AppUpdateKey> keys) {
        super();
        this.auth = auth;
        this.keys = keys;
    }

    public String getMessageName() {
        return "FileCloud.AppUpdateReq";
    }

    public String getFullName() {
        return "FileCloud.AppUpdateReq";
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
            // Returns null rather than throwing if super.clone raises CloneNotSupportedException.
            return copy;
        }
    }

    public ArrayList<AppUpdateKey> getKeys() {
        return this.keys;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.g(this.auth, "auth");
        displayer.j(this.keys, "keys");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        // The flag is true for each field except the last, which is the pattern in every
        // displaySimple here.
        displayer.B(this.auth, true);
        displayer.E(this.keys, false);
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        AppUpdateReq other;
        if(obj == null) {
            return equal;
        }
        else {
            // obj must be null or an AppUpdateReq, because any other type makes the unchecked cast
            // throw ClassCastException.
            other = (AppUpdateReq)obj;
            if((h_2.z(this.auth, other.auth)) && (h_2.z(this.keys, other.keys))) {
                equal = true;
            }

            return equal;
        }
    }

    public void setKeys(ArrayList<AppUpdateKey> keys) {
        this.keys = keys;
    }

    // No key fields are defined for this struct, so hashing is unsupported.
    @Override
    public int hashCode() {
        // Every instance hashes to 0 and each call prints a stack trace, so hash-based collections
        // put all instances in one bucket.
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public void readFrom(e_2 in) {
        // Both tags are read with false as the last argument, and they must stay in step with the
        // tags used in writeTo.
        this.auth = (StAuth)in.j(AppUpdateReq.cache_auth, 0, false);
        this.keys = (ArrayList)in.k(AppUpdateReq.cache_keys, 1, false);
    }

    @Override
    public void writeTo(f_2 out) {
        StAuth auth = this.auth;
        // Null fields are skipped, so an instance built with the no-argument constructor writes no
        // tags at all.
        if(auth != null) {
            out.k(auth, 0);
        }

        ArrayList<AppUpdateKey> keys = this.keys;
        if(keys != null) {
            out.u(keys, 1);
        }
    }
}
