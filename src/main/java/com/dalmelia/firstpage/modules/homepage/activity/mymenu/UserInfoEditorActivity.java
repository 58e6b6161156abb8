/*
 * Edits the current user's profile. initView creates an HPUserEditorPresenter and registers a
 * listener on it, then adds a title bar with a save action and a MyInfoEditorHolder that shares
 * the presenter. Tapping save calls doSaveEditUserInfo. The presenter answers through the
 * listener, which either refreshes the form, closes the page, reloads interest labels, or updates
 * the location text. Results from activities started by this page are forwarded to the presenter
 * in onActivityResult.
 */
package com.dalmelia.firstpage.modules.homepage.activity.mymenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.mymenu.MyInfoEditorHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserEditorPresenter;
import com.dalmelia.firstpage.modules.settings.domain.Interest;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

import java.util.List;

/**
 * Function:编辑个人资料
 */
public class UserInfoEditorActivity extends BaseActivity {

    private MyInfoEditorHolder mMyInfoEditorHolder;

    private HPUserEditorPresenter mPresenter;
    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        initPresenter();
        initTittleBar();
        initBodysInfo();
    }

    private void initPresenter() {
        mPresenter = new HPUserEditorPresenter(this);
        // The listener is registered before initBodysInfo creates the holder, which is why
        // onDataChange checks for null first.
        mPresenter.setOnUpdateCacheListener(new HPUserEditorPresenter.OnUpdateCacheListener() {
            @Override
            public void onDataChange(Boolean isClose) {

                if (mMyInfoEditorHolder==null){
                    return;
                }
                // When isClose is false, the form redraws from the updated data. When it is true,
                // the page finishes instead of refreshing.
                if (!isClose) {
                    mMyInfoEditorHolder.refreshView();
                } else {
                    UserInfoEditorActivity.this.finish();
                }

            }

            @Override
            public void refreshLables(List<Interest> userLables) {
                // The presenter's interest list goes straight to the holder, which redraws the
                // label area.
                mMyInfoEditorHolder.loadLabels(userLables);

            }

            @Override
            public void refreshLocation(String locationStr) {
                // The location text supplied by the presenter is pushed into the holder's location
                // field.
                mMyInfoEditorHolder.refreshLocation(locationStr);

            }

        });

    }

    private void initTittleBar() {


        RelativeLayout mTitleBar = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        BaseBackTitleHolder mTittleHolder = new BaseBackTitleHolder(){
            @Override
            public String getTitle() {
                return getString(R.string.info_edit_tittle);
            }

            @Override
            public boolean getOther() {
                return true;
            }

            @Override
            public void setOther(TextView tv_other) {
                // The text is set to the save label and colored with red_text_1.
                tv_other.setText(getString(R.string.edit_save_button));
                tv_other.setTextColor(getResources().getColor(R.color.red_text_1));
            }

            @Override
            public void callbackToOther(View view) {
                // Tapping save only starts the presenter's work. The page stays open until
                // onDataChange reports isClose as true.
                mPresenter.doSaveEditUserInfo();
            }

            @Override
            public void callbackToBack() {
                // The back arrow goes through onBackPressed rather than calling finish directly.
                UserInfoEditorActivity.this.onBackPressed();
            }

        };
        mTitleBar.addView(mTittleHolder.getRootView());
    }


    private void initBodysInfo() {
        RelativeLayout mContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mMyInfoEditorHolder = new MyInfoEditorHolder(this, mPresenter);
        View containerView = mMyInfoEditorHolder.getRootView();
        mContentContainer.addView(containerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early if the page resumes before initView has created the holder. Otherwise the
        // form is redrawn on every resume.
        if (mMyInfoEditorHolder==null){
            return;
        }
        mMyInfoEditorHolder.refreshView();
    }


    @Override
    public boolean isTranslucent() {
        return true;
    }


    /**
     * 跳转到页面
     *
     * @param context 上下文
     */
    public static void startSelfEditorActivity(Context context) {
        // The page needs no input from the caller, so the intent has no extras.
        Intent intent = new Intent(context, UserInfoEditorActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not forwarded. The presenter sees only requestCode and the returned data,
        // and that data may be null when the user cancels.
        mPresenter.dealPhotoResult(requestCode, data);
    }

}
