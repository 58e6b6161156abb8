/*
 * Holds a CommonResult, a session string, an offset, a byte array bizRsp and a slice size as
 * fields numbered 1 to 5 rather than from 0. readFrom fills the fields from e_2 and writeTo emits
 * them to f_2 in the same order. display and displaySimple render them to a StringBuilder, with
 * labels such as biz_rsp and slice_size. defaultBizRsp gets its value only in the static block,
 * which Java runs before any instance method, so it is ready before readFrom.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class FileControlRsp extends g_2 implements Cloneable {
    public static CommonResult defaultResult = new CommonResult();
    public CommonResult result = null;
    /**
     * Starts non-null, so a fresh instance passes writeTo's null check and has its session
     * written.
     */
    public String session = "";
    public long offset = 0;
    /**
     * The static block sets this to a one-element array holding 0, and readFrom passes it to the
     * bizRsp read.
     */
    public static byte[] defaultBizRsp;
    public byte[] bizRsp = null;
    public long sliceSize = 0;

    public FileControlRsp() {
    }

    public FileControlRsp(CommonResult result, String session, long offset, byte[] bizRsp, long sliceSize) {
        this.result = result;
        this.session = session;
        this.offset = offset;
        this.bizRsp = bizRsp;
        this.sliceSize = sliceSize;
    }

    public String getClassName() {
        return "FileCloud.FileControlRsp";
    }

    public String getProtoName() {
        return "FileCloud.FileControlRsp";
    }

    public byte[] getBizRsp() {
        return bizRsp;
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

    public long getOffset() {
        return offset;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.g(result, "result");
        _os.i(session, "session");
        _os.f(offset, "offset");
        _os.n(bizRsp, "biz_rsp");
        _os.f(sliceSize, "slice_size");
    }

    @Override
    public void displaySimple(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.B(result, true);
        _os.D(session, true);
        _os.A(offset, true);
        _os.I(bizRsp, true);
        _os.A(sliceSize, false);
    }

    public CommonResult getResult() {
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        FileControlRsp bean = (FileControlRsp) obj;
        // bizRsp is compared through h_2.z like the object fields, while the two longs go through
        // h_2.y. A null obj gives false.
        return h_2.z(result, bean.result)
                && h_2.z(session, bean.session)
                && h_2.y(offset, bean.offset)
                && h_2.z(bizRsp, bean.bizRsp)
                && h_2.y(sliceSize, bean.sliceSize);
    }

    public String getSession() {
        return session;
    }

    public long getSliceSize() {
        return sliceSize;
    }

    public void setBizRsp(byte[] bizRsp) {
        this.bizRsp = bizRsp;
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

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setResult(CommonResult result) {
        this.result = result;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSliceSize(long sliceSize) {
        this.sliceSize = sliceSize;
    }

    static {
        defaultBizRsp = new byte[1];
        defaultBizRsp[0] = 0;
    }

    @Override
    public void readFrom(e_2 _is) {
        // result is read with flag true, unlike the false used for the other four fields. The
        // numbers 1 to 5 must match those in writeTo.
        result = (CommonResult) _is.j(FileControlRsp.defaultResult, 1, true);
        session = _is.G(2, false);
        offset = _is.i(offset, 3, false);
        bizRsp = _is.o(defaultBizRsp, 4, false);
        sliceSize = _is.i(sliceSize, 5, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // result is handed over without the null check that guards session and bizRsp. offset and
        // sliceSize are always written.
        _os.k(result, 1);
        if (session != null) {
            _os.t(session, 2);
        }
        _os.j(offset, 3);
        if (bizRsp != null) {
            _os.y(bizRsp, 4);
        }
        _os.j(sliceSize, 5);
    }
}
