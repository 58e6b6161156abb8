/*
 * Holds an auth object, a path and an int type for the "FileCloud.ObjectDeleteReq" message, and
 * moves them to and from e_2 and f_2 streams under numbers 1 to 3. readFrom and writeTo keep the
 * same numbers and order, and display, displaySimple and equals cover the same three fields.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class ObjectDeleteReq extends g_2 implements Cloneable {
    public static StAuth authDefault = new StAuth();
    public static int cachedSize = 0;
    public StAuth auth = null;
    public String path = "";
    /**
     * Defaults to 1, not 0, so a request built with the no-argument constructor and never passed
     * to setType carries 1.
     */
    public int type = 1;

    public ObjectDeleteReq() {
    }

    public ObjectDeleteReq(StAuth auth, String path, int type) {
        this.auth = auth;
        this.path = path;
        this.type = type;
    }

    public String getMessageName() {
        return "FileCloud.ObjectDeleteReq";
    }

    public String getRpcName() {
        return "FileCloud.ObjectDeleteReq";
    }

    public StAuth getAuth() {
        return auth;
    }

    @Override
    public Object clone() {
        try {
            // If super.clone throws CloneNotSupportedException, the caller gets null.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String getPath() {
        return path;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        c_2 pSWriter = new c_2(sb, i);
        pSWriter.g(auth, "auth");
        pSWriter.i(path, "path");
        pSWriter.e(type, "type");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        c_2 pSWriter = new c_2(sb, i);
        pSWriter.B(auth, true);
        pSWriter.D(path, true);
        pSWriter.z(type, false);
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null; otherwise casts obj and compares auth, path, then type, stopping
        // at the first mismatch.
        if (obj == null) {
            return false;
        }
        ObjectDeleteReq objectDeleteReq = (ObjectDeleteReq) obj;
        return h_2.z(auth, objectDeleteReq.auth) && h_2.z(path, objectDeleteReq.path) && h_2.x(type, objectDeleteReq.type);
    }

    public void setAuth(StAuth stAuth) {
        this.auth = stAuth;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setType(int i) {
        this.type = i;
    }

    // No key fields are defined, so hashing is unsupported: logs the problem and returns 0.
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(e_2 jceInputStream) {
        // auth and path pass true as the third argument and type passes false; type also passes
        // its current value, 1 by default, as the first argument.
        this.auth = (StAuth) jceInputStream.j(authDefault, 1, true);
        this.path = jceInputStream.G(2, true);
        this.type = jceInputStream.h(this.type, 3, false);
    }

    @Override
    public void writeTo(f_2 jceOutputStream) {
        // All three fields are written unconditionally; unlike the other two requests, neither
        // auth nor path is checked for null first.
        jceOutputStream.k(this.auth, 1);
        jceOutputStream.t(this.path, 2);
        jceOutputStream.i(this.type, 3);
    }
}
