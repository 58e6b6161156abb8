/*
 * Defines a delete request with five fields: an StAuth, url, type, bucket and fileId at tags 1 to
 * 5. readFrom reads tags 1 and 2 with true and tags 3 to 5 with false. writeTo writes tags 1 to 3
 * unconditionally but skips a null bucket or fileId. The no-argument constructor gives empty
 * strings, a type of 0 and a null auth, and equals compares all five fields.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class FileDeleteReq extends d.b0.a.a.g_2 implements Cloneable {
    // Template instance handed to the input stream when decoding the auth field.
    public static StAuth cache_auth = new StAuth();
    public StAuth auth;
    public String bucket;
    public String fileId;
    public static int cache_type = 0;
    public int type;
    public String url;

    public FileDeleteReq() {
        super();
        this.auth = null;
        this.url = "";
        this.type = 0;
        this.bucket = "";
        this.fileId = "";
    }

    public FileDeleteReq(StAuth auth, String url, int type, String bucket, String fileId) {
        super();
        // These defaults are overwritten by the arguments just below, so a null argument stays
        // null. A null bucket or fileId means writeTo omits that tag, while a null url is still
        // passed to out.t.
        this.auth = null;
        this.url = "";
        this.type = 0;
        this.bucket = "";
        this.fileId = "";
        this.auth = auth;
        this.url = url;
        this.type = type;
        this.bucket = bucket;
        this.fileId = fileId;
    }

    public String getMessageName() {
        return "FileCloud.FileDeleteReq";
    }

    public String getFullName() {
        return "FileCloud.FileDeleteReq";
    }

    public StAuth getAuth() {
        return this.auth;
    }

    @Override
    public Object clone() {
        Object copy = null;
        try {
            return super.clone();
        }
        catch(CloneNotSupportedException e) {
            return copy;
        }
    }

    public String getBucket() {
        return this.bucket;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.g(this.auth, "auth");
        displayer.i(this.url, "url");
        displayer.e(this.type, "type");
        displayer.i(this.bucket, "bucket");
        // The label is the lower-case "fileid", not the field name fileId.
        displayer.i(this.fileId, "fileid");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.B(this.auth, true);
        displayer.D(this.url, true);
        displayer.z(this.type, true);
        displayer.D(this.bucket, true);
        displayer.D(this.fileId, false);
    }

    public String getFileId() {
        return this.fileId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        FileDeleteReq other;
        if(obj == null) {
            return equal;
        }
        else {
            // obj must be null or a FileDeleteReq, because other types make the unchecked cast
            // throw ClassCastException.
            other = (FileDeleteReq)obj;
            if((h_2.z(this.auth, other.auth)) && (h_2.z(this.url, other.url)) && (h_2.x(this.type, other.type)) && (h_2.z(this.bucket, other.bucket)) && (h_2.z(this.fileId, other.fileId))) {
                equal = true;
            }

            return equal;
        }
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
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

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void readFrom(e_2 in) {
        this.auth = (StAuth)in.j(FileDeleteReq.cache_auth, 1, true);
        this.url = in.G(2, true);
        // The current type value is passed in along with tag 3, unlike the string fields, which
        // pass only a tag and a flag.
        this.type = in.h(this.type, 3, false);
        this.bucket = in.G(4, false);
        this.fileId = in.G(5, false);
    }

    @Override
    public void writeTo(f_2 out) {
        // auth, url and type are written with no null check; auth and url are also the two fields
        // readFrom reads with true.
        out.k(this.auth, 1);
        out.t(this.url, 2);
        out.i(this.type, 3);
        String value = this.bucket;
        // Example: new FileDeleteReq(auth, u, 1, null, "f") writes tags 1, 2, 3 and 5 but not tag
        // 4.
        if(value != null) {
            out.t(value, 4);
        }

        value = this.fileId;
        if(value != null) {
            out.t(value, 5);
        }
    }
}
