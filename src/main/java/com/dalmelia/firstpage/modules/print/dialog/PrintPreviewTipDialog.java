/*
 * Preview tip dialog whose single button only closes it.
 */
package com.dalmelia.firstpage.modules.print.dialog;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.BaseMiaoDialog;

public class PrintPreviewTipDialog extends BaseMiaoDialog implements View.OnClickListener {

	public PrintPreviewTipDialog(Context context) {
		super(context, R.layout.dialog_print_preview_tip);
	}

	@Override public void initCustomView(View view) {
		view.findViewById(R.id.tv_btn).setOnClickListener(this);
	}

	@Override public void onClick(View v) {
		closeDialog();
	}
}
