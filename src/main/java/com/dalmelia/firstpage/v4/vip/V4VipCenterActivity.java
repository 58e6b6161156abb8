/*
 * Runs the VIP membership screen: a refreshable list of privileges whose header holds the level
 * tabs, the payment choices and the buy-time list, with an extra section in the footer. A
 * V4VipCenterPresenter does the loading and buying and pushes results back through the
 * VipCenter.IView callbacks (loadAboutVipData, loadBuyTimeData, showVipInfo, success). Clicks on
 * the view are passed to the presenter. The view also answers the presenter's questions, such as
 * which pack is picked and whether WeChat Pay is chosen. initView uses mIPresenter, so initData
 * must have created it first. The static open methods do not start this activity; they build a web
 * URL and hand it to PrintActivity.
 */
package com.dalmelia.firstpage.v4.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.activity.PureBrowsorActivity;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.vipcenter.activity.VipHisdebtActivity;
import com.dalmelia.firstpage.modules.vipcenter.domain.VipPrivilege;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.view.SelectImageView;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.talrevia.data.http.Urls;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Both the view half of the VipCenter contract and the single click listener for the header,
 * footer and buy button views.
 */
public class V4VipCenterActivity extends BaseActivity implements VipCenter.IView, View.OnClickListener {
    /**
     * Intent extra holding the VIP level to preselect; initData falls back to 1 when it is absent.
     */
    public static final String INTENT_DEFULT_SELECT_LEVEL = "INTENT_DEFULT_SELECT_LEVEL";
    private TextView mTvGoBuy;
    private RefreshRecyclerview mMAboutVipList;
    private View mHead;
    /**
     * Wraps the pack list inside the header; it owns the current pack selection and the block
     * showing membership details.
     */
    private BuyTimeListBuild mBuyTimeListBuild;
    private AboutVipListBuild mAboutVipListBuild;
    private VipCenter.IPresenter mIPresenter;
    private TextView mTvBelnelixLawState;
    private TextView mVipLeve1Tv;
    private TextView mVipLeve1Index;
    private TextView mVipLeve2Tv;
    private TextView mVipLeve2Index;

    @Override
    public int bindLayout() {
        // The status bar style is set here, before the layout is returned.
        setDarkStatusbar();
        return R.layout.activity_v4_vip_center;
    }

