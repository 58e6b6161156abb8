/*
 * Carries an open-auth request made of an StAuth, a path and an operation string. readFrom fills
 * them from numbers 1, 2 and 3, all with flag true, and hands a shared StAuth prototype to the
 * first call. writeTo hands all three to an f_2 under the same numbers with no null checks.
 * display and displaySimple print auth, path and operation in that order, and equals compares all
 * three.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

/**
 * Open auth request for a path and an operation.
 */
public final class OpenAuthReq extends g_2 implements Cloneable {
    /**
     * Public, static and non-final, so every instance's readFrom shares it and any caller can
     * replace it.
     */
    public static StAuth cache_auth = new StAuth();

    /**
     * auth starts null while path and operation start empty, so a default object passes a null
     * auth to writeTo.
     */
    public StAuth auth = null;
    public String path = "";
    public String operation = "";


    public OpenAuthReq() {
    }

    /**
     * No validation is done; the arguments are stored as given.
     */
    public OpenAuthReq(StAuth auth, String path, String operation) {
        this.auth = auth;
        this.path = path;
        this.operation = operation;
    }

    public String getTypeName() {
        return "FileCloud.OpenAuthReq";
    }

    public String getQualifiedName() {
        return "FileCloud.OpenAuthReq";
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

    public String getOperation() {
        return operation;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(auth, "auth");
        _ds.i(path, "path");
        _ds.i(operation, "operation");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(auth, true);
        _ds.D(path, true);
        _ds.D(operation, false);
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        OpenAuthReq _t = (OpenAuthReq) _o;
        // All three comparisons must succeed; the first false one stops the rest.
        return h_2.z(auth, _t.auth) && h_2.z(path, _t.path) && h_2.z(operation, _t.operation);
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setPath(String path) {
        this.path = path;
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
        // Numbers 1 to 3 here must line up with those in writeTo.
        auth = (StAuth) _is.j(cache_auth, 1, true);

        path = _is.G(2, true);

        operation = _is.G(3, true);
    }

    @Override
    public void writeTo(f_2 _os) {
        _os.k(auth, 1);

        _os.t(path, 2);

        _os.t(operation, 3);
    }

}
