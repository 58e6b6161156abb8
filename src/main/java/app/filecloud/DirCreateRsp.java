/*
 * Holds the reply to a directory creation: a CommonResult, an overwrite flag, a long ctime, and
 * four strings for the access URL, path, source URL and inner source URL. readFrom assigns fields
 * 1 to 7 from the input and passes true only for result. writeTo emits the same numbers: always
 * for result, the flag and ctime, and for the strings only when they are non-null. display tags
 * each value with a snake_case label, and displaySimple writes the values alone. A static
 * CommonResult is shared as the argument for reading field 1.
 */
package app.filecloud;

import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class DirCreateRsp extends d.b0.a.a.g_2 implements Cloneable {

    public CommonResult result;
    public boolean isOverWrite;
    public long ctime;
    public String accessUrl;
    public String path;
    public String sourceUrl;
    public String innerSourceUrl;

    /**
     * Each field gets its default first and then the argument, so a null string argument leaves
     * that field null, and writeTo then skips it.
     */
    public DirCreateRsp(CommonResult result, boolean isOverWrite, long ctime, String accessUrl, String path, String sourceUrl, String innerSourceUrl) {
        this.result = null;
        this.isOverWrite = false;
        this.ctime = 0;
        this.accessUrl = "";
        this.path = "";
        this.sourceUrl = "";
        this.innerSourceUrl = "";
        this.result = result;
        this.isOverWrite = isOverWrite;
        this.ctime = ctime;
        this.accessUrl = accessUrl;
        this.path = path;
        this.sourceUrl = sourceUrl;
        this.innerSourceUrl = innerSourceUrl;
    }

    /**
     * Defaults are: result null, flag false, ctime 0 and all four strings empty, so a default
     * instance writes empty strings rather than skipping them.
     */
    public DirCreateRsp() {
        this.result = null;
        this.isOverWrite = false;
        this.ctime = 0;
        this.accessUrl = "";
        this.path = "";
        this.sourceUrl = "";
        this.innerSourceUrl = "";
    }

    public String structName() {
        return "FileCloud.DirCreateRsp";
    }

    public String structFullName() {
        return "FileCloud.DirCreateRsp";
    }

    public String getAccessUrl() {
        return this.accessUrl;
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, null is returned instead.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return o;
    }

    public long getCtime() {
        return this.ctime;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.g(this.result, "result");
        displayer.m(this.isOverWrite, "is_over_write");
        // ctime is shown with f, the same call used for long fields such as num and offset in the
        // other request and reply classes here.
        displayer.f(this.ctime, "ctime");
        displayer.i(this.accessUrl, "access_url");
        displayer.i(this.path, "path");
        displayer.i(this.sourceUrl, "source_url");
        displayer.i(this.innerSourceUrl, "inner_source_url");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        // Values are written in field order with true, except the last one, innerSourceUrl, which
        // gets false.
        displayer.B(this.result, true);
        displayer.H(this.isOverWrite, true);
        displayer.A(this.ctime, true);
        displayer.D(this.accessUrl, true);
        displayer.D(this.path, true);
        displayer.D(this.sourceUrl, true);
        displayer.D(this.innerSourceUrl, false);
    }

    public String getInnerSourceUrl() {
        return this.innerSourceUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; ctime is compared through h_2.y, the call used for long
        // fields, and the booleans through h_2.B.
        if (obj == null) {
            return false;
        }
        DirCreateRsp dirCreateRsp = (DirCreateRsp) obj;
        return h_2.z(this.result, dirCreateRsp.result) && h_2.B(this.isOverWrite, dirCreateRsp.isOverWrite) && h_2.y(this.ctime, dirCreateRsp.ctime) && h_2.z(this.accessUrl, dirCreateRsp.accessUrl) && h_2.z(this.path, dirCreateRsp.path) && h_2.z(this.sourceUrl, dirCreateRsp.sourceUrl) && h_2.z(this.innerSourceUrl, dirCreateRsp.innerSourceUrl);
    }

    /**
     * The getter is isOverWrite and the setter is setOverWrite, both backed by the field
     * isOverWrite.
     */
    public boolean isOverWrite() {
        return this.isOverWrite;
    }

    public String getPath() {
        return this.path;
    }

    public CommonResult getResult() {
        return this.result;
    }

    @Override
    public int hashCode() {
        // Prints the stack trace of an exception raised and caught here, then returns 0 for every
        // instance.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setInnerSourceUrl(String innerSourceUrl) {
        this.innerSourceUrl = innerSourceUrl;
    }

    public void setOverWrite(boolean isOverWrite) {
        this.isOverWrite = isOverWrite;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResult(CommonResult result) {
        this.result = result;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * Static CommonResult shared by all instances and passed to input.j when field 1 is read.
     */
    public static CommonResult cache_result = new CommonResult();

    @Override
    public void readFrom(e_2 input) {
        // Only field 1 is read with true; fields 2 to 7 pass false, and the current isOverWrite
        // and ctime values are passed in as the first argument.
        this.result = (CommonResult) input.j(cache_result, 1, true);
        this.isOverWrite = input.n(this.isOverWrite, 2, false);
        this.ctime = input.i(this.ctime, 3, false);
        this.accessUrl = input.G(4, false);
        this.path = input.G(5, false);
        this.sourceUrl = input.G(6, false);
        this.innerSourceUrl = input.G(7, false);
    }

    @Override
    public void writeTo(f_2 output) {
        // result is passed to the output unchecked, and the four strings are skipped when they are
        // null.
        output.k(this.result, 1);
        output.x(this.isOverWrite, 2);
        output.j(this.ctime, 3);
        String accessUrl = this.accessUrl;
        if (accessUrl != null) {
            output.t(accessUrl, 4);
        }
        String path = this.path;
        if (path != null) {
            output.t(path, 5);
        }
        String sourceUrl = this.sourceUrl;
        if (sourceUrl != null) {
            output.t(sourceUrl, 6);
        }
        String innerSourceUrl = this.innerSourceUrl;
        if (innerSourceUrl != null) {
            output.t(innerSourceUrl, 7);
        }
    }
}
