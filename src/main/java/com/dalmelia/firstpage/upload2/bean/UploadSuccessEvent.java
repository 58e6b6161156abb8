/*
 * Immutable event that carries a single Media reference.
 */
package com.dalmelia.firstpage.upload2.bean;

import com.dalmelia.firstpage.domain.Media;

public class UploadSuccessEvent {
	public final Media media;

	public UploadSuccessEvent(Media media) {
		this.media = media;
	}
}
