/*
 * Shows the font choices for text editing as a ViewPager of pages with ten fonts each, plus a row
 * of radio-button dots that follows the current page. refreshView rebuilds the shared data list in
 * a fixed order: font-manager families, then locally saved fonts, then one closing entry. It then
 * recreates one dot per page and hands each existing page holder its slice of the list. The
 * adapter creates page holders lazily and keeps them in fontHolders by position. When one page
 * reports a pick through the shared listener, every other page has its selection cleared.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu.text;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import android.support.v4.view.PagerAdapter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.FontManager;
import com.dalmelia.firstpage.modules.edit.domain.FontStyle;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TextPropertyMenuFontHolder extends EditMenuHolder<List<FontStyle>> {
    /**
     * Indexed by page position. Entries are added in instantiateItem and never removed, so a page
     * that is instantiated again gets the same holder back.
     */
    private List<TextPropertyMenuPageFontHolder> fontHolders = new ArrayList<>();
    private FontEditorAdapter mAdapter;
    private ViewPager viewPager;
    private FontLogic fontLogic = new FontLogic();
    private RadioGroup radioGroup;
    /**
     * Given to every page holder. Selection state lives in each page separately, so when one page
     * reports a pick, every page except the one now showing has its marks cleared.
     */
    private FontSelectedListener mFontSelectedListener = new FontSelectedListener() {
        @Override
        public void OnFontSelected() {
            if (!Format.isEmpty(fontHolders)) {
                int pageCount = fontHolders.size();
                for (int i = 0; i < pageCount; i++) {
                    if (i != viewPager.getCurrentItem()) {
                        fontHolders.get(i).resetFontState();
                    }
                }
            }
        }
    };

    public TextPropertyMenuFontHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // 1.找到根布局
        view = inflateView(R.layout.holder_text_edit_property_menu_font);
        // 2.初始化控件
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_font);
        this.viewPager = (ViewPager) view.findViewById(R.id.vp_edit_text_font);
        mAdapter = new FontEditorAdapter();
        this.viewPager.setAdapter(mAdapter);

        // Keeps the dot row in step with swipes. This assumes radioGroup has a child for every
        // page, which refreshView ensures by adding one dot per page.
        this.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
        });
        return view;
    }

    /**
     * Reuses the inherited data list instead of replacing it. The closing entry is always added,
     * so data is never empty afterwards and the page count is at least one.
     */
    private void initFontList() {
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        // 字体管理器中的字体
        Set<String> set = FontManager.getInstance().getRealFontFamilys().keySet();
        FontStyle fontStyle;
        for (String tmp : set) {
            fontStyle = new FontStyle(2, tmp, "", false, 0);
            data.add(fontStyle);
        }

        // 本地保存的字体数据
        List<FontProperties> localFontData = fontLogic.getLocalFontData();
        if (!Format.isEmpty(localFontData)) {
            for (FontProperties fp : localFontData) {
                fontStyle = new FontStyle(
                        2,
                        fp.getFontName(),
                        fp.getRender(),
                        fp.isExclusived(),
                        fp.getVipLevel()
                );
                // Local fonts carry the new flag and the id so the page holder can clear the flag
                // and store that change the first time the font is picked.
                fontStyle.setNew(fp.isNew());
                fontStyle.setId(fp.getId());
                data.add(fontStyle);
            }
        }

        // 最后一个按钮
        FontStyle style = new FontStyle(2, "", "更多", false, 0);
        data.add(style);
    }

    @Override
    public void refreshView() {
        /**
         * 每10个字体一页, 所以总页数   如果能整除 就是互除的结果,否则 就是互除的结果 +1
         */
        initFontList();
        // Example: 23 entries gives 23 % 10 = 3, so 23 / 10 + 1 = 3 pages. Exactly 20 entries
        // gives 2 pages.
        int pageCount = data.size() % 10 == 0 ? data.size() / 10 : data.size() / 10 + 1;
        int radioWidth = UIUtils.dip2px(6);
        // Dots are rebuilt from scratch because the page count can change between refreshes. The
        // checked dot is the current page clamped to the last page: current item 3 with only 2
        // pages checks dot 1.
        radioGroup.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            RadioButton radioButton = new RadioButton(context);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(radioWidth, radioWidth);
            params.topMargin = params.bottomMargin = UIUtils.dip2px(8);
            params.leftMargin = params.rightMargin = UIUtils.dip2px(4);
            radioButton.setLayoutParams(params);
            radioButton.setBackground(context.getResources().getDrawable(R.drawable.bg_font_indicator));
            radioGroup.addView(radioButton);
        }
        ((RadioButton) radioGroup.getChildAt(Math.min(viewPager.getCurrentItem(), pageCount - 1))).setChecked(true);
        mAdapter.notifyDataSetChanged();

        // Only holders that already exist get new slices here; pages not yet instantiated get
        // theirs in instantiateItem. This is needed because each page holds a subList view of
        // data, which initFontList has just cleared and refilled.
        for (int i = 0; i < fontHolders.size() && i < pageCount; i++) {
            fontHolders.get(i).setData(getFonts(i));
        }
    }

    /**
     * Returns a view backed by data, not a copy. Example: page 2 of 23 entries gives start 20 and
     * end 30, clipped to 23, so subList(20, 23) holds three fonts.
     */
    private List<FontStyle> getFonts(int pager) {
        if (Format.isEmpty(data)) {
            return null;
        }

        int start = pager * 10;
        int end = (pager + 1) * 10;

        if (end > data.size()) {
            end = data.size();
        }

        return data.subList(start, end);
    }

    public class FontEditorAdapter extends PagerAdapter {

        private FontEditorAdapter() {
        }

        @Override
        public int getCount() {
            // Uses the same page arithmetic as refreshView, and gives 0 pages while data is empty
            // or not yet built.
            return Format.isEmpty(data) ? 0 : data.size() % 10 == 0 ? data.size() / 10 : data.size() / 10 + 1;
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
            TextPropertyMenuPageFontHolder fontHolder;
            // Reuses the holder stored for this position; otherwise it creates one, gives it the
            // presenter and the shared selection listener, and stores it.
            if (position < fontHolders.size() && fontHolders.get(position) != null) {
                fontHolder = fontHolders.get(position);
            } else {
                fontHolder = new TextPropertyMenuPageFontHolder();
                fontHolder.setPresenter(editMediaPresenter);
                fontHolder.setFontSelectedListener(mFontSelectedListener);
                fontHolders.add(fontHolder);
            }
            // The slice is set again even on a reused holder so the page shows the latest data.
            fontHolder.setData(getFonts(position));
            View rootView = fontHolder.getRootView();
            container.addView(rootView);
            return rootView;
        }
    }
}
