/*
 * Shows the screen where a user sets who may interact with a work. The WorkInfo passed in the
 * fragment arguments under "workinfo" is kept in a static field and handed to a
 * WhoInteractionSettingHolder, which supplies the content. No data is loaded, and the load step
 * reports success at once. Leaving the screen by either title button or by back goes through
 * onBackPressed, which asks the holder to save the setting.
 */
package com.dalmelia.firstpage.social.fragment.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.holder.WhoInteractionSettingHolder;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * 作品谁可以互动的设置界面
 */
public class WhoInteractionWorkFragment extends BaseWriteBGFragment {
    private WhoInteractionSettingHolder visibilityHolder;
    /**
     * Static, so it is shared by every instance of this fragment; it is set in createLoadView and
     * cleared in onDestroy.
     */
    private static WorkInfo mWorkInfo;


    @Override
    public View createLoadView() {
        Bundle data = this.getArguments();
        // With no arguments the field keeps its previous value, which is null after an earlier
        // instance was destroyed.
        if (data != null) {
            mWorkInfo = (WorkInfo) data.getSerializable("workinfo");
        }

        return super.createLoadView();
    }


    @Override
    public BaseHolder<?> getContentHolder() {
        visibilityHolder = new WhoInteractionSettingHolder(getActivity(), mWorkInfo);
        return visibilityHolder;
    }

    @Override
    public LoadingPager.LoadResult load() {
        return LoadingPager.LoadResult.SUCCESSED;
    }



    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.who_interaction.getTag();
    }


    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.who_interaction.getIndex();
    }

    @Override
    public String getHumanReadableFlag() {
        return FragmentFactory.FragmentIndexEnum.who_interaction.getTitle();
    }

    @Override
    public BaseBackTitleHolder getTitleHolder() {
        return new BaseBackTitleHolder() {

            @Override
            public void callbackToBack() {
                WhoInteractionWorkFragment.this.onBackPressed();
            }

            // The right-hand button, labelled 完成 in setOther, acts the same as back, so both paths
            // save through onBackPressed.
            @Override
            public void callbackToOther(View view) {
                WhoInteractionWorkFragment.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return FragmentFactory.FragmentIndexEnum.who_interaction.getTitle();
            }

            @Override
            public boolean getOther() {
                return true;
            }

            @Override
            public void setOther(TextView setting) {
                if (setting != null) {
                    setting.setText("完成");
                    setting.setTextColor(Color.BLACK);
                }
            }

            @Override
            public boolean isShowSplit() {
                return true;
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWorkInfo = null;
    }

    @Override
    public boolean onBackPressed() {
        // The holder exists only after getContentHolder has run. Until then there is nothing to
        // save, so the activity is closed instead. It returns true in both cases, so the back
        // event counts as handled.
        if (visibilityHolder != null) {
            visibilityHolder.saveVisibilitySetting(true);
        } else {
            getActivity().finish();
        }
        return true;
    }
}
