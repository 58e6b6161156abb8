/*
 * Immutable failure event; getErrorMessage joins the message and source path into one labelled
 * two-line text.
 */
package com.dalmelia.firstpage.upload2.bean;

public class UploadFailEvent {
	public final String sourcePath;
	public final String msg;

	public UploadFailEvent(String sourcePath,String msg) {
		this.sourcePath = sourcePath;
		this.msg = msg;
	}

	public String getErrorMessage() {
		String errorMessage = "";
			errorMessage = "错误信息：" + msg + ";\n上传路径：" + sourcePath;
		return errorMessage;
	}
}
