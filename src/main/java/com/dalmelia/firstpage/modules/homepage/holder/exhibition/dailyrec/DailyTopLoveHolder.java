/*
 * Shows the official pinned entry as a one-line tip: a prefix string followed by the entry's
 * title. Tapping it opens a TopLoveDialogHolder that shares the same HeadInteractAssistant.
 * refreshView hides the tip for null or empty data; otherwise it passes the data to the dialog and
 * then sets the title.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.dailyrec;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficalActsInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.HeadInteractAssistant;
import com.dalmelia.firstpage.util.UIUtils;

@SuppressWarnings("ALL")
public class DailyTopLoveHolder extends HomepageBaseHeadHolder<FPOfficalActsInfo> implements View.OnClickListener {


	private HeadInteractAssistant mAssist; // 控件交互的辅助类 (如 跳转的实现类)

	private TextView mTvTopTittle; //显示置顶的标题


	private TopLoveDialogHolder mTopLoveDialog; //对话框


	public DailyTopLoveHolder(Context context, HeadInteractAssistant assist) {
		super(context, View.inflate(context, R.layout.x2_holder_firstpage_daily_toplove_tip, null));

		mAssist = assist;
		initWhenConstruct();
	}

	@Override
	public void initView() {
		mTvTopTittle = (TextView) itemView.findViewById(R.id.tv_toplove_tittle);
		itemView.setOnClickListener(this);

		// The dialog is created in initView, and refreshView calls mTopLoveDialog.setData without
		// a null check, so initView must run first.
		initTopLoveDialog();
	}

	private void initTopLoveDialog() {
		mTopLoveDialog = new TopLoveDialogHolder(context, mAssist);
	}

	@Override
	public void onClick(View v) {
		// Without a dialog, taps are ignored.
		if (mTopLoveDialog == null) {
			return;
		}
		mTopLoveDialog.showDialog();
	}

	private void loadTittle() {
		if (data != null) {
			String prefix = UIUtils.getString(R.string.exhibition_toplove_text);
			String tittle = data.getTitle();

			if (tittle != null && !tittle.isEmpty()) {
				// The prefix from R.string.exhibition_toplove_text is joined directly to the
				// title. An empty title leaves the previous text.
				mTvTopTittle.setText(prefix + tittle);
			}
		}
	}

	@Override
	public void refreshView() {
		if (!checkData()) {
			return;
		}

		// The dialog gets the data even when the title later turns out empty.
		mTopLoveDialog.setData(data);

		loadTittle();
	}

	//可见性
	private boolean checkData() {
		if (data == null || data.isEmpty()) {
			show(false);
			return false;
		}
		show(true);
		return true;
	}

}
