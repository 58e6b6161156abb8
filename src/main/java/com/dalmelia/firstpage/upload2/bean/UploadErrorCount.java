/*
 * Event that MediaUploadTaskService posts with its cumulative failure count and the failed media's
 * page id. The plain and m-prefixed accessors read and write the same count field; the
 * one-argument constructor leaves the page id at 0.
 */
package com.dalmelia.firstpage.upload2.bean;

public class UploadErrorCount {

	private int mErrorCount;
	private int mErrorPageId;

	public int getErrorCount() {
		return mErrorCount;
	}

	public int getmErrorCount() {
		return mErrorCount;
	}

	public int getmErrorPageId() {
		return mErrorPageId;
	}

	public void setErrorCount(int mErrorCount) {
		this.mErrorCount = mErrorCount;
	}

	public void setmErrorCount(int mErrorCount) {
		this.mErrorCount = mErrorCount;
	}

	public void setmErrorPageId(int mErrorPageId) {
		this.mErrorPageId = mErrorPageId;
	}

	public UploadErrorCount(int mErrorCount, int mErrorPageId) {
		this.mErrorCount = mErrorCount;
		this.mErrorPageId = mErrorPageId;
	}

	public UploadErrorCount(int mErrorCount) {
		this.mErrorCount = mErrorCount;
	}


}
