/*
 * Describes one file or directory entry with nine fields, numbered 1 to 9 with nothing under 0.
 * writeTo passes the fields to _os, and readFrom fills them from _is under the same numbers.
 * Unlike the other message types here, it overrides only writeTo and readFrom and does not
 * implement Cloneable.
 */
package app.filecloud;

import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;

public final class FileInfo extends g_2
{
    public static int defaultFileType;

    /**
     * 文件名字或者目录名字
     */
    public String name = "";

    /**
     * fileType, createTime and modifyTime are ints, so writeTo sends them on every call, while
     * each String field is skipped when null.
     */
    public int fileType = 0;

    /**
     * 文件的创建时间
     */
    public int createTime = 0;

    /**
     * 文件的修改时间
     */
    public int modifyTime = 0;

    /**
     * 文件的URL
     */
    public String fileUrl = "";

    /**
     * 文件Cdn的URL
     */
    public String cdnUrl = "";

    /**
     * 文件所在的桶
     */
    public String bucket = "";

    /**
     * 文件id
     */
    public String fileId = "";

    /**
     * 文件的哈希值
     */
    public String etag = "";

    public FileInfo()
    {
    }

    /**
     * Stores the arguments as given; a null String argument just makes writeTo skip that field.
     */
    public FileInfo(String name, int fileType, int createTime, int modifyTime, String fileUrl, String cdnUrl,
            String bucket, String fileId, String etag)
    {
        this.name = name;
        this.fileType = fileType;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.fileUrl = fileUrl;
        this.cdnUrl = cdnUrl;
        this.bucket = bucket;
        this.fileId = fileId;
        this.etag = etag;
    }


    @Override
    public void writeTo(f_2 _os)
    {
        if (null != name) {
            _os.t(name, 1);
        }
        _os.i(fileType, 2);
        _os.i(createTime, 3);
        _os.i(modifyTime, 4);
        if (null != fileUrl) {
            _os.t(fileUrl, 5);
        }
        if (null != cdnUrl) {
            _os.t(cdnUrl, 6);
        }
        if (null != bucket) {
            _os.t(bucket, 7);
        }
        if (null != fileId) {
            _os.t(fileId, 8);
        }
        if (null != etag) {
            _os.t(etag, 9);
        }
    }

    @Override
    public void readFrom(e_2 _is)
    {
        this.name = _is.G(1, false);
        this.fileType = _is.h(this.fileType, 2, false);
        // createTime and modifyTime are the only fields read with true as the last argument; every
        // other field passes false.
        this.createTime = _is.h(this.createTime, 3, true);
        this.modifyTime = _is.h(this.modifyTime, 4, true);
        this.fileUrl = _is.G(5, false);
        this.cdnUrl = _is.G(6, false);
        this.bucket = _is.G(7, false);
        this.fileId = _is.G(8, false);
        this.etag = _is.G(9, false);
    }
}
