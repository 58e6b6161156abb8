/*
 * Lists the users who took part in one work. init reads the launch extras into a
 * SolitUsersAssistant: a WorkInfo parsed from JSON, and an integer workId. Each start overload
 * writes only one of these two extras. initView places a back-title bar and a
 * SolitrUsersListHolder into the shared layout. onResume hands the holder the assistant's workId,
 * so the list loads for that work every time the page returns to the foreground.
 */
package com.dalmelia.firstpage.modules.homepage.activity.infosactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.solitusers.SolitrUsersListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.solitusers.SolitUsersAssistant;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.google.gson.Gson;

/**
 * Function:作品参与的用户列表
 */
public class HPSolitUsersActivity extends BaseActivity {

    private SolitrUsersListHolder mInUsersHolder;

    private SolitUsersAssistant mPresenter;

    @Override
    public void init() {
        // This extra is present only when the page was opened through the WorkInfo overload. The
        // workId overload does not set it.
        String workinfoData = getIntent().getStringExtra("WorkInfo");
        // Defaults to 0 when the extra is absent (the literal 00 is zero). The workId overload
        // never sends 0, so 0 here means the page was opened with a WorkInfo.
        int workId = getIntent().getIntExtra("workId",00);
        WorkInfo workInfo = new Gson().fromJson(workinfoData, WorkInfo.class);
        // The assistant is created in init, and onResume later reads the work id from it.
        mPresenter = new SolitUsersAssistant(this, workInfo);
        mPresenter.setWorkId(workId);
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        initTittleBar();
        initPagesList();
    }

    private void initTittleBar() {
        RelativeLayout mTitleBar = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        BaseBackTitleHolder mTittleHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                HPSolitUsersActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return getString(R.string.solituser_tittle);
            }
        };
        mTitleBar.addView(mTittleHolder.getRootView());
    }


    private void initPagesList() {
        RelativeLayout mContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mInUsersHolder = new SolitrUsersListHolder(this);
        View containerView = mInUsersHolder.getRootView();
        mContentContainer.addView(containerView);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mInUsersHolder != null) {
            // The holder receives whatever id the assistant reports after setWorkId, not a field
            // read from WorkInfo here.
            mInUsersHolder.setData(mPresenter.getWorkId());
        }
    }

    /**
     * 跳转到页面
     *
     * @param context  上下文
     * @param workinfo 作品信息
     */
    public static void startSolitUsersActivity(Context context, WorkInfo workinfo) {

        // A null work returns without opening anything, and the caller gets no signal.
        if (workinfo == null) {
            return;
        }
        Intent intent = new Intent(context, HPSolitUsersActivity.class);
        Gson gson = new Gson();
        // The WorkInfo travels as a JSON string, so it does not have to be Parcelable or
        // Serializable. init turns it back into an object with Gson.
        String jsonStr = gson.toJson(workinfo);
        intent.putExtra("WorkInfo", jsonStr);
        context.startActivity(intent);
    }

    /**
     * 跳转到页面
     *
     * @param context 上下文
     * @param workId 作品ID
     */
    public static void startSolitUsersActivity(Context context, int workId) {
        // Zero is treated as "no work" and nothing is launched. Negative ids are still passed
        // through.
        if (0 == workId ) {
            return;
        }
        Intent intent = new Intent(context, HPSolitUsersActivity.class);
        intent.putExtra("workId", workId);
        context.startActivity(intent);
    }



}
