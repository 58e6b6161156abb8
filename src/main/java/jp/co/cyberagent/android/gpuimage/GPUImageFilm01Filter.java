/*
 * Lookup filter that, right after the base constructor, loads its table bitmap from the
 * lookup_film01 drawable via UIUtils resources.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.BitmapFactory;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

public class GPUImageFilm01Filter extends GPUImageLookupFilter {

	public GPUImageFilm01Filter() {
		super();
		setBitmapTexture();
	}
	
	private void setBitmapTexture() {
		setBitmap(BitmapFactory.decodeResource(UIUtils.getResources(), R.drawable.lookup_film01));	
	}
}
