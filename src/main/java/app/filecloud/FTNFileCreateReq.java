/*
 * Holds the fields of the "FileCloud.FTNFileCreateReq" message: an optional auth object, path,
 * sha, size, two flags, client IP and optional video info. writeTo and readFrom move these to and
 * from f_2 and e_2 streams under numbers 0 to 8, in the same order on both sides, so the two
 * methods must be changed together. display and displaySimple render the same nine fields into a
 * StringBuilder, and equals compares them one by one.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class FTNFileCreateReq extends g_2 implements Cloneable {
    /**
     * Static and public, so one instance is shared by every FTNFileCreateReq; readFrom passes it
     * as the first argument when reading number 0 (videoDefault plays the same part for number 8),
     * and reassigning either changes what all later reads receive.
     */
    public static StAuth authDefault = new StAuth();
    public static VideoFileInfo videoDefault = new VideoFileInfo();
    /**
     * auth and videoFileInfo start as null and writeTo leaves them out while null; every other
     * field starts with a non-null value.
     */
    public StAuth auth = null;
    public String path = "";
    public String sha = "";
    public long fileSize = 0;
    public String bizAttr = "";
    public boolean toOverWrite = true;
    public boolean autoFinish = true;
    public String clientIp = "";
    public VideoFileInfo videoFileInfo = null;

    public FTNFileCreateReq() {
    }

    /**
     * Stores each argument as given, with no null checks; a null String passed here makes writeTo
     * skip that field.
     */
    public FTNFileCreateReq(StAuth auth, String path, String sha, long fileSize, String bizAttr, boolean toOverWrite, boolean autoFinish, String clientIp, VideoFileInfo videoFileInfo) {
        this.auth = auth;
        this.path = path;
        this.sha = sha;
        this.fileSize = fileSize;
        this.bizAttr = bizAttr;
        this.toOverWrite = toOverWrite;
        this.autoFinish = autoFinish;
        this.clientIp = clientIp;
        this.videoFileInfo = videoFileInfo;
    }

    public String getMessageName() {
        return "FileCloud.FTNFileCreateReq";
    }

    public String getRpcName() {
        return "FileCloud.FTNFileCreateReq";
    }

    public StAuth getAuth() {
        return auth;
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and the
        // caller gets null, so check the result.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public boolean getAutoFinish() {
        return autoFinish;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        c_2 pSWriter = new c_2(sb, i);
        pSWriter.g(auth, "auth");
        pSWriter.i(path, "path");
        pSWriter.i(sha, "sha");
        // The size is labelled "file_sizes", so anything that parses this output must match that
        // spelling.
        pSWriter.f(fileSize, "file_sizes");
        pSWriter.i(bizAttr, "biz_attr");
        pSWriter.m(toOverWrite, "to_over_write");
        pSWriter.m(autoFinish, "auto_finish");
        pSWriter.i(clientIp, "client_ip");
        pSWriter.g(videoFileInfo, "video_file_info");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        // Same fields in the same order as display but without labels; every call passes true
        // except the last one, for videoFileInfo, which passes false, so a field added after it
        // must take over the false.
        c_2 pSWriter = new c_2(sb, i);
        pSWriter.B(auth, true);
        pSWriter.D(path, true);
        pSWriter.D(sha, true);
        pSWriter.A(fileSize, true);
        pSWriter.D(bizAttr, true);
        pSWriter.H(toOverWrite, true);
        pSWriter.H(autoFinish, true);
        pSWriter.D(clientIp, true);
        pSWriter.B(videoFileInfo, false);
    }

    public String getBizAttr() {
        return bizAttr;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null; otherwise casts obj and compares fields in declaration order,
        // stopping at the first mismatch, using h_2.y for the long, h_2.B for the booleans and
        // h_2.z for the rest.
        if (obj == null) {
            return false;
        }
        FTNFileCreateReq fTNFileCreateReq = (FTNFileCreateReq) obj;
        return h_2.z(auth, fTNFileCreateReq.auth) && h_2.z(path, fTNFileCreateReq.path) && h_2.z(sha, fTNFileCreateReq.sha) && h_2.y(fileSize, fTNFileCreateReq.fileSize) && h_2.z(bizAttr, fTNFileCreateReq.bizAttr) && h_2.B(toOverWrite, fTNFileCreateReq.toOverWrite) && h_2.B(autoFinish, fTNFileCreateReq.autoFinish) && h_2.z(clientIp, fTNFileCreateReq.clientIp) && h_2.z(videoFileInfo, fTNFileCreateReq.videoFileInfo);
    }

    public String getClientIp() {
        return clientIp;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getPath() {
        return path;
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

    public String getSha() {
        return sha;
    }

    public boolean getToOverWrite() {
        return toOverWrite;
    }

    public VideoFileInfo getVideoFileInfo() {
        return videoFileInfo;
    }

    public void setAuth(StAuth stAuth) {
        this.auth = stAuth;
    }

    public void setAutoFinish(boolean z) {
        this.autoFinish = z;
    }

    public void setBizAttr(String str) {
        this.bizAttr = str;
    }

    public void setClientIp(String str) {
        this.clientIp = str;
    }

    public void setFileSize(long j) {
        this.fileSize = j;
    }

    public void setPath(String str) {
        this.path = str;
    }

    @Override
    public void readFrom(e_2 jceInputStream) {
        // Every read passes false as its third argument. fileSize and the two flags pass their
        // current values as the first argument, the object fields pass the static defaults, and
        // the strings are assigned straight from G.
        this.auth = (StAuth) jceInputStream.j(authDefault, 0, false);
        this.path = jceInputStream.G(1, false);
        this.sha = jceInputStream.G(2, false);
        this.fileSize = jceInputStream.i(this.fileSize, 3, false);
        this.bizAttr = jceInputStream.G(4, false);
        this.toOverWrite = jceInputStream.n(this.toOverWrite, 5, false);
        this.autoFinish = jceInputStream.n(this.autoFinish, 6, false);
        this.clientIp = jceInputStream.G(7, false);
        this.videoFileInfo = (VideoFileInfo) jceInputStream.j(videoDefault, 8, false);
    }

    public void setSha(String str) {
        this.sha = str;
    }

    public void setToOverWrite(boolean z) {
        this.toOverWrite = z;
    }

    public void setVideoFileInfo(VideoFileInfo videoFileInfo2) {
        this.videoFileInfo = videoFileInfo2;
    }

    @Override
    public void writeTo(f_2 jceOutputStream) {
        // Null object and String fields are skipped, so their numbers are absent from the output;
        // fileSize and the two booleans are primitives and are always written.
        StAuth stAuth = this.auth;
        if (stAuth != null) {
            jceOutputStream.k(stAuth, 0);
        }
        String str = this.path;
        if (str != null) {
            jceOutputStream.t(str, 1);
        }
        String str2 = this.sha;
        if (str2 != null) {
            jceOutputStream.t(str2, 2);
        }
        jceOutputStream.j(this.fileSize, 3);
        String str3 = this.bizAttr;
        if (str3 != null) {
            jceOutputStream.t(str3, 4);
        }
        jceOutputStream.x(this.toOverWrite, 5);
        jceOutputStream.x(this.autoFinish, 6);
        String str4 = this.clientIp;
        if (str4 != null) {
            jceOutputStream.t(str4, 7);
        }
        VideoFileInfo videoFileInfo2 = this.videoFileInfo;
        if (videoFileInfo2 != null) {
            jceOutputStream.k(videoFileInfo2, 8);
        }
    }
}
