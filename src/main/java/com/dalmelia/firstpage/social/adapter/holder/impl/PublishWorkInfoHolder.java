/*
 * Builds the publish-settings panel for a work: a cover thumbnail, an editable title, a visibility
 * label, and a collapsible advanced section that hosts gift, barrage and miao child holders, all
 * sharing one PublishWorkPresenter. refreshView fills these views from the bound WorkInfo. Every
 * click first writes any edited title back into that WorkInfo before acting. Visibility changes
 * arrive as EventBus events on the main thread and update both the label and the presenter's work
 * info. Finishing checks the title and hands the data to the presenter for syncing, while a picked
 * cover path is uploaded and, on success, stored in the data and shown.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.creatework.holder.ChildBarrageHolder;
import com.dalmelia.firstpage.modules.creatework.holder.ChildGiftHolder;
import com.dalmelia.firstpage.modules.creatework.holder.ChildMiaoHolder;
import com.dalmelia.firstpage.modules.edit.presenter.PublishWorkPresenter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.activity.PermissionActivity;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.webreturn.MyWork;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 保存作品的相关信息Holder
 * <p/>
 * 包括缩略图和标题
 */
public class PublishWorkInfoHolder extends BaseHolder<WorkInfo> implements View.OnClickListener {

    private ImageView ivThumbnail;
    private EditText etWorkTitle;
    private TextView tvVisibility;
    /**
     * Title as loaded in refreshView; saveInputTitle treats text equal to it as unchanged and
     * writes nothing.
     */
    private String mWorkTitleValue;
    private LinearLayout mLlAdvanceSettings;
    /**
     * Shared with the three child holders; its work info receives every authority chosen here.
     */
    private PublishWorkPresenter publishWorkPresenter;
    //打赏
    private ChildGiftHolder mChildGiftHolder;
    //弹幕
    private ChildBarrageHolder mChildBarrageHolder;
    //喵喵
    private ChildMiaoHolder mChildMiaoHolder;


