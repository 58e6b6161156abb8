/*
 * Presenter for the miao template preview page. It holds the template model set by
 * setTemplateModel, and startLoad and startMiao both read it. startMiao opens the gallery at once
 * for a non-exclusive template. For an exclusive one it shows the VIP dialog when AuthorityUtils
 * says so; otherwise it asks the server to grant use of the template and then opens the gallery or
 * shows the VIP dialog. doShare writes a screenshot to the poster folder.
 */
package com.dalmelia.firstpage.modules.browser.presenter;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.browser.contract.MiaoBrowseContract;
import com.dalmelia.firstpage.modules.creatework.repository.CreateWorkRepository;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.io.IOException;

public class MiaoBrowsePresenter implements MiaoBrowseContract.Presenter {

    private MiaoBrowseContract.View mView;

    private TemplateModel mTemplateModel;

    public MiaoBrowsePresenter(MiaoBrowseContract.View view) {
        mView = view;
    }

    @Override
    public void doShare() {
        // Captured on the calling thread; only saving happens in the background.
        final Bitmap screenShot = mView.doScreenShot();
        AsyncTask<Integer, Void, String> screenShotTask =
                new AsyncTask<Integer, Void, String>() {
                    @Override
                    public final String doInBackground(Integer... params) {
                        String dirPath = FilePathUtils.getPosterPath();
                        String fileName = "share_poster_" +
                                String.valueOf(System.currentTimeMillis()) + ".jpg";

                        try {
                            FileUtils.saveBitmap(dirPath, fileName, screenShot, Bitmap.CompressFormat.JPEG);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return dirPath + fileName;
                    }

                    @Override
                    public final void onPostExecute(String path) {
                    }
                };
        screenShotTask.execute();
    }

    @Override
    public void startMiao() {
        // Without a template, the call does nothing.
        if (mTemplateModel == null) return;

        if (mTemplateModel.isExclusived()) {
            // True means the dialog should show, so the user is sent to the VIP dialog instead of
            // being granted use of the template.
            boolean isExpire = AuthorityUtils.getAuthorityUtils().needShowDialog(mTemplateModel);

            if (isExpire) {
                mView.showVipDialog(mTemplateModel.getVipLevel());//等级不够
            } else {
                executeAuthorization();
            }
        } else {
            mView.openGallery();//直接打开妙相册
        }
    }

    //添加到用户的授权范围
    private void executeAuthorization() {
        mView.showProgress();
        new AsyncTask<Void, Void, BaseDomain>() {
            @Override
            public BaseDomain doInBackground(Void... voids) {
                return new CreateWorkRepository().getUsufruct(mTemplateModel.getId());
            }

            @Override
            public void onPostExecute(BaseDomain s) {
                super.onPostExecute(s);
                // Closes the progress shown above whatever the result.
                MessageManager.closeProgressDialog();
                if (s != null && s.checkCodeSuccess()) {
                    mView.openGallery();
                } else {
                    mView.showVipDialog(mTemplateModel.getVipLevel());
                }

            }
        }.execute();
    }

    @Override
    public void setTemplateModel(TemplateModel model) {
        mTemplateModel = model;
    }

    @Override
    public TemplateModel getTemplateModel() {
        return mTemplateModel;
    }

    @Override
    public void startLoad() {
        // Needs setTemplateModel to have been called first.
        mView.loadUrl(mTemplateModel.getPreviewUrl());
    }
}
