/*
 * Holds a secret id and secret key pair and reports its type as FileCloud.AppKeyPair rather than
 * by the class name. readFrom fills both strings from numbers 1 and 2 of an e_2 with flag true,
 * and writeTo hands both to an f_2 under the same numbers with no null checks. display prints both
 * with labels and displaySimple without them, and equals compares both.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

/**
 * secretid/secretkey pair
 */
public final class AppUpdateKey extends g_2 implements Cloneable {

    /**
     * Both start as empty strings rather than null; writeTo passes them on without a null check,
     * so setting either to null carries that null into the f_2 call.
     */
    public String secretId = "";
    public String secretKey = "";


    public AppUpdateKey() {
    }

    public AppUpdateKey(String secret_id, String secret_key) {
        this.secretId = secret_id;
        this.secretKey = secret_key;
    }

    /**
     * Lookups by type name must use FileCloud.AppKeyPair, which both name methods return.
     */
    public String getTypeName() {
        return "FileCloud.AppKeyPair";
    }

    public String getQualifiedName() {
        return "FileCloud.AppKeyPair";
    }

    public String getSecretId() {
        return secretId;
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

    public String getSecretKey() {
        return secretKey;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        // Labels use the Java field spelling here, unlike the snake_case label for the secret id
        // in AppSignReq.
        _ds.i(secretId, "secretId");
        _ds.i(secretKey, "secretKey");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        _ds.D(secretId, true);
        _ds.D(secretKey, false);
    }

    public void setSecretId(String secret_id) {
        this.secretId = secret_id;
    }

    @Override
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        AppUpdateKey _t = (AppUpdateKey) _o;
        // Returns true only when both strings match through h_2.z.
        return h_2.z(secretId, _t.secretId) && h_2.z(secretKey, _t.secretKey);
    }

    public void setSecretKey(String secret_key) {
        this.secretKey = secret_key;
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
        secretId = _is.G(1, true);

        secretKey = _is.G(2, true);
    }

    @Override
    public void writeTo(f_2 _os) {
        // Numbers 1 and 2 must match readFrom; neither write is guarded, unlike fileid and bucket
        // in AppSignReq.
        _os.t(secretId, 1);

        _os.t(secretKey, 2);
    }

}
