/*
 * Holds a name, two long times and an extra string, moved through the wire codec under tags 1 to
 * 4. Unlike most structs here it has only readFrom and writeTo, with no display, equality or
 * clone. PagedListRequest nests it under its own tag 1.
 */
package app.filecloud;

import wire.codec.struct.base.WireInputStream;
import wire.codec.struct.base.WireOutputStream;
import wire.codec.struct.base.WireStruct;

public final class FileRecord extends WireStruct {
    public String name = "";
    public long createTime = 0;
    public long modifyTime = 0;
    public String extra = "";

    public FileRecord() {
    }

    public FileRecord(String name, long createTime, long modifyTime, String extra) {
        this.name = name;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.extra = extra;
    }

    @Override
    public void readFrom(WireInputStream _is) {
        // Tags 1 to 3 are read with the flag true. Tag 4 is read with false and is written only
        // when not null.
        this.name = _is.readString(1, true);
        this.createTime = _is.readLong(this.createTime, 2, true);
        this.modifyTime = _is.readLong(this.modifyTime, 3, true);
        this.extra = _is.readString(4, false);
    }

    @Override
    public void writeTo(WireOutputStream _os) {
        _os.writeString(this.name, 1);
        _os.writeLong(this.createTime, 2);
        _os.writeLong(this.modifyTime, 3);
        String tmpExtra = this.extra;
        if (tmpExtra != null) {
            _os.writeString(tmpExtra, 4);
        }
    }
}
