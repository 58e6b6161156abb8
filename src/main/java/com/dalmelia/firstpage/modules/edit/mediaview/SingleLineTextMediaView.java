/*
 * Shows a media's text in a centred TextView added directly to the parent, using the media's color
 * or black and its size. A click listener on the view takes clicks, and no edit menu is offered.
 * It uses the base constructor that takes layout and page ids and a cover height.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;

public class SingleLineTextMediaView extends BaseMediaView {
    private TextView showTextContainer;

    public SingleLineTextMediaView(Context context, Media media, FrameLayout layout, int layoutId, int pageId, int coverHeight) {
        super(context, media, layout, layoutId, pageId, coverHeight);
    }

    @Override
    public void initView() {
        showTextContainer = new TextView(context);
        String color = media.getColor();
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on anything else.
            showTextContainer.setTextColor(Color.parseColor(color));
        } else {
            showTextContainer.setTextColor(Color.BLACK);
        }
        showTextContainer.setLayoutParams(params);
        showTextContainer.setGravity(Gravity.CENTER);
        // setTextSize(float) reads the value in sp.
        showTextContainer.setTextSize(media.Size);
        // Normalises line breaks, so "a\r\nb" and "a\rb" both become "a\nb".
        showTextContainer.setText(media.Text.replaceAll("\r\n|\r", "\n"));
        mParentView.addView(showTextContainer);

        // 单行文本消费点击事件
        showTextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setText(String text) {
        showTextContainer.setText(text);
    }

    @Override
    public void update() {
        // Empty text leaves the current text unchanged.
        if (showTextContainer == null || TextUtils.isEmpty(media.Text)) return;
        showTextContainer.setText(media.Text);
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        // null means no edit menu for this media.
        return null;
    }

    @Override
    public boolean initFinish() {
        return showTextContainer != null;
    }
}