    /**
     * The presenter and host activity are assigned before initWhenConstruct, and
     * initAdvanceSettings passes both to each child holder.
     */
    public PublishWorkInfoHolder(Activity activity, PublishWorkPresenter publishWorkPresenter) {
        super(false);
        this.publishWorkPresenter = publishWorkPresenter;
        mHostActivity = activity;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        View holderView = inflateView(R.layout.x2_holder_work_config_info);
        ivThumbnail = (ImageView) holderView.findViewById(R.id.iv_thumbnail);
        etWorkTitle = (EditText) holderView.findViewById(R.id.et_work_title);
        tvVisibility = (TextView) holderView.findViewById(R.id.tv_work_visibality);
        mLlAdvanceSettings = (LinearLayout) holderView.findViewById(R.id.ll_advance_setting);

        ivThumbnail.setOnClickListener(this);
        holderView.findViewById(R.id.rl_share_work_visibility).setOnClickListener(this);
        holderView.findViewById(R.id.tv_finish).setOnClickListener(this);
        holderView.findViewById(R.id.rl_advance_setting).setOnClickListener(this);

        // The IME send action saves the title and runs the same finish path as the button.
        // Returning false leaves the editor's default handling in place.
        etWorkTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    saveInputTitle();
                    clickFinish();
                }
                return false;
            }
        });
        // This must run after mLlAdvanceSettings is looked up, because the child views are added
        // to it.
        initAdvanceSettings();
        return holderView;
    }

    /**
     * Creates one holder each for gift, barrage and miao, gives each the same presenter, and adds
     * their roots in that order.
     */
    private void initAdvanceSettings() {
        mChildGiftHolder = new ChildGiftHolder(mHostActivity);
        mChildGiftHolder.setPublishWorkPresenter(publishWorkPresenter);

        mChildBarrageHolder = new ChildBarrageHolder(mHostActivity);
        mChildBarrageHolder.setPublishWorkPresenter(publishWorkPresenter);

        mChildMiaoHolder = new ChildMiaoHolder(mHostActivity);
        mChildMiaoHolder.setPublishWorkPresenter(publishWorkPresenter);

        mLlAdvanceSettings.addView(mChildGiftHolder.getRootView());
        mLlAdvanceSettings.addView(mChildBarrageHolder.getRootView());
        mLlAdvanceSettings.addView(mChildMiaoHolder.getRootView());
    }

    @Override
    public void refreshView() {
        // With no bound data the views keep whatever they showed before.
        if (data == null) {
            return;
        }
        //显示封面
        ImageLoader.loadImage(mHostActivity, data.getThumbnail(), ivThumbnail);
        //标题
        mWorkTitleValue = data.getWorkTitle();
        etWorkTitle.setText(mWorkTitleValue);
        // Overwrites the title just set from getWorkTitle with data.getTitle() or an empty string.
        refreshViewResume();
    }


    /**
     * Picks the title text by comparing it with the default title, nickname + "的初页". Example: with
     * nickname "Ann", a new work titled "Ann的初页" gets an empty field so a fresh title can be
     * typed. An existing work is also cleared when the default ends with its title, which includes
     * an empty title. Any other title is shown as stored.
     */
    private void refreshViewResume() {
        //刷新标题
        String nickName = "";
        if (UserInfoRepository.getBasicUserInfo() != null) {
            nickName = UserInfoRepository.getBasicUserInfo().getNickname();
        }
        String workTile = data.getTitle();
        String nickNameWorkTitle = nickName + "的初页";
        if ((data.newWork && !nickNameWorkTitle.equals(workTile)) || (!data.newWork && !TextUtils.isEmpty
                (nickNameWorkTitle) && !nickNameWorkTitle.endsWith(data.getTitle()))) {
            etWorkTitle.setText(data.getTitle());
        } else {
            etWorkTitle.setText("");
        }
        //刷新可显示
        MyWork.ItemsBean.AuthorityBean authority = data.getAuthority();

        if (authority == null) {
            authority = new MyWork.ItemsBean.AuthorityBean();
            authority.setId(data.getID());
            authority.setLevel(4);//默认个人可见
        }
        // Labels: 0 everyone, 1 only people it was shared with, 2 encrypted with the current
        // password shown, 4 only the owner inside the app. Any other level leaves the label
        // unchanged.
        int level = authority.getLevel();
        if (level == 0) {
            tvVisibility.setText("所有人可见");
        } else if (authority.getLevel() == 1) {
            tvVisibility.setText("仅被分享的人可见");
        } else if (authority.getLevel() == 2) {
            tvVisibility.setText("加密(当前密码：" + authority.getPassword() + ")");
        } else if (authority.getLevel() == 4) {
            tvVisibility.setText("仅自己可见（初页APP内）");
        }
        publishWorkPresenter.getWorkInfo().setAuthority(authority);

        // Each switch is on only when its flag equals 1.
        mChildMiaoHolder.setStatus(data.getMiao() == 1);
        mChildBarrageHolder.setStatus(data.getPapawStatus() == 1);
        mChildGiftHolder.setStatus(data.getGiftable() == 1);
        // At level 4 the miao row turns INVISIBLE, so it keeps its space in the layout.
        if (authority.getLevel() == 4) {
            CommonUtils.updateVisibility(mChildMiaoHolder.getRootView(), View.INVISIBLE);
        } else {
            CommonUtils.updateVisibility(mChildMiaoHolder.getRootView(), View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Runs before every branch so an edited title is kept when the gallery or permission
        // screen opens.
        saveInputTitle();
        switch (v.getId()) {
            case R.id.iv_thumbnail:
                selectWorkThumbnail();
                break;
            case R.id.rl_share_work_visibility:
                setVisibility();
                break;

            case R.id.tv_finish:
                // The funnel event fires only for the finish button, not for the IME send path.
                FunnelUtils.event(context, "belnelix_publishing_published");
                clickFinish();
                break;

            case R.id.rl_advance_setting:
                // Toggles the advanced section between VISIBLE and GONE.
                CommonUtils.updateVisibility(mLlAdvanceSettings, mLlAdvanceSettings.getVisibility() == View.VISIBLE ? View
                        .GONE : View.VISIBLE);
                break;
        }

    }


    /**
     * Handles only REFRESPERMISSION_PUBLIC. It applies the same level labels and miao visibility
     * as refreshViewResume and stores the received bean in the presenter's work info, but leaves
     * the switch states alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresPermission(EventBean eventBean) {
        EventBean.Action action = eventBean.getAction();
        if (action == EventBean.Action.REFRESPERMISSION_PUBLIC) {
            //可显示
            MyWork.ItemsBean.AuthorityBean authorityBean = eventBean.getAuthorityBean();
            int level = authorityBean.getLevel();
            if (level == 0) {
                tvVisibility.setText("所有人可见");
            } else if (authorityBean.getLevel() == 1) {
                tvVisibility.setText("仅被分享的人可见");
            } else if (authorityBean.getLevel() == 2) {
                tvVisibility.setText("加密(当前密码：" + authorityBean.getPassword() + ")");
            } else if (authorityBean.getLevel() == 4) {
                tvVisibility.setText("仅自己可见（初页APP内）");
            }
            publishWorkPresenter.getWorkInfo().setAuthority(authorityBean);
            if (authorityBean.getLevel() == 4) {
                CommonUtils.updateVisibility(mChildMiaoHolder.getRootView(), View.INVISIBLE);
            } else {
                CommonUtils.updateVisibility(mChildMiaoHolder.getRootView(), View.VISIBLE);
            }
        }
    }

    /**
     * 点击完成
     */
    private void clickFinish() {
        // 取消输入法
        UIUtils.hideIME(etWorkTitle);

        // The IME is hidden even when no data is bound.
        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(etWorkTitle.getText().toString())) {
            MessageManager.showMessage(mHostActivity, "标题不能为空");
            return;
        }
        // The progress dialog opens before the presenter's sync check; nothing in this class
        // closes it afterwards.
        MessageManager.showProgressDialog(mHostActivity);
        publishWorkPresenter.checkSyncWorkData(data);
    }

    /**
     * 选择作品封面的图片
     */
    private void selectWorkThumbnail() {
        GalleryBuilder.from(mHostActivity).requestCode(10010).start();
    }

    private void setVisibility() {
        if (data != null) {
            // Passes the work ID and its current authority level; the other arguments are fixed
            // values.
            PermissionActivity.open(mHostActivity, data.getID(), 1, -1, "", data
                    .getAuthority().getLevel());
        }
    }

    /**
     * 保存已经输入的title
     */
    public void saveInputTitle() {
        if (data == null) {
            return;
        }
        Editable text = etWorkTitle.getText();
        // Skips writing when the text is empty or equals the loaded title. Example: loaded "Trip"
        // and typed " Trip2 " stores "Trip2", while typing "Trip" writes nothing.
        if (text == null ||
                TextUtils.isEmpty(etWorkTitle.getText().toString()) || //已经输入的
                etWorkTitle.getText().toString().equals(mWorkTitleValue)) { //没改变的
            return;
        }
        data.setTitle(text.toString().trim());
    }

    /**
     * 选择缩略图成功后，上传缩略图
     */
    public void setWorkThumbnailImage(String filePath) {
        // An empty path shows the retry message and skips the upload.
        if (TextUtils.isEmpty(filePath)) {
            MessageManager.showMessage(mHostActivity, "设置缩略图失败请重试");
            return;
        }
        MessageManager.showProgressDialog(mHostActivity, "上传图片中", true);
        // Both callbacks close the progress dialog. The error callback shows no message, and a
        // null result on success shows the retry message.
        CyWorkUpload.upLoadThumbnail(filePath, data.getID(), new CyUpload.UploadProgressSingle() {
            @Override
            public void error(@NotNull Pair<String, Integer> message) {
                MessageManager.closeProgressDialog();
            }

            @Override
            public void success(@Nullable UploadRes uploadRes) {
                MessageManager.closeProgressDialog();
                if (uploadRes == null) {
                    MessageManager.showMessage(mHostActivity, "设置缩略图失败请重试");
                    return;
                }
                uploadImageSuccess(uploadRes.getUrl());
            }
        });
    }

    /**
     * 刷新UI显示
     */
    private void uploadImageSuccess(String blog_url) {
        // An empty URL changes neither the data nor the image.
        if (TextUtils.isEmpty(blog_url)) {
            return;
        }

        if (data != null) {
            // When valid is 1, the new thumbnail is saved through the presenter at once. Otherwise
            // it is only stored in the data, as both the local and the remote thumbnail. The image
            // is shown in both cases, and also when data is null.
            if (data.getValid() == 1) {
                data.setThumbnail(blog_url);
                publishWorkPresenter.saveWorkSetting(data);
            } else {
                data.setLocalThumbnail(blog_url);
                data.setThumbnail(blog_url);
            }
        }
        //显示封面
        ImageLoader.loadImage(mHostActivity, blog_url, ivThumbnail);
    }
}
