package com.dalmelia.firstpage.modules.edit.holder.menu.text;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour panel of the text menu: the three colour palettes (TextPropertyMenuPageColorHolder
 * positions 0 to 2) in a ViewPager, with one radio button per page as the indicator.
 */
public class TextPropertyMenuColorHolder extends EditMenuHolder<Object> {

    private static final int PAGE_COUNT = 3;

    private List<TextPropertyMenuPageColorHolder> colorHolders = new ArrayList<>();
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private ColorEditorAdapter mAdapter;

    /**
     * Clears the marks of every page but the visible one, so only one colour stays marked.
     */
    private FontSelectedListener mColorSelectedListener = new FontSelectedListener() {
        @Override
        public void OnFontSelected() {
            for (int i = 0; i < colorHolders.size(); i++) {
                if (i != viewPager.getCurrentItem()) {
                    colorHolders.get(i).resetColorState();
                }
            }
        }
    };

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_text_edit_property_menu_color);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_font);
        viewPager = (ViewPager) view.findViewById(R.id.vp_edit_text_color);
        mAdapter = new ColorEditorAdapter();
        viewPager.setAdapter(mAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
        });
        return view;
    }

    @Override
    public void refreshView() {
        int radioWidth = UIUtils.dip2px(6);
        radioGroup.removeAllViews();
        for (int i = 0; i < PAGE_COUNT; i++) {
            RadioButton radioButton = new RadioButton(view.getContext());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(radioWidth, radioWidth);
            params.topMargin = params.bottomMargin = UIUtils.dip2px(8);
            params.leftMargin = params.rightMargin = UIUtils.dip2px(4);
            radioButton.setLayoutParams(params);
            radioButton.setBackground(UIUtils.getDrawable(R.drawable.bg_font_indicator));
            radioGroup.addView(radioButton);
        }
        ((RadioButton) radioGroup.getChildAt(viewPager.getCurrentItem())).setChecked(true);
        mAdapter.notifyDataSetChanged();
        for (TextPropertyMenuPageColorHolder colorHolder : colorHolders) {
            colorHolder.refreshView();
        }
    }

    public class ColorEditorAdapter extends PagerAdapter {

        private ColorEditorAdapter() {
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextPropertyMenuPageColorHolder colorHolder;
            if (position < colorHolders.size() && colorHolders.get(position) != null) {
                colorHolder = colorHolders.get(position);
            } else {
                colorHolder = new TextPropertyMenuPageColorHolder();
                colorHolder.setPresenter(editMediaPresenter);
                colorHolder.setPosition(position);
                colorHolder.setColorSelectedListener(mColorSelectedListener);
                colorHolders.add(colorHolder);
            }
            colorHolder.refreshView();
            View rootView = colorHolder.getRootView();
            container.addView(rootView);
            return rootView;
        }
    }
}
