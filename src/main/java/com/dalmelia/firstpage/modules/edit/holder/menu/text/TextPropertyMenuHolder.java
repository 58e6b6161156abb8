/*
 * Hosts three text-property panels, each opened by its own icon, and shows only one panel at a
 * time. A click hides every panel and re-enables every icon. It then disables the clicked icon, so
 * that icon can't be clicked again while its panel is showing. Each panel holder is created on
 * first use, its root view is added to its container once, and the holder is refreshed on every
 * opening. refreshView opens the font panel by simulating a click on its icon.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu.text;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;
import com.dalmelia.firstpage.util.CommonUtils;

public class TextPropertyMenuHolder extends EditMenuHolder implements View.OnClickListener {
    private TextPropertyMenuFontHolder fontHolder;
    private TextPropertyMenuPageRulerHolder rulerHolder;
    private TextPropertyMenuColorHolder colorHolder;

    private RelativeLayout fontRl;
    private RelativeLayout rulerRl;
    private RelativeLayout colorRl;

    private ImageView fontIv;
    private ImageView rulerIv;
    private ImageView colorIv;

    public TextPropertyMenuHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // 1.找到根布局
        view = inflateView(R.layout.holder_text_property_menu);

        // 2. 初始化控件
        fontRl = (RelativeLayout) view.findViewById
                (R.id.holder_text_property_menu_font_rl);
        rulerRl = (RelativeLayout) view.findViewById
                (R.id.holder_text_property_menu_ruler_rl);
        colorRl = (RelativeLayout) view.findViewById
                (R.id.holder_text_property_menu_color_rl);


        fontIv = (ImageView) view.findViewById
                (R.id.holder_text_property_menu_right_font_iv);
        rulerIv = (ImageView) view.findViewById
                (R.id.holder_text_property_menu_right_ruler_iv);
        colorIv = (ImageView) view.findViewById
                (R.id.holder_text_property_menu_right_color_iv);

        // 3.事件
        fontIv.setOnClickListener(this);
        rulerIv.setOnClickListener(this);
        colorIv.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Order matters: hiding and re-enabling everything first leaves only the chosen panel
        // visible and only its icon disabled.
        hidden();
        disenabled();
        switch (v.getId()) {
            case R.id.holder_text_property_menu_right_font_iv:

                fontIv.setEnabled(false);
                fontIv.setClickable(false);
                // Created lazily and kept, so its root view is added to fontRl exactly once; later
                // clicks only refresh it.
                if (fontHolder == null) {
                    fontHolder = new TextPropertyMenuFontHolder(context);
                    fontHolder.setPresenter(editMediaPresenter);
                    fontRl.addView(fontHolder.getRootView());
                }
                fontHolder.refreshView();
                CommonUtils.updateVisibility(fontRl, View.VISIBLE);
                break;
            case R.id.holder_text_property_menu_right_ruler_iv:
                rulerIv.setEnabled(false);
                rulerIv.setClickable(false);
                if (rulerHolder == null) {
                    // Unlike the other two panels, this holder takes the presenter through its
                    // constructor instead of setPresenter.
                    rulerHolder = new TextPropertyMenuPageRulerHolder(editMediaPresenter);
                    rulerRl.addView(rulerHolder.getRootView());
                }
                rulerHolder.refreshView();
                CommonUtils.updateVisibility(rulerRl, View.VISIBLE);
                break;
            case R.id.holder_text_property_menu_right_color_iv:
                colorIv.setEnabled(false);
                colorIv.setClickable(false);
                if (colorHolder == null) {
                    colorHolder = new TextPropertyMenuColorHolder();
                    colorHolder.setPresenter(editMediaPresenter);
                    colorRl.addView(colorHolder.getRootView());
                }

                colorHolder.refreshView();
                CommonUtils.updateVisibility(colorRl, View.VISIBLE);
                break;
        }

    }


    @Override
    public void refreshView() {
        // Goes through onClick, so refreshing this menu always lands on the font panel and
        // rebuilds the font list.
        fontIv.performClick();

    }

    /**
     * Makes all three icons clickable again; onClick then disables only the one whose panel it
     * opens.
     */
    public void disenabled() {
        fontIv.setEnabled(true);
        fontIv.setClickable(true);
        rulerIv.setEnabled(true);
        rulerIv.setClickable(true);
        colorIv.setEnabled(true);
        colorIv.setClickable(true);
    }

    /**
     * Hides all three containers; each case in onClick then shows its own container.
     */
    public void hidden() {
        CommonUtils.updateVisibility(fontRl, View.GONE);
        CommonUtils.updateVisibility(rulerRl, View.GONE);
        CommonUtils.updateVisibility(colorRl, View.GONE);
    }
}
