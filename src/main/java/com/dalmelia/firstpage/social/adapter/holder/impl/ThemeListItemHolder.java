/*
 * Shows one theme as a round thumbnail with its name, plus a selected look. checked and nochecked
 * switch the ring background and the name colour; the caller decides which row gets which.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.work.Theme;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.RingImageView;

/**
 * @描述: 主题列表项
 */
public class ThemeListItemHolder extends BaseHolder<Theme> {

    private RingImageView mRivThemeImage;  //主题预览图
    private TextView mTvThemeName;         //主题名字
    private RelativeLayout mRlContainer;

    @Override
    public View initView() {

        View view = inflateView(R.layout.x2_holder_theme_list_item);

        //初始化view
        mRivThemeImage = (RingImageView) view.findViewById(R.id.riv_theme_image);

        mTvThemeName = (TextView) view.findViewById(R.id.tv_theme_name);

        mRlContainer = (RelativeLayout) view.findViewById(R.id.rl_image_container);

        return view;
    }

    @Override
    public void refreshView() {
        // The thumbnail is requested at 52dp square, converted to pixels for the current screen,
        // so the bitmap matches the on-screen size.
        int dpSize = UIUtils.dip2px(52);
        ImageLoader.instance().loadImage(data.getThumbnail(), mRivThemeImage, true, true, 1, dpSize, dpSize);
        mTvThemeName.setText(data.getThemeName());
    }

    /**
     * View.setBackground needs API 16, which is why the NewApi lint warning is suppressed here and
     * in nochecked.
     */
    @SuppressLint("NewApi")
    public void checked() {
        mRlContainer.setBackground(UIUtils.getDrawable(R.drawable.x2_theme_list_item_image_ring));
        mTvThemeName.setTextColor(UIUtils.getColor(R.color.theme_list_item_name));
    }

    @SuppressLint("NewApi")
    public void nochecked() {
        // Passing null removes the ring, and the name returns to plain white, undoing checked.
        mRlContainer.setBackground(null);
        mTvThemeName.setTextColor(Color.WHITE);
    }
}
