/*
 * Print confirmation overlay that is inserted into and removed from mParentsView as a child view.
 * showDialog fades it in and adds the view as the fade starts; closeDialog fades it out and
 * removes the view when the fade ends. Commit calls confirmCommit on the preview presenter, the
 * close icon does nothing more, and both buttons then close the overlay. The message text, with
 * part of it in pink, is built once when the view is inflated.
 */
package com.dalmelia.firstpage.modules.print.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.print.contract.PrintPreviewContract;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;

public class PrintSureDialogHolder extends CommonBaseDialogHolder implements View.OnClickListener {

	private TextView mTvMessage;
	private View mIvDiaShader;
	private View mRlContent;
	private PrintPreviewContract.Presenter mPresenter;
	private AnimatorSet mAnimSet;

	public PrintSureDialogHolder(Context context, PrintPreviewContract.Presenter presenter) {
		super(context);
		this.mPresenter = presenter;
		initWhenConstruct();
	}

	/**
	 * 动画展示或则是隐藏
	 *
	 * @param isShowing
	 */
	private void doAnimator(boolean isShowing) {
		// Content fades from 0 to 1 alpha over 300 ms when showing, or from 1 to 0 when hiding.
		ObjectAnimator dailog = ObjectAnimator
				.ofFloat(mRlContent, "Alpha", isShowing ? 0f : 1f, isShowing ? 1f : 0f)
				.setDuration(300);
		// The shade fades from 0 to 0.8 alpha over 250 ms, so it stops 50 ms before the content.
		ObjectAnimator dailogBg = ObjectAnimator
				.ofFloat(mIvDiaShader, "Alpha", isShowing ? 0f : 0.8f, isShowing ? 0.8f : 0f)
				.setDuration(250);
		if (mAnimSet != null) {
			// Ends any running fade so a pending removal happens before the view is added again.
			mAnimSet.cancel();
		}
		AnimatorSet animSet = new AnimatorSet();
		mAnimSet = animSet;
		// Both fades start together; the set ends once the longer 300 ms fade is done.
		animSet.play(dailogBg).with(dailog);

		if (isShowing) {
			animSet.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					// With no parent, the fade still runs on the detached view and nothing is
					// added.
					if (mParentsView == null) return;

					mParentsView.addView(mDialogView);
				}
			});
		} else {
			animSet.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					if (mParentsView == null) return;
					mParentsView.removeView(mDialogView);
				}
			});
		}

		animSet.start();
	}

	private void showMessage() {

		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(context.getString(R.string.print_sure));

		// Colours characters 5 to 9 (end exclusive) pink; setSpan throws IndexOutOfBoundsException
		// if the print_sure string is shorter than 10 characters.
		stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.firstpage_pink_text)), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		mTvMessage.setText(stringBuilder);

	}

	@Override
	public void closeDialog() {
		doAnimator(false);
		// The flag clears at once, while the view stays attached until the 300 ms fade ends.
		isShowing = false;
	}

	@Override
	public View initDialogView() {
		View rootView = View.inflate(context, R.layout.dialog_print_sure, null);
		//背景阴影层
		mIvDiaShader = rootView.findViewById(R.id.iv_dialog_background);
		//内容模块
		mRlContent = rootView.findViewById(R.id.rl_dialog_container);


		mTvMessage = (TextView) rootView.findViewById(R.id.tv_msg);
		rootView.findViewById(R.id.iv_close).setOnClickListener(this);
		rootView.findViewById(R.id.tv_commit).setOnClickListener(this);
		showMessage();
		return rootView;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id){
			case R.id.tv_commit:
				// The presenter's commit runs before the fade-out begins.
				mPresenter.confirmCommit();
				break;
			case R.id.iv_close:
				//do nothing
				break;

		}

		// Runs for every button, so both the commit and close paths hide the overlay.
		closeDialog();
	}

	@Override
	public WorkOperateDialogHolder showDialog() {
		doAnimator(true);
		isShowing = true;
		// Callers get null here, not a holder to chain on.
		return null;
	}
}
