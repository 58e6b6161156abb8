/*
 * Presenter for the work-browsing page: the view passes in requests, mostly as JSON strings, and
 * this class parses them and calls back into the view. It starts WeChat payments, downloads image
 * lists into the public pictures folder, checks whether the current work may be "miao"-ed and
 * picks a dialog or the gallery, builds the work-management panel, and saves a screenshot before
 * sharing. The fields hold the state shared across calls. The miao work data must be set, through
 * setMiaoWorkData or manageWork, before checkMiaoPermission reads its work id.
 */
package com.dalmelia.firstpage.modules.browser.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.modules.browser.domain.ManageWorkData;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.print.domain.PrintOrderInfo;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.bean.Vip1401Bean;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talrevia.edit.bean.webreturn.MyWork;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 浏览作品Presenter 实现类
 */

public class BrowseWorkPresenter implements BrowseWorkContract.Presenter {

    private BrowseWorkContract.View mView;

    private TemplateModel mTemplateModel;

    /**
     * Set by setMiaoWorkData or replaced by manageWork; checkMiaoPermission reads its work id on a
     * background thread.
     */
    private MiaoWorkData mMiaoWorkData;

    /**
     * Share info last parsed by doShare; its shot image path is filled in only after the
     * screenshot has been written.
     */
    private ShareWorkInfo mShareWorkInfo;

    /**
     * Page URL; getWorkId reads the work id from its last path segment.
     */
    private String mUrl;

    public BrowseWorkPresenter(BrowseWorkContract.View view) {
        mView = view;
    }

    @Override
    public void pay(final Context context, String order) {
        mView.showProgress("");
        // The order JSON's fields are copied one by one into the WeChat PayReq below.
        PrintOrderInfo orderInfo = new Gson().fromJson(order, PrintOrderInfo.class);
        final PayReq req = new PayReq();
        req.appId = orderInfo.getAppid();
        req.partnerId = orderInfo.getPartnerid();
        req.prepayId = orderInfo.getPrepayid();
        req.nonceStr = orderInfo.getNoncestr();
        req.timeStamp = orderInfo.getTimestamp();
        req.packageValue = orderInfo.getPackage();
        req.sign = orderInfo.getSign();
        // Shared static flag, set before the request is sent.
        CommonData.PAY_TYPE = 1;
        // 注册api到微信
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        final boolean reqResult = msgApi.sendReq(req);
        // The dialog closes as soon as sendReq returns, so a toast appears only when the request
        // could not be sent; the payment outcome is not handled here.
        MessageManager.closeProgressDialog();
        if (!reqResult) {
            UIUtils.showToastSafe("支付失败");
        }
    }

    @Override
    public void downloadImage(String imgs) {
        final List<String> urls = new ArrayList<>();
        Gson gson = new Gson();

        JsonParser parser = new JsonParser();    //创建JSON解析器
        JsonElement element = parser.parse(imgs);
        JsonArray rootArray = null;
        // Input that is not a JSON array leaves rootArray null, so no URL is collected and nothing
        // is downloaded.
        if (element.isJsonArray()) {
            rootArray = element.getAsJsonArray();
        }
        if (null != rootArray) {
            for (JsonElement url : rootArray) {
                String urlObj = gson.fromJson(url, String.class);
                urls.add(urlObj);
            }
        }

        if (!Format.isEmpty(urls)) {
            File saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // Every file goes into a fixed subfolder of the public pictures directory.
            String savePath = saveDir.getAbsolutePath() + "/Belnelix";
            for (final String url : urls) {
                // Each URL downloads on its own, and the view is told of each result separately,
                // keyed by URL with a success flag.
                OkGoClient.download(url, savePath, new OkGoClient.DownloadCallback() {
                    @Override
                    public void onSuccess(File file) {
                        mView.notifyH5UpdateProgress(url, true);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        mView.notifyH5UpdateProgress(url, false);
                    }
                });
            }
        }
    }

    @Override
    public void setTemplateModel(TemplateModel templateModel) {
        mTemplateModel = templateModel;
    }

    @Override
    public TemplateModel getTemplateModel() {
        return mTemplateModel;
    }

    @Override
    public void setMiaoWorkData(MiaoWorkData data) {
        mMiaoWorkData = data;
    }

    @Override
    public MiaoWorkData getMiaoWorkData() {
        return mMiaoWorkData;
    }

    @Override
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public int getWorkId() {
        // Null or empty URL yields 0.
        int actionId = 0;
        if (!TextUtils.isEmpty(mUrl)) {
            // id 位于最后一个 '/' 之后，可能带有 '#' 后缀
            String actionIdStr = mUrl.contains("#") ? mUrl.substring(mUrl.lastIndexOf('/') + 1, mUrl.lastIndexOf('#')) : mUrl.substring(mUrl.lastIndexOf('/') + 1);
            actionId = Integer.parseInt(actionIdStr);
        }
        return actionId;
    }

