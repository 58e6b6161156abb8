/*
 * Backs a page-selection screen. finishSelected returns the chosen page ID to the caller under
 * "pageID" with RESULT_OK and closes the activity, so setActivity must be called first.
 * getMediaByTypeToScale picks a MediaView class by the media's category and constructs it against
 * the given layer and canvas sizes. getWorkPublishInfo loads the work's publish info on the first
 * call and caches it.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.edit.mediaview.BackgroundMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.CustomBackgroundMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiLineTextMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.SingleLineTextMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.VideoMediaView;

/**
 * @desc   选择页面界面presenter类
 */
public class SelectPagePresenter extends BasePresenter {
    private WorkPublishInfo workPublishInfo;

    private FragmentActivity activity;

    /**
     * 完成选择
     * @param selectedPageID
     */
    public void finishSelected(int selectedPageID) {
        // Throws a NullPointerException if setActivity was never called, because activity would
        // still be null.
        Intent intent = new Intent();
        intent.putExtra("pageID", selectedPageID);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 设置Activity对象
     * @param activity
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destory() {

    }

    @Override
    public void start() {

    }

    @Override
    public void startTask() {

    }

    /**
     * 获取媒体对象
     * @param context
     * @param media
     * @param index
     * @param canvasWidth
     * @param canvasHeight
     * @param workEditPageLayer
     * @param mViewWidth
     * @return
     */
    public View getMediaByTypeToScale(Context context, Media media, int index, int canvasWidth, int canvasHeight, FrameLayout workEditPageLayer, int mViewWidth) {
        //根据媒体类型调用相应的MediaView对象来构建视图

        switch (media.getCategory()) {
            // The constructed view object is not stored or returned. Any effect comes from its
            // constructor, which receives the context, the media, the layer workEditPageLayer, the
            // canvas size and mViewWidth.
            case Media.SINGLE_LINE_TEXT://单行文本
                new SingleLineTextMediaView(context, media, workEditPageLayer, canvasWidth, canvasHeight, mViewWidth);
                break;
            case Media.MUTI_LINE_TEXT://多行文本
                new MultiLineTextMediaView(context, media, workEditPageLayer, canvasWidth, canvasHeight, mViewWidth);
                break;
            case Media.IMAGE://单图
                new TouchImageMediaView(context, media, workEditPageLayer, canvasWidth, canvasHeight, mViewWidth);
                break;
            case Media.BACKGROUND://背景
            // Both plain backgrounds and media flagged MUTI_BACKGROUND_FLAG are built with
            // BackgroundMediaView.
            case Media.MUTI_BACKGROUND_FLAG:
                new BackgroundMediaView(context, media, workEditPageLayer, canvasWidth, canvasHeight, mViewWidth);
                break;
            case Media.BACKGROUND_CUSTOM: //自定义背景
                new CustomBackgroundMediaView(context, media, workEditPageLayer, canvasWidth, canvasHeight, mViewWidth);
                break;
            case Media.MULTI_IMAGE://四宫格
                new MultiImageMediaView(context, media, workEditPageLayer, canvasWidth, canvasHeight, mViewWidth);
                break;
            case Media.VIDEO://视频
                new VideoMediaView(context, media, workEditPageLayer, canvasWidth, canvasHeight, mViewWidth);
                break;
            case Media.TEXT_TO_IMAGE://文字转图片
                new TextToImageMediaView(context, media, workEditPageLayer, canvasWidth, canvasHeight, mViewWidth);
                break;
            // Categories with no case build nothing.
            default:
                break;
        }

        // The method returns null whatever the category, so callers get no view from its return
        // value.
        return null;
    }

    /**
     * 获取作品发布对象
     * @return
     */
    public WorkPublishInfo getWorkPublishInfo(int workID) {
        // Cached after the first non-null load, so the workID passed to later calls is ignored.
        // Each load creates a fresh EditWorkLogic.
        if (workPublishInfo == null) {
            workPublishInfo = new EditWorkLogic().getLocalWorkPublishInfo(workID);
        }
        return workPublishInfo;
    }


}
