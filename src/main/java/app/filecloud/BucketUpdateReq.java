/*
 * Holds eleven fields of a bucket update request and passes them to the _os object given to
 * writeTo, each under a fixed number from 0 to 10. readFrom fills the same fields from _is using
 * the same numbers. For reference fields it passes the static templates, which the static block at
 * the end of the class fills once at class load. display and displaySimple append every field, in
 * declaration order, to the caller's StringBuilder. equals compares all eleven fields, while
 * hashCode returns 0 for every instance.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BucketUpdateReq extends d.b0.a.a.g_2 implements Cloneable
{
    /**
     * Static and shared by every instance: readFrom passes this one object, not a new StAuth, when
     * it reads number 0 into auth.
     */
    public static StAuth authTemplate = new StAuth();
    public static int defaultEAuth = 0;
    public static int defaultModflag = 0;
    /**
     * This and the other null templates below are replaced in the static block at the end of the
     * class. Static initializers run in source order at class load, so each holds one placeholder
     * entry before any instance exists.
     */
    public static ArrayList<String> referTemplate = null;
    public static ArrayList<String> cnameTemplate = null;
    /**
     * Passed by readFrom when it fills bucketVideoInfo from number 7; like every template here it
     * is static and shared.
     */
    public static BucketVideoInfo bucketVideoInfoTemplate = new BucketVideoInfo();
    public static Map<String, String> reservedAttrsTemplate = null;
    public static ArrayList<String> blackReferTemplate = null;
    public static ArrayList<BucketCorsRule> corsRuleTemplate = null;

    /**
     * 请求鉴权信息
     */
    public StAuth auth = null;

    /**
     * 桶资源路径
     */
    public String path = "";
    /**
     * modflag and eAuth are primitives, so writeTo sends them on every call as numbers 2 and 3
     * with no null check; a default instance sends 0 for both.
     */
    public int modflag = 0;

    public int eAuth = 0;

    /**
     * 应用定义属性
     */
    public String bizAttr = "";

    /**
     * refer列表
     */
    public ArrayList<String> refers = null;

    /**
     * CNAME列表
     */
    public ArrayList<String> cnames = null;

    /**
     * 桶视频信息
     */
    public BucketVideoInfo bucketVideoInfo = null;

    /**
     * 保留属性
     */
    public Map<String, String> reservedAttrs = null;

    /**
     * refer黑名单
     */
    public ArrayList<String> blackRefers = null;

    /**
     * 跨域资源共享规则
     */
    public ArrayList<BucketCorsRule> corsRules = null;

    public BucketUpdateReq()
    {
    }

    /**
     * Stores each argument as given, with no copy or null check. The lists and map stay shared
     * with the caller, and a null argument just makes writeTo skip that field.
     */
    public BucketUpdateReq(StAuth auth, String path, int modflag, int eAuth, String bizAttr, ArrayList<String> refers,
            ArrayList<String> cnames, BucketVideoInfo bucketVideoInfo, Map<String, String> reservedAttrs,
            ArrayList<String> blackRefers, ArrayList<BucketCorsRule> corsRules)
    {
        this.auth = auth;
        this.path = path;
        this.modflag = modflag;
        this.eAuth = eAuth;
        this.bizAttr = bizAttr;
        this.refers = refers;
        this.cnames = cnames;
        this.bucketVideoInfo = bucketVideoInfo;
        this.reservedAttrs = reservedAttrs;
        this.blackRefers = blackRefers;
        this.corsRules = corsRules;
    }

    public String getMessageName()
    {
        // getFullName returns the same literal; keep the two in step if the name ever changes.
        return "FileCloud.BucketUpdateReq";
    }

    public String getFullName()
    {
        return "FileCloud.BucketUpdateReq";
    }


    @Override
    public void writeTo(f_2 _os)
    {
        // Every reference field is checked for null before it goes to _os, so a null field is
        // skipped. The number passed with each field must match the one readFrom uses for it, or
        // the two sides disagree.
        if (null != auth) {
            _os.k(auth, 0);
        }
        if (null != path) {
            _os.t(path, 1);
        }
        _os.i(modflag, 2);
        _os.i(eAuth, 3);
        if (null != bizAttr) {
            _os.t(bizAttr, 4);
        }
        if (null != refers) {
            _os.u(refers, 5);
        }
        if (null != cnames) {
            _os.u(cnames, 6);
        }
        if (null != bucketVideoInfo) {
            _os.k(bucketVideoInfo, 7);
        }
        if (null != reservedAttrs) {
            _os.v(reservedAttrs, 8);
        }
        if (null != blackRefers) {
            _os.u(blackRefers, 9);
        }
        if (null != corsRules) {
            _os.u(corsRules, 10);
        }
    }

    @Override
    public void readFrom(e_2 _is)
    {
        // Each field is read with the number writeTo used for it, and every call here passes false
        // as the last argument. Reference fields take their shared static template as the first
        // argument, while modflag and eAuth take their current value.
        this.auth = ((StAuth)_is.j(authTemplate, 0, false));
        this.path = _is.G(1, false);
        this.modflag = _is.h(this.modflag, 2, false);
        this.eAuth = _is.h(this.eAuth, 3, false);
        this.bizAttr = _is.G(4, false);
        // The cast checks only that the result is an ArrayList; its element type is not checked
        // until an element is used, and the same holds for the map and the other lists below.
        this.refers = ((ArrayList<String>)_is.k(referTemplate, 5, false));
        this.cnames = ((ArrayList<String>)_is.k(cnameTemplate, 6, false));
        this.bucketVideoInfo = ((BucketVideoInfo)_is.j(bucketVideoInfoTemplate, 7, false));
        this.reservedAttrs = ((Map<String, String>)_is.k(reservedAttrsTemplate, 8, false));
        this.blackRefers = ((ArrayList<String>)_is.k(blackReferTemplate, 9, false));
        this.corsRules = ((ArrayList<BucketCorsRule>)_is.k(corsRuleTemplate, 10, false));
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        // Labels are snake-case names such as eauth, biz_attr and blackrefers, which differ from
        // the Java field names. Any search of this output must use these spellings.
        c_2 _ds = new c_2(_os, _level);
        _ds.g(this.auth, "auth");
        _ds.i(this.path, "path");
        _ds.e(this.modflag, "modflag");
        _ds.e(this.eAuth, "eauth");
        _ds.i(this.bizAttr, "biz_attr");
        _ds.j(this.refers, "refers");
        _ds.j(this.cnames, "cnames");
        _ds.g(this.bucketVideoInfo, "bucket_video_info");
        _ds.k(this.reservedAttrs, "reserved_attrs");
        _ds.j(this.blackRefers, "blackrefers");
        _ds.j(this.corsRules, "cors_rules");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        // The flag is true for every field except the last, corsRules. A field appended after it
        // would take false, and corsRules would switch to true.
        _ds.B(this.auth, true);
        _ds.D(this.path, true);
        _ds.z(this.modflag, true);
        _ds.z(this.eAuth, true);
        _ds.D(this.bizAttr, true);
        _ds.E(this.refers, true);
        _ds.E(this.cnames, true);
        _ds.B(this.bucketVideoInfo, true);
        _ds.F(this.reservedAttrs, true);
        _ds.E(this.blackRefers, true);
        _ds.E(this.corsRules, false);
    }

    @Override
    public Object clone()
    {
        // If super.clone throws CloneNotSupportedException, it is swallowed and null is returned,
        // so a caller can get null here.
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
    public boolean equals(Object o)
    {
        // Only null is turned away up front. An argument of any other type makes the cast below
        // throw ClassCastException.
        if (o == null)
        {
            return false;
        }
        BucketUpdateReq t = (BucketUpdateReq)o;
        // The && chain compares fields in declaration order and stops at the first mismatch. The
        // ints go through h_2.x, and every other field goes through h_2.z.
        return (h_2.z(this.auth, t.auth)
                && h_2.z(this.path, t.path)
                && h_2.x(this.modflag, t.modflag)
                && h_2.x(this.eAuth, t.eAuth)
                && h_2.z(this.bizAttr, t.bizAttr)
                && h_2.z(this.refers, t.refers)
                && h_2.z(this.cnames, t.cnames)
                && h_2.z(this.bucketVideoInfo, t.bucketVideoInfo)
                && h_2.z(this.reservedAttrs, t.reservedAttrs)
                && h_2.z(this.blackRefers, t.blackRefers)
                && h_2.z(this.corsRules, t.corsRules));
    }

    @Override
    public int hashCode()
    {
        // Each call prints a stack trace carrying this message and then returns 0, so all
        // instances share one hash value.
        try
        {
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

    public String getPath()
    {
        return path;
    }

    public int getModflag()
    {
        return modflag;
    }

    public int getEAuth()
    {
        return eAuth;
    }

    public String getBizAttr()
    {
        return bizAttr;
    }

    public ArrayList<String> getRefers()
    {
        return refers;
    }

    public ArrayList<String> getCnames()
    {
        return cnames;
    }

    public BucketVideoInfo getBucketVideoInfo()
    {
        return bucketVideoInfo;
    }

    public Map<String, String> getReservedAttrs()
    {
        return reservedAttrs;
    }

    public ArrayList<String> getBlackRefers()
    {
        return blackRefers;
    }

    public ArrayList<BucketCorsRule> getCorsRules()
    {
        return corsRules;
    }

    public void setAuth(StAuth auth)
    {
        this.auth = auth;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setModflag(int modflag)
    {
        this.modflag = modflag;
    }

    public void setEAuth(int eAuth)
    {
        this.eAuth = eAuth;
    }

    public void setBizAttr(String bizAttr)
    {
        this.bizAttr = bizAttr;
    }

    public void setRefers(ArrayList<String> refers)
    {
        this.refers = refers;
    }

    public void setCnames(ArrayList<String> cnames)
    {
        this.cnames = cnames;
    }

    public void setBucketVideoInfo(BucketVideoInfo bucketVideoInfo)
    {
        this.bucketVideoInfo = bucketVideoInfo;
    }

    public void setReservedAttrs(Map<String, String> reservedAttrs)
    {
        this.reservedAttrs = reservedAttrs;
    }

    public void setBlackRefers(ArrayList<String> blackRefers)
    {
        this.blackRefers = blackRefers;
    }

    public void setCorsRules(ArrayList<BucketCorsRule> corsRules)
    {
        this.corsRules = corsRules;
    }

    static
    {
        // Each template collection gets a single placeholder entry: a string, a key-value pair or
        // a default BucketCorsRule. readFrom passes these for numbers 5, 6, 8, 9 and 10.
        referTemplate = new ArrayList<String>();
        referTemplate.add("");

        cnameTemplate = new ArrayList<String>();
        cnameTemplate.add("");

        reservedAttrsTemplate = new HashMap<String, String>();
        reservedAttrsTemplate.put("", "");

        blackReferTemplate = new ArrayList<String>();
        blackReferTemplate.add("");

        corsRuleTemplate = new ArrayList<BucketCorsRule>();
        BucketCorsRule vCorsRule = new BucketCorsRule();
        corsRuleTemplate.add(vCorsRule);
    }

}
