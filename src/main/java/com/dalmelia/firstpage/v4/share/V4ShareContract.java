/*
 * Declares the contracts between the share screen and its presenters. View exposes the screen's
 * operations, and Presenter loads the page from an Intent. SharePresenter performs a share from a
 * ShareConfig and supplies the browser icon, while SettingPresenter reacts to taps on share items.
 * Share options travel from presenter to view as lists of V4SharePresenter.ShareConfig.
 */
package com.dalmelia.firstpage.v4.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.v4.share.presenter.V4SharePresenter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface V4ShareContract {

    interface View {
        @NotNull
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
        void showSetWorkInfoDialog(@Nullable WorkInfo workInfo);

        /**
         * 动态显示分享选项
         *
         * @param configs
         */
        void addBtns(@NotNull List<V4SharePresenter.ShareConfig> configs);

        /**
         * 检测是否存在浏览器App
         */
        ActivityInfo getBrowserApp();

        void setWorkThumbnailImage(@NotNull String workThumbnailImage);

        /**
         * The callback is a Kotlin no-argument Function0 returning Unit, so a Kotlin presenter can
         * pass a lambda for the view to run.
         */
        void hindeAndCallBack(@NotNull Function0<Unit> callback);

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
     * Per their annotations, getBrowserIcon may return null and shareByConfig must accept a null
     * config; SettingPresenter.onItemClick is likewise nullable.
     */
    interface SharePresenter {
        /**
         * 获取浏览器App 图标
         *
         * @return
         */
        @Nullable
        Drawable getBrowserIcon();

        /**
         * 按照配置进行分享
         *
         * @param shareConfig
         */
        void shareByConfig(@Nullable V4SharePresenter.ShareConfig shareConfig);
    }

    interface SettingPresenter {
        /**
         * 分享框项点击事件
         *
         * @param shareConfig
         */
        void onItemClick(@Nullable V4SharePresenter.ShareConfig shareConfig);
    }
}
