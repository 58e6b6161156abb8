/*
 * Builds a row of five text-layout options inside the font editor layout: two orientation choices
 * (positions 1 and 2, FontStyle group 1) and three alignment choices (positions 3 to 5, group 2),
 * with an empty spacer holder between the two groups. Every option is a FontStyleHolder that
 * shares the same presenter and one selection listener. When an option reports a selection, the
 * listener clears the other options of its own group, so each group acts like a radio set.
 * refreshView passes the refresh on to the five stored holders.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.domain.FontStyle;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.UIUtils;

public class TextPropertyMenuPageRulerHolder extends EditMenuHolder {

    /**
     * Container that receives the option views; it is filled once, during construction.
     */
    private ViewGroup viewGroup;

    /**
     * These five are kept as fields, unlike the spacer, so refreshView and the selection listener
     * can reach them. The digit in each name matches the position that holder is given.
     */
    private FontStyleHolder fontStyleHolder1;
    private FontStyleHolder fontStyleHolder2;
    private FontStyleHolder fontStyleHolder3;
    private FontStyleHolder fontStyleHolder4;
    private FontStyleHolder fontStyleHolder5;

    public TextPropertyMenuPageRulerHolder(EditMediaPresenter editMediaPresenter) {
        // The presenter must be stored before initLocalView runs, because every FontStyleHolder
        // built there is handed this presenter.
        this.editMediaPresenter = editMediaPresenter;
        // mFontSelectedListener is a field initializer, so it is already set by the time this call
        // passes it to the holders.
        this.initLocalView();
    }

    @Override
    public View initView() {
        return view;
    }

    @Override
    public void refreshView() {
        fontStyleHolder1.refreshView();
        fontStyleHolder2.refreshView();
        fontStyleHolder3.refreshView();
        fontStyleHolder4.refreshView();
        fontStyleHolder5.refreshView();
    }

    private View rootView;

    @Override
    public View getRootView() {
        return rootView;
    }

    private void initLocalView() {
        // 加载布局并找到字体样式容器
        rootView = inflateView(R.layout.x2_holder_font_editor);
        viewGroup = (ViewGroup) rootView.findViewById(R.id.ll_font_style_container);
        // 清空
        viewGroup.removeAllViews();
        // 初始化方向与对齐选项
        initFontStyleView();
    }

    /**
     * 初始化方向标尺视图
     */
    private void initFontStyleView() {
        // One LayoutParams instance, with 5 dp left and right margins, is reused for every option
        // view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = UIUtils.dip2px(5);
        params.rightMargin = UIUtils.dip2px(5);
        // 水平
        FontStyle fontStyle = new FontStyle(R.drawable.x2_font_style_edit_horizontal_bg, 16384, "水平", 1);
        fontStyleHolder1 = new FontStyleHolder();
        fontStyleHolder1.setPresenter(editMediaPresenter);
        fontStyleHolder1.setData(fontStyle);
        fontStyleHolder1.setFontSelectedListener(mFontSelectedListener);
        fontStyleHolder1.setPosition(1);
        viewGroup.addView(fontStyleHolder1.getRootView(), params);
        // 垂直
        FontStyle fontStyle2 = new FontStyle(R.drawable.x2_font_style_edit_vertical_bg, 20, "竖直", 1);
        fontStyleHolder2 = new FontStyleHolder();
        fontStyleHolder2.setPresenter(editMediaPresenter);
        fontStyleHolder2.setData(fontStyle2);
        fontStyleHolder2.setFontSelectedListener(mFontSelectedListener);
        fontStyleHolder2.setPosition(2);
        viewGroup.addView(fontStyleHolder2.getRootView(), params);
        // 空隙
        FontStyleHolder fontStyleHolder = new FontStyleHolder();
        fontStyleHolder.setPresenter(editMediaPresenter);
        viewGroup.addView(fontStyleHolder.getRootView());
        // 左对齐
        FontStyle fontStyle3 = new FontStyle(R.drawable.x2_font_style_edit_left_bg, 0, "左对齐", 2);
        fontStyleHolder3 = new FontStyleHolder();
        fontStyleHolder3.setPresenter(editMediaPresenter);
        fontStyleHolder3.setData(fontStyle3);
        fontStyleHolder3.setFontSelectedListener(mFontSelectedListener);
        fontStyleHolder3.setPosition(3);
        viewGroup.addView(fontStyleHolder3.getRootView(), params);
        // 居中
        FontStyle fontStyle4 = new FontStyle(R.drawable.x2_font_style_edit_center_bg, 1, "居中", 2);
        fontStyleHolder4 = new FontStyleHolder();
        fontStyleHolder4.setPresenter(editMediaPresenter);
        fontStyleHolder4.setData(fontStyle4);
        fontStyleHolder4.setFontSelectedListener(mFontSelectedListener);
        fontStyleHolder4.setPosition(4);
        viewGroup.addView(fontStyleHolder4.getRootView(), params);
        // 右对齐
        FontStyle fontStyle5 = new FontStyle(R.drawable.x2_font_style_edit_right_bg, 2, "右对齐", 2);
        fontStyleHolder5 = new FontStyleHolder();
        fontStyleHolder5.setPresenter(editMediaPresenter);
        fontStyleHolder5.setData(fontStyle5);
        fontStyleHolder5.setFontSelectedListener(mFontSelectedListener);
        fontStyleHolder5.setPosition(5);
        viewGroup.addView(fontStyleHolder5.getRootView(), params);
    }

    /**
     * 标尺切换事件
     */
    private FontStyleListener mFontSelectedListener = new FontStyleListener() {
        @Override
        public void OnFontStyleSelected(int position) {
            // Only siblings in the same group are deselected. For example, position 4 clears 3 and
            // 5, while 1 and 2 keep their state. A position outside 1 to 5 changes nothing.
            switch (position) {
                case 1:
                    fontStyleHolder2.setSelected(false);
                    break;
                case 2:
                    fontStyleHolder1.setSelected(false);
                    break;
                case 3:
                    fontStyleHolder4.setSelected(false);
                    fontStyleHolder5.setSelected(false);
                    break;
                case 4:
                    fontStyleHolder3.setSelected(false);
                    fontStyleHolder5.setSelected(false);
                    break;
                case 5:
                    fontStyleHolder3.setSelected(false);
                    fontStyleHolder4.setSelected(false);
                    break;
            }
        }
    };

}
