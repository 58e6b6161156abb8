package com.dalmelia.firstpage.v4.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.v4.share.presenter.V4SharePresenter;

import i.b3.v.a_2;
import i.j2;

import java.util.List;

import o.d.a.d_2;
import o.d.a.e_2;

/**
 * Contract between the share screen and its presenters. View is the screen side; Presenter,
 * SharePresenter and SettingPresenter split loading, sharing and item clicks.
 */
public interface V4ShareContract {

    interface View {
        @d_2
        Context getContext();

        void finish();

        /**
         * 加载分享信息
         *
         * @param shareConfigs
         */
        void loadShareData(List<V4SharePresenter.ShareConfig> shareConfigs);

        /**
         * 保存页面所用的布局
         */
        FrameLayout getSavePageLayout();

        /**
         * 是否显示作品信息设置框
         * @return
         */
        boolean isShowWorkInfoDialog();

        /**
         * 设置作品信息，为空时进行初始化操作
         * @param workInfo
         */
        void showSetWorkInfoDialog(@e_2 WorkInfo workInfo);

        /**
         * 动态显示分享选项
         *
         * @param configs
         */
        void addBtns(@d_2 List<V4SharePresenter.ShareConfig> configs);

        /**
         * 检测是否存在浏览器App
         */
        ActivityInfo getBrowserApp();

        void setWorkThumbnailImage(@d_2 String workThumbnailImage);

        /**
         * The callback runs once the view has finished hiding.
         */
        void hindeAndCallBack(@d_2 a_2<j2> callback);

        void onBackPressed();
    }

    interface Presenter {
        /**
         * 加载页面
         *
         * @param intent
         */
        void loadData(Intent intent);
    }

    /**
     * getBrowserIcon may return null, and shareByConfig takes a nullable config, so
     * implementations must handle both.
     */
    interface SharePresenter {
        /**
         * 获取浏览器App 图标
         *
         * @return
         */
        @e_2
        Drawable getBrowserIcon();

        /**
         * 按照配置进行分享
         *
         * @param shareConfig
         */
        void shareByConfig(@e_2 V4SharePresenter.ShareConfig shareConfig);
    }

    interface SettingPresenter {
        /**
         * 分享框项点击事件
         *
         * @param shareConfig
         */
        void onItemClick(@e_2 V4SharePresenter.ShareConfig shareConfig);
    }
}
