/*
 * Carries an StAuth, a url string, two int codes and bucket and fileId strings, using the same
 * hooks as the other records. writeTo numbers the fields 1 to 6 and readFrom reads them back under
 * the same numbers, passing true as the last argument only for auth and url. display labels fileId
 * as "fileid", and displaySimple passes false only for recover, the last field.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class FileForbitReq extends g_2 implements Cloneable
{
    public String getProtoName()
    {
        return "FileCloud.FileForbitReq";
    }
    public String getFullName()
    {
        return "FileCloud.FileForbitReq";
    }


    /**
     * Starts null, and writeTo passes it without a check, so an unset auth is passed as null under
     * number 1.
     */
    public StAuth auth=null; 
    public void setAuth(StAuth auth) {
        this.auth = auth;
    }
    public StAuth getAuth() {
        return auth;
    }


    public String url=""; 
    public void setUrl(String url) {
        this.url = url;
    }
    public String getUrl() {
        return url;
    }


    public int type=0; 
    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }


    public String bucket=""; 
    public void setBucket(String bucket) {
        this.bucket = bucket;
    }
    public String getBucket() {
        return bucket;
    }


    public String fileId=""; 
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
    public String getFileId() {
        return fileId;
    }


    public int recover=0; 
    public void setRecover(int recover) {
        this.recover = recover;
    }
    public int getRecover() {
        return recover;
    }



    public FileForbitReq() {
    }

    public FileForbitReq(
        StAuth auth,
        String url,
        int type,
        String bucket,
        String fileId,
        int recover) {
        this.auth = auth;
        this.url = url;
        this.type = type;
        this.bucket = bucket;
        this.fileId = fileId;
        this.recover = recover;
    }
    
    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return o;
    }
    @Override
    public void writeTo(f_2 _os)
    {
        // auth and url are passed unconditionally, while bucket and fileId are skipped when null;
        // the int fields type and recover are always passed.
        _os.k(this.auth, 1);
        _os.t(this.url, 2);
        _os.i(this.type, 3);
        if (null != this.bucket) {
            _os.t(this.bucket, 4);
        }
        if (null != this.fileId) {
            _os.t(this.fileId, 5);
        }
        _os.i(this.recover, 6);
    }
    
    /**
     * Shared by every instance and passed into readFrom for field 1; its result is cast back to
     * StAuth.
     */
    static public StAuth authDefault = new StAuth();
    static public int defaultCount = 0;
    @Override
    public void readFrom(e_2 _is)
    {
        // Only fields 1 and 2 pass true as the last argument; fields 3 to 6 pass false.
        this.auth = (StAuth)_is.j(authDefault, 1, true);
        this.url = _is.G(2, true);
        // The int reads pass the current field value, which is 0 on a fresh instance.
        this.type = _is.h(this.type, 3, false);
        this.bucket = _is.G(4, false);
        this.fileId = _is.G(5, false);
        this.recover = _is.h(this.recover, 6, false);
    }
    @Override
    public void display(StringBuilder _os, int _level)
    {
        c_2 _ds=new c_2(_os, _level);
        _ds.g(auth, "auth");
        _ds.i(url, "url");
        _ds.e(type, "type");
        _ds.i(bucket, "bucket");
        _ds.i(fileId, "fileid");
        _ds.e(recover, "recover");
    }
    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds=new c_2(_os, _level);
        _ds.B(auth, true);
        _ds.D(url, true);
        _ds.z(type, true);
        _ds.D(bucket, true);
        _ds.D(fileId, true);
        // The last field passes false, and every earlier one passes true.
        _ds.z(recover, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        if (null == _o){
            return false;
        }
        // The cast has no type check, so a non-null argument of another class throws
        // ClassCastException; the && chain stops at the first false comparison.
        FileForbitReq _obj = (  FileForbitReq)_o;
        return h_2.z(this.auth, _obj.auth) && 
		h_2.z(this.url, _obj.url) && 
		h_2.x(this.type, _obj.type) && 
		h_2.z(this.bucket, _obj.bucket) && 
		h_2.z(this.fileId, _obj.fileId) && 
		h_2.x(this.recover, _obj.recover);
    }
    
    @Override
    public int hashCode() {
        // The exception exists only to print a stack trace; every instance hashes to 0, whatever
        // its fields hold.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
