/*
 * Shows the favorites list page. initView inflates a shared layout that has a title slot and a
 * content slot, creates an HPUserCenterPresenter, then fills the title slot with a back-title bar
 * and the content slot with a FavoritesListHolder built on that presenter. onResume asks the
 * holder to refresh, so the list reloads whenever the page comes back to the foreground. A static
 * helper launches the page from any Context.
 */
package com.dalmelia.firstpage.modules.homepage.activity.infosactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.FavoritesListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

/**
 * Function:收藏页面
 */
public class HPFavoritesActivity extends BaseActivity {

    private FavoritesListHolder mfavoritHolder;
    private HPUserCenterPresenter mPresenter;


    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        // The presenter has to exist before initPagesList runs, because the list holder receives
        // it in its constructor.
        initPresenter();
        initTittleBar();
        initPagesList();
    }

    private void initPresenter() {
        mPresenter = new HPUserCenterPresenter(this);
    }

    private void initTittleBar() {
        RelativeLayout mTitleBar = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        BaseBackTitleHolder mTittleHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // The back arrow goes through onBackPressed, so it behaves like the system back
                // key.
                HPFavoritesActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return getString(R.string.favorites_tittle);
            }
        };
        mTitleBar.addView(mTittleHolder.getRootView());
    }


    private void initPagesList() {
        RelativeLayout mContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mfavoritHolder = new FavoritesListHolder(this, mPresenter);
        View containerView = mfavoritHolder.getRootView();
        mContentContainer.addView(containerView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume that happens before initView has created the holder. Once
        // the holder exists, every resume reloads the favorites.
        if (mfavoritHolder != null) {
            mfavoritHolder.refreshView();
        }
    }


    @Override
    public boolean isTranslucent() {
        // Reported to BaseActivity as true. What this changes is decided there.
        return true;
    }

    /**
     * 跳转到页面
     *
     * @param context 上下文
     */
    public static void startFavoritesActivity(Context context) {
        // No extras are attached, because the page needs nothing from the caller.
        Intent intent = new Intent(context, HPFavoritesActivity.class);
        context.startActivity(intent);
    }


}
