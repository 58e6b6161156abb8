/*
 * Holds a CommonResult and a long startTime as fields 1 and 2, passed through g_2's readFrom and
 * writeTo. display labels the time start_time. Both fields are read with flag true, and writeTo
 * writes both without a null check.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class SpeedRsp extends g_2 implements Cloneable {
    /**
     * Shared by all instances and given to readFrom's result read.
     */
    public static CommonResult defaultResult = new CommonResult();
    public CommonResult result = null;
    public long startTime = 0;

    public SpeedRsp() {
    }

    public SpeedRsp(CommonResult result, long startTime) {
        this.result = result;
        this.startTime = startTime;
    }

    public String getClassName() {
        return "FileCloud.SpeedRsp";
    }

    public String getProtoName() {
        return "FileCloud.SpeedRsp";
    }

    public CommonResult getResult() {
        return result;
    }

    @Override
    public Object clone() {
        // A CloneNotSupportedException leaves o null, so null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.g(result, "result");
        _os.f(startTime, "start_time");
    }

    @Override
    public void displaySimple(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.B(result, true);
        _os.A(startTime, false);
    }

    public void setResult(CommonResult result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        SpeedRsp bean = (SpeedRsp) obj;
        // Two responses are equal only when both result and startTime pass their h_2 checks. A
        // null obj gives false.
        return h_2.z(result, bean.result)
                && h_2.y(startTime, bean.startTime);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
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

    @Override
    public void readFrom(e_2 _is) {
        // The numbers 1 and 2 here must stay in step with writeTo.
        result = (CommonResult) _is.j(SpeedRsp.defaultResult, 1, true);
        startTime = _is.i(startTime, 2, true);
    }

    @Override
    public void writeTo(f_2 _os) {
        // startTime is always written, including 0, and result is passed even when it is null.
        _os.k(result, 1);
        _os.j(startTime, 2);
    }
}
