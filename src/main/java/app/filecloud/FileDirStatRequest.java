/*
 * Holds an StAuth, a path and an int type, moved through the wire codec under tags 1 to 3.
 * readFrom decodes auth against the shared static defaultInstance template. It reads auth and path
 * with the flag true and type with false. writeTo writes all three with no null checks, in the
 * same order that display, displaySimple and equals use.
 */
package app.filecloud;

import wire.codec.struct.base.WireDisplayer;
import wire.codec.struct.base.WireInputStream;
import wire.codec.struct.base.WireOutputStream;
import wire.codec.struct.base.WireStruct;
import wire.codec.struct.base.WireUtil;

public final class FileDirStatRequest extends WireStruct implements Cloneable {
    /**
     * This is the template given to readStruct for tag 1. It is static, so every decode in this
     * class shares it.
     */
    public static StAuth defaultInstance = new StAuth();
    public static int instanceCount = 0;
    /**
     * Starts null, so unless auth is set, writeTo hands writeStruct a null for tag 1.
     */
    public StAuth auth = null;
    public String path = "";
    /**
     * type starts at 1 rather than 0. A fresh request therefore writes 1 under tag 3, and readFrom
     * passes this value as the first argument to readInt.
     */
    public int type = 1;

    public FileDirStatRequest() {
    }

    public FileDirStatRequest(StAuth auth, String path, int type) {
        this.auth = auth;
        this.path = path;
        this.type = type;
    }

    public String getTypeName() {
        return "FileCloud.FileDirStatReq";
    }

    public String getFullTypeName() {
        return "FileCloud.FileDirStatReq";
    }

    public StAuth getAuth() {
        return this.auth;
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

    public String getPath() {
        return this.path;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        WireDisplayer _ds = new WireDisplayer(_os, _level);
        _ds.displayStruct(this.auth, "auth");
        _ds.displayString(this.path, "path");
        _ds.displayInt(this.type, "type");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        WireDisplayer _ds = new WireDisplayer(_os, _level);
        _ds.simpleStruct(this.auth, true);
        _ds.simpleString(this.path, true);
        _ds.simpleInt(this.type, false);
    }

    public int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        FileDirStatRequest t = (FileDirStatRequest) o;
        // Compares auth, path and type in tag order, with the nested auth going through
        // WireUtil.equalsObject.
        return WireUtil.equalsObject(this.auth, t.auth) && WireUtil.equalsObject(this.path, t.path) && WireUtil.equalsInt(this.type, t.type);
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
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
        // Tags 1 and 2 are read with the flag true. Tag 3 is read with false and takes the current
        // type, 1 on a fresh object, as its first argument.
        this.auth = (StAuth) _is.readStruct(defaultInstance, 1, true);
        this.path = _is.readString(2, true);
        this.type = _is.readInt(this.type, 3, false);
    }

    @Override
    public void writeTo(WireOutputStream _os) {
        // No field is null-checked here, unlike the optional strings in other structs, so all
        // three tags are always emitted.
        _os.writeStruct(this.auth, 1);
        _os.writeString(this.path, 2);
        _os.writeInt(this.type, 3);
    }
}
