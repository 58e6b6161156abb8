// Stand-in for the UPYun Android SDK form-upload part (com.upyun.library.common / listener / utils), which no package registry serves.
package com.upyun.library.common;

/** The JSON reply of a form upload; url is the saved file's path on the bucket. */
public class ResultBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
