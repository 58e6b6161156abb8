/*
 * Binds one Effects item into a screen-effect row: a thumbnail, its title, a shadow and a
 * selection tick. refreshView loads the thumbnail, marks exclusive items with the right-hand icon,
 * sets the title and finally calls checkSelected. Both methods read data and editWorkPresenter, so
 * these must be set before they run.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * 屏幕特效的Item的HOLDER
 */
public class FusionScreenItemHolder extends FusionBaseHolder<Effects> {
	private LoadingBgImageView mThumbnail;
	private View mShadow;
	private TextView mOrder;
	private View mSelectTip;



	/**
	 * 初始化View
	 *
	 * @return
	 */
	@Override
	public View initView() {
		View view = inflateView(R.layout.x2_holder_daub_menu_item);
		mThumbnail = (LoadingBgImageView) view
				.findViewById(R.id.riv_daub_bg_thumbnail);
		mShadow = view
				.findViewById(R.id.v_daub_bg_thumbnail_shadow);
		mSelectTip = view
				.findViewById(R.id.iv_daub_bg_thumbnail_select);
		mOrder = (TextView) view.findViewById(R.id.tv_daub_bg_thumbnail_order);
		return view;
	}

	/**
	 * 根据当前的屏幕特效更新选中状态
	 */
	public void checkSelected() {
		// The row counts as selected when its serial equals the presenter's current weather
		// screen, which the parent menu sets on click. Selected rows get a red border, and others
		// a white one.
		if (data.getSerialNum() == editWorkPresenter.getMediaEditPresenter().getCurrentWeatherScreen()) {
			CommonUtils.updateVisibility(mShadow, View.VISIBLE);
			CommonUtils.updateVisibility(mSelectTip, View.VISIBLE);
			mThumbnail.setBorderColor(Color.RED);

		} else {
			// INVISIBLE rather than GONE keeps the views' space in the layout.
			CommonUtils.updateVisibility(mShadow, View.INVISIBLE);
			CommonUtils.updateVisibility(mSelectTip, View.INVISIBLE);
			mThumbnail.setBorderColor(Color.WHITE);
		}
		// Forces a redraw so the new border color shows.
		mThumbnail.invalidate();
	}

	/**
	 * 刷新View
	 */
	@Override
	public void refreshView() {
		if (data != null) {
			try {
				// Reset to white here; checkSelected at the end sets the final color.
				mThumbnail.setBorderColor(Color.WHITE);
				if(Format.isEmpty(data.getThumbnail())) {
					// With no thumbnail URL, a drawable is looked up by name from the serial, for
					// example serial 3 gives "shake_thumbanil_3"; getIdentifier returns 0 when no
					// such drawable exists.
					mThumbnail.setImageResource(UIUtils.getResources().getIdentifier("shake_thumbanil_" + data.getSerialNum(), "drawable", "com.dalmelia.firstpage"));
				} else {
					ImageLoader.loadImage(editWorkPresenter.getContext(), data.getThumbnail(), mThumbnail);
				}
			} catch (OutOfMemoryError error) {
				// An OutOfMemoryError during loading is swallowed after requesting a collection,
				// and the rest of the bind still runs.
				System.gc();
			}
			if (data.isExclusived()) {
				// Exclusive items hand the presenter to the thumbnail before its right icon is
				// shown.
				mThumbnail.setEditMediaPresenter(editWorkPresenter);
				mThumbnail.setShowRightIcon(true);
			} else {
				mThumbnail.setShowRightIcon(false);
			}


			mOrder.setText(data.getTitle());
			checkSelected();

		}
	}
}
