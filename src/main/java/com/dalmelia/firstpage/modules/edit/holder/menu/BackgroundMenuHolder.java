/*
 * Builds the background editing menu: a two-page ViewPager of colour palettes, a RadioGroup that
 * tracks the page, and a texture panel placed in a FrameLayout. Each palette holder and the
 * texture holder receive whatever editMediaPresenter holds when they are created. The texture
 * holder is created in initView, and the palettes when the pager first instantiates their page.
 * refreshView does nothing here; each palette is refreshed whenever its page is instantiated.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import android.support.v4.view.PagerAdapter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.holder.menu.background.BackgroundColorHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.background.BackgroundTextureHolder;

public class BackgroundMenuHolder extends EditMenuHolder {
    private BackgroundColorHolder colorOneHolder;
    private BackgroundColorHolder colorTwoHolder;
    private BackgroundTextureHolder mTextureHolder;

    private void initColorHolder(View view) {
        final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_bg_color);
        ViewPager pager = (ViewPager) view.findViewById(R.id.vp_bg_color);
        BackgroundEditorAdapter adapter = new BackgroundEditorAdapter();
        pager.setAdapter(adapter);

        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
        });
    }

    private void initTextureHolder(View view) {
        FrameLayout textFL = (FrameLayout) view.findViewById(R.id.fl_bg_texture);
        mTextureHolder = new BackgroundTextureHolder();
        mTextureHolder.setPresenter(editMediaPresenter);
        textFL.addView(mTextureHolder.getRootView());
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_background_menu);
        initColorHolder(view);
        initTextureHolder(view);
        return view;
    }


    /**
     * 背景颜色分页配置
     */
    public class BackgroundEditorAdapter extends PagerAdapter {
        /**
         * The constructor is private, so only the enclosing holder creates the adapter, and as an
         * inner class it shares that holder's fields.
         */
        private BackgroundEditorAdapter() {
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // 销毁item view
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is removed. The holder objects survive, so a page that comes back
            // reattaches the same root view.
            container.removeView((View) object);
        }

        // 实例化item view
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View rootView = null;
            if (position == 0) {
                // Holders are created lazily, once per position, and reused afterwards.
                // setPosition tells each holder which palette page it is, and refreshView runs on
                // every instantiation so that a re-added page is redrawn.
                if (colorOneHolder == null) {
                    colorOneHolder = new BackgroundColorHolder();
                    colorOneHolder.setPosition(position);
                    colorOneHolder.setPresenter(editMediaPresenter);
                }
                rootView = colorOneHolder.getRootView();
                container.addView(rootView);
                colorOneHolder.refreshView();
            } else if (position == 1) {
                if (colorTwoHolder == null) {
                    colorTwoHolder = new BackgroundColorHolder();
                    colorTwoHolder.setPosition(position);
                    colorTwoHolder.setPresenter(editMediaPresenter);
                }
                rootView = colorTwoHolder.getRootView();
                container.addView(rootView);
                colorTwoHolder.refreshView();
            }
            // Positions other than 0 and 1 would return null, but getCount limits the pager to
            // those two.
            return rootView;
        }

    }

    @Override
    public void refreshView() {
    }
}
