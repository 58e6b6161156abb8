/*
 * Carries a file-commit request: an StAuth and a map of string keys to string values. readFrom
 * fills auth from number 1 and session from number 2, both with flag true, passing shared static
 * prototypes and casting the results. writeTo hands both to an f_2 under those numbers with no
 * null checks. display, displaySimple and equals each cover auth, then session.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

import java.util.HashMap;
import java.util.Map;

/**
 * submit file upload
 */
public final class FileCommitReq extends g_2 implements Cloneable {
    public static StAuth cache_auth = new StAuth();
    /**
     * The static block fills it once with a single empty-string key and value, and every readFrom
     * call shares it.
     */
    public static Map<String, String> cache_session;

    public StAuth auth = null;

    public Map<String, String> session = null;

    static {
        cache_session = new HashMap<String, String>();
        cache_session.put("", "");
    }

    public FileCommitReq() {
    }

    /**
     * Stores both references as given; a null session is later passed straight to writeTo's call
     * for number 2.
     */
    public FileCommitReq(StAuth auth, Map<String, String> session) {
        this.auth = auth;
        this.session = session;
    }

    public String getTypeName() {
        return "FileCloud.FileCommitReq";
    }

    public String getQualifiedName() {
        return "FileCloud.FileCommitReq";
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

    public Map<String, String> getSession() {
        return session;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(auth, "auth");
        _ds.k(session, "session");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(auth, true);
        _ds.F(session, false);
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        FileCommitReq _t = (FileCommitReq) _o;
        return h_2.z(auth, _t.auth) && h_2.z(session, _t.session);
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

        // Unchecked cast; the number and flag here pair with the unguarded write in writeTo.
        session = (Map<String, String>) _is.k(cache_session, 2, true);
    }

    @Override
    public void writeTo(f_2 _os) {
        _os.k(auth, 1);

        // Unlike FileCommitRsp, which skips a null map, this write has no guard.
        _os.v(session, 2);
    }

    public void setSession(Map<String, String> session) {
        this.session = session;
    }
}
