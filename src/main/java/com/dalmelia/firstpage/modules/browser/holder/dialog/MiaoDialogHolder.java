/*
 * Confirmation dialog for a "miao" action on a `MiaoWorkData` item. `initDialogView` wires the
 * background, cancel and OK views to one `onClick`. The background and cancel close the dialog. OK
 * closes it, logs a funnel event and hands the whole data object to the shared assistant. Each
 * time the dialog is shown, it writes false to the `show_miao_tip` preference.
 */
package com.dalmelia.firstpage.modules.browser.holder.dialog;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.browser.holder.BrowsorDialogBaseHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.utils.FunnelUtils;

public class MiaoDialogHolder extends BrowsorDialogBaseHolder<MiaoWorkData> implements View.OnClickListener {


	private View mLlMiaosCont;
	private View mIvDiaShader;
	private View mTvCancelBtn;
	private View mTvMiaoOkBtn;

	public MiaoDialogHolder(Context context) {
		super(context);
	}

	@Override
	public View initDialogView() {
		View view = View.inflate(context, R.layout.x2_holder_miao_work_dialog, null);

		mLlMiaosCont = view.findViewById(R.id.ll_miao_dialog_container);
		mIvDiaShader = view.findViewById(R.id.iv_dialog_background);
		mTvCancelBtn = view.findViewById(R.id.tv_cancel_btn);
		mTvMiaoOkBtn = view.findViewById(R.id.tv_ok_btn);

		// The container has no case in `onClick`, so clicks on it are taken and ignored rather
		// than acting like a background tap.
		mLlMiaosCont.setOnClickListener(this);
		mIvDiaShader.setOnClickListener(this);

		mTvCancelBtn.setOnClickListener(this);
		mTvMiaoOkBtn.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_dialog_background:
			case R.id.tv_cancel_btn:
				closeDialog();
				break;
			case R.id.tv_ok_btn:
				// Order on confirm: close the dialog, record the `belnelix_miao_start` event, then
				// pass `data` to `mAssist.doMiaoWork`.
				closeDialog();
				FunnelUtils.event(context, "belnelix_miao_start");
				mAssist.doMiaoWork(data);
				break;
		}
	}

	/**
	 * 展开时关闭妙作品提示
	 */
	@Override
	public WorkOperateDialogHolder showDialog() {
		super.showDialog();

		// This is written after the base `showDialog` on every open, even when the stored value is
		// already false.
		SPCacheUtil.putBoolean("show_miao_tip", false);

		return null;
	}
}
