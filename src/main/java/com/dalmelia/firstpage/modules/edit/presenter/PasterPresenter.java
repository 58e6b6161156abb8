package com.dalmelia.firstpage.modules.edit.presenter;

import android.annotation.SuppressLint;

import com.dalmelia.firstpage.modules.edit.contract.PasterContract;
import com.dalmelia.firstpage.modules.edit.domain.paster.PastersOneTag;
import com.dalmelia.firstpage.modules.edit.repository.PasterRepository;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;

/**
 * Presenter of the sticker screen: loads the sticker categories (local copy first, else the
 * server's), uploads a picture of the user as a new sticker and deletes the user's stickers.
 */
public class PasterPresenter implements PasterContract.Presenter {

    private final PasterContract.View mView;
    private final PasterRepository mRepository = PasterRepository.getInstance();
    /**
     * Address of the sticker uploaded last, so the list can pick it out once it is reloaded.
     */
    private String mUpPasterUrl;

    public PasterPresenter(PasterContract.View view) {
        this.mView = view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPasterCategory() {
        Observable<PastersOneTag> local = mRepository.getLocalPasters(0);
        Observable<PastersOneTag> remote = mRepository.getOneTagPasters(0);
        Observable.concat(local, remote)
                .filter(pasterGroups -> pasterGroups != null && pasterGroups.getItems() != null && pasterGroups.getTags() != null)
                .firstElement()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pasterGroups -> mView.fullPasterCategory(pasterGroups.getTags()),
                        throwable -> UIUtils.showToastSafe("获取贴纸失败"));
    }

    @Override
    public String getUpPasterUrl() {
        return mUpPasterUrl;
    }

    /**
     * Uploads the picture, registers it as a sticker of the user, then reloads "my stickers" with
     * the server's code (1401 when the user may not upload stickers).
     */
    @Override
    public void uploadPaster(String filePath) {
        mView.showUploadProgressDialog();
        CyWorkUpload.upLoadPaster(filePath, new CyUpload.UploadProgressSingle() {
            @Override
            public void progress(float percent) {
                mView.updateUploadProgress((int) (percent * 100));
            }

            @SuppressLint("CheckResult")
            @Override
            public void success(UploadRes res) {
                if (res == null) {
                    mView.closeUploadProgressDialog();
                    UIUtils.showToastSafe("上传失败");
                    return;
                }
                mUpPasterUrl = res.getUrl();
                mRepository.createPaster(mUpPasterUrl)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            mView.closeUploadProgressDialog();
                            mView.refreshMyPasters(result.getCode());
                        }, throwable -> {
                            mView.closeUploadProgressDialog();
                            UIUtils.showToastSafe("上传失败:" + throwable.getMessage());
                        });
            }

            @Override
            public void error(Pair<String, Integer> pair) {
                mView.closeUploadProgressDialog();
                UIUtils.showToastSafe("上传失败:" + pair.getFirst());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void deletePaster(int pasterId, final int position) {
        mView.showProgress();
        mRepository.deletePaster(pasterId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MessageManager.closeProgressDialog();
                    mView.deletePaster(position);
                }, throwable -> {
                    MessageManager.closeProgressDialog();
                    UIUtils.showToastSafe("删除失败");
                });
    }
}
