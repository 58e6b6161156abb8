package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.modules.edit.repository.PasterRepository;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import java.util.List;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;

/**
 * The sticker menu of the work editor: the sticker categories of PasterMenuHolder, plus the upload
 * of pictures the user picked as new stickers of their own.
 */
public class NewPasterMenuHolder extends PasterMenuHolder {

    private static final int CODE_NEED_VIP = 1401;

    public NewPasterMenuHolder(Context context, EditWorkPresenter editWorkPresenter) {
        super(context);
        setPresenter(editWorkPresenter);
    }

    public View getMRootView() {
        return getRootView();
    }

    /**
     * Uploads each picked picture and registers it as a sticker of the user; the menu is reloaded
     * when all are done. A user who may not upload stickers is shown the membership dialog.
     */
    public void uploadSticker(final List<PhotoEntry> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        MessageManager.showProgressDialog(editMediaPresenter.getContext(), "上传中...");
        uploadNext(list, 0);
    }

    private void uploadNext(final List<PhotoEntry> list, final int index) {
        if (index >= list.size()) {
            MessageManager.closeProgressDialog();
            data = null;
            refreshView();
            return;
        }
        CyWorkUpload.upLoadPaster(list.get(index).getPath(), new CyUpload.UploadProgressSingle() {
            @Override
            public void progress(float percent) {
            }

            @SuppressLint("CheckResult")
            @Override
            public void success(UploadRes res) {
                if (res == null) {
                    onUploadError("上传失败");
                    return;
                }
                PasterRepository.getInstance().createPaster(res.getUrl())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.getCode() == CODE_NEED_VIP) {
                                MessageManager.closeProgressDialog();
                                DialogManage.getInstance().showVipDialog((FragmentActivity) editMediaPresenter.getContext(),
                                        VipDialog.Type.UPLOAD_STICK);
                                return;
                            }
                            uploadNext(list, index + 1);
                        }, throwable -> onUploadError("上传失败:" + throwable.getMessage()));
            }

            @Override
            public void error(Pair<String, Integer> pair) {
                onUploadError("上传失败:" + pair.getFirst());
            }
        });
    }

    private void onUploadError(final String message) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                MessageManager.closeProgressDialog();
                UIUtils.showToastSafe(message);
            }
        });
    }
}
