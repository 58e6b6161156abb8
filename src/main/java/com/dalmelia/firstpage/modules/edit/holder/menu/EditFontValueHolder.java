/*
 * Drives a text-entry panel that edits either a media's text or a button, link or video action
 * value, depending on the InputTypeEnum passed to init. init picks up the current operator's
 * media, keeps an MD5 baseline for text-to-image text, and calls refreshView to set up the views,
 * the length limit and the starting text before the TextWatcher is attached again. The watcher
 * keeps the character counter and the cancel/finish icons in step with the input. Finishing, by
 * click or back press, writes the input into the Media and decides whether the text counts as
 * changed. close then hides the keyboard and runs doCloseAction, which hands off to the presenter
 * and saves the page.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum.InputTypeEnum;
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
 * mInputType, mEditMedia and mChangeFlag are shared by refreshView, the watcher and the finish
 * path, so init must run before the panel is used.
 */
public class EditFontValueHolder extends EditWorkBaseHolder<Media> implements View.OnClickListener {

    private TextView mTvActionTop, mTvActionCenter, mTvActionButtom, mTvInputLimit;
    private ImageView mIvFinish;
    /**
     * Selects the branch taken in refreshView, the watcher, editTextFinish and doCloseAction;
     * stays SINGLE_TEXT until init replaces it.
     */
    private InputTypeEnum mInputType = InputTypeEnum.SINGLE_TEXT;
    private ImageView mIvVideoHint;
    private EditText mEtInput;
    private LinearLayout mLlLinkContainer, mLlVideoContainer;
    /**
     * Static; set from the edited media's MaxLength, or back to 200 when that MaxLength is 0.
     */
    private static int MAX_COUNT = 200;

    /**
     * Null when there is no current operator; in that case doCloseAction passes the typed text to
     * setAddTextStr instead of writing it to a media.
     */
    private Media mEditMedia;
    /**
     * Runs once per close, after the presenter hand-off and before the page is saved.
     */
    private Runnable mAction;
    // 是否改变了 文本 内容 true 表示改变
    private boolean mChangeFlag = false;
    /**
     * 判断是否开启了文字提示 true 开启
     */
    private boolean hintImageIsOpen = true;
    // 图片放大的伸缩比例
    private float hintImageSacle = 0;

    /**
     * 用于判断 在不修改输入框的情况下 是否需要修改文本样式
     */
    private String mBeforeMD5;

    /**
     * Set only by initEdit and not reset by init, so it keeps its value until the next initEdit
     * call; when true, refreshView empties the input after loading existing text.
     */
    private boolean isClear;

    @Override
    public View initView() {
        View view = inflateView(R.layout.x2_holder_edit_font_value);
        mLlLinkContainer = (LinearLayout) view.findViewById(R.id.ll_link_container);
        mLlVideoContainer = (LinearLayout) view.findViewById(R.id.ll_video_container);
        mTvActionTop = (TextView) view.findViewById(R.id.tv_action_top);
        mTvActionCenter = (TextView) view.findViewById(R.id.tv_action_center);
        mTvActionButtom = (TextView) view.findViewById(R.id.tv_action_buttom);
        mIvVideoHint = (ImageView) view.findViewById(R.id.iv_video_hint);
        mIvVideoHint.setOnClickListener(this);
        mEtInput = (EditText) view.findViewById(R.id.et_input);
        mTvInputLimit = (TextView) view.findViewById(R.id.tv_input_limit);
        mIvFinish = (ImageView) view.findViewById(R.id.tv_finish);
        cancelIv = (ImageView) view.findViewById(R.id.edit_font_cancel_iv);
        mIvFinish.setOnClickListener(this);
        cancelIv.setOnClickListener(this);
        view.findViewById(R.id.iv_clear_text).setOnClickListener(this);
        return view;
    }

