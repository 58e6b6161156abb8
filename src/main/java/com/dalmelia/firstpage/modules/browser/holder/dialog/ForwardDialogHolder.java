/*
 * Forward dialog: shows a work's thumbnail and title from a `ShareWorkInfo` and collects an
 * optional message. `initDialogView` inflates the layout and routes every click to `onClick`.
 * `refreshView` fills the thumbnail and title from `data`. `showDialog` focuses the message field.
 * Confirming closes the dialog and passes the work id and message to the shared assistant, and
 * every close path also hides the keyboard.
 */
package com.dalmelia.firstpage.modules.browser.holder.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.browser.holder.BrowsorDialogBaseHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

public class ForwardDialogHolder extends BrowsorDialogBaseHolder<ShareWorkInfo>
		implements View.OnClickListener {

	private ImageView mIvWorkThumb;
	private TextView mTvWorkTitle;
	private EditText mEtScriptMsg;
	private RippleView mTvFinishBtn;
	private RippleView mRvCancelBtn;
	private View mLlBodysCont;
	private View mIvDiaShader;

	public ForwardDialogHolder(Context context) {
		super(context);
	}

	@Override
	public void closeDialog() {
		// The base close runs first, and the keyboard is then dismissed against `mParentsView`,
		// since the message field may still hold focus.
		super.closeDialog();

		// 隐藏键盘
		UIUtils.hideIME(mParentsView);
	}

	@Override
	public View initDialogView() {
		View view = View.inflate(context, R.layout.x2_holder_forward_work_dialog, null);
		//初始化view
		mIvWorkThumb = view.findViewById(R.id.iv_work_thumbnail);
		mTvWorkTitle = view.findViewById(R.id.tv_forward_work_title);
		mEtScriptMsg = view.findViewById(R.id.et_message_input);
		mRvCancelBtn = view.findViewById(R.id.rv_cancel);
		mTvFinishBtn = view.findViewById(R.id.rv_finish);
		mLlBodysCont = view.findViewById(R.id.rl_forward_work_dialog);
		mIvDiaShader = view.findViewById(R.id.iv_dialog_background);

		// The body container matches no case in `onClick`, so its listener only makes it take its
		// own taps, which do nothing. Taps on the shaded background close the dialog.
		mLlBodysCont.setOnClickListener(this);
		mIvDiaShader.setOnClickListener(this);

		mRvCancelBtn.setOnClickListener(this);
		mTvFinishBtn.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_dialog_background:
			case R.id.rv_cancel:
				closeDialog();
				break;
			case R.id.rv_finish:
				// The dialog is closed before the text is read. This does not clear the field, so
				// the typed message is still available.
				closeDialog();
				// `content` stays null when the field returns no text. Otherwise it is the typed
				// string, which may be empty, and either value is forwarded with
				// `data.getWorkId()`.
				String content = null;
				if (mEtScriptMsg.getText() != null) {
					content = mEtScriptMsg.getText().toString();
				}
				mAssist.doForwardAct(data.getWorkId(), content);
				break;
		}
	}

	@Override
	public void refreshView() {
		// Without data there is nothing to show, so the previous thumbnail and title are left
		// unchanged.
		if (data == null) {
			return;
		}

		ImageLoader.loadRoundImage(context, data.getThumbnail(), mIvWorkThumb, 5);
		mTvWorkTitle.setText(data.getTitle());
	}

	@Override
	public WorkOperateDialogHolder showDialog() {
		super.showDialog();

		// Focus goes to the message input once the dialog is shown, so the user can type straight
		// away.
		mEtScriptMsg.requestFocus();

		return null;
	}

}
