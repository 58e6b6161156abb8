/*
 * Holds fifteen bucket attributes in public fields with plain getters and setters, and runs them
 * through the base class's hooks. writeTo hands each field to its f_2 argument with a fixed number
 * from 1 to 15, and readFrom refills each field from its e_2 argument under the same number, so
 * the two lists must change together. display and displaySimple pass the fields, in declaration
 * order, to a c_2 built over the caller's StringBuilder. equals compares field by field, while
 * hashCode ignores the fields. The static defaults are shared by every instance and are passed
 * into readFrom for the container and nested-object fields.
 */
package app.filecloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class BucketInfo extends g_2 implements Cloneable
{
    /**
     * Both name methods return the same literal, so callers using either one get identical text.
     */
    public String getProtoName()
    {
        return "FileCloud.BucketInfo";
    }
    public String getFullName()
    {
        return "FileCloud.BucketInfo";
    }


    public String name=""; 
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }


    public String bizAttr=""; 
    public void setBizAttr(String bizAttr) {
        this.bizAttr = bizAttr;
    }
    public String getBizAttr() {
        return bizAttr;
    }


    public long ctime=0; 
    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
    public long getCtime() {
        return ctime;
    }


    public long mtime=0; 
    public void setMtime(long mtime) {
        this.mtime = mtime;
    }
    public long getMtime() {
        return mtime;
    }


    public int eauth=0; 
    public void setEauth(int eauth) {
        this.eauth = eauth;
    }
    public int getEauth() {
        return eauth;
    }


    public String accessUrl=""; 
    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }
    public String getAccessUrl() {
        return accessUrl;
    }


    /**
     * Starts null, unlike the String fields, which start as "", so a freshly built instance skips
     * this field in writeTo until it is set.
     */
    public ArrayList<String> refers=null; 
    public void setRefers(ArrayList<String> refers) {
        this.refers = refers;
    }
    public ArrayList<String> getRefers() {
        return refers;
    }


    public ArrayList<String> cnames=null; 
    public void setCnames(ArrayList<String> cnames) {
        this.cnames = cnames;
    }
    public ArrayList<String> getCnames() {
        return cnames;
    }


    public String path=""; 
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }


    public int bucketType=0; 
    public void setBucketType(int bucketType) {
        this.bucketType = bucketType;
    }
    public int getBucketType() {
        return bucketType;
    }


    public BucketVideoInfo videoInfo=null; 
    public void setVideoInfo(BucketVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
    public BucketVideoInfo getVideoInfo() {
        return videoInfo;
    }


    /**
     * Starts null like the lists and videoInfo, so it too is skipped by writeTo until it is
     * assigned.
     */
    public Map<String, String> reservedAttrs=null; 
    public void setReservedAttrs(Map<String, String> reservedAttrs) {
        this.reservedAttrs = reservedAttrs;
    }
    public Map<String, String> getReservedAttrs() {
        return reservedAttrs;
    }


    public ArrayList<String> blackRefers=null; 
    public void setBlackRefers(ArrayList<String> blackRefers) {
        this.blackRefers = blackRefers;
    }
    public ArrayList<String> getBlackRefers() {
        return blackRefers;
    }


    public String sourceUrl=""; 
    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
    public String getSourceUrl() {
        return sourceUrl;
    }


    public String innerSourceUrl=""; 
    public void setInnerSourceUrl(String innerSourceUrl) {
        this.innerSourceUrl = innerSourceUrl;
    }
    public String getInnerSourceUrl() {
        return innerSourceUrl;
    }



    /**
     * Leaves the field initialisers in place: every String is "", every number is 0, and the
     * lists, the map and videoInfo are null.
     */
    public BucketInfo() {
    }

    /**
     * Stores each argument as given, with no checks; the list, map and videoInfo references are
     * shared with the caller, and any null passed in stays null.
     */
    public BucketInfo(
        String name,
        String bizAttr,
        long ctime,
        long mtime,
        int eauth,
        String accessUrl,
        ArrayList<String> refers,
        ArrayList<String> cnames,
        String path,
        int bucketType,
        BucketVideoInfo videoInfo,
        Map<String, String> reservedAttrs,
        ArrayList<String> blackRefers,
        String sourceUrl,
        String innerSourceUrl) {
        this.name = name;
        this.bizAttr = bizAttr;
        this.ctime = ctime;
        this.mtime = mtime;
        this.eauth = eauth;
        this.accessUrl = accessUrl;
        this.refers = refers;
        this.cnames = cnames;
        this.path = path;
        this.bucketType = bucketType;
        this.videoInfo = videoInfo;
        this.reservedAttrs = reservedAttrs;
        this.blackRefers = blackRefers;
        this.sourceUrl = sourceUrl;
        this.innerSourceUrl = innerSourceUrl;
    }
    
    @Override
    public Object clone()
    {
        // If super.clone throws CloneNotSupportedException, the exception is dropped and null is
        // returned instead of a copy.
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
        // String fields are skipped only when null; an empty string is still passed with its
        // number.
        if (null != this.name) {
            _os.t(this.name, 1);
        }
        if (null != this.bizAttr) {
            _os.t(this.bizAttr, 2);
        }
        // Primitive fields have no null case, so they are always passed, even when they hold 0.
        _os.j(this.ctime, 3);
        _os.j(this.mtime, 4);
        _os.i(this.eauth, 5);
        if (null != this.accessUrl) {
            _os.t(this.accessUrl, 6);
        }
        // The container fields and videoInfo default to null, so an instance built with the
        // no-argument constructor passes none of them.
        if (null != this.refers) {
            _os.u(this.refers, 7);
        }
        if (null != this.cnames) {
            _os.u(this.cnames, 8);
        }
        if (null != this.path) {
            _os.t(this.path, 9);
        }
        _os.i(this.bucketType, 10);
        if (null != this.videoInfo) {
            _os.k(this.videoInfo, 11);
        }
        if (null != this.reservedAttrs) {
            _os.v(this.reservedAttrs, 12);
        }
        if (null != this.blackRefers) {
            _os.u(this.blackRefers, 13);
        }
        if (null != this.sourceUrl) {
            _os.t(this.sourceUrl, 14);
        }
        if (null != this.innerSourceUrl) {
            _os.t(this.innerSourceUrl, 15);
        }
    }
    
    static public int defaultValue = 0;
    /**
     * Public mutable statics shared by every instance; readFrom passes them in for fields 7, 8,
     * 11, 12 and 13, and the casts there turn the returned object back into the field's type.
     */
    static public ArrayList<String> referDefaults = new ArrayList<String>();
    static public ArrayList<String> cnameDefaults = new ArrayList<String>();
    static public int defaultCount = 0;
    static public BucketVideoInfo videoInfoDefault = new BucketVideoInfo();
    static public Map<String, String> reservedAttrsDefault = new HashMap<String, String>();
    static public ArrayList<String> blackReferDefaults = new ArrayList<String>();
    // Sample entries tell the reader which element types the containers hold
    static {
        referDefaults.add("");
        cnameDefaults.add("");
        reservedAttrsDefault.put("", "");
        blackReferDefaults.add("");
    }
    @Override
    public void readFrom(e_2 _is)
    {
        // String reads take only the number and a flag, and their result replaces the field
        // outright; every read in this method passes false as the flag.
        this.name = _is.G(1, false);
        this.bizAttr = _is.G(2, false);
        // Numeric reads pass the field's current value as the first argument, which is 0 on a
        // fresh instance.
        this.ctime = _is.i(this.ctime, 3, false);
        this.mtime = _is.i(this.mtime, 4, false);
        this.eauth = _is.h(this.eauth, 5, false);
        this.accessUrl = _is.G(6, false);
        // The cast to ArrayList<String> checks only the raw class at run time, so the element type
        // rests on what the call returns.
        this.refers = (ArrayList<String>)(_is.k(referDefaults, 7, false));
        this.cnames = (ArrayList<String>)(_is.k(cnameDefaults, 8, false));
        this.path = _is.G(9, false);
        this.bucketType = _is.h(this.bucketType, 10, false);
        this.videoInfo = (BucketVideoInfo)_is.j(videoInfoDefault, 11, false);
        this.reservedAttrs = (Map<String, String>)(_is.k(reservedAttrsDefault, 12, false));
        this.blackRefers = (ArrayList<String>)(_is.k(blackReferDefaults, 13, false));
        this.sourceUrl = _is.G(14, false);
        this.innerSourceUrl = _is.G(15, false);
    }
    @Override
    public void display(StringBuilder _os, int _level)
    {
        // Labels do not always match the field names: bizAttr is shown as "biz_attr",
        // innerSourceUrl as "inner_source_url" and blackRefers as "blackrefers".
        c_2 _ds=new c_2(_os, _level);
        _ds.i(name, "name");
        _ds.i(bizAttr, "biz_attr");
        _ds.f(ctime, "ctime");
        _ds.f(mtime, "mtime");
        _ds.e(eauth, "eauth");
        _ds.i(accessUrl, "access_url");
        _ds.j(refers, "refers");
        _ds.j(cnames, "cnames");
        _ds.i(path, "path");
        _ds.e(bucketType, "bucket_type");
        _ds.g(videoInfo, "video_info");
        _ds.k(reservedAttrs, "reserved_attrs");
        _ds.j(blackRefers, "blackrefers");
        _ds.i(sourceUrl, "source_url");
        _ds.i(innerSourceUrl, "inner_source_url");
    }
    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds=new c_2(_os, _level);
        // Every call passes true except the last one, for innerSourceUrl, which passes false; a
        // field added after it would need the same change.
        _ds.D(name, true);
        _ds.D(bizAttr, true);
        _ds.A(ctime, true);
        _ds.A(mtime, true);
        _ds.z(eauth, true);
        _ds.D(accessUrl, true);
        _ds.E(refers, true);
        _ds.E(cnames, true);
        _ds.D(path, true);
        _ds.z(bucketType, true);
        _ds.B(videoInfo, true);
        _ds.F(reservedAttrs, true);
        _ds.E(blackRefers, true);
        _ds.D(sourceUrl, true);
        _ds.D(innerSourceUrl, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        if (null == _o){
            return false;
        }
        // The cast has no type check, so any non-null argument that is not a BucketInfo throws
        // ClassCastException; the && chain stops at the first comparison that returns false.
        BucketInfo _obj = (  BucketInfo)_o;
        return h_2.z(this.name, _obj.name) && 
		h_2.z(this.bizAttr, _obj.bizAttr) && 
		h_2.y(this.ctime, _obj.ctime) && 
		h_2.y(this.mtime, _obj.mtime) && 
		h_2.x(this.eauth, _obj.eauth) && 
		h_2.z(this.accessUrl, _obj.accessUrl) && 
		h_2.z(this.refers, _obj.refers) && 
		h_2.z(this.cnames, _obj.cnames) && 
		h_2.z(this.path, _obj.path) && 
		h_2.x(this.bucketType, _obj.bucketType) && 
		h_2.z(this.videoInfo, _obj.videoInfo) && 
		h_2.z(this.reservedAttrs, _obj.reservedAttrs) && 
		h_2.z(this.blackRefers, _obj.blackRefers) && 
		h_2.z(this.sourceUrl, _obj.sourceUrl) && 
		h_2.z(this.innerSourceUrl, _obj.innerSourceUrl);
    }
    
    @Override
    public int hashCode() {
        // The exception is created and caught only to print a stack trace; every instance then
        // returns 0, which stays consistent with equals.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
