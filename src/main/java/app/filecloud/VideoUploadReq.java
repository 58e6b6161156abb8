/*
 * Carries a title, a description and a long coverFrame, numbered 1 to 3. writeTo sends title with
 * no null check, skips desc when null and always sends coverFrame. readFrom reads title with true
 * and the other two with false. Both name methods return FileCloud.stVideoUploadReq rather than
 * the class name. display, clone and equals follow the same pattern as the other message types,
 * and hashCode returns 0 for every instance.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class VideoUploadReq extends g_2 implements Cloneable
{
    /**
     * 视频标题
     */
    public String title = "";

    /**
     * 视频描述
     */
    public String desc = "";

    /**
     * 封面时间帧
     */
    public long coverFrame = 0L;

    public VideoUploadReq()
    {
    }

    /**
     * Stores the arguments as given; a null title is not rejected here.
     */
    public VideoUploadReq(String title, String desc, long coverFrame)
    {
        this.title = title;
        this.desc = desc;
        this.coverFrame = coverFrame;
    }

    public String getMessageName()
    {
        return "FileCloud.stVideoUploadReq";
    }

    public String getFullName()
    {
        return "FileCloud.stVideoUploadReq";
    }


    @Override
    public void writeTo(f_2 _os)
    {
        // title is passed even when null, unlike desc on the next line; a default instance has an
        // empty title, not null.
        _os.t(title, 1);
        if (null != desc) {
            _os.t(desc, 2);
        }
        // coverFrame is a long, so it goes through _os.j, as SessionInfo.processIp does, and is
        // read back through _is.i.
        _os.j(coverFrame, 3);
    }

    @Override
    public void readFrom(e_2 _is)
    {
        // Only title is read with true, matching the one String field written without a null
        // check.
        this.title = _is.G(1, true);
        this.desc = _is.G(2, false);
        this.coverFrame = _is.i(this.coverFrame, 3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        _ds.i(this.title, "title");
        _ds.i(this.desc, "desc");
        _ds.f(this.coverFrame, "cover_frame");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        _ds.D(this.title, true);
        _ds.D(this.desc, true);
        // false marks coverFrame as the last field.
        _ds.A(this.coverFrame, false);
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
            // Only null is rejected; any other type throws ClassCastException at the cast.
            return false;
        }
        VideoUploadReq t = (VideoUploadReq)o;
        // The Strings go through h_2.z and the long coverFrame through h_2.y; the chain stops at
        // the first mismatch.
        return (h_2.z(this.title, t.title)
                && h_2.z(this.desc, t.desc)
                && h_2.y(this.coverFrame, t.coverFrame));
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

    public String getTitle()
    {
        return title;
    }

    public String getDesc()
    {
        return desc;
    }

    public long getCoverFrame()
    {
        return coverFrame;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setCoverFrame(long coverFrame)
    {
        this.coverFrame = coverFrame;
    }

}