    @Override
    public void checkMiaoPermission() {
        new AsyncTask<Void, Void, BaseStringResult>() {
            @Override
            public BaseStringResult doInBackground(Void... voids) {
                CommonWorkRepository repository = new CommonWorkRepository();
                // Runs off the main thread and needs mMiaoWorkData to be set already.
                BaseStringResult baseDomain =
                        repository.verifyMiaoable(mMiaoWorkData.getWorkId());
                return baseDomain;
            }

            @Override
            public void onPostExecute(BaseStringResult baseDomain) {
                if (baseDomain != null
                        && baseDomain.checkCodeSuccess()
                ) {
                    //弹出已妙的提示对话框
                    if (SPCacheUtil.getBoolean("show_miao_tip", true)) {
                        mView.showMiaoDialog();
                    } else {
                        mView.miaoToGallery();
                    }
                } else {
                    // Any failure other than code 1401, including a null result, falls back to VIP
                    // level 1.
                    if (baseDomain != null && baseDomain.getCode() == 1401) {
                        //使用code判断会员等级
                        if (baseDomain.getData() == null) {
                            //客户端默认
                            mView.showVipDialog(null, 1);
                        } else {
                            // The data string is parsed as JSON to get the VIP level passed to the
                            // dialog.
                            Vip1401Bean data = JSON.parseObject(baseDomain.getData(),
                                    Vip1401Bean.class);
                            int vipLevel = data.getVipLevel();
                            mView.showVipDialog(null, vipLevel);
                        }

                    } else {
                        mView.showVipDialog(null, 1);
                    }
                }
            }
        }.execute();
    }

    @Override
    public void manageWork(String visibility, int authLevel) {
        // Empty input returns before any state changes.
        if (TextUtils.isEmpty(visibility)) {
            return;
        }
        ManageWorkData data =
                new Gson().fromJson(visibility, ManageWorkData.class);

        // Replaces the miao data so a later checkMiaoPermission targets this work.
        mMiaoWorkData = new MiaoWorkData(data.getPictureNumber(), data.getWorkId());

        WorkInfo work = new WorkInfo();
        work.setID(data.getWorkId());
        work.setTitle(data.getTitle());
        work.setUri(data.getUrl());
        work.setThumbnail(data.getThumbnail());
        work.setMode(data.getMode());
        work.setPublic(data.getVisibility());
        work.setPublishAt(data.getPublishAt());
        work.setDescription(data.getDesc());

        //设置授权等级
        MyWork.ItemsBean.AuthorityBean authorityBean =
                new MyWork.ItemsBean.AuthorityBean();
        // The authority level comes from the caller, not from the parsed JSON.
        authorityBean.setLevel(authLevel);
        work.setAuthority(authorityBean);

        work.setMiao(data.isMiao());

        UserSocial user = new UserSocial();
        user.setHeadPhoto(data.getAvatar());
        user.setNickname(data.getNickname());
        user.setId(data.getUid());
        work.setWorkUser(user);

        //现在显示管理作品的 panel
        mView.showWorkOperateDialog(work);
    }

    @Override
    public void doShare(String shareWorkInfo) {
        if (TextUtils.isEmpty(shareWorkInfo)) {
            return;
        }

        // Kept in the field so getShareWorkInfo and the task below can read it.
        mShareWorkInfo = new Gson().fromJson(shareWorkInfo, ShareWorkInfo.class);
        // The screenshot is taken on the calling thread before the task starts; only file writing
        // runs in the background.
        final Bitmap screenShot = mView.doScreenShot();
        new AsyncTask<Integer, Void, String>() {

            @Override
            public String doInBackground(Integer... params) {
                String dirPath = FilePathUtils.getPosterPath();
                // A millisecond timestamp in the name keeps files from separate shares apart.
                String fileName = "share_poster_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
                try {
                    FileUtils.saveBitmap(dirPath, fileName, screenShot, Bitmap.CompressFormat.JPEG);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The path is returned even when saving threw, so the share goes ahead with that
                // path.
                return dirPath + fileName;
            }

            @Override
            public void onPostExecute(String path) {
                // Runs on the main thread after saving, then hands the completed info to the view.
                mShareWorkInfo.setShootImage(path);
                mView.gotoShare(mShareWorkInfo);
            }
        }.execute();
    }

    @Override
    public ShareWorkInfo getShareWorkInfo() {
        return mShareWorkInfo;
    }
}
