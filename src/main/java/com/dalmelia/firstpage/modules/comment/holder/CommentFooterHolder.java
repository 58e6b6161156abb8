/*
 * Input bar under the comment list, with the signed-in user's avatar, an edit box and a single
 * button whose label decides what it does. A text watcher switches that label between send and
 * cancel from the current hint and the typed text. onClick reads the label to either send the text
 * through the presenter or leave reply mode. The activity drives the hint, label, clickability,
 * text and keyboard through the public setters.
 */
package com.dalmelia.firstpage.modules.comment.holder;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.comment.contract.CommentContract;
import com.dalmelia.firstpage.util.UIUtils;

public class CommentFooterHolder extends BaseHolder<UserSocial> implements View.OnClickListener {

    private ImageView mIvUser;
    private EditText mEtContent;
    private TextView mTvSend;
    private CommentContract.Presenter mPresenter;

    public CommentFooterHolder(Context context, CommentContract.Presenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public void refreshView() {
        // Re-read on every refresh. When no user info is stored, the avatar view is left as
        // inflated.
        data = UserInfoRepository.getBasicUserInfo();
        if (data != null) {
            ImageLoader.loadCircleImage(context, data.getHeadPhoto(), mIvUser);
        }
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.holder_comment_footer, null);
        mIvUser = (ImageView) view.findViewById(R.id.iv_reply_user_head_photo);
        mEtContent = (EditText) view.findViewById(R.id.et_input);

        mTvSend = (TextView) view.findViewById(R.id.rlv_send);
        mTvSend.setOnClickListener(this);
        mEtContent.addTextChangedListener(new CommentTextWheater());
        return view;
    }

    public void showSoftKeyboard() {
        // Focus is requested first so the keyboard attaches to the edit box.
        mEtContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtContent, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void setEditTextHint(String format) {
        mEtContent.setHint(format);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every tap, whichever action follows.
        mPresenter.hideKeybar();
        // The action is chosen by comparing the label with the send and cancel strings. A label
        // matching neither does nothing beyond hiding the keyboard.
        if (context.getString(R.string.send).equals(mTvSend.getText().toString())) {
            // Empty text is ignored. The button is made unclickable before sending, and the
            // activity's commentEnd makes it clickable again.
            if(!TextUtils.isEmpty(mEtContent.getText().toString())){
                setSendEnable(false);
                mPresenter.sendComment(mEtContent.getText().toString());
            }
        } else if (context.getString(R.string.btn_cancel).equals(mTvSend.getText().toString())) {
            // Cancel leaves reply mode: it restores the default hint and the send label, and reset
            // clears the presenter's reply target.
            UIUtils.hideIME(mEtContent);
            setEditTextHint(context.getString(R.string.hint_reply));
            setSendText(context.getString(R.string.send));
            mPresenter.reset();
        }
    }


    public class CommentTextWheater implements TextWatcher {
        private CommentTextWheater() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With the default reply hint the label is always send. After replyStart the hint
            // names the target, so an empty box gives cancel and any typed text gives send.
            if (context.getString(R.string.hint_reply).equals(mEtContent.getHint().toString())) {
                setSendText(context.getString(R.string.send));
            } else if (TextUtils.isEmpty(s)) {
                setSendText(context.getString(R.string.btn_cancel));
            } else {
                setSendText(context.getString(R.string.send));
            }
        }

    }

    public void setSendText(String send) {
        mTvSend.setText(send);
    }

    public void setSendEnable(boolean b) {
        // Only toggles clickability, so the button looks the same either way.
        mTvSend.setClickable(b);
    }

    public void hideKeybar() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context is cast to Activity, so this holder must be built with one. The keyboard is
        // hidden only when the input method is active and a focused view has a window token.
        if(imm.isActive()) {
            if (((Activity) context).getCurrentFocus() != null
                    && ((Activity) context).getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow((((Activity) context).getCurrentFocus().getWindowToken()), 0);
            }
        }
    }

    public void setEtContent(String string) {
        mEtContent.setText(string);
    }
}
