/*
 * Carries a CommonResult under number 1 and a string-to-string stats map under number 2. writeTo
 * always passes result and skips the map when it is null. readFrom reads result with true and the
 * map with false, passing the shared templates. The static block gives statsTemplate one
 * placeholder entry at class load, before any readFrom call. equals compares both fields, and
 * hashCode returns 0 for every instance.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

import java.util.HashMap;
import java.util.Map;

public final class FileStatRsp extends d.b0.a.a.g_2 implements Cloneable {
    /**
     * Static and shared; readFrom passes this object for number 1.
     */
    public static CommonResult resultTemplate = new CommonResult();
    /**
     * Null only until the static block at the end of the class runs at class load, before any
     * instance exists.
     */
    public static Map<String, String> statsTemplate = null;

    public CommonResult result = null;

    /**
     * 统计信息，key/value对应信息
     */
    public Map<String, String> stats = null;

    public FileStatRsp() {
    }

    /**
     * The map is kept by reference, so later changes made through the caller's map show up in this
     * object.
     */
    public FileStatRsp(CommonResult result, Map<String, String> stats) {
        this.result = result;
        this.stats = stats;
    }

    public String getMessageName() {
        return "FileCloud.FileStatRsp";
    }

    public String getFullName() {
        return "FileCloud.FileStatRsp";
    }

    public CommonResult getResult() {
        return result;
    }

    public Map<String, String> getStats() {
        return stats;
    }

    public void setResult(CommonResult result) {
        this.result = result;
    }

    public void setStats(Map<String, String> stats) {
        this.stats = stats;
    }

    @Override
    public void writeTo(f_2 _os) {
        // result has no null check, so a default instance, whose result is null, passes null to
        // _os here.
        _os.k(result, 1);
        if (null != stats) {
            _os.v(stats, 2);
        }
    }

    @Override
    public void readFrom(e_2 _is) {
        this.result = ((CommonResult) _is.j(resultTemplate, 1, true));
        // The cast checks only that the value is a Map; key and value types are not checked until
        // an entry is used.
        this.stats = ((Map<String, String>) _is.k(statsTemplate, 2, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(this.result, "result");
        _ds.k(this.stats, "stats");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(this.result, true);
        // false marks stats as the last field.
        _ds.F(this.stats, false);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // A CloneNotSupportedException is swallowed, and null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        // Only null is rejected; any other type throws ClassCastException at the cast.
        if (o == null) {
            return false;
        }
        FileStatRsp t = (FileStatRsp) o;
        return (h_2.z(this.result, t.result)
                && h_2.z(this.stats, t.stats));
    }

    @Override
    public int hashCode() {
        try {
            // Each call prints this stack trace and returns 0, so all instances collide.
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    static {
        // Adds a single placeholder entry once; readFrom passes this shared map for number 2.
        statsTemplate = new HashMap<String, String>();
        statsTemplate.put("", "");
    }
}
