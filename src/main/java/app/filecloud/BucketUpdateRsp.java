/*
 * Carries a single CommonResult, which writeTo passes to _os under number 0 and readFrom takes
 * back from _is under the same number via the shared resultTemplate. display, clone and equals
 * follow the same pattern as the other message types, and hashCode returns 0 for every instance.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class BucketUpdateRsp extends g_2 implements Cloneable
{
    /**
     * Static and shared; readFrom passes this object for number 0 instead of a new CommonResult.
     */
    public static CommonResult resultTemplate = new CommonResult();

    /**
     * 返回数据结构
     */
    public CommonResult result = null;

    public BucketUpdateRsp()
    {
    }

    public BucketUpdateRsp(CommonResult result) {
        this.result = result;
    }

    public String getMessageName()
    {
        return "FileCloud.BucketUpdateRsp";
    }

    public String getFullName()
    {
        return "FileCloud.BucketUpdateRsp";
    }

    public CommonResult getResult() {
        return result;
    }

    @Override
    public void writeTo(f_2 _os)
    {

        // A null result is skipped, so nothing at all is passed to _os for a default instance.
        if (null != result) {
            _os.k(result, 0);
        }
    }

    @Override
    public void readFrom(e_2 _is)
    {
        this.result = ((CommonResult)_is.j(resultTemplate, 0, false));
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        _ds.g(this.result, "result");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        // Passes false because result is the only field, and so the last one.
        _ds.B(this.result, false);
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
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        BucketUpdateRsp t = (BucketUpdateRsp)o;
        return (h_2.z(this.result, t.result));
    }

    @Override
    public int hashCode()
    {
        // Prints a stack trace on each call and returns 0 for every instance.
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

    public void setResult(CommonResult result) {
        this.result = result;
    }

}
