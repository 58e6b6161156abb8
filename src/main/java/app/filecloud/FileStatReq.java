/*
 * Carries five fields, numbered 1 to 5: an StAuth, a file URL, an int type, a bucket and a file
 * ID. writeTo passes auth, url and type with no null check and skips bucket and fileId when null.
 * readFrom reads auth and url with true and the other three with false, using the shared
 * authTemplate for auth. display and displaySimple list the fields in the same order. equals
 * compares all five fields, and hashCode returns 0 for every instance.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class FileStatReq extends d.b0.a.a.g_2 implements Cloneable
{
    /**
     * Static and shared; readFrom passes this object for number 1 instead of a new StAuth.
     */
    public static StAuth authTemplate = new StAuth();
    public static int defaultType = 0;

    /**
     * 鉴权参数
     */
    public StAuth auth = null;

    /**
     * 文件URL
     */
    public String url = "";

    /**
     * 统计类型
     */
    public int type = 0;

    /**
     * 桶名
     */
    public String bucket = "";

    /**
     * 文件ID
     */
    public String fileId = "";

    public FileStatReq()
    {
    }

    /**
     * Stores the arguments as given. A null auth or url is not rejected here, and writeTo later
     * passes it to _os as it is.
     */
    public FileStatReq(StAuth auth, String url, int type, String bucket, String fileId)
    {
        this.auth = auth;
        this.url = url;
        this.type = type;
        this.bucket = bucket;
        this.fileId = fileId;
    }

    public String getMessageName()
    {
        return "FileCloud.FileStatReq";
    }

    public String getFullName()
    {
        return "FileCloud.FileStatReq";
    }


    @Override
    public void writeTo(f_2 _os)
    {
        // auth and url are passed even when null. auth starts out null, so an instance from the
        // no-arg constructor passes null here unless setAuth is called before writeTo.
        _os.k(auth, 1);
        _os.t(url, 2);
        // type is an int and is sent on every call; a default instance sends 0.
        _os.i(type, 3);
        if (null != bucket) {
            _os.t(bucket, 4);
        }
        if (null != fileId) {
            _os.t(fileId, 5);
        }
    }

    @Override
    public void readFrom(e_2 _is)
    {
        // auth and url are read with true, matching the two reference fields writeTo sends without
        // a null check.
        this.auth = ((StAuth)_is.j(authTemplate, 1, true));
        this.url = _is.G(2, true);
        this.type = _is.h(this.type, 3, false);
        this.bucket = _is.G(4, false);
        this.fileId = _is.G(5, false);
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(this.auth, "auth");
        _ds.i(this.url, "url");
        _ds.e(this.type, "type");
        _ds.i(this.bucket, "bucket");
        // The label fileid is lower case, unlike the field name.
        _ds.i(this.fileId, "fileid");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(this.auth, true);
        _ds.D(this.url, true);
        _ds.z(this.type, true);
        _ds.D(this.bucket, true);
        // false marks fileId as the last field.
        _ds.D(this.fileId, false);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            // A CloneNotSupportedException is swallowed, and null is returned.
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return o;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            // Only null is rejected here; an argument of another type throws ClassCastException at
            // the cast below.
            return false;
        }
        FileStatReq t = (FileStatReq)o;
        // type goes through h_2.x and the other fields through h_2.z; the chain stops at the first
        // mismatch.
        return (h_2.z(this.auth, t.auth)
                && h_2.z(this.url, t.url)
                && h_2.x(this.type, t.type)
                && h_2.z(this.bucket, t.bucket)
                && h_2.z(this.fileId, t.fileId));
    }

    @Override
    public int hashCode()
    {
        try
        {
            // Prints this stack trace on each call and returns 0 for every instance.
            throw new Exception("Need define key first!");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return 0;
    }

    public StAuth getAuth()
    {
        return auth;
    }

    public String getUrl()
    {
        return url;
    }

    public int getType()
    {
        return type;
    }

    public String getBucket()
    {
        return bucket;
    }

    public String getFileId()
    {
        return fileId;
    }

    public void setAuth(StAuth auth)
    {
        this.auth = auth;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setBucket(String bucket)
    {
        this.bucket = bucket;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }

}
