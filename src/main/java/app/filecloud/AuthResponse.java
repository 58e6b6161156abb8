/*
 * Holds one nested CommonResult and moves it through the wire codec under tag 1. It also renders
 * it as text and compares it for equality. readFrom and writeTo must keep using the same tag.
 * readFrom builds the nested value from the shared static defaultInstance template instead of a
 * fresh one.
 */
package app.filecloud;

import wire.codec.struct.base.WireDisplayer;
import wire.codec.struct.base.WireInputStream;
import wire.codec.struct.base.WireOutputStream;
import wire.codec.struct.base.WireStruct;
import wire.codec.struct.base.WireUtil;

public final class AuthResponse extends WireStruct implements Cloneable {
    /**
     * This is the template handed to readStruct on every decode. It is static, so every
     * AuthResponse decodes against this one object.
     */
    public static CommonResult defaultInstance = new CommonResult();
    /**
     * Starts null, so a response built with the no-argument constructor passes null to writeStruct
     * and display until a result is set or read.
     */
    public CommonResult result = null;

    public AuthResponse() {
    }

    public AuthResponse(CommonResult result) {
        this.result = result;
    }

    public String getTypeName() {
        return "FileCloud.AuthRsp";
    }

    public String getFullTypeName() {
        return "FileCloud.AuthRsp";
    }

    public CommonResult getResult() {
        return this.result;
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

    public void setResult(CommonResult result) {
        this.result = result;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Renders the nested result under the label "result" at the indent level given.
        new WireDisplayer(_os, _level).displayStruct(this.result, "result");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        new WireDisplayer(_os, _level).simpleStruct(this.result, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        AuthResponse t = (AuthResponse) o;
        // Equality rests on the single field, compared through WireUtil.equalsObject.
        return WireUtil.equalsObject(this.result, t.result);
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

    @Override
    public void readFrom(WireInputStream _is) {
        // Reads tag 1 with the flag true, the same tag writeTo uses. The decoded value replaces
        // whatever result was held before.
        this.result = (CommonResult) _is.readStruct(defaultInstance, 1, true);
    }

    @Override
    public void writeTo(WireOutputStream _os) {
        _os.writeStruct(this.result, 1);
    }
}
