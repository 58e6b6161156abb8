/*
 * Response to a file or directory stat call, pairing a nested result at tag 0 with a nested info
 * object at tag 1. readFrom decodes both using the static samples, and writeTo emits them in the
 * same tag order.
 */
package app.filecloud;

public final class FileDirStatRsp extends d.b0.a.a.g_2 implements Cloneable {
    // Prototype values that tell readFrom which types to decode
    public static CommonResult cache_result = new CommonResult();
    public static FileDirInfo cache_info = new FileDirInfo();
    /**
     * result is the only field writeTo writes without a null check, matching the true flag
     * readFrom passes for it. info is skipped while null.
     */
    public CommonResult result = null;
    public FileDirInfo info = null;

    public FileDirStatRsp() {
    }

    public FileDirStatRsp(CommonResult commonResult, FileDirInfo fileDirInfo) {
        this.result = commonResult;
        this.info = fileDirInfo;
    }

    public String getName() {
        return "FileCloud.FileDirStatRsp";
    }

    public String getTypeName() {
        return "FileCloud.FileDirStatRsp";
    }

    public FileDirInfo getInfo() {
        return this.info;
    }

    /**
     * If super.clone fails with CloneNotSupportedException, the exception is dropped and null is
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

    public CommonResult getResult() {
        return this.result;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.g(this.result, "result");
        _ds.g(this.info, "info");
    }

    /**
     * true is passed for result, and false for info, the last field.
     */
    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.B(this.result, true);
        _ds.B(this.info, false);
    }

    public void setInfo(FileDirInfo fileDirInfo) {
        this.info = fileDirInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        FileDirStatRsp fileDirStatRsp = (FileDirStatRsp) obj;
        return d.b0.a.a.h_2.z(this.result, fileDirStatRsp.result) && d.b0.a.a.h_2.z(this.info, fileDirStatRsp.info);
    }

    public void setResult(CommonResult commonResult) {
        this.result = commonResult;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * result is read at tag 0 with true and info at tag 1 with false; writeTo uses the same tags.
     */
    @Override
    public void readFrom(d.b0.a.a.e_2 _is) {
        this.result = (CommonResult) _is.j(cache_result, 0, true);
        this.info = (FileDirInfo) _is.j(cache_info, 1, false);
    }

    @Override
    public void writeTo(d.b0.a.a.f_2 _os) {
        _os.k(this.result, 0);
        if (this.info != null) {
            _os.k(this.info, 1);
        }
    }
}
