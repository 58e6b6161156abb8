/*
 * Carries a CommonResult plus a file URL and file ID, numbered 1 to 3, passed to _os in writeTo
 * and filled from _is in readFrom. result is the one field written without a null check and read
 * with true. url and fileId are skipped when null and read with false. display, clone and equals
 * follow the usual pattern, and hashCode returns 0 for every instance.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class FileMoveRsp extends d.b0.a.a.g_2 implements Cloneable
{
    /**
     * Static and shared; readFrom passes this object for number 1.
     */
    public static CommonResult resultTemplate = new CommonResult();

    /**
     * 返回数据结构
     */
    public CommonResult result = null;

    /**
     * 文件URL
     */
    public String url = "";

    /**
     * 文件ID
     */
    public String fileId = "";

    public FileMoveRsp()
    {
    }

    public FileMoveRsp(CommonResult result, String url, String fileId)
    {
        this.result = result;
        this.url = url;
        this.fileId = fileId;
    }

    public String getMessageName()
    {
        return "FileCloud.FileMoveRsp";
    }

    public String getFullName()
    {
        return "FileCloud.FileMoveRsp";
    }


    @Override
    public void writeTo(f_2 _os)
    {
        // result goes to _os with no null check, unlike url and fileId, so a default instance
        // passes null here.
        _os.k(result, 1);
        if (null != url) {
            _os.t(url, 2);
        }
        if (null != fileId) {
            _os.t(fileId, 3);
        }
    }

    @Override
    public void readFrom(e_2 _is)
    {
        // Of the three fields, only result is read with true, matching the one field writeTo sends
        // unconditionally.
        this.result = ((CommonResult)_is.j(resultTemplate, 1, true));
        this.url = _is.G(2, false);
        this.fileId = _is.G(3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        // The label fileid below is lower case, unlike the Java field fileId.
        _ds.g(this.result, "result");
        _ds.i(this.url, "url");
        _ds.i(this.fileId, "fileid");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        _ds.B(this.result, true);
        _ds.D(this.url, true);
        // false marks fileId as the last field.
        _ds.D(this.fileId, false);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            // A CloneNotSupportedException is swallowed, and null is returned in that case.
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
        // Only null is checked; an argument of another type fails at the cast with
        // ClassCastException.
        if (o == null)
        {
            return false;
        }
        FileMoveRsp t = (FileMoveRsp)o;
        return (h_2.z(this.result, t.result)
                && h_2.z(this.url, t.url)
                && h_2.z(this.fileId, t.fileId));
    }

    @Override
    public int hashCode()
    {
        try
        {
            // Each call prints this stack trace and returns 0, so every instance hashes alike.
            throw new Exception("Need define key first!");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return 0;
    }

    public CommonResult getResult()
    {
        return result;
    }

    public String getUrl()
    {
        return url;
    }

    public String getFileId()
    {
        return fileId;
    }

    public void setResult(CommonResult result)
    {
        this.result = result;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }

}