    @Override
    public void customTitle(DrawableTextView customLeft, DrawableTextView customMid, DrawableTextView customReight) {
        super.customTitle(customLeft, customMid, customReight);
        customMid.setText(getString(R.string.vipcenter_tittle));
        customReight.setText(getString(R.string.vip_debt_history));
        customMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The right title button opens the debt history screen.
        customReight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipHisdebtActivity.startVipHisdebtActivity(V4VipCenterActivity.this);

            }
        });
    }

    @Override
    public void initData(Intent intent) {
        mIPresenter = new V4VipCenterPresenter(this);
        // The presenter stores the starting level; initView later reads it back to highlight the
        // matching tab.
        mIPresenter.setCurrentVipLevel(intent.getIntExtra(INTENT_DEFULT_SELECT_LEVEL, 1));
    }

    @Override
    public void initListener() {
        mTvGoBuy.setOnClickListener(this);
        mTvBelnelixLawState.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mTvGoBuy = findViewById(R.id.tv_go_buy);
        mMAboutVipList = findViewById(R.id.about_vip_list);
        // The builder receives the presenter, so a null presenter here would mean initData had not
        // run yet.
        mAboutVipListBuild = new AboutVipListBuild(mMAboutVipList, mIPresenter);
        // The header is inflated without a parent and added as a list header. The views that
        // follow (packs, payment choices, level tabs) live inside it and must be found through
        // mHead, not the activity.
        mHead = LayoutInflater.from(this).inflate(R.layout.head_vipcenter, null);
        mHead.findViewById(R.id.tv_renew_vip).setOnClickListener(this);
        mAboutVipListBuild.addHeaderView(mHead);
        View footer = LayoutInflater.from(this).inflate(R.layout.foot_vipcenter, null);
        mAboutVipListBuild.addFooterView(footer);
        mBuyTimeListBuild = new BuyTimeListBuild((RecyclerView) mHead.findViewById(R.id.buy_time_list));
        View youHuiView = mHead.findViewById(R.id.youhui);
        mBuyTimeListBuild.setYouHuiView(youHuiView);
        mTvBelnelixLawState = (TextView) mHead.findViewById(R.id.tv_belnelix_law_state);
        // The footer's extra section and its detail link are only shown and wired when
        // Urls.isShowAts is set.
        if(Urls.isShowAts){
            footer.findViewById(R.id.open_vip_back).setVisibility(View.VISIBLE);
            footer.findViewById(R.id.tv_open_view_back_detail).setOnClickListener(this);
        }
        mVipLeve1Tv = mHead.findViewById(R.id.vip_leve1_tv);
        mVipLeve1Index = mHead.findViewById(R.id.vip_leve1_index);
        mVipLeve2Tv = mHead.findViewById(R.id.vip_leve2_tv);
        mVipLeve2Index = mHead.findViewById(R.id.vip_leve2_index);
        mHead.findViewById(R.id.tv_vip_detail).setOnClickListener(this);
        mHead.findViewById(R.id.wx_buy_group).setOnClickListener(this);
        mHead.findViewById(R.id.alipay_buy_group).setOnClickListener(this);
        mHead.findViewById(R.id.vip_leve1_ll).setOnClickListener(this);
        mHead.findViewById(R.id.vip_leve2_ll).setOnClickListener(this);

        // A member whose vipVersion is 2 gets no level tabs. Everyone else sees the tab for the
        // presenter's current level highlighted.
        if( SPCacheUtil.vipVersion() == 2 && UserInfoRepository.IsVip()){
            mHead.findViewById(R.id.vips_ll).setVisibility(View.GONE);
        }else {
            setBtnByLevel(mIPresenter.getCurrentVipLevel());
        }

    }

    @Override
    public void loadAboutVipData(List<VipPrivilege> privileges) {
        mAboutVipListBuild.loadNewData(privileges);
    }

    @Override
    public VipPackInfo getBuyData() {
        // The pack the user picked in the buy list, or null when none is picked.
        return mBuyTimeListBuild.getSelectData();
    }

    @Override
    public void loadBuyTimeData(List<VipPackInfo> vipPackInfos) {
        mBuyTimeListBuild.loadNewData(vipPackInfos);
        // After the pack list loads, the tabs are hidden again for a member whose vipVersion is 2.
        if( SPCacheUtil.vipVersion() == 2 && UserInfoRepository.IsVip()){
            mHead.findViewById(R.id.vips_ll).setVisibility(View.GONE);
        }

    }

    @Override
    public void loadData(Intent intent) {
        mIPresenter.init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Builder and presenter resources are released only after the default back handling has
        // run.
        mBuyTimeListBuild.recycle();
        mIPresenter.reycler();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_renew_vip: {
                if(mMAboutVipList != null){
                    // Scroll so that the purchase section of the header comes into view
                    mMAboutVipList.getRecyclerView().smoothScrollBy(0,mHead.findViewById(R.id.ll_vip).getTop()+mMAboutVipList.getRecyclerView().getLayoutManager().getChildAt(0).getTop());
                }
            }


            break;
            case R.id.tv_go_buy: {
                mIPresenter.buyVip();
            }
            break;
            case R.id.wx_buy_group: {
                // IsWxPay reads only wx_select, so picking WeChat just marks that view.
                SelectImageView wx_select = mHead.findViewById(R.id.wx_select);
                wx_select.setSelect(true);
            }
            ;
            break;
            case R.id.alipay_buy_group: {
                // Picking Alipay also clears wx_select, which makes IsWxPay return false.
                SelectImageView alipay_select = mHead.findViewById(R.id.alipay_select);
                alipay_select.setSelect(true);
                ((SelectImageView) mHead.findViewById(R.id.wx_select)).setSelect(false);
            }
            ;
            break;
            case R.id.tv_vip_detail: {
                PureBrowsorActivity.startPureBrowsorActivity(this, ServerUrlData.point("http://api.vipapp.example/work/u/vipdoc#0"), getString(R.string.vip_privilege));
            }
            ;
            break;
            case R.id.tv_open_view_back_detail: {
                PureBrowsorActivity.startPureBrowsorActivity(this, ServerUrlData.point("http://api.vipapp.example/work/u/vipdoc#7"), getString(R.string.vip_privilege));
            }
            ;
            break;
            // The presenter can refuse a level. Then the tab styling stays unchanged and a toast
            // says a lower VIP level cannot be bought.
            case R.id.vip_leve1_ll:
                if ( mIPresenter.selectVipLevel(1)){
                    setBtnByLevel(1);

                    break;
                }
                else UIUtils.showToastSafe("不可购买低级VIP");
                break;
            case R.id.vip_leve2_ll:
                if(mIPresenter.selectVipLevel(2)){
                    setBtnByLevel(2);

                    break;
                }
                else UIUtils.showToastSafe("不可购买低级VIP");
                break;
            case R.id.tv_belnelix_law_state: {

                mIPresenter.belnelixVipContract();
            }
            break;

        }
    }

    @Override
    public void setBtn(int level) {
        setBtnByLevel(level);
    }

    @Override
    public void setBtnByLevel(int level) {
        // The button's background must be a GradientDrawable in the layout, otherwise this cast
        // throws. Its colors are changed in place.
        GradientDrawable background = (GradientDrawable) mTvGoBuy.getBackground();
        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Level 1 gets a pink gradient and the first tab's marker; any other level gets a gold
        // gradient and the second tab's marker. Button text depends on vipVersion. At level 1, 0
        // reads "open membership" and anything else "renew". At other levels, 1 reads "upgrade to
        // super member", 2 "renew super member" and the rest "open super member".
        if( level == 1) {
            background.setColors(new int[]{Color.parseColor("#ff5f86"), Color.parseColor("#ff3566")});
            mTvGoBuy.setBackground(background);
            mVipLeve1Index.setVisibility(View.VISIBLE);
            mVipLeve1Tv.setTextColor(Color.parseColor("#fa527b"));
            mVipLeve2Index.setVisibility(View.INVISIBLE);
            mVipLeve2Tv.setTextColor(Color.parseColor("#000000"));
            if(SPCacheUtil.vipVersion() == 0){
                mTvGoBuy.setText("开通会员");
            }else {
                mTvGoBuy.setText("续费会员");
            }
        } else {
            background.setColors(new int[]{Color.parseColor("#e8c577"), Color.parseColor("#b2703b")});
            mTvGoBuy.setBackground(background);
            mVipLeve2Index.setVisibility(View.VISIBLE);
            mVipLeve1Index.setVisibility(View.INVISIBLE);
            mVipLeve1Tv.setTextColor(Color.parseColor("#000000"));
            mVipLeve2Tv.setTextColor(Color.parseColor("#c89543"));
            if( SPCacheUtil.vipVersion() == 1){
                mTvGoBuy.setText("升级为超级会员");
            }
            else if(SPCacheUtil.vipVersion() == 2){
                mTvGoBuy.setText("续费超级会员");
            }
            else {
                mTvGoBuy.setText("开通超级会员");
            }

        }

    }

    @Override
    public void goneVip() {
        // Hides the current membership block and resets the buy button text to "open membership".
        mHead.findViewById(R.id.in_vip).setVisibility(View.GONE);

        mTvGoBuy.setText("开通会员");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showVipInfo(VipProfilesInfo data) {
        // Only levels 1 and 2 show the membership block and fill it from the builder. Any other
        // level leaves the block as it was, and non-members get goneVip.
        if(data.isVip()){
            switch (data.getVipData().getVipLevel()){
                case 1:

                    mHead.findViewById(R.id.in_vip).setVisibility(View.VISIBLE);
                    mBuyTimeListBuild.loadVipInfo(data, mHead.findViewById(R.id.in_vip));
                    break;
                case 2:
                    mHead.findViewById(R.id.in_vip).setVisibility(View.VISIBLE);
                    mBuyTimeListBuild.loadVipInfo(data, mHead.findViewById(R.id.in_vip));
                    break;

            }
        }else {
            goneVip();

        }
        data.getVipData().getVipLevel();

    }

    @Override
    public boolean IsWxPay() {
        // True only while the WeChat option is marked as selected.
        SelectImageView wx_select = mHead.findViewById(R.id.wx_select);
        return wx_select.isSelect();
    }

    public static void open(Context context, int level) {
        open(context, level, false);
    }

    /**
     * Uses Urls.VipCenter, or a fallback page when it is null, and appends the level and mode
     * query parameters. For example, level 2 with isLoadUpgrade true gives
     * "?level=2&mode=upgrade"; otherwise mode is "default".
     */
    public static void open(Context context, int vipLeve, boolean isLoadUpgrade) {
        String url = Urls.VipCenter;
        if (url==null)url=ServerUrlData.point("https://vipapp.example/pages/member-exp/vipcenter.html");
        String uri = Uri.parse(url).buildUpon().appendQueryParameter("level", vipLeve+"").appendQueryParameter("mode", isLoadUpgrade?"upgrade":"default").toString();
        PrintActivity.open(context, uri);
    }

    @Override
    public void success() {
        // Does nothing unless a poster is cached. If one is, a dialog asks whether to go back. Its
        // right button closes this screen and posts VipCenterBean(true) on the default EventBus.
        if(SPCacheUtil.getCurretnPoster() != null){
            DialogManage.getInstance().showMssageDialog(this, "检测到您准备保存海报，是否返回")
                    .subscribe(new DialogObserve() {
                @Override
                public void right(MssageDialog mssageDialog) {

                    mssageDialog.dismiss();
                    V4VipCenterActivity.this.finish();
                    EventBus.getDefault().post(new VipCenterBean(true));
                }
            });
        }
    }

}
