/*
 * Builds the share poster view, with the work's screenshot on top and a nested PosterBottomsHolder
 * holding the QR strip inside the bottom container. It can also capture the whole view as a
 * bitmap. refreshView loads the screenshot and passes the same ShareInfo down to the nested
 * holder.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;

public class PosterContentHolder extends CommonBaseHolder<ShareInfo> {

	private ImageView mIvScreensShot;
	private PosterBottomsHolder mBottomsHolder;

	public PosterContentHolder(Context context) {
		super(context);
		initWhenConstruct();
	}

	/**
	 * Returns the view's drawing cache, so the bitmap shows the view as it was last laid out;
	 * caching stays enabled after the call.
	 */
	public Bitmap getScreenShot() {
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		return view.getDrawingCache();
	}

	@Override
	public View initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_share_poster_content, null);
		mIvScreensShot = (ImageView) view.findViewById(R.id.iv_screenshot);
		FrameLayout flBottomCont = (FrameLayout) view.findViewById(R.id.rl_bottom_cont);
		// The nested holder is created here, so mBottomsHolder stays null until initView has run.
		mBottomsHolder = new PosterBottomsHolder(context);
		flBottomCont.addView(mBottomsHolder.getRootView());
		return view;
	}

	@Override
	public void refreshView() {
		if (data != null) {
			ImageLoader.loadImageWithoutPlaceholder(context, data.getScreenShot(), mIvScreensShot);
			mBottomsHolder.setData(data);
		}
	}
}
