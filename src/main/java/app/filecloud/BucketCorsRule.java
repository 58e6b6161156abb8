/*
 * Holds six rule settings, named for cross-origin access, and moves them through the wire codec
 * under tags 1 to 6. readFrom, writeTo, display, displaySimple and equals all walk the fields in
 * that same tag order, so a new field needs a new tag in each of them. readFrom reads every tag
 * with the flag false. writeTo leaves out any string field that is null but always writes the
 * boolean and the long.
 */
package app.filecloud;

import wire.codec.struct.base.WireDisplayer;
import wire.codec.struct.base.WireInputStream;
import wire.codec.struct.base.WireOutputStream;
import wire.codec.struct.base.WireStruct;
import wire.codec.struct.base.WireUtil;

public final class BucketCorsRule extends WireStruct implements Cloneable {
    /**
     * The string fields start as empty strings rather than null, so a rule built with the
     * no-argument constructor writes all six tags.
     */
    public String origin = "";
    public String methods = "";
    public boolean credentials = false;
    public String allowHeaders = "";
    public String exposeHeaders = "";
    /**
     * Because credentials and maxAge are primitives, they have no null case and are always
     * written, even at false or 0.
     */
    public long maxAge = 0;

    public BucketCorsRule() {
    }

    public BucketCorsRule(String origin, String methods, boolean credentials, String allowHeaders, String exposeHeaders, long maxAge) {
        this.origin = origin;
        this.methods = methods;
        this.credentials = credentials;
        this.allowHeaders = allowHeaders;
        this.exposeHeaders = exposeHeaders;
        this.maxAge = maxAge;
    }

    public String getTypeName() {
        return "FileCloud.BucketCorsRule";
    }

    public String getFullTypeName() {
        return "FileCloud.BucketCorsRule";
    }

    public String getAllowHeaders() {
        return this.allowHeaders;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public boolean getCredentials() {
        return this.credentials;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        WireDisplayer _ds = new WireDisplayer(_os, _level);
        _ds.displayString(this.origin, "origin");
        _ds.displayString(this.methods, "methods");
        _ds.displayBoolean(this.credentials, "credentials");
        // The display labels use snake_case forms such as "allow_headers", which differ from the
        // Java field names. Anything that parses this text sees these labels.
        _ds.displayString(this.allowHeaders, "allow_headers");
        _ds.displayString(this.exposeHeaders, "expose_headers");
        _ds.displayLong(this.maxAge, "max_age");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        WireDisplayer _ds = new WireDisplayer(_os, _level);
        _ds.simpleString(this.origin, true);
        _ds.simpleString(this.methods, true);
        _ds.simpleBoolean(this.credentials, true);
        _ds.simpleString(this.allowHeaders, true);
        _ds.simpleString(this.exposeHeaders, true);
        // Every call passes true except the last, which passes false. The other structs here
        // follow the same pattern for their final field, so keep false on whichever field ends the
        // list.
        _ds.simpleLong(this.maxAge, false);
    }

    public String getExposeHeaders() {
        return this.exposeHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BucketCorsRule t = (BucketCorsRule) o;
        // Compares all six fields in tag order. The && chain stops at the first mismatch, and two
        // fresh rules compare equal.
        return WireUtil.equalsObject(this.origin, t.origin) && WireUtil.equalsObject(this.methods, t.methods) && WireUtil.equalsBoolean(this.credentials, t.credentials) && WireUtil.equalsObject(this.allowHeaders, t.allowHeaders) && WireUtil.equalsObject(this.exposeHeaders, t.exposeHeaders) && WireUtil.equalsLong(this.maxAge, t.maxAge);
    }

    public long getMaxAge() {
        return this.maxAge;
    }

    public String getMethods() {
        return this.methods;
    }

    public String getOrigin() {
        return this.origin;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ee) {
            ee.printStackTrace();
            return 0;
        }
    }

    public void setAllowHeaders(String allowHeaders) {
        this.allowHeaders = allowHeaders;
    }

    public void setCredentials(boolean credentials) {
        this.credentials = credentials;
    }

    public void setExposeHeaders(String exposeHeaders) {
        this.exposeHeaders = exposeHeaders;
    }

    public void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public void readFrom(WireInputStream _is) {
        this.origin = _is.readString(1, false);
        this.methods = _is.readString(2, false);
        // The current field value is passed as the first argument to readBoolean and readLong,
        // while readString takes no such argument.
        this.credentials = _is.readBoolean(this.credentials, 3, false);
        this.allowHeaders = _is.readString(4, false);
        this.exposeHeaders = _is.readString(5, false);
        this.maxAge = _is.readLong(this.maxAge, 6, false);
    }

    @Override
    public void writeTo(WireOutputStream _os) {
        // A null string is skipped rather than written, so its tag is simply absent from the
        // output. This pairs with readFrom reading every tag with the flag false.
        String tmpOrigin = this.origin;
        if (tmpOrigin != null) {
            _os.writeString(tmpOrigin, 1);
        }
        String tmpMethods = this.methods;
        if (tmpMethods != null) {
            _os.writeString(tmpMethods, 2);
        }
        // credentials and maxAge are written with no check, so tags 3 and 6 are present in every
        // encoding.
        _os.writeBoolean(this.credentials, 3);
        String tmpAllowHeaders = this.allowHeaders;
        if (tmpAllowHeaders != null) {
            _os.writeString(tmpAllowHeaders, 4);
        }
        String tmpExposeHeaders = this.exposeHeaders;
        if (tmpExposeHeaders != null) {
            _os.writeString(tmpExposeHeaders, 5);
        }
        _os.writeLong(this.maxAge, 6);
    }
}
