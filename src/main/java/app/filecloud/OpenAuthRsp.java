/*
 * Carries an open-auth response holding a single CommonResult. readFrom sets it from number 1 with
 * flag true, passing a shared static prototype and casting the result. writeTo passes it under the
 * same number even when it is null. display, displaySimple and equals each handle just that one
 * field.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

/**
 * Open auth response
 */
public final class OpenAuthRsp extends g_2 implements Cloneable {
    /**
     * One instance shared by every readFrom call across all objects of this class.
     */
    public static CommonResult cache_result = new CommonResult();

    public CommonResult result = null;


    public OpenAuthRsp() {
    }

    public OpenAuthRsp(CommonResult result) {
        this.result = result;
    }

    public String getTypeName() {
        return "FileCloud.OpenAuthRsp";
    }

    public String getQualifiedName() {
        return "FileCloud.OpenAuthRsp";
    }

    public CommonResult getResult() {
        return result;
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

    public void setResult(CommonResult result) {
        this.result = result;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(result, "result");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        // With only one field, the single displaySimple call takes false, as the last call does in
        // the other classes.
        _ds.B(result, false);
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        OpenAuthRsp _t = (OpenAuthRsp) _o;
        return h_2.z(result, _t.result);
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
        // Changing number 1 here requires the same change in writeTo.
        result = (CommonResult) _is.j(cache_result, 1, true);
    }

    @Override
    public void writeTo(f_2 _os) {
        _os.k(result, 1);
    }

}
