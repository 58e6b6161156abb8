/*
 * Holds an application signature request made of an app id, a secret id, an expiry, a file id and
 * a bucket, and passes those values to and from the objects given to readFrom and writeTo.
 * readFrom fills the fields from calls on an e_2 under field numbers 1, 2, 3, 4 and 6, and writeTo
 * hands them to an f_2 under the same numbers, so the two methods must change together. display
 * and displaySimple print the same five fields in the same order through a c_2 helper, and equals
 * compares all five.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

/**
 * filecloud application signature request, with appid
 */
public final class AppSignReq extends g_2 implements Cloneable {

    /**
     * app id
     */
    public String appid = "";
    /**
     * secret id
     */
    public String secretId = "";
    /**
     * signature expiration time
     */
    public long expired = 0L;
    /**
     * file id
     */
    public String fileid = "";
    /**
     * bucket name
     */
    public String bucket = "";


    /**
     * Leaves every field at its declared default: empty strings and an expiry of 0.
     */
    public AppSignReq() {
    }

    /**
     * Stores each argument as given, with no checks; writeTo later skips a null fileid or bucket,
     * but a null appid or secretId is still passed on to the f_2 call.
     */
    public AppSignReq(String appid, String secretId, long expired, String fileid, String bucket) {
        this.appid = appid;
        this.secretId = secretId;
        this.expired = expired;
        this.fileid = fileid;
        this.bucket = bucket;
    }

    /**
     * Both name methods return the same string, which uses the FileCloud prefix rather than the
     * Java package name.
     */
    public String getTypeName() {
        return "FileCloud.AppSignReq";
    }

    public String getQualifiedName() {
        return "FileCloud.AppSignReq";
    }

    public String getAppid() {
        return appid;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, the exception is dropped and null
            // is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String getBucket() {
        return bucket;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Labels are the printed names, so secretId appears as secret_id; the order here matches
        // displaySimple.
        c_2 _ds = new c_2(_os, _level);
        _ds.i(appid, "appid");
        _ds.i(secretId, "secret_id");
        _ds.f(expired, "expired");
        _ds.i(fileid, "fileid");
        _ds.i(bucket, "bucket");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        c_2 _ds = new c_2(_os, _level);
        // Same fields in the same order as display but without labels; every call passes true
        // except the last one, for bucket.
        _ds.D(appid, true);
        _ds.D(secretId, true);
        _ds.A(expired, true);
        _ds.D(fileid, true);
        _ds.D(bucket, false);
    }

    public long getExpired() {
        return expired;
    }

    @Override
    public boolean equals(Object _o) {
        // A null argument gives false; any non-null argument is cast to AppSignReq before the
        // field-by-field comparison.
        if (_o == null) {
            return false;
        }
        AppSignReq _t = (AppSignReq) _o;
        // The long expiry goes through h_2.y and the four strings through h_2.z; all five calls
        // must return true, and the first false one stops the rest.
        return h_2.z(appid, _t.appid) && h_2.z(secretId, _t.secretId) && h_2.y(expired, _t.expired) && h_2.z(fileid, _t.fileid) && h_2.z(bucket, _t.bucket);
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

    public String getFileid() {
        return fileid;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    @Override
    public void readFrom(e_2 _is) {
        // Field numbers here must stay equal to those in writeTo; number 5 is unused, so bucket
        // sits at 6. appid and secretId pass true as the flag, and the other three pass false.
        appid = _is.G(1, true);

        secretId = _is.G(2, true);

        // The current expired value is passed in with its number, so on a fresh object that value
        // is 0.
        expired = _is.i(expired, 3, false);

        fileid = _is.G(4, false);

        bucket = _is.G(6, false);
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }


    @Override
    public void writeTo(f_2 _os) {
        _os.t(appid, 1);

        _os.t(secretId, 2);

        _os.j(expired, 3);
        // fileid and bucket are written only when non-null, while appid, secretId and expired are
        // handed over every time.
        if (null != fileid) {
            _os.t(fileid, 4);
        }

        if (null != bucket) {
            _os.t(bucket, 6);
        }
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setSecretId(String secret_id) {
        this.secretId = secret_id;
    }
}
