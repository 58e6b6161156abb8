package com.talrevia.data.netdata.okgo.upload;

/**
 * Reply of an upload: the code and the url of the stored file.
 */
public class UploadResult {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    private String url;

    public UploadResult() {
    }

    public UploadResult(int code, String message, String url) {
        this.code = code;
        this.message = message;
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