    @Override
    public void refreshView() {
        // Detached first so the setText calls below do not reach afterTextChanged, which would set
        // mChangeFlag and swap icons for text that was only loaded.
        mEtInput.removeTextChangedListener(mTextWatcher);
        // Default is finish visible and cancel hidden; an empty action link flips this further
        // down.
        cancelIv.setVisibility(View.GONE);
        mIvFinish.setVisibility(View.VISIBLE);

        // The video container and hint image are hidden for every type except VIDEO_TEXT.
        if (mInputType != InputTypeEnum.VIDEO_TEXT) {
            if (mLlVideoContainer.getVisibility() != View.GONE) {
                mLlVideoContainer.setVisibility(View.GONE);
            }
            if (mIvVideoHint.getVisibility() != View.GONE) {
                mIvVideoHint.setVisibility(View.GONE);
            }
        }

        // 动作文字 设置 选中 图片 与 做监听
        if (mInputType == InputTypeEnum.LINK_TEXT || mInputType == InputTypeEnum.VIDEO_TEXT) {
            mTvActionTop.setOnClickListener(this);
            mTvActionCenter.setOnClickListener(this);
            mTvActionButtom.setOnClickListener(this);

            if (mLlLinkContainer.getVisibility() != View.VISIBLE) {
                mLlLinkContainer.setVisibility(View.VISIBLE);
            }
            // For link and video media, Text holds the position label, and the matching tab is
            // marked selected.
            String text = mEditMedia.Text;
            switch (text) {
                case "上":
                    mTvActionTop.setSelected(true);
                    break;
                case "中":
                    mTvActionCenter.setSelected(true);
                    break;
                case "下":
                    mTvActionButtom.setSelected(true);
                    break;
            }
        }

        // 单行 设置
        if (mInputType == InputTypeEnum.SINGLE_TEXT) {
            if (mLlLinkContainer.getVisibility() != View.GONE) {
                mLlLinkContainer.setVisibility(View.GONE);
            }
            mEtInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        // 多行 设置
        if (mInputType == InputTypeEnum.MULT_TEXT || mInputType == InputTypeEnum.TEXT_TO_IMAGE) {
            if (mLlLinkContainer.getVisibility() != View.GONE) {
                mLlLinkContainer.setVisibility(View.GONE);
            }
            mEtInput.setSingleLine(false);
        }

        // 按钮 设置
        if (mInputType == InputTypeEnum.LINK_TEXT
                || mInputType == InputTypeEnum.VIDEO_TEXT
                || mInputType == InputTypeEnum.BUTTON_HTTP_TEXT
                || mInputType == InputTypeEnum.BUTTON_PHONE_TEXT) {
            // An empty filter array removes any LengthFilter left from an earlier text session, so
            // action values are not limited to MAX_COUNT.
            mEtInput.setFilters(new InputFilter[0]);
            mEtInput.setText(mEditMedia.ActionLink);
            if (Format.isEmpty(mEtInput.getText().toString())) {
                cancelIv.setVisibility(View.VISIBLE);
                mIvFinish.setVisibility(View.GONE);
            }
        } else {
            if (mEditMedia != null) {
                // A new text still holding its placeholder starts empty, and mChangeFlag is set so
                // finishing counts as a change even with no typing.
                if (mEditMedia.isNewCreateText() && mEditMedia.getText().equals("点击编写文字")) {
                    mEtInput.setText("");
                    mChangeFlag = true;
                } else {
                    if (!Format.isEmpty(mEditMedia.getText())) {
                        // Turns CRLF and lone CR into LF, e.g. "a\r\nb\rc" becomes "a\nb\nc".
                        final String text = mEditMedia.getText().replaceAll("\r\n|\r", "\n");
                        mEtInput.setText(text);
                    }
                    if (isClear) {
                        mEtInput.setText("");
                    }
                }
                // A MaxLength of 0 means 200; a negative value is stored here and then reset by
                // the check below, e.g. -5 becomes 200.
                if (mEditMedia.MaxLength != 0) {
                    MAX_COUNT = mEditMedia.MaxLength;
                } else {
                    MAX_COUNT = 200;
                }
            }
            if (MAX_COUNT <= 0) {
                MAX_COUNT = 200;
            }

            if (mEditMedia != null && mEditMedia.getText() != null) {
                // Counter shows the media text length against the limit, or "0/limit" when there
                // is no media text.
                mTvInputLimit.setText(mEditMedia.getText().length() + "/" + MAX_COUNT);
            } else {
                mTvInputLimit.setText("0" + "/" + MAX_COUNT);
            }
            // The filter is set after the text is loaded, so it limits later edits and not the
            // text already put in.
            mEtInput.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(MAX_COUNT),
            });
        }
        // Puts the cursor at the end of the loaded text.
        mEtInput.setSelection(mEtInput.getText().toString().length());
        // Removed at the start of every refresh and added again here, so it is registered once.
        mEtInput.addTextChangedListener(mTextWatcher);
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
            // Any edit, typed or programmatic while attached, marks the content changed and
            // updates the counter.
            mIvFinish.setImageDrawable(UIUtils.getDrawable(R.drawable.x2_theme_edit_finish_btn));
            mChangeFlag = true;
            mTvInputLimit.setText(mEtInput.getText().toString().length() + "/" + MAX_COUNT);
            // For action types an empty input shows cancel instead of finish; text types always
            // show finish.
            if (mInputType == InputTypeEnum.LINK_TEXT || mInputType == InputTypeEnum.VIDEO_TEXT ||
                    mInputType == InputTypeEnum.BUTTON_HTTP_TEXT || mInputType == InputTypeEnum.BUTTON_PHONE_TEXT) {
                if (Format.isEmpty((mEtInput.getText().toString()))) {
                    cancelIv.setVisibility(View.VISIBLE);
                    mIvFinish.setVisibility(View.GONE);
                } else {
                    cancelIv.setVisibility(View.GONE);
                    mIvFinish.setVisibility(View.VISIBLE);
                }
            } else {
                cancelIv.setVisibility(View.GONE);
                mIvFinish.setVisibility(View.VISIBLE);
            }
        }
    };

    public void init(InputTypeEnum inputType, Runnable action) {
        mInputType = inputType;
        // getMedia returns null when the presenter has no current operator.
        mEditMedia = getMedia();
        mAction = action;
        // The baseline is taken only for TEXT_TO_IMAGE; empty text stores null, and a null
        // baseline later makes finishing mark the text as changed.
        if (mEditMedia != null && mEditMedia.getCategory() == Media.TEXT_TO_IMAGE) {
            if (TextUtils.isEmpty(mEditMedia.getText())) {
                mBeforeMD5 = null;
            } else {
                mBeforeMD5 = MD5Util.md5(mEditMedia.getText());
            }
        }
        // Cleared before refreshView so that only the placeholder branch or later edits set it.
        mChangeFlag = false;
        refreshView();
    }

    public void initEdit(InputTypeEnum inputType, Runnable action, boolean isClear) {
        this.isClear = isClear;
        init(inputType, action);
    }

    public void showIME() {
        CommonUtils.openFrontSoftInput(UIUtils.getContext(), mEtInput);
        mEtInput.requestFocus();
    }

    /**
     * 输入框 编辑完成 按钮 <br>
     * 1.隐藏键盘 <br>
     * 2.关闭 输入页面视图
     */
    private void editTextFinish() {
        LogUtil.recordUserAction(417);
        if (mInputType == InputTypeEnum.LINK_TEXT || mInputType == InputTypeEnum.VIDEO_TEXT ||
                mInputType == InputTypeEnum.BUTTON_HTTP_TEXT || mInputType == InputTypeEnum.BUTTON_PHONE_TEXT) {
            if (mInputType == InputTypeEnum.BUTTON_HTTP_TEXT) {
                String url = mEtInput.getText().toString();

                if (!TextUtils.isEmpty(url)) {
                    if (!url.startsWith("http")) {
                        url = "http://" + url;
                    }
                }

                // Empty URL shows a warning and returns, so the panel stays open and nothing is
                // written.
                if (TextUtils.isEmpty(url)) {
                    UIUtils.hideIME(mEtInput);
                    MessageManager.showMessage(editWorkPresenter.getContext(), "请输入网址", MessageManager.SingleMessageType.WARNING);
                    return;
                } else {
                    mEditMedia.setActionLink(url);
                    mEditMedia.setButtonType(Media.BUTTON_TYPE_LINK);
                }
            } else {
                if (mInputType == InputTypeEnum.BUTTON_PHONE_TEXT) {
                    String number = mEtInput.getText().toString();

                    // Empty or regex-rejected numbers show a message and return without closing.
                    if (TextUtils.isEmpty(number)) {
                        UIUtils.hideIME(mEtInput);
                        MessageManager.showMessage(editWorkPresenter.getContext(), "请输入电话号码", MessageManager.SingleMessageType.WARNING);
                        return;
                    }

                    if (!RegExpValidator.isPhoneNumber(number)) {
                        UIUtils.hideIME(mEtInput);
                        MessageManager.showMessage(editWorkPresenter.getContext(), "你输入的电话号码不正确！", MessageManager.SingleMessageType.ERROR);
                        return;
                    }

                    mEditMedia.setActionLink(number);
                    mEditMedia.setButtonType(Media.BUTTON_TYPE_PHONE);
                } else {
                    // Link and video types store the raw input, even when it is empty.
                    mEditMedia.setActionLink(mEtInput.getText().toString());
                }
            }
        } else if (mInputType == InputTypeEnum.MULT_TEXT) {
            // Multi-line text is stored exactly as typed.
            mEditMedia.setText(mEtInput.getText().toString());
        } else {//保存内容时以 \n 为分隔符，将内容拼接起来
            // For the other types, rebuilds the text from the rendered layout lines and adds "\n"
            // at each soft wrap so the saved text keeps its visual line breaks, e.g. "abcdef"
            // shown as "abc"/"def" is saved as "abc\ndef". Empty input leaves the media text
            // untouched.
            if (mEditMedia != null && mEtInput != null && mEtInput.getText() != null && !Format.isEmpty(mEtInput.getText().toString())) {
                List<String> stringList = new ArrayList<String>();
                // 根据行数将text分割
                Layout layout = mEtInput.getLayout();
                String text = mEtInput.getText().toString();
                int lineCount = mEtInput.getLineCount();
                int start = 0, end = 0;
                for (int i = 0; i < lineCount; i++) {
                    // getLineEnd gives the exclusive end offset of visual line i, so start..end
                    // covers exactly that line; the last line never gets an extra "\n".
                    end = layout.getLineEnd(i);
                    String temp = text.substring(start, end);
                    if (!temp.endsWith("\n")) {
                        if (i < mEtInput.getLineCount() - 1) {
                            temp = temp + "\n";
                        }
                    }
                    stringList.add(temp);
                    start = end;
                }
                String lastString = "";
                for (String s : stringList) {
                    lastString = lastString + s;
                }
                mEditMedia.setText(lastString);
            }
        }

        // 如果修改了文字内容 更新 文字Media数据
        if (mChangeFlag) {
            if (mEditMedia != null) {
                // For text-to-image with a baseline, an MD5 equal to the baseline means no real
                // change and clears the modify flag; any difference sets both flags. Other media
                // only set the change flag.
                if (mEditMedia.getCategory() == Media.TEXT_TO_IMAGE && !TextUtils.isEmpty(mBeforeMD5)) {

                    String currentStr = null;
                    if (TextUtils.isEmpty(mEditMedia.getText())) {
                        currentStr = null;
                    } else {
                        currentStr = MD5Util.md5(mEditMedia.getText());
                    }
                    if (!TextUtils.isEmpty(currentStr) && currentStr.equals(mBeforeMD5)) {
                        mChangeFlag = false;
                        mEditMedia.setModifyTextFlag(false);
                    } else {
                        mEditMedia.setChanageTextFlag(true);
                        mEditMedia.setModifyTextFlag(true);
                    }
                } else {
                    mEditMedia.setChanageTextFlag(true);
                }
            }
        }

        // Reached only after the input is stored; validation failures return before this point.
        close();
    }

    /**
     * 取消       文本
     */
    private ImageView cancelIv;

    /**
     * Closes without writing the input into the media, but doCloseAction still runs the presenter
     * hand-off and the page save.
     */
    private void editTextCancel() {
        close();
    }

    /**
     * 关闭输入框
     */
    private void close() {
        // When the input method is active, the keyboard is hidden and doCloseAction is delayed 200
        // ms; otherwise it runs at once.
        InputMethodManager inputMethodManager = (InputMethodManager) UIUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //判断键盘是否弹出
        if (inputMethodManager.isActive()) {
            UIUtils.hideIME(mEtInput);
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doCloseAction();
                }
            }, 200);
        } else {  //键盘没有弹出，执行后续逻辑
            doCloseAction();
        }
    }

    private void doCloseAction() {
        // With no media, non-empty text is handed to the presenter as text to add.
        if (mEditMedia == null && !Format.isEmpty(mEtInput.getText().toString())) {
            editWorkPresenter.getMediaEditPresenter().setAddTextStr(mEtInput.getText().toString());
        }

        // Action and multi-line types close the input page directly; other types with a media
        // refresh the text media from the current input.
        if (mInputType == InputTypeEnum.BUTTON_HTTP_TEXT || mInputType == InputTypeEnum.BUTTON_PHONE_TEXT
                || mInputType == InputTypeEnum.LINK_TEXT || mInputType == InputTypeEnum.VIDEO_TEXT
                || mInputType == InputTypeEnum.MULT_TEXT) {
            editWorkPresenter.getViewOperater().closeInputPage();
        } else {
            if (mEditMedia != null) {
                editWorkPresenter.getTextPresenter().refreshTextMedia(mEditMedia, mEtInput.getText().toString());
            }
        }

        // The watcher is still attached, so this also sets mChangeFlag and the counter to 0; init
        // clears the flag on the next use.
        mEtInput.setText("");

        if (mAction != null) {
            mAction.run();
        }

        // 保存页面后 回到编辑页面 视图
        if (mEditMedia != null) {
            // Saves the page that holds the edited media; with no media the input page is closed
            // instead.
            Page page = editWorkPresenter.getPageByPageID(mEditMedia.getPageId());
            editWorkPresenter.savePage(page);
        } else {
            editWorkPresenter.getViewOperater().closeInputPage();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:// 完成 编辑
                editTextFinish();
                break;
            case R.id.iv_clear_text:
                // Goes through the watcher, so it marks a change and, for action types, swaps
                // finish for cancel.
                mEtInput.setText("");
                break;
            case R.id.edit_font_cancel_iv:
                editTextCancel();
                break;
            case R.id.iv_video_hint://点击图片提示
                // Pivot at the bottom-right corner, so scaling grows and shrinks toward the
                // top-left.
                mIvVideoHint.setPivotX(mIvVideoHint.getWidth());
                mIvVideoHint.setPivotY(mIvVideoHint.getHeight());

                // The flag starts true, so the first tap takes the else branch and enlarges the
                // hint from 1 to the fit-width factor; the next tap scales back from that factor
                // to 1.
                if (hintImageIsOpen) {
                    hintImageIsOpen = false;
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIvVideoHint, "scaleX", hintImageSacle, 1f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(mIvVideoHint, "scaleY", hintImageSacle, 1f);

                    AnimatorSet atomicSet = new AnimatorSet();
                    atomicSet.play(scaleX).with(scaleY);
                    atomicSet.setDuration(250);
                    atomicSet.start();

                } else {
                    hintImageIsOpen = true;
                    // Factor that makes the image as wide as the screen minus 30dp, e.g. (1080 −
                    // 90) / 330 = 3.
                    hintImageSacle = ((float) (UIUtils.getScreenWidth() - UIUtils.dip2px(30)) / mIvVideoHint.getWidth());

                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIvVideoHint, "scaleX", 1f, hintImageSacle);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(mIvVideoHint, "scaleY", 1f, hintImageSacle);

                    AnimatorSet atomicSet = new AnimatorSet();
                    atomicSet.play(scaleX).with(scaleY);
                    atomicSet.setDuration(250);
                    atomicSet.start();
                }
                break;
            // Each position tab clears all three selections, selects itself, writes its label into
            // Text and marks a change so finishing saves it.
            case R.id.tv_action_top:
                LogUtil.recordUserAction(108);
                mIvFinish.setImageDrawable(UIUtils.getDrawable(R.drawable.x2_theme_edit_finish_btn));
                mChangeFlag = true;
                LogUtil.recordUserAction(418);
                resetAction();
                mTvActionTop.setSelected(true);
                mEditMedia.Text = ("上");
                break;
            case R.id.tv_action_center:
                LogUtil.recordUserAction(108);
                mIvFinish.setImageDrawable(UIUtils.getDrawable(R.drawable.x2_theme_edit_finish_btn));
                mChangeFlag = true;
                LogUtil.recordUserAction(418);
                resetAction();
                mTvActionCenter.setSelected(true);
                mEditMedia.Text = ("中");
                break;
            case R.id.tv_action_buttom:
                LogUtil.recordUserAction(108);
                mIvFinish.setImageDrawable(UIUtils.getDrawable(R.drawable.x2_theme_edit_finish_btn));
                mChangeFlag = true;
                LogUtil.recordUserAction(418);
                resetAction();
                mTvActionButtom.setSelected(true);
                mEditMedia.Text = ("下");
                break;
        }
    }

    /**
     * Back behaves like finish, including validation that can keep the panel open.
     */
    public void onBackPressed() {
        LogUtil.recordUserAction(103);
        editTextFinish();
    }

    private Media getMedia() {
        if (editWorkPresenter.getCurrentOperater() == null) {
            return null;
        }
        return editWorkPresenter.getCurrentOperater().getMedia();
    }

    /**
     * 重置按钮 选中 状态
     */
    private void resetAction() {
        // Clears all three position tabs, skipping any view that is not yet bound.
        if(mTvActionTop != null) {
            mTvActionTop.setSelected(false);
        }
        if(mTvActionCenter != null) {
            mTvActionCenter.setSelected(false);
        }
        if(mTvActionButtom != null) {
            mTvActionButtom.setSelected(false);
        }

    }
}
