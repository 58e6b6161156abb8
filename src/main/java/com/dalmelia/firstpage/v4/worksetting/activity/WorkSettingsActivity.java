package com.dalmelia.firstpage.v4.worksetting.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.databinding.V4ActivityWorksettingsBinding;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.presenter.PublishWorkPresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.dalmelia.firstpage.v4.worksetting.data.WorkSettingsViewData;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.base.base.BaseActivity;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import java.util.List;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import kotlin.Pair;

/**
 * 作品上线：the work's title and cover before it is published. A tap on the cover picks a new one
 * (request 10010), which is uploaded at once; "发布" publishes the work with the title entered.
 */
public class WorkSettingsActivity extends BaseActivity {

    private WorkInfo mWorkInfo;
    private V4ActivityWorksettingsBinding mBinding;
    private WorkSettingsViewData mData;

    public static void open(Context context, WorkInfo workInfo) {
        Intent intent = new Intent(context, WorkSettingsActivity.class);
        intent.putExtra("workInfo", (Parcelable) workInfo);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.v4_activity_worksettings;
    }

    @Override
    public void initData(Intent intent) {
        mWorkInfo = intent.getParcelableExtra("workInfo");
    }

    @Override
    public void initView() {
        hideToolbar();
        ViewGroup root = (ViewGroup) findViewById(R.id.root_layout);
        View content = root.getChildAt(root.getChildCount() - 1);
        mBinding = (V4ActivityWorksettingsBinding) DataBindingUtil.bind(content);
        mData = new WorkSettingsViewData();
        if (mWorkInfo != null) {
            mData.setTitle(mWorkInfo.getTitle());
            mData.setThumbnail(mWorkInfo.getThumbnail());
            ImageLoader.loadImage(this, mWorkInfo.getThumbnail(), mBinding.ivThumbnail);
        }
        mBinding.setData(mData);
        mBinding.baseTvTitle.setText("作品设置");
        mBinding.baseDtvMore.setText("发布");
        mBinding.llPlayMode.setVisibility(View.GONE);
        mBinding.llSpeed.setVisibility(View.GONE);
        mBinding.llAutoPlayGr.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        mBinding.baseDtvBack.setOnClickListener(v -> finish());
        mBinding.ivThumbnail.setOnClickListener(v -> GalleryBuilder.from(this).requestCode(GalleryRequestCode.SET_WORK_COVER).start());
        mBinding.baseDtvMore.setOnClickListener(v -> publish());
    }

    @Override
    public void loadData(Intent intent) {
        if (mWorkInfo == null) {
            UIUtils.showToastSafe("没有找到作品");
            finish();
        }
    }

    private void publish() {
        String title = mBinding.etWorkTitle.getText().toString();
        if (TextUtils.isEmpty(title.trim())) {
            DialogManage.getInstance().showSingMssageDialog(this, "标题不可为空");
            return;
        }
        mWorkInfo.setTitle(title.trim());
        PublishWorkPresenter presenter = new PublishWorkPresenter(this, true);
        presenter.setWorkInfo(mWorkInfo);
        presenter.publishWork();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10010 || data == null) {
            return;
        }
        List<String> paths = GalleryBuilder.getPhotoPaths(data);
        if (paths == null || paths.isEmpty()) {
            return;
        }
        MessageManager.showProgressDialog(this, "上传图片中", true);
        CyWorkUpload.upLoadThumbnail(paths.get(0), mWorkInfo.getID(), new CyUpload.UploadProgressSingle() {
            @Override
            public void success(UploadRes res) {
                runOnUiThread(() -> {
                    MessageManager.closeProgressDialog();
                    if (res != null && res.getUrl() != null) {
                        mWorkInfo.setThumbnail(res.getUrl());
                        mData.setThumbnail(res.getUrl());
                        ImageLoader.loadImage(WorkSettingsActivity.this, res.getUrl(), mBinding.ivThumbnail);
                    }
                });
            }

            @Override
            public void error(Pair<String, Integer> pair) {
                runOnUiThread(() -> {
                    MessageManager.closeProgressDialog();
                    UIUtils.showToastSafe("设置封面失败请重试");
                });
            }
        });
    }
}
