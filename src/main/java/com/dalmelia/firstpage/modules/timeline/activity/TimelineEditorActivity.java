/*
 * Screen for editing or creating a timeline. It is launched for a result, with the timeline as a
 * Serializable extra and a mode flag. init reads both and builds the presenter, then initView adds
 * a title bar and an editing panel that both use it. Back and button clicks on the title bar go to
 * the presenter. Results from the music picker and the privacy screen are saved into the presenter
 * before the panel is redrawn.
 */
package com.dalmelia.firstpage.modules.timeline.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.base.holder.common.CommonBaseTittlesHolder;
import com.dalmelia.firstpage.modules.music.activity.MusicActivity;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.editor.EditorPannelHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.editor.TimelineEditorPresenter;

public class TimelineEditorActivity extends BaseActivity {
    /**
     * Same value (20163) that TimelineDetailActivity checks in onActivityResult, so the detail
     * page receives this editor's result.
     */
    public static final int REQUEST_CODE_UPDATE = 20163;
    public static final int RESPONS_CODE_UPDATE = 20164;

    /**
     * Mode values passed under "FragmentType"; they choose the title text and whether a save
     * button is offered.
     */
    public static final int TIMELINE_UPDATE_FRAGMENT = 1;                // 编辑阶段
    public static final int TIMELINE_CREATE_FRAGMENT = 2;                // 创建阶段
    private int mFragType;

    private TimelineEditorPresenter mPresenter;
    private EditorPannelHolder mContentHolder;
    private CommonBaseTittlesHolder mTittlesHolder;
    private RelativeLayout mRlTittlesContainer;
    private RelativeLayout mRlContentContainer;


    public static void startEditorActivity(Context context, int fragType, TimelineInfo timeline) {
        // A null context or timeline silently skips the launch.
        if (context == null || timeline == null) {
            return;
        }

        Intent intent = new Intent(context, TimelineEditorActivity.class);
        intent.putExtra("TimelineInfo", timeline);
        // The context must be an Activity, because the launch casts it to call
        // startActivityForResult; any other Context throws ClassCastException.
        intent.putExtra("FragmentType", fragType);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_UPDATE);
    }

    @Override
    public void init() {
        // The mode is read before the presenter is built, and both must exist before initView uses
        // them.
        mFragType = getFragmentType();
        TimelineInfo timeline = getTimelineInfo();
        initPresenter(timeline);
    }

    private TimelineInfo getTimelineInfo() {
        return (TimelineInfo) getIntent().getSerializableExtra("TimelineInfo");
    }

    private void initPresenter(TimelineInfo timeline) {
        mPresenter = new TimelineEditorPresenter(TimelineEditorActivity.this, timeline);
    }

    public int getFragmentType() {
        // With no "FragmentType" extra, the screen behaves as an edit (update) screen.
        return getIntent().getIntExtra("FragmentType", TIMELINE_UPDATE_FRAGMENT);
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        //初始化标题栏
        initTittleBar();
        //初始化内容
        initPagesList();
    }

    private void initTittleBar() {
        //添加标题
        mRlTittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        // The presenter chooses the title from the mode.
        String timelineTittle = mPresenter.getTimelineTittle(mFragType);
        String btnTittle = null;
        // Only update mode gets the save button text "保存"; in create mode null is passed instead.
        if (mFragType == TIMELINE_UPDATE_FRAGMENT) {
            btnTittle = "保存";
        }
        mTittlesHolder = new CommonBaseTittlesHolder(this, timelineTittle, btnTittle);
        //返回响应
        mTittlesHolder.setOnBackClickListener(new CommonBaseTittlesHolder.OnBackClickListener() {
            @Override
            public void onBackClick() {
                // The title bar's back arrow goes through onBackPressed, so the presenter handles
                // it in the same way as the system back key.
                onBackPressed();
            }
        });
        //更新修改
        mTittlesHolder.setOnTBtnClickListener(new CommonBaseTittlesHolder.OnTBtnClickListener() {
            // The panel's current title text is read at click time and passed to the presenter's
            // update.
            @Override
            public void onTBtnClick() {
                //更新数据
                mPresenter.doUpdateLine(mContentHolder.getTittleNow());
            }
        });

        //装载
        mRlTittlesContainer.addView(mTittlesHolder.getRootView());
    }

    /**
     * 初始化内容
     */
    private void initPagesList() {
        mRlContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mContentHolder = new EditorPannelHolder(this, mFragType, mPresenter);
        // The panel is filled from the presenter before it is attached, and the same call redraws
        // it after each returned result.
        mContentHolder.updateDataNow();
        mRlContentContainer.addView(mContentHolder.getRootView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window background drawable.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the presenter and does not finish the screen here.
        mPresenter.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that carry an intent are handled; resultCode itself is never checked.
        if (data == null) {
            return;
        }

        if (requestCode == MusicActivity.REQUEST_CODE) {
            //音乐回调
            //处理回来的数据
            Music musicInfo = (Music) data.getSerializableExtra("MusicInfo");
            // The music extra may be absent, in which case null is passed to saveMusic.
            mPresenter.saveMusic(musicInfo);
            mContentHolder.updateDataNow();
        } else if (requestCode == TimelinePrivacyActivity.REQUEST_CODE_PRIVACY) {
            //隐私设置
            //获取隐私类型
            int privacy = data.getIntExtra("Privacys", 1);
            // Privacy defaults to 1 when the "Privacys" extra is missing, and the password may be
            // null.
            String password = data.getStringExtra("Password");

            // Privacy and password are both saved before a single panel redraw.
            mPresenter.savePrivacy(privacy);
            mPresenter.savePassword(password);
            mContentHolder.updateDataNow();
        }


    }
}
