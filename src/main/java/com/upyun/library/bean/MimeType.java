/*
 * Holds one MIME string, file extension and FileType together as a mutable value; no constructor
 * or setter checks its input.
 */
package com.upyun.library.bean;

public class MimeType {

    private String mime;
    private String ext;
    private FileType type;

    public MimeType(String mime, String ext, FileType type) {
        this.mime = mime;
        this.ext = ext;
        this.type = type;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public MimeType() {
    }

    public String getExt() {
        return ext;
    }

    public String getMime() {
        return mime;
    }

    public FileType getType() {
        return type;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setType(FileType type) {
        this.type = type;
    }
}
