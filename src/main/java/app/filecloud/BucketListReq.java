/*
 * Carries an StAuth and four request values, using the same hooks as the other records: writeTo
 * numbers the fields 1 to 5, and readFrom reads them back under the same numbers. In readFrom the
 * last argument is true for fields 1 to 3 and false for order and content. equals compares all
 * five fields, while hashCode returns 0.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class BucketListReq extends g_2 implements Cloneable
{
    public String getProtoName()
    {
        return "FileCloud.BucketListReq";
    }
    public String getFullName()
    {
        return "FileCloud.BucketListReq";
    }


    /**
     * Starts null, and writeTo passes it without a check, so an instance whose auth was never set
     * passes null under number 1.
     */
    public StAuth auth=null; 
    public void setAuth(StAuth auth) {
        this.auth = auth;
    }
    public StAuth getAuth() {
        return auth;
    }


    public String startPath=""; 
    public void setStartPath(String startPath) {
        this.startPath = startPath;
    }
    public String getStartPath() {
        return startPath;
    }


    public long num=0; 
    public void setNum(long num) {
        this.num = num;
    }
    public long getNum() {
        return num;
    }


    public boolean order=false; 
    public void setOrder(boolean order) {
        this.order = order;
    }
    public boolean getOrder() {
        return order;
    }


    public String content=""; 
    public void setContent(String content) {
        this.content = content;
    }
    public String getContent() {
        return content;
    }



    public BucketListReq() {
    }

    public BucketListReq(
        StAuth auth,
        String startPath,
        long num,
        boolean order,
        String content) {
        this.auth = auth;
        this.startPath = startPath;
        this.num = num;
        this.order = order;
        this.content = content;
    }
    
    @Override
    public Object clone()
    {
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
        // auth and startPath are passed with no null check, unlike content; startPath is only null
        // if it was explicitly set that way.
        _os.k(this.auth, 1);
        _os.t(this.startPath, 2);
        _os.j(this.num, 3);
        _os.x(this.order, 4);
        if (null != this.content) {
            _os.t(this.content, 5);
        }
    }
    
    /**
     * Shared by every instance; readFrom passes it in for field 1 and casts the result back to
     * StAuth.
     */
    static public StAuth authDefault = new StAuth();
    @Override
    public void readFrom(e_2 _is)
    {
        // Fields 1 to 3 pass true as the last argument, while order and content pass false.
        this.auth = (StAuth)_is.j(authDefault, 1, true);
        this.startPath = _is.G(2, true);
        // num and order pass their current values, which are 0 and false on a fresh instance.
        this.num = _is.i(this.num, 3, true);
        this.order = _is.n(this.order, 4, false);
        this.content = _is.G(5, false);
    }
    @Override
    public void display(StringBuilder _os, int _level)
    {
        c_2 _ds=new c_2(_os, _level);
        _ds.g(auth, "auth");
        _ds.i(startPath, "startpath");
        _ds.f(num, "num");
        _ds.m(order, "order");
        _ds.i(content, "content");
    }
    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds=new c_2(_os, _level);
        _ds.B(auth, true);
        _ds.D(startPath, true);
        _ds.A(num, true);
        _ds.H(order, true);
        // Only the last call, for content, passes false; every earlier one passes true.
        _ds.D(content, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        if (null == _o){
            return false;
        }
        // The cast has no type check, so a non-null argument of another class throws
        // ClassCastException.
        BucketListReq _obj = (  BucketListReq)_o;
        return h_2.z(this.auth, _obj.auth) && 
		h_2.z(this.startPath, _obj.startPath) && 
		h_2.y(this.num, _obj.num) && 
		h_2.B(this.order, _obj.order) && 
		h_2.z(this.content, _obj.content);
    }
    
    @Override
    public int hashCode() {
        // Prints a stack trace on each call and returns 0 for every instance, whatever its fields
        // hold.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
