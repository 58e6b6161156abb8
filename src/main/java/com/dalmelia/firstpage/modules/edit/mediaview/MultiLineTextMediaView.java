/*
 * Shows a multi-line text element as a TextView inside the parent FrameLayout. initView builds the
 * touchable view with a grey placeholder when there is no text; initSacleData builds a smaller,
 * non-interactive preview. Touch releases switch edit mode on and off. Entering edit mode
 * registers this view with the presenter and opens the multi-line input page, whose callback
 * refreshes the text through update. Releases that land while another element is being edited, or
 * while a menu is open, only close that state.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 多行文本
 */
public class MultiLineTextMediaView extends BaseMediaView implements View.OnTouchListener {
    private TextView mTvShow;

    public MultiLineTextMediaView(Context context, Media media, FrameLayout frameLayout, int layoutW, int layoutH, int screenW) {
        super(context, media, frameLayout, layoutW, layoutH, screenW);
    }

    public MultiLineTextMediaView(Context context, Media media, FrameLayout frameLayout, EditMediaPresenter editMediaPresenter) {
        super(context, media, frameLayout, editMediaPresenter);
    }

    /**
     * A media colour that fails Format.isColor falls back to black, so Color.parseColor, which
     * throws on strings it cannot parse, receives only checked values.
     */
    private void setTextColor(){
        String colorValue = media.getColor();
        if (Format.isColor(colorValue)) {
            int color = Color.parseColor(colorValue);
            mTvShow.setTextColor(color);
        }else {
            mTvShow.setTextColor(Color.BLACK);
        }
    }

    private void setTextContent(){
        // Null or empty text shows the add-text placeholder in grey; otherwise CRLF and CR line
        // breaks become LF, so "a\r\nb\rc" shows as "a\nb\nc".
        if (TextUtils.isEmpty(media.getText())) {
            mTvShow.setText(UIUtils.getString(R.string.click_add_text));
            mTvShow.setTextColor(Color.GRAY);
        } else {
            String text = media.getText().replaceAll("\r\n|\r", "\n");
            mTvShow.setText(text);
            setTextColor();
        }
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        editMediaPresenter.setCurrentOperater(this);

        // 打开编辑文字正文的输入法
        editMediaPresenter.showInputPage(CommonEnum.InputTypeEnum.MULT_TEXT, new Runnable() {
            @Override
            public void run() {
                if(media != null){
                    update();
                }
            }
        },false);
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        editMediaPresenter.clearCurrentOperater();
        editMediaPresenter.closeMenu();
    }

    @Override
    public Media getMedia() {
        return media;
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        // Null means this element has no edit menu.
        return null;
    }

    @Override
    public boolean initFinish() {
        return mTvShow != null;
    }

    @Override
    public void initSacleData() {
        mTvShow = new TextView(context);
        // Preview text is size 7 against 14 in initView, and it gets no background or touch
        // listener.
        mTvShow.setTextSize(7);
        mTvShow.setText(media.getText().replaceAll("\r\n|\r", "\n"));
        String colorValue = media.getColor();
        if (Format.isColor(colorValue)) {
            int color = Color.parseColor(colorValue);
            mTvShow.setTextColor(color);
        }else {
            mTvShow.setTextColor(Color.BLACK);
        }
        mTvShow.setLayoutParams(params);
        mParentView.addView(mTvShow);
    }

    @Override
    public void initView() {
        mTvShow = new TextView(context);
        mTvShow.setTextSize(14);

        // 设置文字内容
        setTextContent();
        mTvShow.setBackgroundResource(R.drawable.background_tti_normal);
        // Adds 2px between lines with a multiplier of 1.
        mTvShow.setLineSpacing(2, 1);
        mTvShow.setLayoutParams(params);
        mParentView.addView(mTvShow);

        mTvShow.setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // When another element is being edited, this release just clears that edit and is
            // consumed, so this view does not enter edit mode.
            if(editMediaPresenter.getCurrentOperater() != null && editMediaPresenter.getCurrentOperater() != this){
                editMediaPresenter.clearCurrentEdit();
                return true;
            }

            if(editMediaPresenter.getCurrentOperater() == null && editMediaPresenter.isMenuOpen()){
                editMediaPresenter.closeMenu();
                return true;
            }
        }

        if (isInEditMode()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //请求parent及之上的view不要拦截点击事件, 编辑时不允许滚动
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:
                    exitEditMode();
                    break;
            }
        } else {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                enterEditMode();
            }
        }
        // Returns true for every event so the TextView keeps the whole gesture and receives the
        // release after the press.
        return true;
    }

    @Override
    public void update() {
        setTextContent();
    }
}
