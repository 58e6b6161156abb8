/*
 * Carries a directory-creation request made of a StAuth, a path, a bizAttr string and an overwrite
 * flag. writeTo passes the fields to the output under the numbers 1 to 4, and readFrom reads them
 * back with the same numbers. readFrom passes true as the third argument for auth and path, and
 * false for bizAttr and toOverWrite. A static StAuth instance is handed to the input when auth is
 * read.
 */
package app.filecloud;

import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class DirCreateReq extends d.b0.a.a.g_2 implements Cloneable {

    public StAuth auth;
    public String path;
    public String bizAttr;
    public boolean toOverWrite;

    /**
     * Defaults are set and then replaced, so null arguments leave the fields null; writeTo still
     * passes auth and path to the output without a check.
     */
    public DirCreateReq(StAuth auth, String path, String bizAttr, boolean toOverWrite) {
        this.auth = null;
        this.path = "";
        this.bizAttr = "";
        this.toOverWrite = false;
        this.auth = auth;
        this.path = path;
        this.bizAttr = bizAttr;
        this.toOverWrite = toOverWrite;
    }

    public DirCreateReq() {
        this.auth = null;
        this.path = "";
        this.bizAttr = "";
        this.toOverWrite = false;
    }

    public String structName() {
        return "FileCloud.DirCreateReq";
    }

    public String structFullName() {
        return "FileCloud.DirCreateReq";
    }

    public StAuth getAuth() {
        return this.auth;
    }

    @Override
    public Object clone() {
        // A CloneNotSupportedException from super.clone is swallowed, and null comes back in that
        // case.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return o;
    }

    public String getBizAttr() {
        return this.bizAttr;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.g(this.auth, "auth");
        displayer.i(this.path, "path");
        displayer.i(this.bizAttr, "biz_attr");
        displayer.m(this.toOverWrite, "to_over_write");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        // Only the last value, toOverWrite, is passed with false; the three before it get true.
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.B(this.auth, true);
        displayer.D(this.path, true);
        displayer.D(this.bizAttr, true);
        displayer.H(this.toOverWrite, false);
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; otherwise auth, path, bizAttr and toOverWrite are compared
        // in that order until the first h_2 call returns false.
        if (obj == null) {
            return false;
        }
        DirCreateReq dirCreateReq = (DirCreateReq) obj;
        return h_2.z(this.auth, dirCreateReq.auth) && h_2.z(this.path, dirCreateReq.path) && h_2.z(this.bizAttr, dirCreateReq.bizAttr) && h_2.B(this.toOverWrite, dirCreateReq.toOverWrite);
    }

    public boolean isToOverWrite() {
        return this.toOverWrite;
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    public void setBizAttr(String bizAttr) {
        this.bizAttr = bizAttr;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance after printing the stack trace of the exception it throws
        // and catches.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setToOverWrite(boolean toOverWrite) {
        this.toOverWrite = toOverWrite;
    }

    /**
     * Static StAuth shared by all instances and given to input.j when field 1 is read.
     */
    public static StAuth cache_auth = new StAuth();

    @Override
    public void readFrom(e_2 input) {
        // auth and path are read with true, and the other two fields with false; toOverWrite's
        // current value is passed in as the first argument.
        this.auth = (StAuth) input.j(cache_auth, 1, true);
        this.path = input.G(2, true);
        this.bizAttr = input.G(3, false);
        this.toOverWrite = input.n(this.toOverWrite, 4, false);
    }

    @Override
    public void writeTo(f_2 output) {
        // auth and path are written without a null check, unlike bizAttr; toOverWrite is always
        // written.
        output.k(this.auth, 1);
        output.t(this.path, 2);
        String bizAttr = this.bizAttr;
        if (bizAttr != null) {
            output.t(bizAttr, 3);
        }
        output.x(this.toOverWrite, 4);
    }
}
