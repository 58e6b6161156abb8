/*
 * Shows four visibility options, each with a check icon, and a password area for the encrypted
 * option. Tapping an option shows its icon, hides the previously selected one and saves the new
 * level to the presenter immediately. Choosing the encrypted option opens the password area. Its
 * save button accepts exactly four characters, stores them through the presenter and then
 * collapses the area. mOnSelectView and mPrivacyType hold the current selection and are shared by
 * refreshView and the click handlers. refreshView reloads the level from data, which also saves it
 * back to the presenter.
 */
package com.dalmelia.firstpage.modules.timeline.holder.editor;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.editor.TimelinePrivacyPresenter;
import com.dalmelia.firstpage.util.UIUtils;

/** 页面[Editor页 -> 隐私点击后的页面]的控制部分 -> layout代码
 */
public class EditorPrivacyHolder extends TimelineBaseHolder<TimelineInfo> implements View.OnClickListener{
    // 隐私 ：公开(1), 私密(2), 好友(3), 加密(4)
    public static final int PRIVACY_PUBLIC = 1;
    public static final int PRIVACY_ONSELF = 2;
    public static final int PRIVACY_FRIEND = 3;
    public static final int PRIVACY_ENCODE = 4;

    //构造参数
    private TimelinePrivacyPresenter mPresenter;
    //触发部分
    private LinearLayout mRlPublicContainer, mRlOnselfContainer, mRlFriendContainer, mRlEncodeContainer;
    private ImageView mIvPublicIcon, mIvOnselfIcon, mIvFriendIcon, mIvEncodeIcon, mIvEncodeEditBtn;
    private LinearLayout mRlPswEditContainer;
    private EditText mEtPswContent;
    private TextView mTvPswSaveBtn;
    //逻辑部分:
    private View mOnSelectView;
    public int mPrivacyType;

    public EditorPrivacyHolder(Context context, TimelinePrivacyPresenter presenter){
        super(context);

        mPresenter = presenter;
        initWhenConstruct();
    }

    /**
     * 保存密码(成功则缩回)
     * @return 比较结果
     */
    private boolean autoCheckPswCorrect() {
        // If the field is missing, this returns false without a toast.
        if(mEtPswContent != null){
            Editable editable = mEtPswContent.getText();
            // Only the character count is checked. For example, "abcd" is accepted, while "123"
            // shows the toast and returns false, leaving the area open.
            if( editable.length() == 4 ){
                mPresenter.savePassword(editable.toString());
                return true;
            } else{
                UIUtils.showToastSafe("亲，密码必须为4位哦~");
                return false;
            }
        }
        return false;
    }

    private void autoCheckStatus(View selectView, int privacyType) {
        // Re-selecting the current option returns early, so nothing is saved and no icon changes.
        if(selectView == null || selectView == mOnSelectView){
            return ;
        }
        selectView.setVisibility(View.VISIBLE);
        mPrivacyType = privacyType;
        if(mOnSelectView != null){
            mOnSelectView.setVisibility(View.INVISIBLE);
            // The password area is hidden only when moving away from a previous selection to a
            // non-encrypted option. Switching to "encrypted" leaves it for the caller to open.
            if(privacyType != PRIVACY_ENCODE && mRlPswEditContainer != null){
                mRlPswEditContainer.setVisibility(View.GONE);
            }
        }
        mOnSelectView = selectView;
        // Every accepted change is saved at once, including changes replayed by refreshView
        // through loadPrivacyLevel.
        mPresenter.savePrivacy(mPrivacyType);
    }

