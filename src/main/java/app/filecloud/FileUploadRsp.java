/*
 * Holds the reply to an upload step: a CommonResult, a session string, a long offset and size, an
 * int finish and a byte array bizRsp. readFrom reads fields 1 to 6 and passes true only for
 * result. writeTo writes the same numbers: always for result and the three numeric fields, and for
 * session and bizRsp only when they are non-null. Two static objects, a CommonResult and a
 * one-byte array, are given to the input when fields 1 and 6 are read.
 */
package app.filecloud;

import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class FileUploadRsp extends d.b0.a.a.g_2 implements Cloneable {

    public CommonResult result;
    public String session;
    public long offset;
    public long size;
    public int finish;
    public byte[] bizRsp;

    /**
     * Each field is reset to its default and then set from the argument, so a null session or
     * bizRsp stays null and writeTo skips it.
     */
    public FileUploadRsp(CommonResult result, String session, long offset, long size, int finish, byte[] bizRsp) {
        this.result = null;
        this.session = "";
        this.offset = 0;
        this.size = 0;
        this.finish = 0;
        this.bizRsp = null;
        this.result = result;
        this.session = session;
        this.offset = offset;
        this.size = size;
        this.finish = finish;
        this.bizRsp = bizRsp;
    }

    /**
     * Defaults are: result and bizRsp null, session empty, and offset, size and finish 0.
     */
    public FileUploadRsp() {
        this.result = null;
        this.session = "";
        this.offset = 0;
        this.size = 0;
        this.finish = 0;
        this.bizRsp = null;
    }

    public String structName() {
        return "FileCloud.FileUploadRsp";
    }

    public String structFullName() {
        return "FileCloud.FileUploadRsp";
    }

    public byte[] getBizRsp() {
        return this.bizRsp;
    }

    @Override
    public Object clone() {
        // A CloneNotSupportedException from super.clone is swallowed, and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return o;
    }

    public int getFinish() {
        return this.finish;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.g(this.result, "result");
        displayer.i(this.session, "session");
        displayer.f(this.offset, "offset");
        displayer.f(this.size, "size");
        displayer.e(this.finish, "finish");
        // finish is shown through e and bizRsp through n, the calls used here for int and
        // byte-array fields.
        displayer.n(this.bizRsp, "biz_rsp");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        // Every value except bizRsp, the last one, is passed with true.
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.B(this.result, true);
        displayer.D(this.session, true);
        displayer.A(this.offset, true);
        displayer.A(this.size, true);
        displayer.z(this.finish, true);
        displayer.I(this.bizRsp, false);
    }

    public long getOffset() {
        return this.offset;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; offset and size are compared with h_2.y, finish with h_2.x,
        // and the rest with h_2.z.
        if (obj == null) {
            return false;
        }
        FileUploadRsp fileUploadRsp = (FileUploadRsp) obj;
        return h_2.z(this.result, fileUploadRsp.result) && h_2.z(this.session, fileUploadRsp.session) && h_2.y(this.offset, fileUploadRsp.offset) && h_2.y(this.size, fileUploadRsp.size) && h_2.x(this.finish, fileUploadRsp.finish) && h_2.z(this.bizRsp, fileUploadRsp.bizRsp);
    }

    public CommonResult getResult() {
        return this.result;
    }

    public String getSession() {
        return this.session;
    }

    public long getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        // Prints a stack trace and returns 0 on every call.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setBizRsp(byte[] bizRsp) {
        this.bizRsp = bizRsp;
    }

    public void setFinish(int finish) {
        this.finish = finish;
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

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Static CommonResult shared by all instances and passed to input.j when field 1 is read.
     */
    public static CommonResult cache_result = new CommonResult();
    /**
     * One-byte array holding 0, passed to input.o when field 6 is read.
     */
    public static byte[] cache_bizRsp = new byte[1];

    static {
        cache_bizRsp[0] = 0;
    }

    @Override
    public void readFrom(e_2 input) {
        // Only result uses true; offset, size and finish pass their current values as the first
        // argument.
        this.result = (CommonResult) input.j(cache_result, 1, true);
        this.session = input.G(2, false);
        this.offset = input.i(this.offset, 3, false);
        this.size = input.i(this.size, 4, false);
        this.finish = input.h(this.finish, 5, false);
        this.bizRsp = input.o(cache_bizRsp, 6, false);
    }

    @Override
    public void writeTo(f_2 output) {
        // result, offset, size and finish are always written, while session and bizRsp are written
        // only when non-null.
        output.k(this.result, 1);
        String session = this.session;
        if (session != null) {
            output.t(session, 2);
        }
        output.j(this.offset, 3);
        output.j(this.size, 4);
        output.i(this.finish, 5);
        byte[] bizRsp = this.bizRsp;
        if (bizRsp != null) {
            output.y(bizRsp, 6);
        }
    }
}
