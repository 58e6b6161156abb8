/*
 * Runs the bottom input panel that edits either the text of the media item selected in the editor
 * or, for link, video, web-button and phone-button modes, that item's action link. init (or
 * initEdit) captures the current media and mode, then refreshView loads the field, its line mode
 * and its length cap. Finish validates the entry, writes it into the media, and sets change flags
 * by comparing MD5 hashes of the text before and after. Finish, cancel and back all end in close,
 * which hides the keyboard, clears the field, runs the caller's callback, and then saves the page
 * or closes the input page.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.holder.EditWorkBaseHolder;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.MD5Util;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.util.text.RegExpValidator;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑添加的文本
 */

public class EditTextHolder extends EditWorkBaseHolder<Media> implements View.OnClickListener {
    /**
     * This is static. Each edited media sets it from its MaxLength, and a non-positive value
     * resets it to 200.
     */
    private static int MAX_COUNT = 200; // 可输入最大的字数
    private EditText mEtInput;
    private TextView mTvFinish;
    private TextView cancelIv;
    private Media mEditMedia;
    private CommonEnum.InputTypeEnum mInputType = CommonEnum.InputTypeEnum.SINGLE_TEXT; // 单行，多行可输入文字
    private boolean isClear; // 是否清空输入框，true:清空
    /**
     * Set by the text watcher, by the top, center and bottom buttons, and by clearing the default
     * literal; only editTextFinish reads it to decide whether to flag the media as changed.
     */
    private boolean mChangeFlag = false;
    private String mBeforeMD5;// 初始文本的MD5码
    /**
     * Callback passed to init; doCloseAction runs it after the field is cleared and before the
     * page is saved or the input page is closed.
     */
    private Runnable mAction;

    @Override
    public View initView() {
        View view = inflateView(R.layout.x4_holder_edit_font_value);
        mEtInput = (EditText) view.findViewById(R.id.et_input);
        mTvFinish = (TextView) view.findViewById(R.id.tv_finish);
        cancelIv = (TextView) view.findViewById(R.id.tv_cancle);

        mTvFinish.setOnClickListener(this);
        cancelIv.setOnClickListener(this);

        return view;
    }

    /**
     * Back acts as finish, not cancel, so a valid entry is written into the media.
     */
    public void onBackPressed() {
        LogUtil.recordUserAction(103);
        editTextFinish();
    }

