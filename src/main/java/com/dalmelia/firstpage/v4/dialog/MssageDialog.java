/*
 * Two-button message dialog that reports clicks through an RxJava Observable. Construction
 * inflates the layout, wires both buttons to onClick, sets the text and shows the dialog, then
 * builds the Observable. Subscribing stores that subscription's emitter in mLauncher. onClick
 * records which button fired in the one shared MssageDialogClick, applies the dismiss rules, then
 * emits the click and completes, so each subscription sees at most one click. DialogManage reuses
 * an instance by changing its text, buttons and flags and subscribing again.
 */
package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.popwindow.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MssageDialog extends BaseDialog implements View.OnClickListener {
    private TextView mTvRight;
    private TextView mTvContent;
    private TextView mTvLeft;
    /**
     * Emitter of the latest subscriber; each subscribe replaces it, so only the newest subscriber
     * receives clicks.
     */
    private ObservableEmitter<MssageDialogClick> mLauncher;
    private Observable<MssageDialogClick> mMssageDialogClickObservable;
    /**
     * One click object reused for every click; its button is overwritten before each emit.
     */
    private MssageDialogClick mClick;
    /**
     * When false, neither button closes the dialog itself, and the subscriber has to dismiss it.
     */
    private boolean cancelDissmiss = true;
    public MssageDialog(@NonNull Context ctx, String contentStr) {
        super(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.v4_dialog, null, false);
        initView(view);
        mTvContent.setText(contentStr);
        showDialog(view);
    }

    public MssageDialog(@NonNull Context ctx, SpannableString spannableString) {
        super(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.v4_dialog, null, false);
        initView(view);
        mTvContent.setText(spannableString);
        showDialog(view);
    }

    private void initView(View view) {
        mTvRight = (TextView) view.findViewById(R.id.tv_right);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        mTvLeft = (TextView) view.findViewById(R.id.tv_left);
        mTvRight.setOnClickListener(this);
        mTvLeft.setOnClickListener(this);

    }

    /**
     * Observable.create runs its subscribe block only when someone subscribes. Until then
     * mLauncher stays null and clicks are dropped.
     */
    private void showDialog(View view) {
        showAsData(new BaseDialogData(view, ShowLocation.CENTER));
        mClick = new MssageDialogClick(Button.RIGHT, this);
        mMssageDialogClickObservable = Observable.create(new ObservableOnSubscribe<MssageDialogClick>() {
            @Override
            public void subscribe(ObservableEmitter<MssageDialogClick> emitter) throws Exception {
                mLauncher = emitter;
            }

        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_left:
                mClick.setButton(Button.LEFT);
                if (cancelDissmiss) {
                    dismiss();
                }
                break;
            case R.id.tv_right:
                mClick.setButton(Button.RIGHT);
                // The right button closes the dialog itself only in single-button mode, where
                // setSingleBtn has hidden the left view. With two buttons the subscriber decides.
                if (mTvLeft.getVisibility() == View.GONE && cancelDissmiss) {
                    dismiss();
                }
                break;
        }
        // onComplete ends the current subscription. After one click, later clicks reach no one
        // until registerClick is subscribed to again.
        if (mLauncher != null) {
            mLauncher.onNext(mClick);
            mLauncher.onComplete();
        }

    }

    public class MssageDialogClick {
        private Button mButton;
        private MssageDialog mDialog;

        public MssageDialogClick(Button button, MssageDialog dialog) {
            mButton = button;
            mDialog = dialog;
        }

        public Button getButton() {
            return mButton;
        }

        public MssageDialog getDialog() {
            return mDialog;
        }

        public void setButton(Button button) {
            mButton = button;
        }

        public void setDialog(MssageDialog dialog) {
            mDialog = dialog;
        }
    }

    public Observable<MssageDialogClick> registerClick() {
        return mMssageDialogClickObservable;
    }

    /**
     * Sets both labels and tints the right button's background when it is a GradientDrawable; any
     * other background is left as it is.
     */
    public void setBtnText(BtnContent mBtnContent) {
        mTvRight.setText(mBtnContent.getRight());
        mTvLeft.setText(mBtnContent.getLeft());
        Drawable background = mTvRight.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(Color.parseColor("#f75b72"));
        }
    }

    public void setCancelDissmiss(boolean cancelDissmiss) {
        this.cancelDissmiss = cancelDissmiss;
    }

    /**
     * Null text is ignored, keeping the current content.
     */
    public void setInfoText(String infoText) {
        if (infoText != null) {
            if (mTvContent != null) {
                mTvContent.setText(infoText);
            }
        }
    }

    /**
     * Clears the right button's left margin so it fills the row alone, then hides the left button.
     * The cast expects the button's layout params to be LinearLayout params.
     */
    public void setSingleBtn(BtnContent mBtnContent) {
        mTvRight.setText(mBtnContent.right);
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) mTvRight.getLayoutParams();
        ((LinearLayout.LayoutParams) linearParams).leftMargin = 0;
        mTvRight.setLayoutParams(linearParams);
        mTvLeft.setVisibility(View.GONE);
    }

    public void setInfoText(SpannableString inputMessage) {
        if (inputMessage != null) {
            if (mTvContent != null) {
                mTvContent.setText(inputMessage);
            }
        }
    }

    public static class BtnContent {

        private String right;
        private String left;


        /**
         * Arguments come left label first, then right.
         */
        public BtnContent(String left, String right) {
            this.right = right;
            this.left = left;
        }

        public String getLeft() {
            return left;
        }

        public String getRight() {
            return right;
        }


        public void setLeft(String left) {
            this.left = left;
        }

        public void setRight(String right) {
            this.right = right;
        }
    }

    public enum Button {LEFT, RIGHT}
}
