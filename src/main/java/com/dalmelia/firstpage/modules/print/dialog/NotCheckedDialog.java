/*
 * Dialog shown before ordering that can report how many pages are unchecked. Its order button
 * skips the check and calls confirmCommit on the preview presenter. Its continue button only
 * closes the dialog.
 */
package com.dalmelia.firstpage.modules.print.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.BaseMiaoDialog;
import com.dalmelia.firstpage.modules.print.contract.PrintPreviewContract;
import com.dalmelia.firstpage.util.CommonUtils;

public class NotCheckedDialog extends BaseMiaoDialog implements View.OnClickListener{

	private TextView mTvPageCount;
	private LinearLayout mLlUncheck;
	private PrintPreviewContract.Presenter mPresenter;

	public NotCheckedDialog(Context context) {
		super(context, R.layout.dialog_not_checked);
	}

	@Override public void initCustomView(View view) {
		mTvPageCount = (TextView)view.findViewById(R.id.tv_page_num);
		mLlUncheck = (LinearLayout)view.findViewById(R.id.ll_uncheck);
		view.findViewById(R.id.tv_to_order).setOnClickListener(this);
		view.findViewById(R.id.tv_contiune_check).setOnClickListener(this);
	}

	@Override public void onClick(View v) {
		// Every button closes the dialog first, so the continue button needs no further action.
		closeDialog();
		int id = v.getId();
		switch (id) {
			case R.id.tv_to_order:
				//跳过检测, 直接下单
				mPresenter.confirmCommit();
				break;
			case R.id.tv_contiune_check:
				break;
		}
	}

	public void setPresenter(PrintPreviewContract.Presenter presenter) {
		mPresenter = presenter;
	}

	public void setUncheckPageCount(int unCheckedCount) {
		// With 0 the count row is hidden; with 3 it shows "3". Any non-zero value, negatives
		// included, is shown as text.
		if (unCheckedCount == 0) {
			CommonUtils.updateVisibility(mLlUncheck, View.GONE);
		}else {
			CommonUtils.updateVisibility(mLlUncheck, View.VISIBLE);
			mTvPageCount.setText(String.valueOf(unCheckedCount));
		}
	}
}
