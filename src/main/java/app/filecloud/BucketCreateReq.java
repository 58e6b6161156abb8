/*
 * Request message for creating a bucket. It holds auth, path, an attribute string, two int
 * settings, three string lists, nested video info and a string map. writeTo emits the fields under
 * tags 0 through 9, and readFrom decodes the same tags in the same order, so the two methods must
 * stay in step whenever a field is added or renumbered. The static cache_ objects are handed to
 * readFrom as samples for the object, list and map fields, while the int fields hand over their
 * current value. display and displaySimple render the same ten fields in that tag order.
 */
package app.filecloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Bucket创建请求
 */
public final class BucketCreateReq extends d.b0.a.a.g_2 implements Cloneable {
    // Prototype values that tell readFrom which types to decode
    public static StAuth cache_auth = new StAuth();
    public static int cache_eauth = 0;
    public static ArrayList<String> cache_refers;
    public static ArrayList<String> cache_cnames;
    public static int cache_bucket_type;
    public static BucketVideoInfo cache_bucket_video_info;
    public static Map<String, String> cache_reserved_attrs;
    public static ArrayList<String> cache_blackrefers;

    static {
        // Each sample list and the sample map get exactly one empty-string entry. Because the
        // samples are static, one set serves every decode of this class.
        cache_refers = new ArrayList<>();
        cache_refers.add("");
        cache_cnames = new ArrayList<>();
        cache_cnames.add("");
        cache_bucket_type = 0;
        cache_bucket_video_info = new BucketVideoInfo();
        cache_reserved_attrs = new HashMap<>();
        cache_reserved_attrs.put("", "");
        cache_blackrefers = new ArrayList<>();
        cache_blackrefers.add("");
    }

    /**
     * 鉴权信息
     */
    public StAuth auth = null;
    /**
     * path and bizAttr start as empty strings rather than null, so writeTo emits them even on a
     * fresh instance. The list, map and nested fields start null and are skipped until they are
     * set.
     */
    public String path = "";
    public String bizAttr = "";
    public int eauth = 0;
    public ArrayList<String> refers = null;
    public ArrayList<String> cnames = null;
    public int bucket_type = 0;
    /**
     * 视频型Bucket相关信息
     */
    public BucketVideoInfo bucket_video_info = null;
    /**
     * 预留字段,以键值对的形式组成
     */
    public Map<String, String> reserved_attrs = null;
    public ArrayList<String> blackrefers = null;

    public BucketCreateReq() {
    }

    /**
     * Stores every argument as given, including the list and map references, so later changes the
     * caller makes to those collections show through this request.
     */
    public BucketCreateReq(StAuth auth, String path, String bizAttr, int eauth, ArrayList<String> refers, ArrayList<String> cnames, int bucket_type, BucketVideoInfo bucket_video_info, Map<String, String> reserved_attrs, ArrayList<String> blackrefers) {
        this.auth = auth;
        this.path = path;
        this.bizAttr = bizAttr;
        this.eauth = eauth;
        this.refers = refers;
        this.cnames = cnames;
        this.bucket_type = bucket_type;
        this.bucket_video_info = bucket_video_info;
        this.reserved_attrs = reserved_attrs;
        this.blackrefers = blackrefers;
    }

    /**
     * getName and getTypeName both return the same qualified string with the FileCloud prefix.
     */
    public String getName() {
        return "FileCloud.BucketCreateReq";
    }

    public String getTypeName() {
        return "FileCloud.BucketCreateReq";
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
     * The labels follow the wire names, so bizAttr is shown as biz_attr; the order matches the tag
     * order used by writeTo.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.g(this.auth, "auth");
        _ds.i(this.path, "path");
        _ds.i(this.bizAttr, "biz_attr");
        _ds.e(this.eauth, "eauth");
        _ds.j(this.refers, "refers");
        _ds.j(this.cnames, "cnames");
        _ds.e(this.bucket_type, "bucket_type");
        _ds.g(this.bucket_video_info, "bucket_video_info");
        _ds.k(this.reserved_attrs, "reserved_attrs");
        _ds.j(this.blackrefers, "blackrefers");
    }

