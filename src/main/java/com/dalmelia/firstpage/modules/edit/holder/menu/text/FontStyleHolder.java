package com.dalmelia.firstpage.modules.edit.holder.menu.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.domain.FontStyle;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;

/**
 * A ruler button of the text menu: text direction (style type 1, value 16384 horizontal / 20
 * vertical) or alignment (style type 2, value 0 left / 1 centre / 2 right). Without data it is an
 * empty gap between the two groups.
 */
public class FontStyleHolder extends EditMenuHolder<FontStyle> implements View.OnClickListener {

    private static final int STYLE_DIRECTION = 1;
    private static final int STYLE_ALIGNMENT = 2;

    private ImageView mIvIcon;
    private TextView mTvName;
    private FontStyleListener mFontStyleListener;
    private int position;

    @Override
    public View initView() {
        view = inflateView(R.layout.x2_holder_font_style);
        mIvIcon = (ImageView) view.findViewById(R.id.iv_font_style_icon);
        mTvName = (TextView) view.findViewById(R.id.tv_font_style_name);
        view.findViewById(R.id.rl_font_style).setOnClickListener(this);
        return view;
    }

    @Override
    public void refreshView() {
        if (data == null) {
            mIvIcon.setVisibility(View.INVISIBLE);
            mTvName.setVisibility(View.INVISIBLE);
            return;
        }
        mIvIcon.setVisibility(View.VISIBLE);
        mTvName.setVisibility(View.VISIBLE);
        mIvIcon.setImageResource(data.getResourcesId());
        mTvName.setText(data.getName());

        // The button shows as selected when the text being edited already has its value.
        Media media = editMediaPresenter == null || editMediaPresenter.getTextPresenter() == null
                ? null : editMediaPresenter.getTextPresenter().mCrrentEditTextMedia;
        if (media != null) {
            if (data.getStyleType() == STYLE_DIRECTION) {
                setSelected(media.getFontDirection() == data.getValue());
            } else if (data.getStyleType() == STYLE_ALIGNMENT) {
                setSelected(media.getTextAlignment() == data.getValue());
            }
        }
    }

    public void setSelected(boolean selected) {
        if (data != null) {
            data.setSelected(selected);
        }
        view.setSelected(selected);
        mIvIcon.setSelected(selected);
        mTvName.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        if (data == null) {
            return;
        }
        setSelected(true);
        if (mFontStyleListener != null) {
            mFontStyleListener.OnFontStyleSelected(position);
        }
        editMediaPresenter.getTextPresenter().startEditFontProperty(data.getStyleType(), data.getValue(), null, null);
    }

    public void setFontSelectedListener(FontStyleListener fontStyleListener) {
        this.mFontStyleListener = fontStyleListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
