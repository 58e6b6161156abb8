/*
 * Hosts MoreLayoutFragment so the user can pick a layout, either to choose one or to add a page,
 * depending on the mode passed in. A caller starts it through open. The fragment, wired to a
 * TemplatePresenter created in init, does the listing, and finishSelected hands the chosen layout
 * id back to the caller as the activity result. A long press on the title toggles a persisted test
 * flag that changes the title text and colour.
 */
package com.dalmelia.firstpage.modules.layout.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.modules.edit.presenter.TemplatePresenter;
import com.dalmelia.firstpage.modules.layout.contract.MoreLayoutContract;
import com.dalmelia.firstpage.modules.layout.domain.TagsModel;
import com.dalmelia.firstpage.modules.layout.fragment.MoreLayoutFragment;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.VipMessageDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 更多版式选择页面
 */

public class MoreLayoutActivity extends BaseFragmentActivity implements View.OnClickListener, MoreLayoutContract.View {

    /**
     * Mode values; open passes the same number as both the request code and the "resultCode"
     * extra.
     */
    public static final int SELECT_LAYOUT = 2;
    public static final int ADD_PAGE = 1;
    private MoreLayoutFragment mFragment;
    private VipMessageDialog vipMessageDialog;
    private int mode;
    private TextView mTvTitle;
    private TemplatePresenter mLayoutPresenter;

    /**
     * context must be an Activity, since it is cast to start for a result. layoutids is cast to
     * Serializable, so the list must be a serializable type such as ArrayList.
     */
    public static void open(
            Context context, int resultCode, List<Integer> layoutids) {

        Intent intent = new Intent(context, MoreLayoutActivity.class);
        intent.putExtra("resultCode", resultCode);
        intent.putExtra("layoutids", (Serializable) layoutids);
        ((Activity) context).
                startActivityForResult(intent, resultCode);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public int setStatusbarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void init() {
        super.init();
        mLayoutPresenter = new TemplatePresenter(this);
        // Any value other than SELECT_LAYOUT, e.g. ADD_PAGE (1), makes exitText show the add-page
        // title.
        mode = getIntent().getIntExtra("resultCode", SELECT_LAYOUT);

        mFragment = MoreLayoutFragment.newInstance();
        mFragment.setLayoutPresenter(mLayoutPresenter);
        // The fragment receives all intent extras, including "resultCode" and "layoutids".
        mFragment.setArguments(getIntent().getExtras());
    }


    @Override
    public void initView() {
        setContentView(R.layout.activity_more_layout);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        checkTest(SPCacheUtil.getBoolean("layout_test", false));
        findViewById(R.id.iv_close).setOnClickListener(this);
        // mFragment must already have been built by init when this transaction adds it.
        mFragmentManager.beginTransaction().add(R.id.rl_content_container, mFragment)
                .commit();

        mTvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads the stored flag again rather than tracking it in a field, flips it,
                // persists it and updates the title to match.
                boolean isTest = SPCacheUtil.getBoolean("layout_test", false);
                SPCacheUtil.putBoolean("layout_test", !isTest);
                checkTest(!isTest);
                return true;
            }
        });
    }

    private void checkTest(boolean isTest) {
        if (isTest) {
            enterTest();
        } else {
            exitText();
        }
    }

    private void enterTest() {
        mTvTitle.setText("版式测试");
        mTvTitle.setTextColor(getResources().getColor(R.color.main_color));
    }

    private void exitText() {
        String layout = getString(mode == SELECT_LAYOUT ? R.string.more_layouts : R.string.add_page);
        mTvTitle.setText(layout);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_all));
    }


    @Override
    public void onClick(View v) {
        // Only the close button is given this listener, so any click here ends the screen without
        // setting a result.
        finish();
    }

    @Override
    public void showVipDialog(int mPromptLevel) {
        DialogManage.getInstance().showVipDialog(this, VipDialog.Type.TEMPLATE.setVipLevel(mPromptLevel));
    }

    @Override
    public void finishSelected(int layoutID) {
        Intent intent = new Intent();
        intent.putExtra("layoutID", layoutID);
        // The caller receives RESULT_OK with "layoutID" in onActivityResult, under the request
        // code passed to open.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void fullLayoutTags(List<TagsModel> layoutTags) {
        mFragment.fullLayoutTags(layoutTags);
    }
}
