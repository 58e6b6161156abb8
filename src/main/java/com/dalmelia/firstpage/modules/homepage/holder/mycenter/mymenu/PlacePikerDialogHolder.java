/*
 * Shows a bottom sheet with two linked wheels, provinces and cities, and passes the chosen indices
 * to HPUserEditorPresenter. init has the presenter load the address data. initDialogView then
 * builds the view, lifts it above the virtual bar and fills both wheels. Turning the province
 * wheel rebuilds the city wheel from that province's cities. showDialog and closeDialog play the
 * same slide-and-fade animation forward or backward, attaching mDialogView to mParentsView as it
 * starts and removing it when the close ends.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.mymenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.homepage.domain.ChinaAddress;
import com.dalmelia.firstpage.modules.homepage.domain.net.Province;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserEditorPresenter;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.wheel.widget.OnWheelChangedListener;
import com.dalmelia.firstpage.view.wheel.widget.WheelView;
import com.dalmelia.firstpage.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.List;

public class PlacePikerDialogHolder extends CommonBaseDialogHolder<ChinaAddress>
        implements OnWheelChangedListener, View.OnClickListener {
    private HPUserEditorPresenter mPresenter;
    private WheelView mWvProvinces;
    private WheelView mWvCitys;
    private View mIvDiaShader;
    private View mContainer;

    public PlacePikerDialogHolder(Context context, HPUserEditorPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        // mPresenter is set before initWhenConstruct because init and initDialogView both call
        // into it.
        initWhenConstruct();
    }

    @Override
    public void init() {
        // 加载城市
        mPresenter.initAssetsAddress();
    }

    @Override
    public View initDialogView() {
        View view = View.inflate(context, R.layout.holder_place_piker, null);

        mContainer = view.findViewById(R.id.ll_places);
        mIvDiaShader = view.findViewById(R.id.iv_dialog_background);
        mWvProvinces = (WheelView) view.findViewById(R.id.wheel_p);
        mWvCitys = (WheelView) view.findViewById(R.id.wheel_c);

        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.tv_finish).setOnClickListener(this);
        mIvDiaShader.setOnClickListener(this);

        resetMenuLocate();
        setupWheels();

        return view;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The city index is reset before the adapter is swapped. Otherwise, for example, city 10
        // of a 15-city province could stay selected after switching to a province with only 3
        // cities.
        mWvCitys.setCurrentItem(0);
        ChinaAddress chinaAddress = mPresenter.getAllAddress();
        // Only the province wheel has this listener, so wheel's current item is an index into the
        // presenter's province list.
        Province province = (Province) chinaAddress.getData().get(wheel.getCurrentItem());

        //获取List<String>并转换为[]
        List<String> cEntityList = province.getC();
        // The province's city names are copied in order into an array, because ArrayWheelAdapter
        // is built from an array.
        String[] temp = new String[cEntityList.size()];
        for (int i = 0; i < cEntityList.size(); i++) {
            temp[i] = cEntityList.get(i);
        }
        mWvCitys.setViewAdapter(new ArrayWheelAdapter<>(context, temp));

    }

    private void setupWheels() {
        // Only the province wheel is observed; turning the city wheel triggers nothing until
        // Finish is pressed.
        mWvProvinces.addChangingListener(this);

        mWvProvinces.setVisibleItems(7);
        mWvCitys.setVisibleItems(7);
        //设置Adapter
        mWvProvinces.setViewAdapter(new ArrayWheelAdapter<>(context, mPresenter.getProvinces()));
        // The initial city list comes from the presenter until the first province change rebuilds
        // it in onChanged.
        mWvCitys.setViewAdapter(new ArrayWheelAdapter<>(context, mPresenter.getCitys()));
    }

    @Override
    public void onClick(View v) {
        // Cancel, Finish and a tap on the shade all close the sheet. Only Finish then sends the
        // two selected indices.
        closeDialog();
        switch (v.getId()) {
            case R.id.tv_finish:
                mPresenter.uploadAddress(mWvProvinces.getCurrentItem(), mWvCitys.getCurrentItem());
                break;
        }
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        doAnimator(true);
        return null;
    }

    @Override
    public void closeDialog() {
        doAnimator(false);
    }


    /**
     * 适配不同的手机,auto show menu above virtual elements
     */
    private void resetMenuLocate() {
        RelativeLayout.LayoutParams menuParams = (RelativeLayout.LayoutParams) mContainer.getLayoutParams();
        // The bottom margin equals the virtual bar height, so the wheels sit above the on-screen
        // navigation keys. The cast assumes the container sits inside a RelativeLayout.
        menuParams.bottomMargin = mPresenter.getVirtualBarHeigh();
        mContainer.setLayoutParams(menuParams);
    }

    /**
     * 通过属性动画来处理界面的显示和隐藏
     *
     * @param isForward 是否正向播放
     */
    private void doAnimator(boolean isForward) {
        // Forward plays alpha 0.5 to 1 and a slide from one screen height down to 0, for example
        // from 1920 px below to its resting place; backward reverses both.
        ObjectAnimator oaClick = ObjectAnimator.ofFloat(mContainer, "Alpha", isForward ? 0.5f : 1.0f, isForward ? 1.0f : 0.5f);
        oaClick.setDuration(300L);
        //平移
        ObjectAnimator oaTransY = ObjectAnimator.ofFloat(mContainer, "TranslationY",
                new float[]{isForward ? UIUtils.getScreenHeight() : 0, isForward ? 0 : UIUtils.getScreenHeight()}
        );
        oaTransY.setDuration(300L);
        //透明背景出现
        ObjectAnimator oaShader = ObjectAnimator.ofFloat(mIvDiaShader, "Alpha", isForward ? 0.0f : 0.8f, isForward ? 0.8f : 0.0f);
        // The shade fades between 0 and 0.8 alpha in 250 ms, finishing slightly before the 300 ms
        // slide and content fade.
        oaShader.setDuration(250);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(oaTransY).with(oaClick).with(oaShader);
        if (isForward) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The view is attached when the show animation starts, so the slide-in is
                    // visible. The parent check prevents adding a view that is already attached,
                    // which Android rejects with an exception.
                    if (mParentsView == null || mDialogView.getParent() != null) {
                        return;
                    }
                    mParentsView.addView(mDialogView);
                }
            });
        } else {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mParentsView == null) {
                        return;
                    }
                    // Removal waits for the end of the close animation, so the slide-out plays
                    // before the view leaves mParentsView.
                    mParentsView.removeView(mDialogView);
                }
            });
        }
        animatorSet.start();
    }
}
