/*
 * Turns a ShareInfo into the QR-code strip at the bottom of a share poster. initView inflates the
 * strip and finds its container, QR image and title views; refreshView then encodes the share link
 * into a QR bitmap and sets the share title. refreshView writes into the views that initView
 * found, so initView must run first.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.util.QRUtils;

public class PosterBottomsHolder extends CommonBaseHolder<ShareInfo> {

	/**
	 * 二维码父控件
	 */
	private RelativeLayout mRlQrcodeCont;
	/**
	 * 二维码控件
	 */
	private ImageView mIvQrcodeIcon;
	/**
	 * 标题
	 */
	private TextView mTvWorkTittle;

	public PosterBottomsHolder(Context context) {
		super(context);
		initWhenConstruct();
	}

	private void initQrcodeCont(View view) {
		mRlQrcodeCont = (RelativeLayout) view.findViewById(R.id.rl_bottom);
		mIvQrcodeIcon = (ImageView) view.findViewById(R.id.iv_qrcode);
		mTvWorkTittle = (TextView) view.findViewById(R.id.tv_work_title);
	}

	private void loadQrcodeInfo() {
		// Only a null URL falls back to the work address: work id 42 gives SERVER_URL_WORK_REPLESE
		// + "/42". An empty string is kept as it is, and a null URL with work id 0 is passed on
		// unchanged.
		String qrCodeUrl = data.getShareUrl();
		if (null == qrCodeUrl && data.getWorkId() != 0) {
			qrCodeUrl = FirstPageConstants.SERVER_URL_WORK_REPLESE + "/" + data.getWorkId();
		}
		Bitmap bitmaps = QRUtils.createQRImage(qrCodeUrl);
		mIvQrcodeIcon.setImageBitmap(bitmaps);
		mTvWorkTittle.setText(data.getShareTittle());
	}

	@Override
	public View initView() {
		// Inflating with a null parent drops the layout parameters declared on the layout's root.
		View view = LayoutInflater.from(context).inflate(R.layout.holder_share_poster_qrcode, null);
		initQrcodeCont(view);
		return view;
	}

	@Override
	public void refreshView() {
		// With no data there is nothing to encode, so the views keep whatever they showed before.
		if(data == null){
			return ;
		}
		loadQrcodeInfo();
		mRlQrcodeCont.setAlpha(1.0f);
	}
}
