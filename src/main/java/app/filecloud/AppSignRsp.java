/*
 * Carries an app-signature response made of a CommonResult and an StAuth, and passes them to and
 * from the objects given to readFrom and writeTo under field numbers 1 and 2. readFrom hands a
 * shared static prototype of each type to the e_2 call and casts what it returns. writeTo always
 * passes result but passes auth only when it is non-null. display, displaySimple and equals cover
 * both fields in the same order.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

/**
 * app signature response
 */
public final class AppSignRsp extends g_2 implements Cloneable {
    /**
     * These static instances are shared by every AppSignRsp; they are public and non-final, so
     * replacing one changes what every later readFrom call passes.
     */
    public static CommonResult cache_result = new CommonResult();
    public static StAuth cache_auth = new StAuth();

    /**
     * Both fields start null and the no-argument constructor leaves them that way.
     */
    public CommonResult result = null;

    public StAuth auth = null;


    public AppSignRsp() {
    }

    public AppSignRsp(CommonResult result, StAuth auth) {
        this.result = result;
        this.auth = auth;
    }

    public String getTypeName() {
        return "FileCloud.AppSignRsp";
    }

    public String getQualifiedName() {
        return "FileCloud.AppSignRsp";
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

    public CommonResult getResult() {
        return result;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(result, "result");
        _ds.g(auth, "auth");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(result, true);
        _ds.B(auth, false);
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        AppSignRsp _t = (AppSignRsp) _o;
        // Both fields go through h_2.z, and both calls must return true.
        return h_2.z(result, _t.result) && h_2.z(auth, _t.auth);
    }

    public void setResult(CommonResult result) {
        this.result = result;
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
        // result is read with flag true and auth with flag false, matching writeTo, which skips
        // auth when it is null.
        result = (CommonResult) _is.j(cache_result, 1, true);

        auth = (StAuth) _is.j(cache_auth, 2, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // result is passed even when null; only auth has a null check.
        _os.k(result, 1);

        if (null != auth) {
            _os.k(auth, 2);
        }
    }

}
