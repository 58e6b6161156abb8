package com.dalmelia.firstpage.modules.creatework.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.creatework.activity.SelectTemplateActivity;
import com.dalmelia.firstpage.modules.creatework.contract.SelectTemplateContract;
import com.dalmelia.firstpage.modules.creatework.contract.TemplateHolderContract;
import com.dalmelia.firstpage.modules.creatework.presenter.TemplateHolderPresenter;
import com.dalmelia.firstpage.modules.edit.domain.template.SuitTemplate;
import com.dalmelia.firstpage.modules.edit.domain.template.TemplateType;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;
import com.talrevia.data.utils.Format;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The template part of the quick-create screen (holder_select_template): one tab per suit
 * template category and, in each tab, the category's suit templates. Picking one makes it the
 * work's template and reloads the preview with it.
 */
public class SelectTemplateHolder implements TemplateHolderContract.View {

    /**
     * The first page of a category's templates.
     */
    private static final String FIRST_PAGE = "0";

    private final SelectTemplateActivity mActivity;
    private final SelectTemplateContract.Presenter mPresenter;
    private final TemplateHolderContract.Presenter mHolderPresenter;
    private final View mRootView;
    private final ViewPager mViewPager;
    private final NavigatorAdapter mNavigatorAdapter;
    private final PagesAdapter mPagesAdapter;
    private List<TemplateType> mTypes = new ArrayList<>();

    public SelectTemplateHolder(SelectTemplateActivity activity, SelectTemplateContract.Presenter presenter) {
        this.mActivity = activity;
        this.mPresenter = presenter;
        this.mHolderPresenter = new TemplateHolderPresenter(this);

        mRootView = LayoutInflater.from(activity).inflate(R.layout.holder_select_template, null);
        MagicIndicator indicator = (MagicIndicator) mRootView.findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.vp_template_container);
        mPagesAdapter = new PagesAdapter();
        mViewPager.setAdapter(mPagesAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        mNavigatorAdapter = new NavigatorAdapter();
        commonNavigator.setAdapter(mNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * Loads the template categories (local first, then the server's).
     */
    public void refreshView() {
        mHolderPresenter.fullTemplateTags();
    }

    @Override
    public void fullTemplateTags(List<TemplateType> templateTypes) {
        mTypes = templateTypes == null ? new ArrayList<TemplateType>() : templateTypes;
        mPagesAdapter.notifyDataSetChanged();
        mNavigatorAdapter.notifyDataSetChanged();
    }

    private void selectTemplate(SuitTemplate suitTemplate, LoadingBgImageView thumbnail) {
        mPresenter.setTemplateId(suitTemplate, thumbnail);
        mPresenter.fullWebView();
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mTypes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView recyclerView = new RecyclerView(container.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            TemplatesAdapter adapter = new TemplatesAdapter();
            recyclerView.setAdapter(adapter);
            adapter.load(mTypes.get(position));
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private class TemplatesAdapter extends RecyclerView.Adapter<TemplateHolder> {

        private List<SuitTemplate> mTemplates = new ArrayList<>();

        @SuppressLint("StaticFieldLeak")
        void load(final TemplateType type) {
            new AsyncTask<Void, Void, List<SuitTemplate>>() {
                @Override
                protected List<SuitTemplate> doInBackground(Void... params) {
                    return mPresenter.getSuitTemplates(type, FIRST_PAGE);
                }

                @Override
                protected void onPostExecute(List<SuitTemplate> suitTemplates) {
                    if (!Format.isEmpty(suitTemplates)) {
                        mTemplates = suitTemplates;
                        notifyDataSetChanged();
                    }
                }
            }.execute();
        }

        @Override
        public TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TemplateHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_template_thumbnail, parent, false));
        }

        @Override
        public void onBindViewHolder(final TemplateHolder holder, int position) {
            final SuitTemplate suitTemplate = mTemplates.get(position);
            ImageLoader.loadImage(holder.itemView.getContext(), suitTemplate.getThumbnail(), holder.ivThumbnail);
            holder.ivVip.setVisibility(suitTemplate.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
            holder.ivThumbnail.setSelected(suitTemplate.getId() == mPresenter.getTemplateId());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTemplate(suitTemplate, holder.ivThumbnail);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTemplates.size();
        }
    }

    private static class TemplateHolder extends RecyclerView.ViewHolder {

        private final LoadingBgImageView ivThumbnail;
        private final ImageView ivVip;

        TemplateHolder(View itemView) {
            super(itemView);
            ivThumbnail = (LoadingBgImageView) itemView.findViewById(R.id.iv_thumbnail);
            ivVip = (ImageView) itemView.findViewById(R.id.holder_template_list_item_vip_iv);
        }
    }

    private class NavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return mTypes.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setText(mTypes.get(index).getTitle());
            int padding = UIUtil.dip2px(context, 15.0);
            titleView.setPadding(padding, 0, padding, 0);
            titleView.setNormalColor(UIUtils.getColor(R.color.black_text_1));
            titleView.setSelectedColor(UIUtils.getColor(R.color.red_text_1));
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(UIUtils.getColor(R.color.red_text_1));
            return indicator;
        }
    }
}
