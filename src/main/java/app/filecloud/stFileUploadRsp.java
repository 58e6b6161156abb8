/*
 * Upload response carrying five strings at tags 1 to 5 and a string map of custom headers at tag
 * 6. readFrom reads each tag with the false flag and uses the static sample map for tag 6. writeTo
 * writes the same tags in the same order and leaves out any field that is null. display and
 * displaySimple list the six fields in tag order.
 */
package app.filecloud;

import java.util.HashMap;
import java.util.Map;

public final class stFileUploadRsp extends d.b0.a.a.g_2 implements Cloneable {
    // Prototype value that tells readFrom which map types to decode
    public static Map<String, String> cache_custom_headers;

    static {
        // The sample map gets one empty-string pair; because it is static, it is shared by all
        // decodes of this class.
        cache_custom_headers = new HashMap<>();
        cache_custom_headers.put("", "");
    }

    /**
     * 资源访问地址
     */
    public String url = "";
    /**
     * url, declared above, and the four strings from here on start empty, not null, so a fresh
     * instance writes tags 1 to 5. Only tag 6 is skipped, since its map starts null.
     */
    public String fileid = "";
    public String preview_url = "";
    public String source_url = "";
    public String inner_source_url = "";
    public Map<String, String> custom_headers = null;

    public stFileUploadRsp() {
    }

    /**
     * Arguments are kept as given, so the header map is shared with the caller.
     */
    public stFileUploadRsp(String url, String fileid, String preview_url, String source_url, String inner_source_url, Map<String, String> custom_headers) {
        this.url = url;
        this.fileid = fileid;
        this.preview_url = preview_url;
        this.source_url = source_url;
        this.inner_source_url = inner_source_url;
        this.custom_headers = custom_headers;
    }

    public String getName() {
        return "FileCloud.stFileUploadRsp";
    }

    public String getTypeName() {
        return "FileCloud.stFileUploadRsp";
    }

    public Map<String, String> getCustomHeaders() {
        return this.custom_headers;
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is dropped and the result is
     * null.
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

    public String getFileid() {
        return this.fileid;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.i(this.url, "url");
        _ds.i(this.fileid, "fileid");
        _ds.i(this.preview_url, "preview_url");
        _ds.i(this.source_url, "source_url");
        _ds.i(this.inner_source_url, "inner_source_url");
        _ds.k(this.custom_headers, "custom_headers");
    }

    /**
     * The header map call comes last and passes false; each string call passes true.
     */
    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        d.b0.a.a.c_2 _ds = new d.b0.a.a.c_2(_os, _level);
        _ds.D(this.url, true);
        _ds.D(this.fileid, true);
        _ds.D(this.preview_url, true);
        _ds.D(this.source_url, true);
        _ds.D(this.inner_source_url, true);
        _ds.F(this.custom_headers, false);
    }

    public String getInnerSourceUrl() {
        return this.inner_source_url;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        stFileUploadRsp stfileuploadrsp = (stFileUploadRsp) obj;
        // Every field, strings and map alike, is compared through h_2.z in tag order.
        return d.b0.a.a.h_2.z(this.url, stfileuploadrsp.url) && d.b0.a.a.h_2.z(this.fileid, stfileuploadrsp.fileid) && d.b0.a.a.h_2.z(this.preview_url, stfileuploadrsp.preview_url) && d.b0.a.a.h_2.z(this.source_url, stfileuploadrsp.source_url) && d.b0.a.a.h_2.z(this.inner_source_url, stfileuploadrsp.inner_source_url) && d.b0.a.a.h_2.z(this.custom_headers, stfileuploadrsp.custom_headers);
    }

    public String getPreviewUrl() {
        return this.preview_url;
    }

    public String getSourceUrl() {
        return this.source_url;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Each instance hashes to 0 after the trace of an exception thrown and caught here is printed.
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

    public void setCustomHeaders(Map<String, String> map) {
        this.custom_headers = map;
    }

    public void setFileid(String str) {
        this.fileid = str;
    }

    public void setInnerSourceUrl(String str) {
        this.inner_source_url = str;
    }

    public void setPreviewUrl(String str) {
        this.preview_url = str;
    }

    public void setSourceUrl(String str) {
        this.source_url = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    /**
     * Every read here passes false, so this response has no field flagged true; the tag numbers
     * match writeTo one for one.
     */
    @Override
    public void readFrom(d.b0.a.a.e_2 _is) {
        this.url = _is.G(1, false);
        this.fileid = _is.G(2, false);
        this.preview_url = _is.G(3, false);
        this.source_url = _is.G(4, false);
        this.inner_source_url = _is.G(5, false);
        this.custom_headers = (Map) _is.k(cache_custom_headers, 6, false);
    }

    @Override
    public void writeTo(d.b0.a.a.f_2 _os) {
        // Each field has a null check, so a null set through a setter is left out of the output
        // rather than written as empty.
        if (this.url != null) {
            _os.t(this.url, 1);
        }
        if (this.fileid != null) {
            _os.t(this.fileid, 2);
        }
        if (this.preview_url != null) {
            _os.t(this.preview_url, 3);
        }
        if (this.source_url != null) {
            _os.t(this.source_url, 4);
        }
        if (this.inner_source_url != null) {
            _os.t(this.inner_source_url, 5);
        }
        // custom_headers is the only map field; with a null map, nothing is written under tag 6.
        if (this.custom_headers != null) {
            _os.v(this.custom_headers, 6);
        }
    }
}
