/*
 * Describes one upload request: provider, target URL, name, header and form-data maps, and a
 * success URL. originPath and localPath are public and are not constructor parameters, so they
 * stay null until they are assigned directly or through their setters. Both maps are stored by
 * reference, so later changes the caller makes to them show through the getters.
 */
package com.upyun.library.bean;

import java.util.Map;

/**
 * 上传签名的详细类
 */
public class UploadSignature {
    private String provider;
    private String url;
    private String name;
    private Map<String, String> headers;
    private Map<String, String> formData;
    private String successUrl;
    /**
     * Public, unlike the six fields above, so it can be written without its setter.
     */
    public String originPath;
    public String localPath;

    /**
     * Leaves every field null, so the instance can be filled field by field through setters.
     */
    public UploadSignature() {
    }

    public Map<String, String> getFormData() {
        return formData;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return name;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getProvider() {
        return provider;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setFormData(Map<String, String> formData) {
        this.formData = formData;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets the six request fields and leaves originPath and localPath null.
     */
    public UploadSignature(String provider, String url, String name, Map<String, String> headers, Map<String, String>
            formData, String successUrl) {
        this.provider = provider;
        this.url = url;
        this.name = name;
        this.headers = headers;
        this.formData = formData;
        this.successUrl = successUrl;
    }
}
