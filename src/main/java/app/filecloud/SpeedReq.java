/*
 * Carries a speed request made of an StAuth, a start time and a byte array. readFrom fills them
 * from numbers 1, 2 and 3, passing shared static prototypes for auth and data and the current
 * startTime for the long. writeTo uses the same numbers and leaves data out when it is null.
 * display and displaySimple print the three fields in that order, and equals compares all three
 * through h_2.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

/**
 * speed request
 */
public final class SpeedReq extends g_2 implements Cloneable {
    public static StAuth cache_auth = new StAuth();
    /**
     * The static block sets it up as a one-byte array holding 0, and every readFrom call shares
     * it.
     */
    public static byte[] cache_data;

    /**
     * authentication information
     */
    public StAuth auth = null;
    /**
     * start time
     */
    public long startTime = 0L;
    /**
     * Stored and returned by reference with no copy, so changes to the caller's array or to the
     * one from getData show up here.
     */
    public byte[] data = null;

    static {
        cache_data = new byte[1];
        cache_data[0] = 0x00;
    }

    public SpeedReq() {
    }

    /**
     * start_time goes into startTime unchanged; no unit is applied or checked.
     */
    public SpeedReq(StAuth auth, long start_time, byte[] data) {
        this.auth = auth;
        this.startTime = start_time;
        this.data = data;
    }

    public String getTypeName() {
        return "FileCloud.SpeedReq";
    }

    public String getQualifiedName() {
        return "FileCloud.SpeedReq";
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

    public byte[] getData() {
        return data;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(auth, "auth");
        // The label is start_time even though the field is startTime.
        _ds.f(startTime, "start_time");
        _ds.n(data, "data");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(auth, true);
        _ds.A(startTime, true);
        _ds.I(data, false);
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        SpeedReq _t = (SpeedReq) _o;
        // startTime goes through h_2.y, and the object and array fields go through h_2.z.
        return h_2.z(auth, _t.auth) && h_2.y(startTime, _t.startTime) && h_2.z(data, _t.data);
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setStartTime(long start_time) {
        this.startTime = start_time;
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
        // auth and startTime are read with flag true, and the current startTime is passed in with
        // its number; data is the only field read with flag false.
        auth = (StAuth) _is.j(cache_auth, 1, true);

        startTime = _is.i(startTime, 2, true);

        data = (byte[]) _is.o(cache_data, 3, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        _os.k(auth, 1);

        _os.j(startTime, 2);
        // data is skipped when null, while auth and startTime are always handed over.
        if (null != data) {
            _os.y(data, 3);
        }
    }

}
