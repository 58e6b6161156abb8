/*
 * Shows purchasable VIP packages in a two-column grid and keeps at most one of them marked as
 * selected. It also fills a separate header view with the user's avatar, name, expiry date and
 * level-coloured crown and background, plus a rotating light image. Tapping a valid package clears
 * every selected flag, marks the tapped one, recolours its background through select() and slides
 * an indicator onto it; convert() re-applies the selected or unselected colours whenever a cell is
 * rebound. loadVipInfo() calls recycle() before binding, and recycle() stops the crown animation
 * and the rotation timer, so owners should call it when the screen goes away.
 */
package com.dalmelia.firstpage.v4.vip;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.obbevo.baseview.base.BaseRecyclerViewBuild;
import com.obbevo.baseview.imageview.VipAnimation;
import com.obbevo.framework.animation.ViewAnimationProxy;
import com.obbevo.framework.utils.view.AnimationUtils;
import app.util2.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BuyTimeListBuild extends BaseRecyclerViewBuild<VipPackInfo> implements BaseQuickAdapter.OnItemClickListener{

    //是否进入才加载动画
    public boolean isFirst = true;
    /**
     * Subscription of the 30ms rotation timer, kept so that recycle() can dispose it.
     */
    private Disposable mDisposable;
    /**
     * Animated view around the crown; it is started in loadVipInfo() and stopped in recycle().
     */
    private VipAnimation mMVipOutside;
    /**
     * Background of the most recently selected cell; select() uses it together with vipLevel to
     * skip repeated calls.
     */
    private GradientDrawable selectDrable;
    private int vipLevel;
    private boolean forbidden;
    private TextView indicatorView;
    private VipProfilesInfo lastVipInfo;
    private boolean allow;

    public BuyTimeListBuild(RecyclerView recyclerView){
        super(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 选中的背景
     */
    private void select(GradientDrawable gradientDrawable, int level) {
        // The method returns early when the same drawable is selected again at the same level.
        // Level 1 gets a pink fill and stroke, level 2 a gold one, and any other level keeps its
        // current colours. The previously stored drawable is reset to white only when the stored
        // level equals the new level.
        if (gradientDrawable == selectDrable && vipLevel == level) {
            return;
        }
        if (level == 1) {
            gradientDrawable.setColor(Color.parseColor("#ffe8ee"));
            gradientDrawable.setStroke(ScreenUtils.dp2px(1f), Color.parseColor("#fc4f79"));

        } else if (level == 2) {
            gradientDrawable.setColor(Color.parseColor("#fffaf0"));
            gradientDrawable.setStroke(ScreenUtils.dp2px(1f), Color.parseColor("#ae7b2a"));
        }
        if (selectDrable != null && vipLevel == level) {
            unselect(selectDrable);
        }
        selectDrable = gradientDrawable;
        vipLevel = level;

    }

    /**
     * 去掉末尾的 .0
     */
    private String trimZero(String money) {
        // For example, "30.0" becomes "30", "12.5" is left unchanged, and ".0" stays as it is
        // because its length is not greater than 2.
        if (money.endsWith(".0") && money.length() > 2) {
            return money.substring(0, money.length() - 2);
        }
        return money;
    }

    /**
     * 未选中的 drawable，恢复原样
     */
    private void unselect(GradientDrawable gradientDrawable) {
        // White fill with a 1dp grey stroke, the look of a cell that is not selected.
        gradientDrawable.setColor(Color.parseColor("#ffffff"));
        gradientDrawable.setStroke(ScreenUtils.dp2px(1f), Color.parseColor("#dcdcdc"));
    }

    @Override
    public void loadMore() {
        // Load-more is turned off again, so the package list never pages.
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void refresh() {

    }

    @Override
    public View getErrorView() {
        return null;
    }

    @Override
    public BaseQuickAdapter<VipPackInfo, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<VipPackInfo,BaseViewHolder>(R.layout.item_buy_time) {

            @Override
            public void convert(BaseViewHolder helper, VipPackInfo vipPackInfo) {
                TextView tvTag = helper.getView(R.id.tv_tag);
                TextView tvTime = helper.getView(R.id.tv_time);
                TextView tvPrice = helper.getView(R.id.tv_price);
                TextView tvSBilt = helper.getView(R.id.tv_sblit);
                TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);

                //原价
                if (vipPackInfo.getOriginalPrice() > 0) {
                    tvOriginPrice.setVisibility(View.VISIBLE);
                    String oringalPrice = String.valueOf(vipPackInfo.getOriginalPrice());
                    tvOriginPrice.setText("原价" + trimZero(oringalPrice) + "元");
                } else {
                    tvOriginPrice.setVisibility(View.GONE);
                }

                // Draws the original price struck through, set on every bind.
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //标题
                tvTime.setText(vipPackInfo.getTitle());

                String price = String.valueOf(vipPackInfo.getPrice());
                tvPrice.setText(trimZero(price));

                int vipLevel = vipPackInfo.getVipLevel();
                // Price, tag and separator text take the level colour; for levels other than 1 or
                // 2 the cell keeps whatever colours it had before.
                switch (vipLevel){
                    case 1:
                        tvPrice.setTextColor(Color.parseColor("#fc4f79"));

                        tvTag.setTextColor(Color.parseColor("#fc4f79"));
                        tvSBilt.setTextColor(Color.parseColor("#fc4f79"));
                        break;
                    case 2:
                        tvPrice.setTextColor(Color.parseColor("#c89543"));

                        tvTag.setTextColor(Color.parseColor("#c89543"));
                        tvSBilt.setTextColor(Color.parseColor("#c89543"));
                        break;
                }

                //高度控制
                View itemView = helper.itemView;
                // Posted so that the width is known after layout; the height is then set to width
                // × 75 / 160, for example 320px wide gives 150px tall.
                itemView.post(() -> {
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.height = (int) (itemView.getWidth() * 75f / 160f);
                    itemView.setLayoutParams(params);});

                // Re-applied on every bind so that a recycled cell shows the colours that match
                // its package's selected flag.
                if (vipPackInfo.isSelected()) {
                    View view1 = helper.getView(R.id.rl_bg);
                    if (view1.getBackground() instanceof GradientDrawable) {
                        GradientDrawable background = (GradientDrawable) view1.getBackground();
                        select(background, vipPackInfo.getVipLevel());
                    }
                }else{
                    View view1 = helper.getView(R.id.rl_bg);
                    if (view1.getBackground() instanceof GradientDrawable) {
                        GradientDrawable background = (GradientDrawable) view1.getBackground();
                        unselect(background);
                    }
                }
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // There is no header here, so position 0 is the first item. Even positions get 9dp
                // left and 5dp right, odd positions the mirror, which gives 9dp at the outer edges
                // and 10dp between the two columns.
                int itemPosition = parent.getChildAdapterPosition(view);
                int left = 0;
                int right = 0;
                if (itemPosition % 2 == 0) {
                    left = UIUtils.dip2px(9);
                    right = UIUtils.dip2px(5);
                } else {
                    left = UIUtils.dip2px(5);
                    right = UIUtils.dip2px(9);
                }
                int top = UIUtils.dip2px(10);
                outRect.set(left, top, right, 0);
            }
        });
        return new GridLayoutManager(mRecyclerView.getContext(),2);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A package marked invalid shows a toast and leaves the current selection unchanged.
        boolean valid = getData(position).isValid();
        if(!valid){
            UIUtils.showToastSafe("此类型不适合当前套餐！");
            return;
        }
        // Every package is cleared first, so that exactly one package is selected afterwards.
        for (VipPackInfo d : mAdapter.getData()) {
            d.setSelected(false);
        }
        VipPackInfo data1 = (VipPackInfo) adapter.getData().get(position);
        data1.setSelected(true);
        // The tapped cell's background is recoloured directly without notifying the adapter, and
        // the indicator moves from its laid-out position to the cell's left and top over 300ms.
        if (view.getBackground() instanceof GradientDrawable) {
            GradientDrawable background = (GradientDrawable) view.getBackground();
            select(background, data1.getVipLevel());
            if(indicatorView!=null) {
                ObjectAnimator.ofFloat(indicatorView, "TranslationX", view.getLeft() - indicatorView.getLeft()).setDuration(300).start();
                ObjectAnimator.ofFloat(indicatorView, "TranslationY", view.getTop() - indicatorView.getTop()).setDuration(300).start();
            }
        }
    }

    public void loadVipInfo(VipProfilesInfo vipInfo,View outView) {
        if(vipInfo==null){
            SPCacheUtil.seveVip(vipInfo.getVipData().getVipLevel());
            return;
        }
        // Stops the previous crown animation and timer before new data is bound, so that repeated
        // calls do not stack timers.
        recycle();
        // Re-arms the one-time setup in the layout listener below.
        isFirst = true;
        this.lastVipInfo = vipInfo;

        RelativeLayout rootView = outView.findViewById(R.id.rl_container);
        TextView tvTitle = outView.findViewById(R.id.tv_renew_vip);
        TextView tvName = outView.findViewById(R.id.tv_user_name);
        RelativeLayout flHead = outView.findViewById(R.id.fl_head);
        ImageView ivLight = outView.findViewById(R.id.iv_light_bg);
        TextView tvPeriod = outView.findViewById(R.id.tv_vip_date);

        ImageView ivHead = outView.findViewById(R.id.iv_user_head);
        ImageLoader.loadCircleImage(outView.getContext(), vipInfo.getHeadPhoto(), ivHead);
        tvName.setText(vipInfo.getNickname());

        UserVipInfo vipData = vipInfo.getVipData();
        // Level 1 and level 2 each get their own expiry label, and the level is also cached
        // through SPCacheUtil.
        if (vipData != null) {
            String expiredAt = vipData.getExpiredAt();
            if (vipData.getVipLevel() == 1) {
                tvPeriod.setText("普通会员：" + Formater.formatDate(expiredAt) + " 到期");
            } else if (vipData.getVipLevel() == 2) {
                tvPeriod.setText("超级会员：" + Formater.formatDate(expiredAt) + " 到期");
            }
            SPCacheUtil.seveVip(vipData.getVipLevel());
        }

        ImageView mVip = outView.findViewById(R.id.vip);
        mMVipOutside = outView.findViewById(R.id.vip_outside);
        GradientDrawable colorDrawable = new GradientDrawable();
        // The gradient runs from bottom to top in the level colours; for other levels no colours
        // are set on it before it becomes the header background.
        colorDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);

        if (vipInfo.getVipData().getVipLevel() == 1) {
            mVip.setImageResource(R.drawable.big_vip_crown);
            colorDrawable.setColors(new int[]{(Color.parseColor("#ff5f86")), (Color.parseColor("#ff3566"))});
        }else if (vipInfo.getVipData().getVipLevel() == 2) {
            mVip.setImageResource(R.drawable.vip_level2_crown);
            colorDrawable.setColors(new int[]{(Color.parseColor("#e8c577")), (Color.parseColor("#b2703b"))});
        }
        outView.setBackground(colorDrawable);
        if(mMVipOutside!=null) {
            mMVipOutside.startAnimation();
        }

        // Runs after the crown has been measured, so that the outer animated view can copy its
        // width and height.
        mVip.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mMVipOutside.getLayoutParams();
                layoutParams.height = mVip.getHeight();
                layoutParams.width = mVip.getWidth();
                mMVipOutside.setLayoutParams(layoutParams);
            }
        });

        // A global layout listener fires on every layout pass and stays registered. It waits until
        // the light image has a drawable, and then isFirst lets the setup run only once per
        // loadVipInfo() call.
        ivLight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (ivLight.getDrawable() == null) {
                    return;
                }
                if (isFirst) {
                    isFirst = false;
                } else {
                    return;
                }
                // Doubles the light image's scale and moves it up by half of 101dp.
                int height = UIUtils.dip2px(101);
                ivLight.setScaleX(2f);
                ivLight.setScaleY(2f);
                ivLight.setTranslationY(-height / 2);

                // rotate the light background continuously
                Observable.interval(30, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Context context = ivLight.getContext();
                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ivLight.setRotation(aLong % 360);
                                }
                            });
                        } else if (Looper.myLooper() != null && Looper.getMainLooper() == Looper.myLooper()) {
                            ivLight.setRotation(aLong % 360);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        });
    }

    @Override
    public void loadNewData(List<VipPackInfo> beans) {
        // With exactly one package, the list is offset by a quarter of the screen width plus 5dp,
        // for example 270px plus 5dp on a 1080px-wide screen. With any other count the offset is
        // 0.
        super.loadNewData(beans);
        if(beans!=null&&beans.size()==1){
            AnimationUtils.getInstance().ofFlouat(new ViewAnimationProxy(mRecyclerView), "translateX", true,0,0f,UIUtils.getScreenWidth()/2/2+UIUtils.dip2px(5));
        }else{
            AnimationUtils.getInstance().ofFlouat(new ViewAnimationProxy(mRecyclerView), "translateX", true,0,0f);
        }
    }

    /**
     * Returns the first package whose selected flag is set, or null when there is no adapter or
     * nothing is selected.
     */
    public VipPackInfo getSelectData() {
        if (this.mAdapter != null) {
            for(VipPackInfo d:mAdapter.getData()){
                if(d.isSelected()){
                    return d;
                }
            }
        }
        return null;
    }

    public void setYouHuiView(View outView) {
    }

    public void recycle() {
        // Each step checks for null or an already disposed state, so calling this repeatedly does
        // nothing more than a single call.
        if(mMVipOutside!=null) {
            mMVipOutside.stopAnimation();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
