/*
 * Screen listing VIP purchase history. init creates a VipCenterPresenter. initView sets the
 * layout, then adds a back-title bar and a VipHisdebtHolder list into their containers. The list
 * holder receives the presenter and loads its first data before its view is attached.
 */
package com.dalmelia.firstpage.modules.vipcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.vipcenter.holder.hisdebt.VipHisdebtHolder;
import com.dalmelia.firstpage.modules.vipcenter.presenter.VipCenterPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

public class VipHisdebtActivity extends BaseActivity {
    private VipCenterPresenter mPresenter;

    public VipHisdebtActivity() {
    }

    private void initPagesList() {
        // findViewById only works after setContentView in initView has run, so this helper must
        // not be called earlier.
        RelativeLayout pagesListLayout = (RelativeLayout)this.findViewById(com.dalmelia.firstpage.R.id.rl_content_container);
        VipHisdebtHolder mPagesListHolder = new VipHisdebtHolder(this, mPresenter);
        // Data loading is started before the holder's root view is added to the container.
        mPagesListHolder.firstInitData();
        pagesListLayout.addView(mPagesListHolder.getRootView());
    }

    private void initTittleBar() {
        RelativeLayout tittlesContainer = (RelativeLayout)this.findViewById(com.dalmelia.firstpage.R.id.rl_tittles_container);
        // Anonymous title holder: the back action delegates to onBackPressed, and the title comes
        // from the vip_debt_history string resource.
        BaseBackTitleHolder holder = new BaseBackTitleHolder() {
            public void callbackToBack() {
                VipHisdebtActivity.this.onBackPressed();
            }

            public String getTitle() {
                return VipHisdebtActivity.this.getString(com.dalmelia.firstpage.R.string.vip_debt_history);
            }
        };
        tittlesContainer.addView(holder.getRootView());
    }

    public static void startVipHisdebtActivity(Context context) {
        Intent intent = new Intent(context, VipHisdebtActivity.class);
        context.startActivity(intent);
    }

    public void init() {
        // The presenter must exist before initView, because initPagesList passes it to the holder.
        this.mPresenter = new VipCenterPresenter(this);
    }

    public void initView() {
        this.setContentView(com.dalmelia.firstpage.R.layout.x2_holder_firstpage_layout);
        this.initTittleBar();
        this.initPagesList();
    }

    public boolean isTranslucent() {
        return true;
    }
}
