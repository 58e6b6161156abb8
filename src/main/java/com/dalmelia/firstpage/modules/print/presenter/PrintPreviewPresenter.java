/*
 * State holder and flow control for the print preview screen, reached through
 * PrintPreviewContract. The view pushes in print data, layout extras, an NG image map, ruler size,
 * work info and album order metadata, and the getters hand them back. setPrintData derives the
 * content size from the Spec's content part, and setWorkInfo loads the local publish info behind
 * getPageSize. putPrintInfo submits the album order metadata in the background, builds a PrintInfo
 * from it and the returned pre-order id, and opens the order. confirmCommit reopens an existing
 * valid PrintInfo instead of calling createPDF again.
 */
package com.dalmelia.firstpage.modules.print.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalmelia.firstpage.domain.LayoutExtra;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.print.contract.PrintPreviewContract;
import com.dalmelia.firstpage.modules.print.domain.AlbumOrderMeta;
import com.dalmelia.firstpage.modules.print.domain.IntegerDomain;
import com.dalmelia.firstpage.modules.print.domain.PrintBean;
import com.dalmelia.firstpage.modules.print.domain.PrintData;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;
import com.dalmelia.firstpage.modules.print.repository.CoverEditRepository;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PrintPreviewPresenter implements PrintPreviewContract.Presenter {

    private PrintPreviewContract.View mView;
    private PrintData mPrintData;
    private List<LayoutExtra> mLayoutExtras;
    private PrintBean mContentSize;
    private HashMap<Integer, Integer> mNgImageMap;
    private int mRulerWidth;
    private int mRulerHeight;
    private WorkInfo mWorkInfo;
    private WorkPublishInfo mWorkPublishInfo;
    private AlbumOrderMeta mAlbumOrderMeta;
    /**
     * Set only by putPrintInfo after a successful upload; confirmCommit reuses it while isRight
     * holds.
     */
    private PrintInfo mPrintInfo;

    public PrintPreviewPresenter(PrintPreviewContract.View view) {
        mView = view;
    }

    private void createPDF() {
    }

    /**
     * 提交订单
     */
    private void putPrintInfo() {

        // The repository call runs in doInBackground off the main thread, and onPostExecute
        // handles the result back on the main thread.
        new AsyncTask<Void, Void, IntegerDomain>() {

            @Override
            public IntegerDomain doInBackground(Void... params) {
                // mAlbumOrderMeta must be set through setAlbumOrderMeta before this runs; it is
                // read on the background thread.
                return new CoverEditRepository().putAlbumOrderMeta(mAlbumOrderMeta);
            }

            @Override
            public void onPostExecute(IntegerDomain integerDomain) {
                // The upload dialog closes on both outcomes. On a null or failed result a toast is
                // shown and mPrintInfo keeps its previous value.
                mView.closeUploadProgressDialog();
                if (integerDomain == null || !integerDomain.checkCodeSuccess()) {
                    UIUtils.showToastSafe("上传打印信息失败");
                    return;
                }

                // Fields come from the submitted meta: work id as text (42 becomes "42"),
                // thumbnail and title from its detail, page count from its Work, and the pre-order
                // id from the response data. getDetail() must be non-null.
                mPrintInfo = new PrintInfo();
                mPrintInfo.setWorkId(String.valueOf(mAlbumOrderMeta.getWorkId()));
                mPrintInfo.setThumbnail(mAlbumOrderMeta.getDetail().getMajorImage());
                mPrintInfo.setTitle(mAlbumOrderMeta.getDetail().getMajorTitle());
                mPrintInfo.setPage(mAlbumOrderMeta.getWorkPages());
                mPrintInfo.setPreOrderId(integerDomain.getData());

                mView.openOrder(mPrintInfo);
            }

        }.execute();
    }

    @Override
    public void clearPrintResource() {

        final String printPath = FilePathUtils.getUserPrintPath();

        // TextUtils.isEmpty also covers null, so a missing path returns without starting a thread.
        if (TextUtils.isEmpty(printPath)) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(printPath);
                // listFiles returns null when the path is not a directory or cannot be read. Only
                // direct children are deleted, and each delete result is ignored, so a non-empty
                // subdirectory stays.
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File file1 : files) {
                        file1.delete();
                    }
                }
            }
        }).start();

    }

    @Override
    public void confirmCommit() {
        // An existing PrintInfo whose isRight holds opens the order again without a new
        // submission; otherwise createPDF is called.
        if (mPrintInfo != null && mPrintInfo.isRight()) {
            mView.openOrder(mPrintInfo);
        } else {
            createPDF();
        }
    }

    @Override
    public PrintBean getContentSize() {
        return mContentSize;
    }

    @Override
    public List<LayoutExtra> getLayoutExtras() {
        return mLayoutExtras;
    }

    @Override
    public HashMap<Integer, Integer> getNgImageMap() {
        return mNgImageMap;
    }

    @Override
    public int getPageSize() {
        // Returns 0 before setWorkInfo has been called or when the work has no local publish
        // pages.
        if (mWorkPublishInfo == null || Format.isEmpty(mWorkPublishInfo.getPages())) {
            return 0;
        }
        return mWorkPublishInfo.getPages().size();
    }

    @Override
    public PrintData getPrintData() {
        return mPrintData;
    }

    @Override
    public int getRulerHeight() {
        return mRulerHeight;
    }

    @Override
    public int getRulerWidth() {
        return mRulerWidth;
    }

    @Override
    public WorkInfo getWorkInfo() {
        return mWorkInfo;
    }

    @Override
    public void gotoEdit() {
        mView.gotoEdit();
    }

    @Override
    public void setAlbumOrderMeta(AlbumOrderMeta albumOrderMeta) {
        mAlbumOrderMeta = albumOrderMeta;
    }

    @Override
    public void setLayoutExtras(List<LayoutExtra> layoutExtras) {
        mLayoutExtras = layoutExtras;
    }

    @Override
    public void setNgImageMap(HashMap<Integer, Integer> ngImageMap) {
        mNgImageMap = ngImageMap;
    }

    @Override
    public void setPrintData(PrintData printData) {
        mPrintData = printData;

        // Passing null clears mPrintData but leaves the previous mContentSize in place. Non-null
        // data must have a non-null Spec.
        if (printData != null) {
            mContentSize = mPrintData.getSpec().getContent();
        }
    }

    @Override
    public void setRulerHeight(int rulerHeight) {
        mRulerHeight = rulerHeight;
    }

    @Override
    public void setRulerWidth(int rulerWidth) {
        mRulerWidth = rulerWidth;
    }

    @Override
    public void setWorkInfo(WorkInfo workInfo) {
        mWorkInfo = workInfo;
        // workInfo must be non-null. Every call reloads the local publish info, so getPageSize
        // follows the latest work set.
        mWorkPublishInfo = new EditWorkLogic().getLocalWorkPublishInfo(mWorkInfo.getWorkID());
    }

    @Override
    public void showMessage(String message) {
        mView.showMessage(message);
    }

    @Override
    public void showProgress(String message) {
        mView.showProgress(message);
    }

}
