/*
 * Dialog that shows a best and a current pixel size for an image, with one button. The button
 * closes the dialog, then asks the presenter's current media view to change its image. Only
 * QualityImageMediaView and TouchImageMediaView are handled; any other operator, or one without an
 * image view, makes the click only close the dialog.
 */
package com.dalmelia.firstpage.modules.print.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.BaseMiaoDialog;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.QualityImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;

public class ImageNgDialog extends BaseMiaoDialog implements View.OnClickListener {

	private TextView mTvBestSize;
	private TextView mTvCurrentSize;
	private EditMediaPresenter mPresenter;

	public ImageNgDialog(Context context) {
		super(context, R.layout.dialog_image_ng);
	}

	/**
	 * The two size labels are looked up here, so the size setters work only after this has run.
	 */
	@Override public void initCustomView(View view) {
		mTvBestSize = (TextView) view.findViewById(R.id.tv_best_size);
		mTvCurrentSize = (TextView) view.findViewById(R.id.tv_current_size);
		view.findViewById(R.id.tv_btn).setOnClickListener(this);
	}

	@Override public void onClick(View v) {
		closeDialog();
		// setPresenter must have been called before any click, or this line throws a
		// NullPointerException.
		MediaView operater = mPresenter.getCurrentOperater();

		if (null == operater) return;

		// The two media view classes are cast separately because each is asked for getImageView on
		// its own type.
		if (operater instanceof QualityImageMediaView) {
			QualityImageMediaView view = (QualityImageMediaView) operater;
			TouchImageView imageView = view.getImageView();
			if (null != imageView) {
				imageView.changeImage();
			}
		} else if (operater instanceof TouchImageMediaView) {
			TouchImageMediaView view = (TouchImageMediaView) operater;
			TouchImageView imageView = view.getImageView();
			if (null != imageView) {
				imageView.changeImage();
			}
		}
	}

	public void setBestSize(int bestWidth, int bestHeight) {
		// For example, 1200 and 800 render as "1200 × 800px".
		mTvBestSize.setText(bestWidth + " × " + bestHeight + "px");
	}

	public void setCurrentSize(int bestWidth, int bestHeight) {
		mTvCurrentSize.setText(bestWidth + " × " + bestHeight + "px");
	}

	public void setPresenter(EditMediaPresenter presenter) {
		mPresenter = presenter;
	}
}
