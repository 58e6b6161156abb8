/*
 * Backs a drag-to-sort page screen. It loads the work's publish info once for the set work ID and
 * sends the pages' IDs, in their current list order, to be saved as the new order. On success it
 * closes the activity with a caller-chosen result code and the index to show. Saving runs on a
 * long-task pool thread behind a progress dialog, and only the success path returns to the main
 * thread to finish. It can also build a media view for a media's category inside a given container
 * at a given size.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.edit.mediaview.BackgroundMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiLineTextMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.List;

public class DragPagePresenter extends BasePresenter {

    private EditWorkLogic editWorkLogic;
    /**
     * Loaded lazily by getWorkPublishInfo and reused afterwards, so setWorkID must be called
     * before the first load; later changes to workID don't reload it.
     */
    private WorkPublishInfo workPublishInfo;
    private int workID;
    /**
     * Result code passed to setResult when the screen finishes.
     */
    private int resultType;
    private FragmentActivity activity;

    public DragPagePresenter(FragmentActivity activity) {
        editWorkLogic = new EditWorkLogic();
        this.activity = activity;
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {
    }

    @Override
    public void startTask() {

    }

    public void setWorkID(int workID) {
        this.workID = workID;
    }

    /**
     * 设置拖拽排序的返回值
     * @param resultType
     */
    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public WorkPublishInfo getWorkPublishInfo() {
        if (workPublishInfo == null) {
            workPublishInfo = editWorkLogic.getLocalWorkPublishInfo(workID);
        }
        return workPublishInfo;
    }

    public void sortPages(final int index) {
        MessageManager.showProgressDialog(activity, "正在保存", true);
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {

                // The IDs follow the list order at this moment; for example pages with IDs 12, 5
                // and 9 send [12, 5, 9].
                List<Page> pages = getWorkPublishInfo().getPages();
                int[] pids = new int[pages.size()];
                for (int i = 0; i < pids.length; i++) {
                    pids[i] = pages.get(i).ID;
                }
                BaseDomain baseDomain = editWorkLogic.sortPage(workID, pids);
                // A null response or a non-success code leaves the activity open.
                if (baseDomain != null && baseDomain.checkCodeSuccess()) {
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {

                            jumpPage(index);

                        }
                    });
                }

            }
        });
    }

    /**
     * Returns currentIndex under the key "currentIndex", with resultType as the result code, then
     * finishes the activity.
     */
    public void jumpPage(final int currentIndex) {
        Intent intent = new Intent();
        intent.putExtra("currentIndex", currentIndex);
        activity.setResult(resultType, intent);
        activity.finish();
    }

    public View getMediaByTypeToScale(Context context, Media media, int pageIndex,
                                      int width, int height, FrameLayout editContainer, int coverType) {

        View returnView = null;
        // Both background categories share BackgroundMediaView and both text categories share
        // MultiLineTextMediaView; any other category builds nothing.
        switch (media.getCategory()) {
            case Media.BACKGROUND:
            case Media.MUTI_BACKGROUND_FLAG:
                new BackgroundMediaView(context, media, editContainer,
                        width, height, coverType);
                break;
            case Media.IMAGE:
                new TouchImageMediaView(context, media, editContainer,
                        width, height, coverType);
                break;
            case Media.MULTI_IMAGE:
                new MultiImageMediaView(context, media, editContainer,
                        width, height, coverType);
                break;
            case Media.SINGLE_LINE_TEXT:
            case Media.MUTI_LINE_TEXT:
                new MultiLineTextMediaView(context, media, editContainer,
                        width, height, coverType);
                break;
            case Media.TEXT_TO_IMAGE:
                new TextToImageMediaView(context, media, editContainer,
                        width, height, coverType);
                break;
        }
        return returnView;
    }
}
