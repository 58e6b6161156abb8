/*
 * Holds an StAuth, a start path, a long num, a content string and an int order, moved through the
 * wire codec under tags 1 to 5. readFrom decodes auth against the static defaultInstance template.
 * It reads tags 1 to 3 with the flag true and tags 4 and 5 with false. writeTo writes everything
 * except content unconditionally and skips content when it is null. display, displaySimple,
 * equals, readFrom and writeTo share this tag order.
 */
package app.filecloud;

import wire.codec.struct.base.WireDisplayer;
import wire.codec.struct.base.WireInputStream;
import wire.codec.struct.base.WireOutputStream;
import wire.codec.struct.base.WireStruct;
import wire.codec.struct.base.WireUtil;

public final class FileSearchNameRequest extends WireStruct implements Cloneable {
    /**
     * This is the decode template passed to readStruct for tag 1, shared by every instance because
     * it is static.
     */
    public static StAuth defaultInstance = new StAuth();
    /**
     * Starts null, so writeTo passes null to writeStruct unless auth has been set.
     */
    public StAuth auth = null;
    public String startpath = "";
    public long num = 0;
    public String content = "";
    public int order = 0;

    public FileSearchNameRequest() {
    }

    public FileSearchNameRequest(StAuth auth, String startpath, long num, String content, int order) {
        this.auth = auth;
        this.startpath = startpath;
        this.num = num;
        this.content = content;
        this.order = order;
    }

    public String getTypeName() {
        return "FileCloud.FileDirSearchNameReq";
    }

    public String getFullTypeName() {
        return "FileCloud.FileDirSearchNameReq";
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

    public String getContent() {
        return this.content;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        WireDisplayer _ds = new WireDisplayer(_os, _level);
        _ds.displayStruct(this.auth, "auth");
        _ds.displayString(this.startpath, "startpath");
        _ds.displayLong(this.num, "num");
        _ds.displayString(this.content, "content");
        _ds.displayInt(this.order, "order");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        WireDisplayer _ds = new WireDisplayer(_os, _level);
        _ds.simpleStruct(this.auth, true);
        _ds.simpleString(this.startpath, true);
        _ds.simpleLong(this.num, true);
        _ds.simpleString(this.content, true);
        // order is the last field, so it is the only one passed false here.
        _ds.simpleInt(this.order, false);
    }

    public long getNum() {
        return this.num;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        FileSearchNameRequest t = (FileSearchNameRequest) o;
        // Compares the five fields in tag order, with auth compared by WireUtil.equalsObject
        // rather than by reference.
        return WireUtil.equalsObject(this.auth, t.auth) && WireUtil.equalsObject(this.startpath, t.startpath) && WireUtil.equalsLong(this.num, t.num) && WireUtil.equalsObject(this.content, t.content) && WireUtil.equalsInt(this.order, t.order);
    }

    public int getOrder() {
        return this.order;
    }

    public String getStartpath() {
        return this.startpath;
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setStartpath(String startpath) {
        this.startpath = startpath;
    }

    @Override
    public void readFrom(WireInputStream _is) {
        this.auth = (StAuth) _is.readStruct(defaultInstance, 1, true);
        this.startpath = _is.readString(2, true);
        // num is read with the flag true even though it is a primitive. The current value, 0 on a
        // fresh object, is passed as the first argument.
        this.num = _is.readLong(this.num, 3, true);
        // content and order are read with the flag false.
        this.content = _is.readString(4, false);
        this.order = _is.readInt(this.order, 5, false);
    }

    @Override
    public void writeTo(WireOutputStream _os) {
        _os.writeStruct(this.auth, 1);
        _os.writeString(this.startpath, 2);
        _os.writeLong(this.num, 3);
        // A null content is left out of the output. order, though read with false, is always
        // written under tag 5.
        String tmpContent = this.content;
        if (tmpContent != null) {
            _os.writeString(tmpContent, 4);
        }
        _os.writeInt(this.order, 5);
    }
}
