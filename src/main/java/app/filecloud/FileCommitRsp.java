/*
 * Carries a file-commit response: a CommonResult and a map of string keys to string values.
 * readFrom fills result from number 1 with flag true and status from number 2 with flag false,
 * giving each call a shared static prototype and casting the returned object. writeTo passes
 * result under number 1 and passes status under number 2 only when it is non-null. display and
 * displaySimple print both fields in the same order, and equals compares them through h_2.z.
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
 * file commit response
 */
public final class FileCommitRsp extends g_2 implements Cloneable {
    public static CommonResult cache_result = new CommonResult();
    /**
     * Shared across instances; the static block fills it with one empty-string key mapped to an
     * empty string before first use.
     */
    public static Map<String, String> cache_status;

    public CommonResult result = null;

    /**
     * Stays null until it is set or read in, and while it is null writeTo leaves number 2 out.
     */
    public Map<String, String> status = null;

    static {
        cache_status = new HashMap<String, String>();
        cache_status.put("", "");
    }

    public FileCommitRsp() {
    }

    public FileCommitRsp(CommonResult result, Map<String, String> status) {
        this.result = result;
        this.status = status;
    }

    public String getTypeName() {
        return "FileCloud.FileCommitRsp";
    }

    public String getQualifiedName() {
        return "FileCloud.FileCommitRsp";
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

    public Map<String, String> getStatus() {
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
        FileCommitRsp _t = (FileCommitRsp) _o;
        return h_2.z(result, _t.result) && h_2.z(status, _t.status);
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

        // Unchecked cast to Map<String, String>.
        status = (Map<String, String>) _is.k(cache_status, 2, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        _os.k(result, 1);
        // The null check keeps a null status map out of the f_2 call; result is passed without
        // one.
        if (null != status) {
            _os.v(status, 2);
        }
    }

    public void setStatus(Map<String, String> status) {
        this.status = status;
    }
}
