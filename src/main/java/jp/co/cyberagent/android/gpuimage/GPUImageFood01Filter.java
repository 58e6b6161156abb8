/*
 * Lookup filter whose table bitmap is decoded from the lookup_food01 drawable through UIUtils
 * resources as soon as it is created.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.BitmapFactory;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

public class GPUImageFood01Filter extends GPUImageLookupFilter {

	public GPUImageFood01Filter() {
		super();
		setBitmapTexture();
	}
	
	private void setBitmapTexture() {
		setBitmap(BitmapFactory.decodeResource(UIUtils.getResources(), R.drawable.lookup_food01));	
	}
}
