/*
 * Request to update a file or directory. It carries auth, path, an attribute string, three int
 * fields, nested video info, a header map and a long deleteMarker. Tags run from 1 to 9 with no
 * tag 0, and readFrom and writeTo walk them in the same order. auth and path are read with true
 * and written without null checks, while the other object fields are skipped in writeTo when null.
 * The static cache_ objects serve as samples for the nested and map fields.
 */
package app.filecloud;

import java.util.HashMap;
import java.util.Map;

public final class FileDirUpdateReq extends d.b0.a.a.g_2 implements Cloneable {
    // Prototype values that tell readFrom which types to decode
    public static StAuth cache_auth = new StAuth();
    public static int cache_type = 0;
    public static VideoFileInfo cache_video_file_info = new VideoFileInfo();
    public static Map<String, String> cache_custom_headers;
    public static int cache_eauth;

    static {
        // The sample map holds a single empty-string pair; it is static and shared by every decode
        // of this class.
        cache_custom_headers = new HashMap<>();
        cache_custom_headers.put("", "");
        cache_eauth = 0;
    }

    /**
     * 鉴权信息
     */
    public StAuth auth = null;
    /**
     * 文件目录路径
     */
    public String path = "";
    public String bizAttr = "";
    /**
     * 更新类型, 默认1
     */
    public int type = 1;
    /**
     * type, declared above, is 1 on a fresh instance, and readFrom passes that current value. A
     * fresh object therefore starts the type read with 1, while modify_flag, eauth and
     * deleteMarker start at 0.
     */
    public int modify_flag = 0;
    /**
     * 视频文件信息
     */
    public VideoFileInfo video_file_info = null;
    /**
     * 自定义Header，以键值对的形式组成
     */
    public Map<String, String> custom_headers = null;
    public int eauth = 0;
    /**
     * deleteMarker is the one long field; readFrom, writeTo, display and equals each use a
     * different call for it than for the int fields.
     */
    public long deleteMarker = 0;

    public FileDirUpdateReq() {
    }

    /**
     * Stores every argument as given, so the header map and nested objects are shared with the
     * caller.
     */
    public FileDirUpdateReq(StAuth auth, String path, String bizAttr, int type, int modify_flag, VideoFileInfo video_file_info, Map<String, String> custom_headers, int eauth, long deleteMarker) {
        this.auth = auth;
        this.path = path;
        this.bizAttr = bizAttr;
        this.type = type;
        this.modify_flag = modify_flag;
        this.video_file_info = video_file_info;
        this.custom_headers = custom_headers;
        this.eauth = eauth;
        this.deleteMarker = deleteMarker;
    }

    public String getName() {
        return "FileCloud.FileDirUpdateReq";
    }

    public String getTypeName() {
        return "FileCloud.FileDirUpdateReq";
    }

    public StAuth getAuth() {
        return this.auth;
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is dropped and null is
     * returned.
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

    public String getBizAttr() {
        return this.bizAttr;
    }

    /**
     * bizAttr is labelled biz_attr; the other labels match the field names.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.g(this.auth, "auth");
        _ds.i(this.path, "path");
        _ds.i(this.bizAttr, "biz_attr");
        _ds.e(this.type, "type");
        _ds.e(this.modify_flag, "modify_flag");
        _ds.g(this.video_file_info, "video_file_info");
        _ds.k(this.custom_headers, "custom_headers");
        _ds.e(this.eauth, "eauth");
        _ds.f(this.deleteMarker, "deleteMarker");
    }

    /**
     * The last call, for deleteMarker, passes false, and all earlier calls pass true.
     */
    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.B(this.auth, true);
        _ds.D(this.path, true);
        _ds.D(this.bizAttr, true);
        _ds.z(this.type, true);
        _ds.z(this.modify_flag, true);
        _ds.B(this.video_file_info, true);
        _ds.F(this.custom_headers, true);
        _ds.z(this.eauth, true);
        _ds.A(this.deleteMarker, false);
    }

