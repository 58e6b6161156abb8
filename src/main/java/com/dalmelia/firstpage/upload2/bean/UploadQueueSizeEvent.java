/*
 * Immutable event with the queue size, posted by UploadTaskQueue after each removal.
 */
package com.dalmelia.firstpage.upload2.bean;

public class UploadQueueSizeEvent {
	public final int size;

	public UploadQueueSizeEvent(int size) {
		this.size = size;
	}
}
