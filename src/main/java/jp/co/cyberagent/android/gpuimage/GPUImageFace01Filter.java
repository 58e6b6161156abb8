/*
 * Lookup filter whose table bitmap is decoded from the lookup_face01 drawable through UIUtils
 * resources during construction.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.BitmapFactory;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

public class GPUImageFace01Filter extends GPUImageLookupFilter {

	public GPUImageFace01Filter() {
		super();
		setBitmapTexture();
	}
	
	private void setBitmapTexture() {
		setBitmap(BitmapFactory.decodeResource(UIUtils.getResources(), R.drawable.lookup_face01));	
	}
}
