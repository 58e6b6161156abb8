/*
 * Wraps a signature response as a provider string plus a list of UploadSignature entries. The list
 * reference is stored as passed, so the caller and this object share one list.
 */
package com.upyun.library.bean;

import java.util.List;

/**
 * 响应的签名
 */
public class SignatureRes {
    public String provider;
    public List<UploadSignature> signatures;

    /**
     * Leaves provider and signatures null until they are set.
     */
    public SignatureRes() {
    }

    public String getProvider() {
        return provider;
    }

    public List<UploadSignature> getSignatures() {
        return signatures;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSignatures(List<UploadSignature> signatures) {
        this.signatures = signatures;
    }

    public SignatureRes(String provider, List<UploadSignature> signatures) {
        this.provider = provider;
        this.signatures = signatures;
    }
}
