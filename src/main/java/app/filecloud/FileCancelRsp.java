/*
 * Carries a file-cancel response: a CommonResult and a map from string keys to Integer values.
 * readFrom fills result from number 1 with flag true and status from number 2 with flag false,
 * handing over shared static prototypes and casting the returned objects. writeTo uses the same
 * numbers and passes status only when it is non-null. display and displaySimple print the two
 * fields with and without labels, and equals compares both.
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
 * file cancel
 */
public final class FileCancelRsp extends g_2 implements Cloneable {
    public static CommonResult cache_result = new CommonResult();
    /**
     * Shared across all instances; the static block gives it one entry, an empty-string key mapped
     * to 0, before any readFrom call runs.
     */
    public static Map<String, Integer> cache_status = new HashMap<String, Integer>();

    public CommonResult result = null;
    public Map<String, Integer> status = null;

    static {
        Integer _v0 = 0;
        cache_status.put("", _v0);
    }

    public FileCancelRsp() {
    }

    /**
     * The map is kept by reference, so the caller and getStatus see the same object.
     */
    public FileCancelRsp(CommonResult result, Map<String, Integer> status) {
        this.result = result;
        this.status = status;
    }

    public String getTypeName() {
        return "FileCloud.FileCancelRsp";
    }

    public String getQualifiedName() {
        return "FileCloud.FileCancelRsp";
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

    public Map<String, Integer> getStatus() {
        return status;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(result, "result");
        _ds.k(status, "status");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(result, true);
        _ds.F(status, false);
    }

    public void setResult(CommonResult result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        FileCancelRsp _t = (FileCancelRsp) _o;
        // The map is compared through h_2.z together with result, and both calls must return true.
        return h_2.z(result, _t.result) && h_2.z(status, _t.status);
    }

    public void setStatus(Map<String, Integer> status) {
        this.status = status;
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
        result = (CommonResult) _is.j(cache_result, 1, true);

        // Unchecked cast of the returned object to Map<String, Integer>.
        status = (Map<String, Integer>) _is.k(cache_status, 2, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        _os.k(result, 1);
        // status is skipped when null; result has no such check.
        if (null != status) {
            _os.v(status, 2);
        }
    }

}
