/*
 * Builds the timeline editor panel, which has a title field, a music label, a visibility label and
 * one bottom button that is either "create" or "delete" depending on the mode passed in.
 * updateDataNow pulls the presenter's TimelineInfo into data, and refreshView copies it into the
 * widgets. Taps on the music or visibility rows first hand the current title text to the presenter
 * and then ask it to navigate. The create button sends the typed title, and the delete button
 * sends nothing.
 */
package com.dalmelia.firstpage.modules.timeline.holder.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.editor.TimelineEditorPresenter;

public class EditorPannelHolder extends TimelineBaseHolder<TimelineInfo>
        implements  View.OnClickListener {

    /**编辑类型:更新修改与创建*/
    public static final int EDITOR_UPDATE = 1;
    public static final int EDITOR_CREATE = 2;

    /**缓存变量*/
    private TimelineEditorPresenter mPresenter;
    /**
     * Holds EDITOR_UPDATE or EDITOR_CREATE. Any other value matches no case in initLowerButtons,
     * so both bottom buttons keep their layout visibility and get no click listener.
     */
    public int mFragsType;
    //控件
    private EditText mEtLinesTittle;
    private TextView mTvMusicLabels, mTvVisibleType, mTvSetMusicBtn;
    private LinearLayout mLLSetVisibBtn;
    private TextView mTvTLCreateBtn, mTvTLDeleteBtn;

    /**
     * 构造方法
     * @param context       上下文
     * @param type          编辑类型
     * @param presenter     控制器
     */
    public EditorPannelHolder(Context context, int type, TimelineEditorPresenter presenter){
        super(context);

        // Both fields are assigned before initWhenConstruct(). If that call builds the view,
        // initLowerButtons needs mFragsType already set, and onClick needs mPresenter.
        mFragsType = type;
        mPresenter = presenter;
        initWhenConstruct();
    }

    /** 初始化 部分 :
     1.界面主要内容 	initMainFunction
     2.底部删除和创建按钮   	initLowerButtons
     ..:  */

    // 初始化 主功能 部分
    private void initMainFunction(View mainView) {
        /**各控件 存储用*/
        mEtLinesTittle = (EditText) mainView.findViewById(R.id.et_timeline_title);
        mTvMusicLabels = (TextView) mainView.findViewById(R.id.tv_music_file_name);
        mTvVisibleType = (TextView) mainView.findViewById(R.id.tv_my_property_type);
        //        -> 触发部分
        mTvSetMusicBtn  = (TextView) mainView.findViewById(R.id.tv_change_music_btn);
        mLLSetVisibBtn = (LinearLayout) mainView.findViewById(R.id.ll_change_proprity);
        //设置点击触发
        mTvSetMusicBtn.setOnClickListener(this);
        mLLSetVisibBtn.setOnClickListener(this);
    }

    // 初始化 底部Buttons 部分
    private void initLowerButtons(View bottomView) {
        /** 各控件 */  //        -> 底部操作按钮 部分
        mTvTLCreateBtn  = (TextView) bottomView.findViewById(R.id.tv_create_confirm);
        mTvTLDeleteBtn = (TextView) bottomView.findViewById(R.id.tv_delete_confirm);
        // Update mode shows only the delete button and create mode shows only the create button.
        // Only the visible button gets this holder as its listener.
        switch (mFragsType){
            //更新
            case EDITOR_UPDATE:
                //逻辑部分
                mTvTLCreateBtn.setVisibility(View.GONE);
                mTvTLDeleteBtn.setVisibility(View.VISIBLE);
                //点击触发部分
                mTvTLDeleteBtn.setOnClickListener(this);
                break;
            //创建
            case EDITOR_CREATE:
                //逻辑部分
                mTvTLCreateBtn.setVisibility(View.VISIBLE);
                mTvTLDeleteBtn.setVisibility(View.GONE);
                //点击触发部分
                mTvTLCreateBtn.setOnClickListener(this);
                break;
        }
    }

    /**
     * 将数据显示到各控件
     */
    private void loadInfos() {
        // There is no null check here; the only caller, refreshView, returns early when data is
        // null.
        mEtLinesTittle.setText(data.getTitle());
        mTvMusicLabels.setText(data.getMusicName());
        // Maps the privacy codes defined in EditorPrivacyHolder to labels. For example, 4 shows
        // "加密", while 0 or any unknown value shows "未设置".
        switch(data.getVisibility()){
            case EditorPrivacyHolder.PRIVACY_PUBLIC:
                mTvVisibleType.setText("公开");
                break;
            case EditorPrivacyHolder.PRIVACY_ONSELF:
                mTvVisibleType.setText("私密");
                break;
            case EditorPrivacyHolder.PRIVACY_FRIEND:
                mTvVisibleType.setText("好友");
                break;
            case EditorPrivacyHolder.PRIVACY_ENCODE:
                mTvVisibleType.setText("加密");
                break;
            default:
                mTvVisibleType.setText("未设置");
                break;
        }
    }

    /**
     * 加载布局并初始化各部分
     * @return View
     */
    @Override
    public View initView() {
        // The layout is inflated with a null root, so the root element's layout_* attributes are
        // not applied until it is added to a parent.
        View mView = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_direct_pannel,null);
        initMainFunction(mView);
        initLowerButtons(mView);
        return mView;
    }

    @Override
    public void refreshView() {
        // With no bound data the widgets keep their current contents.
        if(data == null) return;

        loadInfos();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            /**第一部分主操作的控制*/
            case R.id.tv_change_music_btn: //前往音乐界面
                // The typed title is saved before leaving, so text the user entered is passed to
                // the presenter before the music screen opens.
                mPresenter.saveTittle(mEtLinesTittle.getText().toString());
                mPresenter.gotoMusicSelect();
                break;
            case R.id.ll_change_proprity:  //前往 Visibility界面
                // Same save-then-navigate order as the music row, here for the visibility screen.
                mPresenter.saveTittle(mEtLinesTittle.getText().toString());
                mPresenter.gotoVisibSelect();
                break;

            case R.id.tv_create_confirm: //创建
                // Create passes the live field text directly. Delete needs no input from this
                // panel.
                mPresenter.doCreateLine(mEtLinesTittle.getText().toString());
                break;
            case R.id.tv_delete_confirm: //删除
                mPresenter.doDeleteLine();
                break;
        }
    }

    /**
     * 从控制器取得数据并绑定
     */
    public void updateDataNow() {
        // Replaces the bound data with whatever TimelineInfo the presenter currently holds.
        setData(mPresenter.getTimelineInfo());
    }

    public String getTittleNow() {
        // Returns the live field text, which can differ from data.getTitle() until the user's edit
        // is saved.
        return mEtLinesTittle.getText().toString();
    }
}
