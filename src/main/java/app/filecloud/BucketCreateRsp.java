/*
 * Response to bucket creation, carrying a nested result, a long ctime and four strings. writeTo
 * emits them under tags 0 through 5, and readFrom reads the same tags back in the same order. It
 * uses cache_result as the sample for the nested result and the current ctime for the long.
 * display and displaySimple print the six fields in that order.
 */
package app.filecloud;

public final class BucketCreateRsp extends d.b0.a.a.g_2 implements Cloneable {
    // Prototype value that tells readFrom which type to decode
    public static CommonResult cache_result = new CommonResult();
    public CommonResult result = null;
    public long ctime = 0;
    /**
     * The four string fields start empty rather than null, so a fresh instance writes all of them;
     * only result starts null and is skipped.
     */
    public String access_url = "";
    public String path = "";
    public String source_url = "";
    public String inner_source_url = "";

    public BucketCreateRsp() {
    }

    /**
     * Stores the arguments as given, so the nested result is shared with the caller, not copied.
     */
    public BucketCreateRsp(CommonResult commonResult, long ctime, String accessUrl, String path, String sourceUrl, String innerSourceUrl) {
        this.result = commonResult;
        this.ctime = ctime;
        this.access_url = accessUrl;
        this.path = path;
        this.source_url = sourceUrl;
        this.inner_source_url = innerSourceUrl;
    }

    public String getName() {
        return "FileCloud.BucketCreateRsp";
    }

    public String getTypeName() {
        return "FileCloud.BucketCreateRsp";
    }

    public String getAccessUrl() {
        return this.access_url;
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

    public long getCtime() {
        return this.ctime;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.g(this.result, "result");
        _ds.f(this.ctime, "ctime");
        _ds.i(this.access_url, "access_url");
        _ds.i(this.path, "path");
        _ds.i(this.source_url, "source_url");
        _ds.i(this.inner_source_url, "inner_source_url");
    }

    /**
     * Only the final call, for inner_source_url, passes false; the five calls before it pass true.
     */
    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.B(this.result, true);
        _ds.A(this.ctime, true);
        _ds.D(this.access_url, true);
        _ds.D(this.path, true);
        _ds.D(this.source_url, true);
        _ds.D(this.inner_source_url, false);
    }

    public String getInnerSourceUrl() {
        return this.inner_source_url;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        BucketCreateRsp bucketCreateRsp = (BucketCreateRsp) obj;
        // ctime, the one long field, goes through h_2.y; every other field goes through h_2.z.
        return d.b0.a.a.h_2.z(this.result, bucketCreateRsp.result) && d.b0.a.a.h_2.y(this.ctime, bucketCreateRsp.ctime) && d.b0.a.a.h_2.z(this.access_url, bucketCreateRsp.access_url) && d.b0.a.a.h_2.z(this.path, bucketCreateRsp.path) && d.b0.a.a.h_2.z(this.source_url, bucketCreateRsp.source_url) && d.b0.a.a.h_2.z(this.inner_source_url, bucketCreateRsp.inner_source_url);
    }

    public String getPath() {
        return this.path;
    }

    public CommonResult getResult() {
        return this.result;
    }

    public String getSourceUrl() {
        return this.source_url;
    }

    /**
     * Returns 0 for every instance after printing the trace of an exception raised and caught
     * right here.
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

    public void setAccessUrl(String str) {
        this.access_url = str;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setInnerSourceUrl(String str) {
        this.inner_source_url = str;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setResult(CommonResult commonResult) {
        this.result = commonResult;
    }

    public void setSourceUrl(String str) {
        this.source_url = str;
    }

    /**
     * Each string read passes only its tag and false. The long read passes this.ctime, which is 0
     * on a fresh instance.
     */
    @Override
    public void readFrom(d.b0.a.a.e_2 _is) {
        this.result = (CommonResult) _is.j(cache_result, 0, false);
        this.ctime = _is.i(this.ctime, 1, false);
        this.access_url = _is.G(2, false);
        this.path = _is.G(3, false);
        this.source_url = _is.G(4, false);
        this.inner_source_url = _is.G(5, false);
    }

    @Override
    public void writeTo(d.b0.a.a.f_2 _os) {
        if (this.result != null) {
            _os.k(this.result, 0);
        }
        // ctime is a primitive, so unlike the other fields it has no null check and is written
        // every time, even when 0.
        _os.j(this.ctime, 1);
        if (this.access_url != null) {
            _os.t(this.access_url, 2);
        }
        if (this.path != null) {
            _os.t(this.path, 3);
        }
        if (this.source_url != null) {
            _os.t(this.source_url, 4);
        }
        if (this.inner_source_url != null) {
            _os.t(this.inner_source_url, 5);
        }
    }
}
