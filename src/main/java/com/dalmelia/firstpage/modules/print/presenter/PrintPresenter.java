/*
 * Presenter behind the print screen, reached through PrintContract. downloadImage parses a JSON
 * array of URLs, downloads each into the public DCIM Camera folder and stamps the current time
 * into its EXIF tags. It then reports each URL's success or failure to the view. pay turns a JSON
 * order into a WeChat PayReq and sends it, while syncWork uploads the locally stored publish info
 * under a determinate progress dialog and saves it on success. The presenter also keeps a
 * MiaoWorkData and a TemplateModel for the view and reads page counts from local publish info
 * through one EditWorkLogic.
 */
package com.dalmelia.firstpage.modules.print.presenter;

import android.content.Context;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager;
import com.dalmelia.firstpage.modules.print.contract.PrintContract;
import com.dalmelia.firstpage.modules.print.domain.PrintOrderInfo;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.util.time.DateUtil;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talrevia.base.base.DialogFactory;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PrintPresenter implements PrintContract.Presenter {

    private PrintContract.View mView;
    private int workId;
    /**
     * Created once in the constructor and shared by getPageCount and syncWork to load local
     * publish info by work id.
     */
    private EditWorkLogic workLogic;
    private MiaoWorkData mMiaoWorkData;
    private TemplateModel mTemplateModel;

    public PrintPresenter(PrintContract.View view) {
        mView = view;
        workLogic = new EditWorkLogic();
    }

    /**
     * 获取修改的媒体个数
     *
     * @param page
     *
     * @return
     */
    private int getModifiedMidiaCount(Page page) {
        // A modified MULTI_IMAGE adds the number of its modified sub-items instead of 1. Example:
        // a multi-image with three items, two of them modified, adds 2. An unmodified multi-image
        // adds 0 even if some of its sub-items are modified.
        int count = 0;
        for (Media media : page.getMedias()) {
            if (media.isModify()) {
                if (media.getCategory() == Media.MULTI_IMAGE) {
                    for (Media sub : media.getMediaItems()) {
                        if (sub.isModify()) {
                            count++;
                        }
                    }
                } else {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public void downloadImage(String json) {

        final List<String> urls = new ArrayList<>();

        Gson gson = new Gson();

        JsonParser parser = new JsonParser();
        // Malformed JSON makes parse throw. Valid JSON that is not an array, such as an object,
        // leaves array null, so no downloads start.
        JsonElement element = parser.parse(json);
        JsonArray array = null;

        if (element.isJsonArray()) {
            array = element.getAsJsonArray();
        }

        if (array != null) {
            for (JsonElement element2 : array) {
                // Each array element is converted to a String on its own; the URLs are collected
                // before any download begins.
                String u = gson.fromJson(element2, String.class);
                urls.add(u);
            }
        }

        if (!Format.isEmpty(urls)) {
            // Each URL gets its own download and callback. The callback captures url, which is why
            // it is final, so every view notification names the download it belongs to.
            for (final String url : urls) {

                // The target is the Camera subfolder of the public DCIM directory; the path is
                // built with a trailing slash.
                OkGoClient.download(url, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/", new OkGoClient.DownloadCallback() {
                    @Override
                    public void onFail(Throwable error) {

                        mView.notifyH5UpdateProgress(url, false);

                    }

                    @Override
                    public void onSuccess(File file) {
                        try {
                            // Overwrites the EXIF date tags with DateUtil's current time. The
                            // original and digitized tags are written only on API 24+ and 23+, the
                            // levels at which ExifInterface exposes those constants.
                            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                            exifInterface.setAttribute(ExifInterface.TAG_DATETIME, DateUtil.getCurrentTime());

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                exifInterface.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, DateUtil.getCurrentTime());
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                exifInterface.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, DateUtil.getCurrentTime());
                            }
                            exifInterface.saveAttributes();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }

                        // The view receives the file path before the success notification for the
                        // same URL.
                        mView.scannerFilie(file.getAbsolutePath());
                        mView.notifyH5UpdateProgress(url, true);
                    }
                });

            }

        }
    }

    @Override
    public MiaoWorkData getMiaoWorkData() {
        return mMiaoWorkData;
    }

    @Override
    public int getPageCount(int workId) {
        // Returns 0 when the work has no local publish info or its page list is empty; otherwise
        // returns the number of pages.
        WorkPublishInfo workPublishInfo = workLogic.getLocalWorkPublishInfo(workId);
        if (workPublishInfo == null || Format.isEmpty(workPublishInfo.getPages())) {
            return 0;
        }
        return workPublishInfo.getPages().size();
    }

    @Override
    public TemplateModel getTemplateModel() {
        return mTemplateModel;
    }

    @Override
    public void pay(Context context, String jsonString) {
        // The progress display covers only building and sending the request. It is closed right
        // after sendReq returns, whatever the result.
        mView.showProgress("");

        Gson gson = new Gson();
        // jsonString must hold a JSON object with the WeChat pay fields that PrintOrderInfo maps.
        PrintOrderInfo data = gson.fromJson(jsonString, PrintOrderInfo.class);
        // Each PayReq field is copied one to one from the order; the signature is passed on as
        // received, not computed here.
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackage();
        req.sign = data.getSign();

        // Sets the shared static CommonData.PAY_TYPE to 1 before the request goes out. The value
        // is global and stays set after this call.
        CommonData.PAY_TYPE = 1;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // A true result means only that the request was handed to WeChat. Only a false result is
        // handled here, with a toast; this method gets no payment outcome.
        boolean isSucc = api.sendReq(req);
        MessageManager.closeProgressDialog();
        if (!isSucc) {
            UIUtils.showToastSafe("支付失败");
        }
    }

    @Override
    public void setMiaoWorkData(MiaoWorkData miaoWorkData) {
        mMiaoWorkData = miaoWorkData;
    }

    @Override
    public void setTemplateModel(TemplateModel templateModel) {
        mTemplateModel = templateModel;
    }

    @Override
    public void syncWork(int workId) {

        // Stores the id before checking for local info. With no info, syncEnd is called right away
        // and nothing is uploaded.
        this.workId = workId;

        WorkPublishInfo info = workLogic.getLocalWorkPublishInfo(workId);
        if (info == null) {
            mView.syncEnd();
            return;
        }

        // progress(false, 0, true) makes a determinate bar that starts at max 0 and shows its
        // min/max; setMax later sizes it from the upload.
        final MaterialDialog progress = DialogFactory.createProcessBuilder(mView.getContext())
                .theme(Theme.LIGHT).widgetColorRes(R.color.main_color)
                .progress(false, 0, true).content("正在上传···").show();

        // The upload drives the bar: setMax fixes the total and each incrementProgress adds one
        // step, so a full bar needs as many increments as max.
        CyWorkUpload.upLoadWork(info, new CyWorkUpload.UploadProgress() {

            @Override
            public void setMax(int max) {
                progress.setMaxProgress(max);
            }

            @Override
            public void incrementProgress() {
                progress.incrementProgress(1);
            }

            @Override
            public void success() {

                // The dialog is dismissed and the info saved to the database before syncEnd, so
                // the view is told only after the save call returns.
                progress.dismiss();
                WorkDataManager.getInstance().saveWorkToDB(info);
                mView.syncEnd();

            }

            @Override
            public void error(@NotNull Throwable e) {

                // The view gets no syncEnd on this path; it shows the exception message in a
                // dialog, posted to the main thread.
                progress.dismiss();

                UIUtils.runInMainThread(() -> showErrorDialog(e));

            }

            private void showErrorDialog(Throwable e) {
                DialogManage.getInstance().showSingMssageDialog(mView.getContext(), e.getMessage());
            }

        }, false);
    }
}
