/*
 * Dialog that starts printing: its button closes the dialog, then calls toPtint on the
 * works-to-print presenter. setPresenter must come first, or the click throws a
 * NullPointerException.
 */
package com.dalmelia.firstpage.modules.print.dialog;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.BaseMiaoDialog;
import com.dalmelia.firstpage.modules.print.contract.WorksToPrintContract;

public class PrintStartDialog extends BaseMiaoDialog implements View.OnClickListener {

	private WorksToPrintContract.Presenter mPresenter;

	public PrintStartDialog(Context context) {
		super(context, R.layout.dialog_print_start);
	}

	@Override public void initCustomView(View view) {
		view.findViewById(R.id.tv_btn).setOnClickListener(this);
	}

	@Override public void onClick(View v) {
		closeDialog();
		mPresenter.toPtint();
	}

	public void setPresenter(WorksToPrintContract.Presenter presenter) {
		mPresenter = presenter;
	}
}
