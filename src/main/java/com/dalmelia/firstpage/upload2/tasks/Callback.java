/*
 * Result hook for a task; onFailure gets a null path when saving or publishing failed.
 */
package com.dalmelia.firstpage.upload2.tasks;

import com.dalmelia.firstpage.domain.Media;

public interface Callback {
	void onSuccess(Media media);

	void onFailure(Media media, String path, String errorMessage);
}
