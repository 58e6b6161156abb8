/*
 * Takes a work the user picked for printing and, once its page count is known, loads the print and
 * cover data for the chosen product and SKU. showDialog stores the work and opens the view's
 * dialog, and toPtint then reads that stored work, so showDialog has to run first. toPtint gets
 * the page count from the locally saved publish info when it is current, and otherwise from the
 * network. It then passes the count to loadPrintData, which fetches the cover data in the
 * background. The result is either a too-few-pages toast or a hand-off to the view's cover editor.
 */
package com.dalmelia.firstpage.modules.print.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.print.contract.WorksToPrintContract;
import com.dalmelia.firstpage.modules.print.domain.PrintData;
import com.dalmelia.firstpage.modules.print.repository.CoverEditRepository;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

public class WorksToPrintPresenter extends HPUserCenterPresenter implements WorksToPrintContract.Presenter {

    private WorksToPrintContract.View mView;
    private WorkInfo mWorkInfo;
    private int productId;
    private int skuId;
    private PrintData mPrintData;


    public WorksToPrintPresenter(Context context, WorksToPrintContract.View view) {
        super(context);
        mView = view;
    }

    @Override
    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }


    @Override
    public int getSkuId() {
        return skuId;
    }

    @Override
    public void setProductId(int productId) {
        this.productId = productId;
    }

    @Override
    public int getProductId() {
        return productId;
    }

    /**
     * Returns true when the cached "bind_phone_number" value is absent or empty, because the null
     * default and an empty string both pass TextUtils.isEmpty.
     */
    @Override
    public boolean needBindPhone() {
        String bindPhone = SPCacheUtil.getString("bind_phone_number", null);
        return TextUtils.isEmpty(bindPhone);
    }

    @Override
    public void showDialog(WorkInfo workInfo) {
        // The work is kept in a field because toPtint takes no argument and reads it from here.
        mWorkInfo = workInfo;
        mView.showDialog();
    }

    @Override
    public void toPtint() {
        mView.showProgress();
        final EditWorkLogic workLogic = new EditWorkLogic();

        WorkPublishInfo localWorkPublishInfo = workLogic.getLocalWorkPublishInfo(mWorkInfo.getWorkID());
        // A local copy is discarded when its editor version is older than the work's, so stale
        // page lists are never used. For example, local 3 against work 5 forces a network fetch,
        // while equal versions keep the local copy.
        if (localWorkPublishInfo != null) {
            long workVer = Format.null2Long(localWorkPublishInfo.getEditorVer());
            long jsonVer = Format.null2Long(mWorkInfo.getEditorVer());
            if (workVer < jsonVer) {
                localWorkPublishInfo = null;
            }
        }

        if (localWorkPublishInfo == null) {
            // The network fetch runs in doInBackground, and onPostExecute handles the result back
            // on the main thread.
            new AsyncTask<Void, Void, WorkPublishInfo>() {
                @Override
                public WorkPublishInfo doInBackground(Void... params) {
                    return workLogic.getNetWorkPublishInfo(mWorkInfo);
                }

                @Override
                public void onPostExecute(WorkPublishInfo workPublishInfo) {
                    // Only a successful response supplies a page count. Otherwise the progress
                    // dialog is closed here, because loadPrintData, which would close it, is never
                    // reached.
                    if (workPublishInfo.getCode() == BaseDomain.CODE_SUCCESS) {
                        loadPrintData(mWorkInfo, workPublishInfo.getPages().size());
                    } else {
                        MessageManager.closeProgressDialog();
                        UIUtils.showToastSafe("网络异常，请稍候重试！");
                    }
                }
            }.execute();
        } else {
            loadPrintData(mWorkInfo, localWorkPublishInfo.getPages().size());
        }
    }

    /**
     * productId and skuId are read from the fields when the background task runs, so the setters
     * must be called before toPtint.
     */
    private void loadPrintData(final WorkInfo workInfo, final int pageSize) {
        new AsyncTask<Void, Void, PrintData>() {
            @Override
            public PrintData doInBackground(Void... params) {
                CoverEditRepository coverEditRepository = new CoverEditRepository();
                return coverEditRepository.getCoverInfo(productId, skuId, pageSize);
            }

            @Override
            public void onPostExecute(PrintData printData) {
                // The progress dialog is closed on every outcome. A null result closes it without
                // showing anything else.
                MessageManager.closeProgressDialog();
                if (printData != null) {
                    mPrintData = printData;
                    // With a minimum of 20 and a pageSize of 16, the toast reads "最少需要20页，当前只有16页"
                    // and the cover editor is not opened. A pageSize equal to the minimum passes.
                    if (pageSize < printData.getPatch().getMinPage()) {
                        UIUtils.showToastSafe(String.format("最少需要%d页，当前只有%d页", printData.getPatch().getMinPage(), pageSize));
                    } else {
                        mView.toEditCover(workInfo, mPrintData);
                    }
                }
            }
        }.execute();
    }

}
