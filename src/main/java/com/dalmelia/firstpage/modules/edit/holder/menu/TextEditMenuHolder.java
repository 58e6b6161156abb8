/*
 * Shows the text of the media being edited with a count against a 200-character display limit, and
 * routes its buttons to the edit presenter. The clear button only empties the on-screen text and
 * sets isClear, which the next input request passes on. Nothing reaches the media until the OK
 * button hands the shown text to the text presenter and ends the edit.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;

/**
 * Text editing menu
 */
public class TextEditMenuHolder extends EditMenuHolder implements View.OnClickListener {
    private TextView mTvShowTextValue; // text
    private TextView mTvInputLimit;// input word limit
    /**
     * Used here only to format the counter; it does not shorten the text.
     */
    private static int MAX_COUNT = 200;
    /**
     * Set by the clear button and reset after the next tap on the text, so it affects only one
     * input request.
     */
    private boolean isClear = false;

    public TextEditMenuHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_text_edit_menu);
        mTvShowTextValue = (TextView) view.findViewById(R.id.tv_text_value);
        mTvInputLimit = (TextView) view.findViewById(R.id.tv_input_limit);
        mTvShowTextValue.setOnClickListener(this);
        view.findViewById(R.id.tv_clear_text_btn).setOnClickListener(this);
        view.findViewById(R.id.tv_set_font_color_btn).setOnClickListener(this);
        view.findViewById(R.id.holder_text_edit_menu_ok_iv).setOnClickListener(this);
        return view;
    }

    @Override
    public void refreshView() {
        configView();
    }

    @Override
    public void onClick(View v) {
        final Media media = getMedia();
        // Every button does nothing when no media is under edit.
        if(media == null) return;
        switch (v.getId()) {
            case R.id.tv_text_value:    // input text
                if (editMediaPresenter instanceof EditWorkPresenter) {
                    //Jump input panel only in editing pages use (mainly text to image needs)
                    editMediaPresenter.showInputPage(CommonEnum.InputTypeEnum.TEXT_TO_IMAGE, new Runnable() {
                        @Override
                        public void run() {
                            configView();
                        }
                    }, isClear);
                } else {
                    //Jump sub-menu
                    editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.TEXT_INPUT);
                }
                isClear = false;
                break;
            case R.id.tv_clear_text_btn:// clear
                isClear = true;
                mTvShowTextValue.setText("");
                mTvInputLimit.setText("0" + "/" + MAX_COUNT);
                break;
            case R.id.holder_text_edit_menu_ok_iv:// complete
                // Commits whatever is displayed, including an empty string after a clear.
                editMediaPresenter.getTextPresenter().refreshTextMedia(media, mTvShowTextValue.getText().toString());
                editMediaPresenter.clearCurrentEdit();
                break;
            case R.id.tv_set_font_color_btn:    // Set font colour
                editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.TEXT_PROPERTY);// Jump to the Text property menu
                break;
        }
    }

    /**
     * Configuration interface
     */
    public void configView() {
        Media media = getMedia();
        if(media == null) return;
        // set text content, font and so on for Media
        String text = media.getText();
        mTvShowTextValue.setText(text);
        // Null and empty text both show 0/200, while "hello" shows 5/200.
        mTvInputLimit.setText((TextUtils.isEmpty(text) ? "0" : text.length()) + "/" + MAX_COUNT);
    }

    public Media getMedia() {
        if(editMediaPresenter.getCurrentOperater() != null) {
            return editMediaPresenter.getCurrentOperater().getMedia();
        }
        return null;
    }
}
