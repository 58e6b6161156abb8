/*
 * Template browser: a vertical column of category titles beside a vertical pager holding one list
 * per category. The presenter loads the titles and calls loadTitles, which builds the title rows,
 * then one TemplateListBuild per title, then highlights the first. Page changes reach selectTitle
 * through the page-change listener, while title taps only set the pager's current item.
 * selectTitle highlights the new row, resets the old one and loads a category's list the first
 * time it is shown empty.
 */
package com.dalmelia.firstpage.v4.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.bean.TemplateTitleBean;
import com.dalmelia.firstpage.v4.home.adapter.TemplatePageAdapter;
import com.dalmelia.firstpage.v4.home.contract.TemlateContract;
import com.dalmelia.firstpage.v4.home.presenter.TemlatePresenter;
import com.dalmelia.firstpage.v4.home.viewbuild.TemplateListBuild;
import com.dalmelia.firstpage.v4.view.VerticalViewPager;
import com.talrevia.base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TemplateFragment extends BaseFragment implements TemlateContract.View {

    private LinearLayout mLinearLayout;
    private VerticalViewPager mListVp;
    private TemlatePresenter mTemlatePresenter;
    private List<TemplateListBuild> mListViews;
    private TemplatePageAdapter mTemplatePageAdapter;
    /**
     * Index of the highlighted title row; -1 means none, so the first selectTitle call has nothing
     * to reset.
     */
    private int lastSelect = -1;

    public TemplateFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_template;
    }

    @Override
    public void initView() {
        mLinearLayout = (LinearLayout) mRoot.findViewById(R.id.titles_ll);
        mListVp = (VerticalViewPager) mRoot.findViewById(R.id.list_vp);
        mTemlatePresenter = new TemlatePresenter(this);
        mTemplatePageAdapter = new TemplatePageAdapter();
        mListVp.setAdapter(mTemplatePageAdapter);
        mListVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle data) {
        mTemlatePresenter.initData();
    }

    @Override
    public void loadTitles(List<TemplateTitleBean> repos) {
        initTitle(repos);
        initLists(repos);
        // initLists has to run before this because selectTitle reads mListViews; an empty title
        // list leaves nothing selected and lastSelect at -1.
        if (!repos.isEmpty()) {
            selectTitle(0);
        }
    }

    @Override
    public void scrollIndext(int index) {
        mListVp.setCurrentItem(index);
    }

    @Override
    public List<TemplateListBuild> getViews() {
        return mListViews;
    }

    private void initLists(List<TemplateTitleBean> repos) {
        
        // A fresh builder list, one per title in the same order, so pager page i, title row i and
        // mListViews entry i all refer to the same category.
        mListViews = new ArrayList<>();
        for(TemplateTitleBean title: repos){
            TemplateListBuild templateListBuild = new TemplateListBuild(getContext(), title.getId(), mTemlatePresenter);
            mListViews.add(templateListBuild);
        }
        
        mTemplatePageAdapter.setViews(mListViews);
    }

    private void initTitle(List<TemplateTitleBean> repos) {

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the row index set below as an Integer; its string form is parsed
                // back, so the row tagged 3 moves the pager to page 3.
                if(view.getTag() != null){
                    int index = Integer.parseInt(view.getTag().toString());
                    mListVp.setCurrentItem(index);
                }
            }
        };
        
        for(int i=0; i < repos.size(); i++){
            
            TemplateTitleBean templateTitleBean = repos.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_template_title, mLinearLayout, false);
            
            TextView textView = (TextView) view.findViewById(R.id.text_tv);
            textView.setText(templateTitleBean.getTitle());
            textView.setTag(i);
            textView.setOnClickListener(listener);
            
            // Rows are appended in list order at a fixed 60 dp height converted to pixels, keeping
            // each child index equal to its title index.
            mLinearLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtils.dip2px(60)));
        }
    }

    public void selectTitle(int position){

        // Choosing the row that is already highlighted does nothing, which also avoids refreshing
        // its list again.
        if(position == lastSelect){
            return;
        }

        TextView textView = (TextView) mLinearLayout.getChildAt(position).findViewById(R.id.text_tv);
        View dotView = mLinearLayout.getChildAt(position).findViewById(R.id.indicator);
        mLinearLayout.getChildAt(position).setBackgroundColor(Color.parseColor("#f6f6f6"));
        dotView.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor("#ff3260"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Lists load lazily: refresh runs only while the builder holds no data, so returning to a
        // filled category keeps its items.
        if(mListViews.get(position).getDatas().size() == 0){
            mListViews.get(position).refresh();
        }

        // Example: moving from 0 to 2 highlights row 2, resets row 0, and leaves lastSelect at 2.
        if(lastSelect != -1){
            unSelectTitle(lastSelect);
        }

        lastSelect = position;
    }

    /**
     * Restores the normal look: white background, hidden indicator, grey regular-weight text.
     */
    public void unSelectTitle(int position){

        TextView textView2 = (TextView) mLinearLayout.getChildAt(position).findViewById(R.id.text_tv);
        View dotView2 = mLinearLayout.getChildAt(position).findViewById(R.id.indicator);
        mLinearLayout.getChildAt(position).setBackgroundColor(Color.parseColor("#ffffff"));
        dotView2.setVisibility(View.GONE);
        textView2.setTextColor(Color.parseColor("#333333"));
        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }
}
