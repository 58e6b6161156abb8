/*
 * Shows one channel's content as two swipeable pages, an official template list and a user works
 * list, under a two-title tab strip. The static open methods put the channel's id, layout id,
 * title and starting page into the Intent. initData builds the SortPresenter from those extras,
 * initView wires the indicator to the pager and builds both lists around that presenter, and
 * loadData starts the first fetch. The presenter then calls back through the Sort.IView methods,
 * which hand each result or error to the builder for the matching page. A picker result with the
 * apply request code goes on to a preview screen.
 */
package com.dalmelia.firstpage.v4.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Channel;
import com.dalmelia.firstpage.modules.homepage.fragment.BelnelixFlowFragment;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.bean.HomeData.ChannelsBean;
import com.dalmelia.firstpage.v4.bean.RecommendsBean;
import com.dalmelia.firstpage.v4.home.adapter.NavigatorAdapter;
import com.dalmelia.firstpage.v4.home.adapter.ViewAdapter;
import com.dalmelia.firstpage.v4.home.contract.Sort;
import com.dalmelia.firstpage.v4.home.presenter.SortPresenter;
import com.dalmelia.firstpage.v4.home.viewbuild.RecommendWorksBuild;
import com.dalmelia.firstpage.v4.home.viewbuild.SortTemplateBuild;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.http.Urls;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SortActivity extends BaseActivity implements Sort.IView {

    private MagicIndicator mIndicator;
    private ViewPager mPager;
    private NavigatorAdapter mNavigatorAdapter;
    private ViewAdapter mSortPagerAdapter;
    private RefreshRecyclerview mOfficialRecyclerView;
    private RefreshRecyclerview mUserRecyclerview;
    private RecommendWorksBuild mUserBuild;
    private SortTemplateBuild mOfficialTemplateBuild;
    private SortPresenter mSortPresenter;
    /**
     * This same list object becomes the ViewAdapter's page list, so its order is the page order:
     * official list at 0, user list at 1.
     */
    private List<View> mViews;

    /**
     * Both builders receive mSortPresenter, so initData must already have set it by the time
     * initView runs this.
     */
    private void initPager() {
        mViews = new ArrayList<>();
        mUserRecyclerview = new RefreshRecyclerview(this);
        mOfficialRecyclerView = new RefreshRecyclerview(this);

        mUserBuild = new RecommendWorksBuild(mUserRecyclerview, mSortPresenter);
        mOfficialTemplateBuild = new SortTemplateBuild(mOfficialRecyclerView, mSortPresenter);

        // This add order fixes the page positions and must match the order of the two titles built
        // in initView.
        mViews.add(mOfficialRecyclerView);
        mViews.add(mUserRecyclerview);

        mSortPagerAdapter = new ViewAdapter(mViews);
        mPager.setAdapter(mSortPagerAdapter);

        // The starting page comes from the "index" extra; each open method sets it, and an Intent
        // without it starts on the official page at 0.
        mPager.setCurrentItem(getIntent().getIntExtra("index",0));
    }

    /**
     * Defaults to page 1, so a caller that gives no index lands on the user works page.
     */
    public static void open(Context context, ChannelsBean channelsBean) {
        open(context,channelsBean,1);
    }

    public static void open(Context context, ChannelsBean channelsBean,int index) {
        Intent intent = new Intent(context, SortActivity.class);
        // The numeric ids are turned into strings here because initData reads them back with
        // getStringExtra.
        intent.putExtra("tagid", channelsBean.getId() + "");
        intent.putExtra("layoutid", channelsBean.getLayoutId() + "");
        intent.putExtra("title", channelsBean.getName());
        intent.putExtra("index",index);

        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        // Sets the dark status bar as a side effect of supplying the layout id.
        setDarkStatusbar();
        return R.layout.activity_sort;
    }

    @Override
    public void customTitle(DrawableTextView leftView, DrawableTextView titleView, DrawableTextView rightView) {
        super.customTitle(leftView, titleView, rightView);
        titleView.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData(Intent intent) {
        // Both ids arrive as the strings that open put into the Intent.
        mSortPresenter = new SortPresenter(this, getIntent().getStringExtra("tagid"), getIntent().getStringExtra("layoutid"));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        mPager = (ViewPager) findViewById(R.id.pager);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        mNavigatorAdapter = new NavigatorAdapter(mPager);

        // The titles are built locally, not fetched: the first labels the official page and the
        // second the user page, matching the add order in initPager.
        List<Channel> channels = new ArrayList<>();
        Channel channel = new Channel();
        channel.setName("官方模板");
        Channel channel2 = new Channel();
        channel2.setName("用户精选");
        channels.add(channel);
        channels.add(channel2);
        mNavigatorAdapter.setChannels(channels);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setBackgroundColor(Color.parseColor("#f7f7f7"));
        commonNavigator.setAdapter(mNavigatorAdapter);
        commonNavigator.setScrollPivotX(0.8f);
        mIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow page swipes, while NavigatorAdapter's title clicks
        // move the pager, so the two stay in step both ways.
        ViewPagerHelper.bind(mIndicator, mPager);
        // Runs last because it sets the adapter on mPager, which must already have been found
        // above.
        initPager();
    }

    @Override
    public void loadData(Intent intent) {
        // Asks the presenter to load with a null argument and refreshes the official list; only
        // the official builder is refreshed here.
        mSortPresenter.loadData(null);
        mOfficialTemplateBuild.refresh();
    }

    /**
     * Presenter results are routed by page: official template callbacks go to
     * mOfficialTemplateBuild, user work callbacks and their shared word go to mUserBuild.
     */
    @Override
    public void loadMoreOfficialData(List<TemplateModel> templateModels) {
        mOfficialTemplateBuild.loadMore(templateModels);
    }

    @Override
    public void loadMoreUserData(List<RecommendsBean> recommendsBeans, String sharedWord) {
        mUserBuild.loadMoreData(recommendsBeans,sharedWord);
    }

    @Override
    public void loadNewOfficialData(List<TemplateModel> templateModels) {
        mOfficialTemplateBuild.loadData(templateModels);
    }

    @Override
    public void loadNewUserData(List<RecommendsBean> recommendsBeans, String sharedWord) {
        mUserBuild.loadNewData(recommendsBeans,sharedWord);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10014 is the request code that RecommendAdapter gives the picker for the apply flow.
        // The result is previewed with the work data kept in BelnelixFlowFragment, which is then
        // cleared so a later pick cannot reuse it.
        if (requestCode == GalleryRequestCode.APPLY_WORK && resultCode == Activity.RESULT_OK) {
            FunnelUtils.event(this, "belnelix_miao_play");
            PreviewActivity.openPreview(this, GalleryBuilder.getPhotoEntries(data), BelnelixFlowFragment.mMiaoWorkData);
            BelnelixFlowFragment.mMiaoWorkData = null;
        }
    }

    /**
     * This error reaches only the user page; the official page has its own setOfficialError.
     */
    @Override
    public void setError() {
        mUserBuild.setError();
    }

    @Override
    public void setOfficialError() {
        mOfficialTemplateBuild.setError();
    }

    /**
     * Looks up a channel by id over the network, then opens this screen on the given page. context
     * must be an Activity, because the progress dialog call casts it.
     */
    @SuppressLint("CheckResult")
    public static void open(final Context context,String specialId,final int index) {
        MessageManager.showProgressDialog((Activity) context);
        // The GET to Urls.CHANNEL plus the id is parsed as HttpResult<ChannelsBean> and adapted
        // into an Observable of the body; HttpResultFunction then maps that to the bare
        // ChannelsBean.
        Observable channelInfo = (Observable) ((GetRequest) OkGoClient.getRequest(Urls.CHANNEL + specialId).converter(new JsonConvert<HttpResult<ChannelsBean>>() {
        })).adapt(new ObservableBody<>());
        // The Disposable returned by subscribe is not kept, which is why the CheckResult lint is
        // suppressed.
        channelInfo.map(new HttpResultFunction<ChannelsBean>())
                .subscribe(new Consumer<ChannelsBean>() {
                    @Override
                    public void accept(ChannelsBean channelsBean) throws Exception {
                        // Closed here on success; the error consumer below closes it on failure.
                        MessageManager.closeProgressDialog();
                        SortActivity.open(context, channelsBean,index);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any failure the dialog closes and no screen opens; the error is
                        // neither shown nor retried.
                        MessageManager.closeProgressDialog();
                    }
                });
    }
}
