/*
 * Upload request holding an attribute string at tag 1 and optional nested video info at tag 2.
 * readFrom reads them with the true and false flags respectively. writeTo writes them in the same
 * order, writing bizAttr unconditionally and the video info only when it is set.
 */
package app.filecloud;

public final class stFileUploadReq extends d.b0.a.a.g_2 implements Cloneable {
    // Prototype value that tells readFrom which type to decode
    public static VideoFileInfo cache_video_file_info = new VideoFileInfo();
    /**
     * bizAttr starts as an empty string and is written without a null check, while video_file_info
     * starts null and is written only once it is set.
     */
    public String bizAttr = "";
    public VideoFileInfo video_file_info = null;

    public stFileUploadReq() {
    }

    /**
     * Both arguments are stored as given, so the nested video info is shared with the caller.
     */
    public stFileUploadReq(String str, VideoFileInfo videoFileInfo) {
        this.bizAttr = str;
        this.video_file_info = videoFileInfo;
    }

    public String getName() {
        return "FileCloud.stFileUploadReq";
    }

    public String getTypeName() {
        return "FileCloud.stFileUploadReq";
    }

    public String getBizAttr() {
        return this.bizAttr;
    }

    /**
     * A CloneNotSupportedException from super.clone is dropped, leaving null as the result.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public VideoFileInfo getVideoFileInfo() {
        return this.video_file_info;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        // The label biz_attr differs from the field name bizAttr.
        _ds.i(this.bizAttr, "biz_attr");
        _ds.g(this.video_file_info, "video_file_info");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.D(this.bizAttr, true);
        _ds.B(this.video_file_info, false);
    }

    public void setBizAttr(String str) {
        this.bizAttr = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        stFileUploadReq stfileuploadreq = (stFileUploadReq) obj;
        return d.b0.a.a.h_2.z(this.bizAttr, stfileuploadreq.bizAttr) && d.b0.a.a.h_2.z(this.video_file_info, stfileuploadreq.video_file_info);
    }

    public void setVideoFileInfo(VideoFileInfo videoFileInfo) {
        this.video_file_info = videoFileInfo;
    }

    /**
     * Returns 0 for every instance after printing the trace of an exception thrown and caught
     * here.
     */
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
    public void readFrom(d.b0.a.a.e_2 _is) {
        this.bizAttr = _is.G(1, true);
        this.video_file_info = (VideoFileInfo) _is.j(cache_video_file_info, 2, false);
    }

    @Override
    public void writeTo(d.b0.a.a.f_2 _os) {
        // Tags 1 and 2 here must equal the tags readFrom passes; cache_video_file_info is the
        // sample for tag 2.
        _os.t(this.bizAttr, 1);
        if (this.video_file_info != null) {
            _os.k(this.video_file_info, 2);
        }
    }
}
