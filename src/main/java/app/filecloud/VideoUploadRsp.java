/*
 * Holds the result of a video upload as four strings: url, fileId, coverUrl and coverFileId.
 * readFrom reads them as fields 1 to 4, passing true for url and fileId. writeTo writes the same
 * numbers, always for the first two and for the cover fields only when they are non-null. Unlike
 * the other classes here it declares no static cache_ objects, since every field is a string read
 * through G.
 */
package app.filecloud;

import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

/**
 * 视频上传返回
 */
public final class VideoUploadRsp extends d.b0.a.a.g_2 implements Cloneable {
    public String url;
    public String fileId;
    public String coverUrl;
    public String coverFileId;

    /**
     * Defaults are replaced by the arguments, so a null url or fileId stays null and is still
     * passed to the output by writeTo.
     */
    public VideoUploadRsp(String url, String fileId, String coverUrl, String coverFileId) {
        this.url = "";
        this.fileId = "";
        this.coverUrl = "";
        this.coverFileId = "";
        this.url = url;
        this.fileId = fileId;
        this.coverUrl = coverUrl;
        this.coverFileId = coverFileId;
    }

    public VideoUploadRsp() {
        this.url = "";
        this.fileId = "";
        this.coverUrl = "";
        this.coverFileId = "";
    }

    /**
     * The name returned here is FileCloud.stVideoUploadRsp, which differs from the Java class
     * name; structFullName returns the same string.
     */
    public String structName() {
        return "FileCloud.stVideoUploadRsp";
    }

    public String structFullName() {
        return "FileCloud.stVideoUploadRsp";
    }

    public String getCoverFileId() {
        return this.coverFileId;
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return o;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.i(this.url, "url");
        displayer.i(this.fileId, "fileid");
        displayer.i(this.coverUrl, "cover_url");
        displayer.i(this.coverFileId, "cover_fileid");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.D(this.url, true);
        displayer.D(this.fileId, true);
        displayer.D(this.coverUrl, true);
        // coverFileId is the last value and the only one passed with false.
        displayer.D(this.coverFileId, false);
    }

    public String getFileId() {
        return this.fileId;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; the four strings are compared in order, stopping at the
        // first h_2.z call that returns false.
        if (obj == null) {
            return false;
        }
        VideoUploadRsp videoUploadRsp = (VideoUploadRsp) obj;
        return h_2.z(this.url, videoUploadRsp.url) && h_2.z(this.fileId, videoUploadRsp.fileId) && h_2.z(this.coverUrl, videoUploadRsp.coverUrl) && h_2.z(this.coverFileId, videoUploadRsp.coverFileId);
    }

    public String getUrl() {
        return this.url;
    }

    public void setCoverFileId(String coverFileId) {
        this.coverFileId = coverFileId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public int hashCode() {
        // Always returns 0, after printing the stack trace of an exception thrown and caught in
        // place.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void readFrom(e_2 input) {
        // url and fileId are read with true, and the two cover fields with false.
        this.url = input.G(1, true);
        this.fileId = input.G(2, true);
        this.coverUrl = input.G(3, false);
        this.coverFileId = input.G(4, false);
    }

    @Override
    public void writeTo(f_2 output) {
        // url and fileId are written unconditionally; coverUrl and coverFileId only when they are
        // non-null.
        output.t(this.url, 1);
        output.t(this.fileId, 2);
        String coverUrl = this.coverUrl;
        if (coverUrl != null) {
            output.t(coverUrl, 3);
        }
        String coverFileId = this.coverFileId;
        if (coverFileId != null) {
            output.t(coverFileId, 4);
        }
    }
}
