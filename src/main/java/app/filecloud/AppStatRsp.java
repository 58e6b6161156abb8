/*
 * Carries a CommonResult, a list of AppUpdateKey entries and two long times, ctime and mtime, as
 * fields 0 to 3 for g_2's readFrom and writeTo. Static defaults, one of them filled by the static
 * block, are passed into each read call along with the field numbers. display prints each field
 * with a label. displaySimple prints the fields in the same order, passing true for every field
 * but the last. equals compares all four fields, so two responses match only when each pair passes
 * its h_2 check.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

import java.util.ArrayList;

public final class AppStatRsp extends g_2 implements Cloneable {
    public static CommonResult defaultResult = new CommonResult();
    public CommonResult result = null;
    /**
     * Shared by every instance. The static block puts one new AppUpdateKey into it, and Java runs
     * static initialisers before any readFrom can run.
     */
    public static ArrayList<AppUpdateKey> defaultKeys = new ArrayList<AppUpdateKey>();
    public ArrayList<AppUpdateKey> keys = null;
    public long ctime = 0;
    public long mtime = 0;

    public AppStatRsp() {
    }

    public AppStatRsp(CommonResult result, ArrayList<AppUpdateKey> keys, long ctime, long mtime) {
        this.result = result;
        this.keys = keys;
        this.ctime = ctime;
        this.mtime = mtime;
    }

    public String getClassName() {
        return "FileCloud.AppStatRsp";
    }

    public String getProtoName() {
        return "FileCloud.AppStatRsp";
    }

    public long getCtime() {
        return ctime;
    }

    @Override
    public Object clone() {
        // On CloneNotSupportedException o stays null, so callers can get null back.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public ArrayList<AppUpdateKey> getKeys() {
        return keys;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.g(result, "result");
        _os.j(keys, "keys");
        _os.f(ctime, "ctime");
        _os.f(mtime, "mtime");
    }

    @Override
    public void displaySimple(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.B(result, true);
        _os.E(keys, true);
        _os.A(ctime, true);
        _os.A(mtime, false);
    }

    public long getMtime() {
        return mtime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        AppStatRsp bean = (AppStatRsp) obj;
        return h_2.z(result, bean.result)
                && h_2.z(keys, bean.keys)
                && h_2.y(ctime, bean.ctime)
                && h_2.y(mtime, bean.mtime);
    }

    public CommonResult getResult() {
        return result;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setKeys(ArrayList<AppUpdateKey> keys) {
        this.keys = keys;
    }

    // No key fields are defined, so hashing is unsupported and always yields 0.
    @Override
    public int hashCode() {
        int result = 0;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public void setResult(CommonResult result) {
        this.result = result;
    }

    static {
        AppUpdateKey key = new AppUpdateKey();
        defaultKeys.add(key);
    }

    @Override
    public void readFrom(e_2 _is) {
        // Each read passes a default or the current value, the field number and false. The numbers
        // 0 to 3 must stay aligned with writeTo.
        result = (CommonResult) _is.j(AppStatRsp.defaultResult, 0, false);
        keys = (ArrayList<AppUpdateKey>) _is.k(defaultKeys, 1, false);
        ctime = _is.i(ctime, 2, false);
        mtime = _is.i(mtime, 3, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // The reference fields are written only when non-null, while ctime and mtime are always
        // written, even when 0.
        if (result != null) {
            _os.k(result, 0);
        }
        if (keys != null) {
            _os.u(keys, 1);
        }
        _os.j(ctime, 2);
        _os.j(mtime, 3);
    }
}
