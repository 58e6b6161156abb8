/*
 * Wraps a single CommonResult under number 1: writeTo passes it even while it is still null,
 * readFrom replaces it with the object returned for that number, and equals compares only that
 * field.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class FileDirUpdateRsp extends g_2 implements Cloneable
{
    public String getProtoName()
    {
        return "FileCloud.FileDirUpdateRsp";
    }
    public String getFullName()
    {
        return "FileCloud.FileDirUpdateRsp";
    }


    /**
     * Starts null; since writeTo has no null check, an unset result is passed as null.
     */
    public CommonResult result=null; 
    public void setResult(CommonResult result) {
        this.result = result;
    }
    public CommonResult getResult() {
        return result;
    }



    public FileDirUpdateRsp() {
    }

    public FileDirUpdateRsp(
        CommonResult result) {
        this.result = result;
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
        _os.k(this.result, 1);
    }
    
    /**
     * Shared static instance passed into every readFrom call, with true as the last argument.
     */
    static public CommonResult defaultResult = new CommonResult();
    @Override
    public void readFrom(e_2 _is)
    {
        this.result = (CommonResult)_is.j(defaultResult, 1, true);
    }
    @Override
    public void display(StringBuilder _os, int _level)
    {
        c_2 _ds=new c_2(_os, _level);
        _ds.g(result, "result");
    }
    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds=new c_2(_os, _level);
        // Passes false because result is the only field, and in the other records false marks the
        // last field.
        _ds.B(result, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        if (null == _o){
            return false;
        }
        // Casts without a type check, so an argument of another class throws ClassCastException.
        FileDirUpdateRsp _obj = (  FileDirUpdateRsp)_o;
        return h_2.z(this.result, _obj.result);
    }
    
    @Override
    public int hashCode() {
        // Prints a stack trace on each call and returns 0 for every instance.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
