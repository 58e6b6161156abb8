/*
 * Callback contract for a compression job: start, the resulting file, or a failure.
 */
package com.dalmelia.firstpage.utils.luban;

import java.io.File;

/**
 * des:压缩回调
 */
public interface OnCompressListener {
	void onStart();

	void onSuccess(File file);

	void onError(Throwable e);
}