    public Map<String, String> getCustomHeaders() {
        return this.custom_headers;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        FileDirUpdateReq fileDirUpdateReq = (FileDirUpdateReq) obj;
        return d.b0.a.a.h_2.z(this.auth, fileDirUpdateReq.auth) && d.b0.a.a.h_2.z(this.path, fileDirUpdateReq.path) && d.b0.a.a.h_2.z(this.bizAttr, fileDirUpdateReq.bizAttr) && d.b0.a.a.h_2.x(this.type, fileDirUpdateReq.type) && d.b0.a.a.h_2.x(this.modify_flag, fileDirUpdateReq.modify_flag) && d.b0.a.a.h_2.z(this.video_file_info, fileDirUpdateReq.video_file_info) && d.b0.a.a.h_2.z(this.custom_headers, fileDirUpdateReq.custom_headers) && d.b0.a.a.h_2.x(this.eauth, fileDirUpdateReq.eauth) && d.b0.a.a.h_2.y(this.deleteMarker, fileDirUpdateReq.deleteMarker);
    }

    public long getDeleteMarker() {
        return this.deleteMarker;
    }

    public int getEauth() {
        return this.eauth;
    }

    public int getModifyFlag() {
        return this.modify_flag;
    }

    /**
     * Every instance hashes to 0; the exception is created and caught here and is only printed.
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

    public String getPath() {
        return this.path;
    }

    public int getType() {
        return this.type;
    }

    public VideoFileInfo getVideoFileInfo() {
        return this.video_file_info;
    }

    public void setAuth(StAuth stAuth) {
        this.auth = stAuth;
    }

    public void setBizAttr(String str) {
        this.bizAttr = str;
    }

    public void setCustomHeaders(Map<String, String> map) {
        this.custom_headers = map;
    }

    public void setDeleteMarker(long deleteMarker) {
        this.deleteMarker = deleteMarker;
    }

    public void setEauth(int eauth) {
        this.eauth = eauth;
    }

    public void setModifyFlag(int modifyFlag) {
        this.modify_flag = modifyFlag;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoFileInfo(VideoFileInfo videoFileInfo) {
        this.video_file_info = videoFileInfo;
    }

    /**
     * auth at tag 1 and path at tag 2 pass true, and tags 3 to 9 pass false.
     */
    @Override
    public void readFrom(d.b0.a.a.e_2 _is) {
        this.auth = (StAuth) _is.j(cache_auth, 1, true);
        this.path = _is.G(2, true);
        this.bizAttr = _is.G(3, false);
        this.type = _is.h(this.type, 4, false);
        this.modify_flag = _is.h(this.modify_flag, 5, false);
        this.video_file_info = (VideoFileInfo) _is.j(cache_video_file_info, 6, false);
        this.custom_headers = (Map) _is.k(cache_custom_headers, 7, false);
        this.eauth = _is.h(this.eauth, 8, false);
        this.deleteMarker = _is.i(this.deleteMarker, 9, false);
    }

    @Override
    public void writeTo(d.b0.a.a.f_2 _os) {
        // auth and path are written without a null check, matching the true flag readFrom gives
        // them; from tag 3 on, only the object fields are guarded.
        _os.k(this.auth, 1);
        _os.t(this.path, 2);
        if (this.bizAttr != null) {
            _os.t(this.bizAttr, 3);
        }
        // The three int fields and the long are primitives, so they are written every time,
        // including a 0 or the default 1 for type.
        _os.i(this.type, 4);
        _os.i(this.modify_flag, 5);
        if (this.video_file_info != null) {
            _os.k(this.video_file_info, 6);
        }
        if (this.custom_headers != null) {
            _os.v(this.custom_headers, 7);
        }
        _os.i(this.eauth, 8);
        _os.j(this.deleteMarker, 9);
    }
}