    /**
     * Every call passes true except the last one, for blackrefers, which passes false.
     */
    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.B(this.auth, true);
        _ds.D(this.path, true);
        _ds.D(this.bizAttr, true);
        _ds.z(this.eauth, true);
        _ds.E(this.refers, true);
        _ds.E(this.cnames, true);
        _ds.z(this.bucket_type, true);
        _ds.B(this.bucket_video_info, true);
        _ds.F(this.reserved_attrs, true);
        _ds.E(this.blackrefers, false);
    }

    public ArrayList<String> getBlackRefers() {
        return this.blackrefers;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        BucketCreateReq bucketCreateReq = (BucketCreateReq) obj;
        // Fields are compared in tag order: the two int fields go through h_2.x and all the others
        // through h_2.z.
        return d.b0.a.a.h_2.z(this.auth, bucketCreateReq.auth) && d.b0.a.a.h_2.z(this.path, bucketCreateReq.path) && d.b0.a.a.h_2.z(this.bizAttr, bucketCreateReq.bizAttr) && d.b0.a.a.h_2.x(this.eauth, bucketCreateReq.eauth) && d.b0.a.a.h_2.z(this.refers, bucketCreateReq.refers) && d.b0.a.a.h_2.z(this.cnames, bucketCreateReq.cnames) && d.b0.a.a.h_2.x(this.bucket_type, bucketCreateReq.bucket_type) && d.b0.a.a.h_2.z(this.bucket_video_info, bucketCreateReq.bucket_video_info) && d.b0.a.a.h_2.z(this.reserved_attrs, bucketCreateReq.reserved_attrs) && d.b0.a.a.h_2.z(this.blackrefers, bucketCreateReq.blackrefers);
    }

    public int getBucketType() {
        return this.bucket_type;
    }

    public BucketVideoInfo getBucketVideoInfo() {
        return this.bucket_video_info;
    }

    public ArrayList<String> getCnames() {
        return this.cnames;
    }

    /**
     * Throws and catches its own exception, prints its trace and returns 0 for every instance.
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

    public int getEauth() {
        return this.eauth;
    }

    public String getPath() {
        return this.path;
    }

    public ArrayList<String> getRefers() {
        return this.refers;
    }

    public Map<String, String> getReservedAttrs() {
        return this.reserved_attrs;
    }

    public void setAuth(StAuth stAuth) {
        this.auth = stAuth;
    }

    public void setBizAttr(String str) {
        this.bizAttr = str;
    }

    public void setBlackRefers(ArrayList<String> arrayList) {
        this.blackrefers = arrayList;
    }

    public void setBucketType(int bucketType) {
        this.bucket_type = bucketType;
    }

    public void setBucketVideoInfo(BucketVideoInfo bucketVideoInfo) {
        this.bucket_video_info = bucketVideoInfo;
    }

    public void setCnames(ArrayList<String> arrayList) {
        this.cnames = arrayList;
    }

    public void setEauth(int eauth) {
        this.eauth = eauth;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setRefers(ArrayList<String> arrayList) {
        this.refers = arrayList;
    }

    public void setReservedAttrs(Map<String, String> map) {
        this.reserved_attrs = map;
    }

    /**
     * Object, list and map fields pass their static sample, and the two ints pass their current
     * value, which is 0 on a fresh instance. Every call in this method passes false as its last
     * argument.
     */
    @Override
    public void readFrom(d.b0.a.a.e_2 _is) {
        this.auth = (StAuth) _is.j(cache_auth, 0, false);
        this.path = _is.G(1, false);
        this.bizAttr = _is.G(2, false);
        this.eauth = _is.h(this.eauth, 3, false);
        this.refers = (ArrayList) _is.k(cache_refers, 4, false);
        this.cnames = (ArrayList) _is.k(cache_cnames, 5, false);
        this.bucket_type = _is.h(this.bucket_type, 6, false);
        this.bucket_video_info = (BucketVideoInfo) _is.j(cache_bucket_video_info, 7, false);
        this.reserved_attrs = (Map) _is.k(cache_reserved_attrs, 8, false);
        this.blackrefers = (ArrayList) _is.k(cache_blackrefers, 9, false);
    }

    @Override
    public void writeTo(d.b0.a.a.f_2 _os) {
        // Null object fields are left out of the output. eauth and bucket_type have no null case,
        // so they are always written, even when 0.
        if (this.auth != null) {
            _os.k(this.auth, 0);
        }
        if (this.path != null) {
            _os.t(this.path, 1);
        }
        if (this.bizAttr != null) {
            _os.t(this.bizAttr, 2);
        }
        _os.i(this.eauth, 3);
        if (this.refers != null) {
            _os.u(this.refers, 4);
        }
        if (this.cnames != null) {
            _os.u(this.cnames, 5);
        }
        // A tag changed here needs the same number in readFrom; for example, refers is written at
        // 4 and read at 4 with cache_refers.
        _os.i(this.bucket_type, 6);
        if (this.bucket_video_info != null) {
            _os.k(this.bucket_video_info, 7);
        }
        if (this.reserved_attrs != null) {
            _os.v(this.reserved_attrs, 8);
        }
        if (this.blackrefers != null) {
            _os.u(this.blackrefers, 9);
        }
    }
}
