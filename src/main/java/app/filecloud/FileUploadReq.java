/*
 * Carries one piece of an upload: a session string, a long offset, a byte array of data, a
 * checksum string and a long trailingData. readFrom takes fields 1 to 5 from the input, passing
 * true for the first three. writeTo writes the same numbers and leaves out only a null checkSum.
 * The one-byte static array cache_data is handed to the input when data is read.
 */
package app.filecloud;

import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class FileUploadReq extends d.b0.a.a.g_2 implements Cloneable {

    public String session;
    public long offset;
    public byte[] data;
    public String checkSum;
    public long trailingData;

    /**
     * data keeps the given array reference, as do setData and getData, so later changes to that
     * array show through this object.
     */
    public FileUploadReq(String session, long offset, byte[] data, String checkSum, long trailingData) {
        this.session = "";
        this.offset = 0;
        this.data = null;
        this.checkSum = "";
        this.trailingData = 0;
        this.session = session;
        this.offset = offset;
        this.data = data;
        this.checkSum = checkSum;
        this.trailingData = trailingData;
    }

    /**
     * data starts as null, yet writeTo passes it to output.y without a check, so set it before
     * writing.
     */
    public FileUploadReq() {
        this.session = "";
        this.offset = 0;
        this.data = null;
        this.checkSum = "";
        this.trailingData = 0;
    }

    public String structName() {
        return "FileCloud.FileUploadReq";
    }

    public String structFullName() {
        return "FileCloud.FileUploadReq";
    }

    public String getCheckSum() {
        return this.checkSum;
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the method returns null.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return o;
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.i(this.session, "session");
        displayer.f(this.offset, "offset");
        // data is shown through n, the same call FileUploadRsp uses for its byte array.
        displayer.n(this.data, "data");
        displayer.i(this.checkSum, "check_sum");
        displayer.f(this.trailingData, "trailing_data");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.D(this.session, true);
        displayer.A(this.offset, true);
        displayer.I(this.data, true);
        displayer.D(this.checkSum, true);
        displayer.A(this.trailingData, false);
    }

    public long getOffset() {
        return this.offset;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; data is compared with h_2.z, and the two long fields with
        // h_2.y.
        if (obj == null) {
            return false;
        }
        FileUploadReq fileUploadReq = (FileUploadReq) obj;
        return h_2.z(this.session, fileUploadReq.session) && h_2.y(this.offset, fileUploadReq.offset) && h_2.z(this.data, fileUploadReq.data) && h_2.z(this.checkSum, fileUploadReq.checkSum) && h_2.y(this.trailingData, fileUploadReq.trailingData);
    }

    public String getSession() {
        return this.session;
    }

    public long getTrailingData() {
        return this.trailingData;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance after printing the stack trace of a self-thrown exception.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setTrailingData(long trailingData) {
        this.trailingData = trailingData;
    }

    /**
     * One-byte array holding 0, shared by all instances and passed to input.o when field 3 is
     * read.
     */
    public static byte[] cache_data = new byte[1];

    static {
        cache_data[0] = 0;
    }

    @Override
    public void readFrom(e_2 input) {
        // session, offset and data are read with true, and checkSum and trailingData with false.
        this.session = input.G(1, true);
        this.offset = input.i(this.offset, 2, true);
        this.data = input.o(cache_data, 3, true);
        this.checkSum = input.G(4, false);
        this.trailingData = input.i(this.trailingData, 5, false);
    }

    @Override
    public void writeTo(f_2 output) {
        // session, offset, data and trailingData are always passed to the output; checkSum only
        // when it is non-null.
        output.t(this.session, 1);
        output.j(this.offset, 2);
        output.y(this.data, 3);
        String checkSum = this.checkSum;
        if (checkSum != null) {
            output.t(checkSum, 4);
        }
        output.j(this.trailingData, 5);
    }
}
