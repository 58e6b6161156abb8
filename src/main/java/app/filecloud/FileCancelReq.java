/*
 * Carries a file-cancel request: an StAuth plus a list of session strings. readFrom fills auth
 * from number 1 and the session list from number 2, passing shared static prototypes and casting
 * what comes back. writeTo passes both under the same numbers without null checks. display,
 * displaySimple and equals cover the two fields in that order.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

import java.util.ArrayList;

/**
 * file cancel.
 */
public final class FileCancelReq extends g_2 implements Cloneable {
    /**
     * Shared by every instance and handed to readFrom's calls; because they are public and
     * non-final, any reassignment of them or change to them affects every later read.
     */
    public static StAuth cache_auth = new StAuth();
    public static ArrayList<String> cache_session;

    public StAuth auth = null;
    public ArrayList<String> session = null;

    static {
        // Class initialisation gives the shared list one empty-string element before any readFrom
        // call can use it.
        cache_session = new ArrayList<String>();
        cache_session.add("");
    }

    public FileCancelReq() {
    }

    /**
     * The list is stored by reference, so later changes made by the caller show through getSession
     * and writeTo.
     */
    public FileCancelReq(StAuth auth, ArrayList<String> session) {
        this.auth = auth;
        this.session = session;
    }

    public String getTypeName() {
        return "FileCloud.FileCancelReq";
    }

    public String getQualifiedName() {
        return "FileCloud.FileCancelReq";
    }

    public StAuth getAuth() {
        return auth;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getSession() {
        return session;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(auth, "auth");
        _ds.j(session, "session");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(auth, true);
        _ds.E(session, false);
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        FileCancelReq _t = (FileCancelReq) _o;
        return h_2.z(auth, _t.auth) && h_2.z(session, _t.session);
    }

    public void setSession(ArrayList<String> session) {
        this.session = session;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(e_2 _is) {
        auth = (StAuth) _is.j(cache_auth, 1, true);

        // The cast to ArrayList<String> is unchecked; both reads pass flag true, which pairs with
        // writeTo's unguarded writes.
        session = (ArrayList<String>) _is.k(cache_session, 2, true);
    }

    @Override
    public void writeTo(f_2 _os) {
        _os.k(auth, 1);

        // session is passed even when null.
        _os.u(session, 2);
    }

}
