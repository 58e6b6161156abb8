/*
 * Defines a delete response that carries one CommonResult at tag 1. The field is read with true
 * and written without a null check. equals compares that field, and the display methods render it
 * into a caller's StringBuilder.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class FileDeleteRsp extends d.b0.a.a.g_2 implements Cloneable {
    // Template instance handed to the input stream when decoding the result field.
    public static CommonResult cache_result = new CommonResult();
    public CommonResult result;

    public FileDeleteRsp() {
        super();
        this.result = null;
    }

    public FileDeleteRsp(CommonResult result) {
        super();
        // The null assigned here is replaced at once by the argument.
        this.result = null;
        this.result = result;
    }

    public String getMessageName() {
        return "FileCloud.FileDeleteRsp";
    }

    public String getFullName() {
        return "FileCloud.FileDeleteRsp";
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
            // Returns null when super.clone throws CloneNotSupportedException.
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

        // obj must be null or a FileDeleteRsp, or the unchecked cast throws ClassCastException.
        return h_2.z(this.result, ((FileDeleteRsp)obj).result);
    }

    // No key fields are defined for this struct, so hashing is unsupported.
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Every instance hashes to 0 after printing a stack trace.
        return 0;
    }

    @Override
    public void readFrom(e_2 in) {
        this.result = (CommonResult)in.j(FileDeleteRsp.cache_result, 1, true);
    }

    @Override
    public void writeTo(f_2 out) {
        // result is written even when it is null, so callers should set it first. AppUpdateRsp, by
        // contrast, skips a null result at tag 0.
        out.k(this.result, 1);
    }
}