    private void close() {
        //隐藏键盘
        InputMethodManager inputManager = (InputMethodManager) UIUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the keyboard is active, doCloseAction runs 200 ms after the hide request; otherwise
        // it runs at once.
        if (inputManager.isActive()) {
            UIUtils.hideIME(mEtInput);
            //关闭文本编辑框
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doCloseAction();
                }
            }, 200);
        } else {
            //关闭文本编辑框
            doCloseAction();
        }
    }

    private void doCloseAction() {
        // With no media bound, non-empty typed text is handed to the media edit presenter as the
        // string for a text item to add.
        if (mEditMedia == null && !Format.isEmpty(mEtInput.getText().toString())) {
            editWorkPresenter.getMediaEditPresenter().setAddTextStr(mEtInput.getText().toString());
        }

        // These five modes close the input page here. Other modes push the field's current text
        // into the bound media through refreshTextMedia, whichever path led here.
        if (mInputType == CommonEnum.InputTypeEnum.BUTTON_HTTP_TEXT
                || mInputType == CommonEnum.InputTypeEnum.BUTTON_PHONE_TEXT
                || mInputType == CommonEnum.InputTypeEnum.LINK_TEXT
                || mInputType == CommonEnum.InputTypeEnum.VIDEO_TEXT
                || mInputType == CommonEnum.InputTypeEnum.MULT_TEXT) {
            editWorkPresenter.getViewOperater().closeInputPage();
        } else {
            if (mEditMedia != null) {
                editWorkPresenter.getTextPresenter().refreshTextMedia(mEditMedia, mEtInput.getText().toString());
            }
        }
        // Clearing the field also fires mTextWatcher once refreshView has attached it.
        mEtInput.setText("");

        if (mAction != null) {
            mAction.run();
        }
        // The page is looked up by the media's page id so the edited media is saved with its page;
        // without media the input page is closed instead.
        if (mEditMedia != null) {
            Page page = editWorkPresenter.getPageByPageID(mEditMedia.getPageId());
            editWorkPresenter.savePage(page);
        } else {
            editWorkPresenter.getViewOperater().closeInputPage();
        }
    }

    /**
     * Cancel skips the checks and media writes of editTextFinish, but doCloseAction still runs.
     */
    private void editTextCancel() {
        close();
    }

    private void editTextFinish() {
        LogUtil.recordUserAction(417);
        // 链接类输入：网址和电话不能为空
        if (mInputType == CommonEnum.InputTypeEnum.LINK_TEXT || mInputType == CommonEnum.InputTypeEnum.VIDEO_TEXT
                || mInputType == CommonEnum.InputTypeEnum.BUTTON_HTTP_TEXT
                || mInputType == CommonEnum.InputTypeEnum.BUTTON_PHONE_TEXT) {
            if (mInputType == CommonEnum.InputTypeEnum.BUTTON_HTTP_TEXT) {
                String url = mEtInput.getText().toString();
                if (!TextUtils.isEmpty(url)) {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }
                }
                // After the prefixing step, url is empty only if the input was empty.
                if (TextUtils.isEmpty(url)) {
                    UIUtils.hideIME(mEtInput);
                    MessageManager.showMessage(editWorkPresenter.getContext(), "请输入网址", MessageManager.SingleMessageType.WARNING);
                    return;
                }
                mEditMedia.setActionLink(url);
                mEditMedia.setButtonType(Media.BUTTON_TYPE_LINK);
            } else if (mInputType == CommonEnum.InputTypeEnum.BUTTON_PHONE_TEXT) {
                String phoneNo = mEtInput.getText().toString();
                if (TextUtils.isEmpty(phoneNo)) {
                    UIUtils.hideIME(mEtInput);
                    MessageManager.showMessage(editWorkPresenter.getContext(), "请输入电话号码", MessageManager.SingleMessageType.WARNING);
                    return;
                } else if (!RegExpValidator.isPhoneNumber(phoneNo)) {
                    UIUtils.hideIME(mEtInput);
                    MessageManager.showMessage(editWorkPresenter.getContext(), "你输入的电话号码不正确！", MessageManager.SingleMessageType.ERROR);
                    return;
                }
                mEditMedia.setActionLink(phoneNo);
                mEditMedia.setButtonType(Media.BUTTON_TYPE_PHONE);
            } else {
                mEditMedia.setActionLink(mEtInput.getText().toString());
            }
        } else {
            // Multi-line text is stored exactly as typed.
            if (mInputType == CommonEnum.InputTypeEnum.MULT_TEXT) {
                mEditMedia.setText(mEtInput.getText().toString());
            } else if (mEditMedia != null) {
                if (mEtInput == null || mEtInput.getText() == null || Format.isEmpty(mEtInput.getText().toString())) {
                    // 直接关闭
                } else {
                    // Turns the field's soft wraps into real line breaks, so the stored text
                    // breaks where the user saw it break. getLineEnd includes a line's own
                    // newline, so lines ending in "\n" stay as they are and the last line never
                    // gets one. Example: "abcdef" shown as "abc" and "def" is stored as
                    // "abc\ndef", while "ab\ncd" is stored unchanged.
                    List<String> textList = new ArrayList<>();
                    // 获得文本布局信息
                    Layout layout = mEtInput.getLayout();
                    // 获得编辑文本信息
                    String text = mEtInput.getText().toString();
                    int start = 0;
                    // 逐行处理文字
                    for (int i = 0; i < mEtInput.getLineCount(); i++) {
                        // 获得文字每行的结束位置偏移
                        int end = layout.getLineEnd(i);
                        // 获得一行的文字
                        String line = text.substring(start, end);
                        start = end;

                        // 判断一行是否已换行符结尾
                        if (line.endsWith("\n") || i == (mEtInput.getLineCount() - 1)) {
                        } else {
                            // 末尾加上换行符
                            line += "\n";
                        }

                        // 添加一行到集合中
                        textList.add(line);
                    }

                    String fullText = "";
                    // 将所有行拼接成一个字符串
                    for (String line : textList) {
                        fullText += line;
                    }
                    mEditMedia.setText(fullText);
                }
            }
        }


        // For text-to-image media with a recorded starting hash, matching hashes clear the modify
        // flag and leave the change flag as it was. Otherwise both flags are set. If the starting
        // text was empty, mBeforeMD5 is null and only the change flag is set; other categories
        // also get only the change flag.
        if (mChangeFlag && mEditMedia != null) {
            if (mEditMedia.getCategory() == Media.TEXT_TO_IMAGE && !TextUtils.isEmpty(mBeforeMD5)) {
                String afterMD5 = TextUtils.isEmpty(mEditMedia.getText()) ? null : MD5Util.md5(mEditMedia.getText());

                if (!TextUtils.isEmpty(afterMD5) && afterMD5.equals(mBeforeMD5)) {
                    mChangeFlag = false;
                    mEditMedia.setModifyTextFlag(mChangeFlag);
                } else {
                    mEditMedia.setChanageTextFlag(true);
                    mEditMedia.setModifyTextFlag(true);
                }
            } else {
                mEditMedia.setChanageTextFlag(true);
            }
        }

        close();
    }

    private void resetAction() {
    }

    /**
     * Returns null when the presenter has no current operater, which puts the finish and close
     * paths into their no-media branches.
     */
    private Media getMedia() {
        if (editWorkPresenter.getCurrentOperater() == null) {
            return null;
        } else {
            return editWorkPresenter.getCurrentOperater().getMedia();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_hint:
                // Toggles hintImageIsOpen; closing starts a 250 ms AnimatorSet.
                if (hintImageIsOpen) {
                    hintImageIsOpen = false;
                    final AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(250);

                    animatorSet.start();
                } else {
                    hintImageIsOpen = true;
                }
                break;

            case R.id.iv_clear_text:
                mEtInput.setText("");
                break;
            case R.id.tv_action_top:
                LogUtil.recordUserAction(108);

                // The top, center and bottom buttons mark the edit as changed and write a position
                // literal into the media's Text field.
                mChangeFlag = true;
                LogUtil.recordUserAction(418);

                resetAction();
                mEditMedia.Text = "上";
                break;

            case R.id.tv_action_center:
                LogUtil.recordUserAction(108);

                mChangeFlag = true;
                LogUtil.recordUserAction(418);
                resetAction();
                mEditMedia.Text = "中";
                break;

            case R.id.tv_action_buttom:
                LogUtil.recordUserAction(108);
                mChangeFlag = true;
                LogUtil.recordUserAction(418);
                resetAction();
                mEditMedia.Text = "下";
                break;
            case R.id.tv_finish:
                editTextFinish();
                break;

            case R.id.tv_cancle:
                editTextCancel();
                break;
        }
    }


    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit counts as a change. In link modes an empty field hides the finish button,
            // so only cancel or back can leave.
            mChangeFlag = true;
            if ((mInputType == CommonEnum.InputTypeEnum.LINK_TEXT || mInputType == CommonEnum.InputTypeEnum.VIDEO_TEXT
                    || mInputType == CommonEnum.InputTypeEnum.BUTTON_HTTP_TEXT
                    || mInputType == CommonEnum.InputTypeEnum.BUTTON_PHONE_TEXT)
                    && Format.isEmpty(mEtInput.getText().toString())) {
                mTvFinish.setVisibility(View.GONE);
            } else {
                mTvFinish.setVisibility(View.VISIBLE);
            }
        }
    };
    private boolean hintImageIsOpen = true;
    private float hintImageSacle = 0;


    /**
     * Must run before the panel is shown: it fixes the mode and the media that refreshView and the
     * finish path use. The starting hash is recorded only for text-to-image media with non-empty
     * text.
     */
    public void init(CommonEnum.InputTypeEnum inputType, Runnable action) {
        mInputType = inputType;
        mEditMedia = getMedia();

        mAction = action;

        if (mEditMedia != null && mEditMedia.getCategory() == Media.TEXT_TO_IMAGE) {
            mBeforeMD5 = TextUtils.isEmpty(mEditMedia.getText()) ? null : MD5Util.md5(mEditMedia.getText());
        }

        refreshView();
    }

    @Override
    public void refreshView() {
        // Finish is shown by default; the link branch below may hide it again.
        mTvFinish.setVisibility(View.VISIBLE);

        if (mInputType == CommonEnum.InputTypeEnum.LINK_TEXT || mInputType == CommonEnum.InputTypeEnum.VIDEO_TEXT) {
            switch (mEditMedia.Text) {
                case "上":

                    break;
                case "中":

                    break;
                case "下":

                    break;
            }
        }

        if (mInputType == CommonEnum.InputTypeEnum.SINGLE_TEXT) {
            mEtInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        // Multi-line and text-to-image modes allow line breaks; single-line mode shows a Done key
        // on the keyboard.
        if (mInputType == CommonEnum.InputTypeEnum.MULT_TEXT || mInputType == CommonEnum.InputTypeEnum.TEXT_TO_IMAGE) {
            mEtInput.setSingleLine(false);
        }

        if (mInputType == CommonEnum.InputTypeEnum.LINK_TEXT || mInputType == CommonEnum.InputTypeEnum.VIDEO_TEXT
                || mInputType == CommonEnum.InputTypeEnum.BUTTON_HTTP_TEXT
                || mInputType == CommonEnum.InputTypeEnum.BUTTON_PHONE_TEXT) {
            // Link modes load the stored action link; when it is empty, cancel is shown and finish
            // is hidden until something is typed.
            mEtInput.setText(mEditMedia.ActionLink);
            if (Format.isEmpty(mEtInput.getText().toString())) {
                cancelIv.setVisibility(View.VISIBLE);
                mTvFinish.setVisibility(View.GONE);
            }
        } else {
            if (mEditMedia != null) {
                // A newly created item still holding the default literal opens with an empty field
                // and counts as changed, so finishing marks it even if nothing is typed.
                if (mEditMedia.isNewCreateText() && mEditMedia.getText().equals("点击编写文字")) {
                    mEtInput.setText("");
                    mChangeFlag = true;
                } else {
                    if (!Format.isEmpty(mEditMedia.getText())) {
                        // Line breaks are reduced to "\n", so "a\r\nb" loads as "a\nb" and matches
                        // what the layout split in editTextFinish sees.
                        mEtInput.setText(mEditMedia.getText().replaceAll("\r\n|\r", "\n"));
                    }
                    // isClear wins over the loaded text and leaves the field empty.
                    if (isClear) {
                        mEtInput.setText("");
                    }
                }

                int maxCount = mEditMedia.MaxLength;
                // A MaxLength of 0 means "no limit given". It falls through to the reset below,
                // as negative values do.
                MAX_COUNT = maxCount;
            }
            if (MAX_COUNT <= 0) {
                MAX_COUNT = 200;
            }
            if (mEditMedia != null) {
                mEditMedia.getText();
            }
            // The length filter caps typed characters at MAX_COUNT; for example, a MaxLength of 30
            // allows 30 characters, and 0 or less allows 200.
            mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        }

        // The cursor is placed at the end of the loaded text.
        mEtInput.setSelection(mEtInput.getText().toString().length());
        mEtInput.addTextChangedListener(mTextWatcher);
    }

    /**
     * isClear is stored before init because refreshView reads it while filling the field.
     */
    public void initEdit(CommonEnum.InputTypeEnum inputType, Runnable action, boolean isClear) {
        this.isClear = isClear;

        init(inputType, action);
    }

    /**
     * Opens the soft keyboard for the input field and gives it focus.
     */
    public void showIME(){
        CommonUtils.openFrontSoftInput(UIUtils.getContext(),mEtInput);
        mEtInput.requestFocus();
    }

}