    private void loadPrivacyLevel() {
        // Codes other than 1 to 4 fall through, so no icon is shown and nothing is saved.
        switch( mPrivacyType ) {
            case PRIVACY_PUBLIC:
                autoCheckStatus(mIvPublicIcon, PRIVACY_PUBLIC);
                break;
            case PRIVACY_ONSELF:
                autoCheckStatus(mIvOnselfIcon, PRIVACY_ONSELF);
                break;
            case PRIVACY_FRIEND:
                autoCheckStatus(mIvFriendIcon, PRIVACY_FRIEND);
                break;
            case PRIVACY_ENCODE:
                autoCheckStatus(mIvEncodeIcon, PRIVACY_ENCODE);
                // These lines run even when autoCheckStatus returned early. The area opens and the
                // stored answer prefills the field on each refresh at level 4.
                mRlPswEditContainer.setVisibility(View.VISIBLE);
                mIvEncodeEditBtn.requestFocus();
                mEtPswContent.setText(data.getAnswer());
                break;
        }
    }

    @Override
    public View initView() {
        View mainView = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_direct_visibility, null);

        /** 第一部分
         * -> 各选项的容器, 用于设置 clickListener
         */
        mRlPublicContainer = (LinearLayout) mainView.findViewById(R.id.ll_public_container);
        mRlOnselfContainer = (LinearLayout) mainView.findViewById(R.id.ll_onself_container);
        mRlFriendContainer = (LinearLayout) mainView.findViewById(R.id.ll_friend_container);
        mRlEncodeContainer = (LinearLayout) mainView.findViewById(R.id.ll_encode_container);
        //设置 clicklistener -> 触发onClick()
        mRlPublicContainer.setOnClickListener(this);
        mRlOnselfContainer.setOnClickListener(this);
        mRlFriendContainer.setOnClickListener(this);
        mRlEncodeContainer.setOnClickListener(this);

        /** 第二部分
         * -> 各选项的选中图标
         */
        mIvPublicIcon = (ImageView) mainView.findViewById(R.id.iv_public_icon);
        mIvOnselfIcon = (ImageView) mainView.findViewById(R.id.iv_onself_icon);
        mIvFriendIcon = (ImageView) mainView.findViewById(R.id.iv_friend_icon);
        mIvEncodeIcon = (ImageView) mainView.findViewById(R.id.iv_encode_icon);
        mIvEncodeEditBtn = (ImageView) mainView.findViewById(R.id.iv_psw_arrow_icon);
        // -> 第三部分(显示/或隐藏的密码编辑区)
        mRlPswEditContainer = (LinearLayout) mainView.findViewById(R.id.ll_psw_edit_container);
        mEtPswContent = (EditText) mainView.findViewById(R.id.et_psw);
        mTvPswSaveBtn = (TextView) mainView.findViewById(R.id.tv_psw_save_btn);
        mTvPswSaveBtn.setOnClickListener(this);
        return mainView;
    }

    @Override
    public void refreshView() {
        if(data == null) return;

        // The level from data overwrites any selection made by tapping.
        mPrivacyType = data.getVisibility();
        loadPrivacyLevel();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ll_public_container:
                autoCheckStatus( mIvPublicIcon, PRIVACY_PUBLIC);
                break;
            case R.id.ll_onself_container:
                autoCheckStatus( mIvOnselfIcon, PRIVACY_ONSELF);
                break;
            case R.id.ll_friend_container:
                autoCheckStatus( mIvFriendIcon, PRIVACY_FRIEND);
                break;
            case R.id.ll_encode_container:
                autoCheckStatus( mIvEncodeIcon, PRIVACY_ENCODE);
                // The area is opened even if "encrypted" was already selected, which lets the user
                // reopen it after a successful save collapsed it.
                mRlPswEditContainer.setVisibility(View.VISIBLE);
                mIvEncodeEditBtn.requestFocus();
                break;

            case R.id.tv_psw_save_btn:
                // The area collapses only when the password was accepted. Otherwise it stays open
                // with the toast shown.
                if(autoCheckPswCorrect()){
                    mRlPswEditContainer.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void updateDataNow() {
        // Pulls the presenter's current TimelineInfo into data.
        setData(mPresenter.getTimelineInfo());
    }

    public int getPasswordNow() {
        // Returns the selected privacy code, not the password text.
        return mPrivacyType;
    }
}
