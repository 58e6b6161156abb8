/*
 * Immutable event carrying two strings, a path and a url.
 */
package com.dalmelia.firstpage.upload2.bean;

public class ImageUploadSuccessEvent {
	public final String path;
	public final String url;

	public ImageUploadSuccessEvent(String path, String url) {
		this.path = path;
		this.url = url;
	}
}
