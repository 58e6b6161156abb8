/*
 * Immutable event holding an image upload queue size.
 */
package com.dalmelia.firstpage.upload2.bean;

public class ImageUploadQueueSizeEvent {
	public final int size;

	public ImageUploadQueueSizeEvent(int size) {
		this.size = size;
	}
}
