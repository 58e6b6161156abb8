/*
 * Caller-supplied callback for one upload: subclasses give the local file path and receive
 * completion, while the progress and error hooks do nothing by default. It also holds the UpInfo
 * and the optional completion interceptor that CyUpManager installs.
 */
package com.upyun.library.cy;

import com.upyun.library.utils.UpYunUtils;

public abstract  class  UpFileProxy {
	
	private UpInfo mUpInfo;
	private OnCompleteInercepte mOnCompleteInercepte;

	/**
	 * Lazily builds an UpInfo from getFile with no server or path.
	 */
	public UpInfo getUpinfo() {
		if(mUpInfo==null){
			mUpInfo=new UpInfo(getFile());
		}
		return mUpInfo;
	}
	public void setUpInfo(UpInfo upinfo) {
		mUpInfo = upinfo;
	}

	/**
	 * 文件路径
	 */
	protected abstract String getFile();
	
	/*
	 * 进度信息
	 */
	public void onRequestProgress(long bytesWrite, long contentLength,int percent) {
	};
	/*
	 * 完成信息
	 */
	public abstract void onComplete(boolean success, String result);
	public String getSignature(String raw) {
		// Reads the field directly, so getUpinfo or setUpInfo must have run first.
		return UpYunUtils.md5(raw+mUpInfo.getKey());
	}
	
	public void upError(String errorMsg){
		
	}

	public OnCompleteInercepte getOnCompleteInercepte() {
		return mOnCompleteInercepte;
	}
	
	public void setOnCompleteInercepte(
			OnCompleteInercepte onCompleteInercepte) {
		mOnCompleteInercepte = onCompleteInercepte;
	}

	public interface OnCompleteInercepte {

		void onComplete(boolean success, String result);
	}
}
