/*
 * Holds a nested FileRecord header plus a token and three longs: offset, length and total. These
 * move through the wire codec under tags 1 to 5. Every tag is read with the flag true and written
 * with no null check.
 */
package app.filecloud;

import wire.codec.struct.base.WireInputStream;
import wire.codec.struct.base.WireOutputStream;
import wire.codec.struct.base.WireStruct;

public final class PagedListRequest extends WireStruct {
    /**
     * Starts null and is filled in by the first readFrom call. After that, it is reused as the
     * decode template for every later call on any instance.
     */
    public static FileRecord defaultInstance;

    public FileRecord header = null;
    public String token = "";
    public long offset = 0;
    public long length = 0;
    public long total = 0;

    public PagedListRequest() {
    }

    public PagedListRequest(FileRecord header, String token, long offset, long length, long total) {
        this.header = header;
        this.token = token;
        this.offset = offset;
        this.length = length;
        this.total = total;
    }

    @Override
    public void readFrom(WireInputStream _is) {
        // Creates the template on first use, so the class can load without building a FileRecord.
        if (defaultInstance == null) {
            defaultInstance = new FileRecord();
        }
        this.header = (FileRecord) _is.readStruct(defaultInstance, 1, true);
        this.token = _is.readString(2, true);
        this.offset = _is.readLong(this.offset, 3, true);
        this.length = _is.readLong(this.length, 4, true);
        this.total = _is.readLong(this.total, 5, true);
    }

    @Override
    public void writeTo(WireOutputStream _os) {
        // header and token go straight to the codec. A request built with the no-argument
        // constructor passes a null header for tag 1.
        _os.writeStruct(this.header, 1);
        _os.writeString(this.token, 2);
        _os.writeLong(this.offset, 3);
        _os.writeLong(this.length, 4);
        _os.writeLong(this.total, 5);
    }
}
