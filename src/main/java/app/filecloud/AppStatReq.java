/*
 * Holds one StAuth field and moves it through g_2's readFrom and writeTo hooks under field number
 * 0. display and displaySimple render it into a StringBuilder through c_2. getClassName and
 * getProtoName both return the same qualified name. readFrom always replaces auth from the input,
 * while writeTo writes it only when it is set.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class AppStatReq extends g_2 implements Cloneable {
    /**
     * A single static instance that every AppStatReq shares and hands to each readFrom call,
     * rather than one built per read.
     */
    public static StAuth defaultAuth = new StAuth();
    public StAuth auth = null;

    public AppStatReq() {
    }

    public AppStatReq(StAuth auth) {
        this.auth = auth;
    }

    public String getClassName() {
        return "FileCloud.AppStatReq";
    }

    public String getProtoName() {
        return "FileCloud.AppStatReq";
    }

    public StAuth getAuth() {
        return auth;
    }

    @Override
    public Object clone() {
        // If super.clone() throws CloneNotSupportedException, o stays null and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.g(auth, "auth");
    }

    @Override
    public void displaySimple(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.B(auth, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        AppStatReq bean = (AppStatReq) obj;
        return h_2.z(auth, bean.auth);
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
        auth = (StAuth) _is.j(AppStatReq.defaultAuth, 0, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        // A null auth is left out entirely. The number 0 used here must match the one readFrom
        // uses for auth.
        if (auth != null) {
            _os.k(auth, 0);
        }
    }
}
