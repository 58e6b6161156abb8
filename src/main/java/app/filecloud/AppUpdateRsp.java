/*
 * Defines a response message that carries one CommonResult at tag 0. It is decoded with the static
 * template and written only when non-null. equals compares that single field, and display and
 * displaySimple render it into a caller's StringBuilder.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class AppUpdateRsp extends d.b0.a.a.g_2 implements Cloneable {
    // Template instance handed to the input stream when decoding the result field.
    public static CommonResult cache_result = new CommonResult();
    public CommonResult result = null;

    public AppUpdateRsp() {
        super();
    }

    public AppUpdateRsp(CommonResult result) {
        super();
        this.result = result;
    }

    public String getMessageName() {
        return "FileCloud.AppUpdateRsp";
    }

    public String getFullName() {
        return "FileCloud.AppUpdateRsp";
    }

    public CommonResult getResult() {
        return this.result;
    }

    @Override
    public Object clone() {
        Object copy = null;
        try {
            return super.clone();
        }
        catch(CloneNotSupportedException e) {
            // Yields null instead of an exception when super.clone fails.
            return copy;
        }
    }

    public void setResult(CommonResult result) {
        this.result = result;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        new c_2(builder, level).g(this.result, "result");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        new c_2(builder, level).B(this.result, false);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }

        // obj must be null or an AppUpdateRsp, because any other type makes the unchecked cast
        // throw ClassCastException.
        return h_2.z(this.result, ((AppUpdateRsp)obj).result);
    }

    // No key fields are defined for this struct, so hashing is unsupported.
    @Override
    public int hashCode() {
        // Every instance hashes to 0, and each call prints a stack trace.
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public void readFrom(e_2 in) {
        // Reads tag 0 with false as the last argument, whereas FileDeleteRsp reads its result at
        // tag 1 with true.
        this.result = (CommonResult)in.j(AppUpdateRsp.cache_result, 0, false);
    }

    @Override
    public void writeTo(f_2 out) {
        CommonResult result = this.result;
        // A null result is left out of the output, so a default instance writes nothing.
        if(result != null) {
            out.k(result, 0);
        }
    }
}
