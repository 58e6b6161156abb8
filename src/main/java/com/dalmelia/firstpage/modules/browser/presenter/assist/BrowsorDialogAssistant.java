/*
 * Runs two actions from the browser's dialog: forwarding a work to the server, and opening a photo
 * picker sized to a work. Forwarding shows a progress dialog, makes the repository call on an
 * AsyncTask worker thread, and then closes the dialog and toasts the outcome on the main thread.
 */
package com.dalmelia.firstpage.modules.browser.presenter.assist;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.browser.presenter.BrowsorBaseAssistent;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

/**
 * 浏览器弹窗项辅助者
 */
public class BrowsorDialogAssistant extends BrowsorBaseAssistent {

    /**
     * One repository per assistant, shared by every forward task this instance starts.
     */
    private final CommonWorkRepository mWorkRepository = new CommonWorkRepository();

    public BrowsorDialogAssistant(Context context) {
        super(context);
    }

    /** 执行转发 */
    public void doForwardAct(final int workId, final String tags) {
        // The dialog opens before the task starts, and onPostExecute always closes it, whatever
        // the outcome.
        MessageManager.showProgressDialog(mActivity);

        new AsyncTask<Integer, Void, Boolean>() {
            // Runs on the AsyncTask worker thread, so the repository call stays off the main
            // thread; workId and tags are captured from the enclosing call.
            @Override
            public final Boolean doInBackground(Integer... params) {
                return mWorkRepository.forwardWork(workId, tags);
            }

            @Override
            public final void onPostExecute(Boolean result) {
                MessageManager.closeProgressDialog();
                // The boolean returned by forwardWork alone picks between the success and failure
                // toast.
                if (result) {
                    UIUtils.showToastSafe("转发作品成功");
                } else {
                    UIUtils.showToastSafe("转发作品失败");
                }
            }
        }.execute();
    }

    public void doMiaoWork(MiaoWorkData miaoWorkData) {
        // A null work starts no picker and gives no feedback.
        if (miaoWorkData == null) {
            return;
        }

        // The context must be an Activity or the cast throws; the picker caps the selection at the
        // work's picture count and reports back under MIAO_START.
        GalleryBuilder.from((Activity) context)
                .requestCode(GalleryRequestCode.MIAO_START)
                .maxCount(miaoWorkData.getPictureNumber())
                .start();
    }
}
