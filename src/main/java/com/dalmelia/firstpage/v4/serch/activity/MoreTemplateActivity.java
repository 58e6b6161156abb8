package com.dalmelia.firstpage.v4.serch.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.contract.MoreTemplate;
import com.dalmelia.firstpage.v4.serch.presenter.MoreTemplatePresenter;
import com.dalmelia.firstpage.v4.view.ItemsGrid;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * More layouts for a style-made work (add a page: request 1, switch the layout: request 2). The
 * server is told which layouts the work already uses and which is current; the picked layout goes
 * back as the "layoutID" extra. A layout above the user's VIP level shows the VIP dialog instead.
 */
public class MoreTemplateActivity extends BaseActivity implements MoreTemplate.View, RefreshListener {

    private MoreTemplatePresenter mPresenter;
    private ItemsGrid mGrid;
    private int[] mUseIds = new int[0];
    private int mSelectId;

    public static void open(Context context, int requestCode, int currentLayoutId, List<Integer> usedLayouts) {
        Intent intent = new Intent(context, MoreTemplateActivity.class);
        intent.putExtra("selectId", currentLayoutId);
        intent.putIntegerArrayListExtra("useIds", usedLayouts == null ? new ArrayList<Integer>() : new ArrayList<>(usedLayouts));
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int bindLayout() {
        setDarkStatusbar();
        return R.layout.v4_activity_more_template;
    }

    @Override
    public void customTitle(DrawableTextView mDtvBack, DrawableTextView mTvTitle, DrawableTextView mDtvMore) {
        super.customTitle(mDtvBack, mTvTitle, mDtvMore);
        mTvTitle.setText("更多版式");
    }

    @Override
    public void initData(Intent intent) {
        mSelectId = intent.getIntExtra("selectId", 0);
        ArrayList<Integer> useIds = intent.getIntegerArrayListExtra("useIds");
        if (useIds != null) {
            mUseIds = new int[useIds.size()];
            for (int i = 0; i < useIds.size(); i++) {
                mUseIds[i] = useIds.get(i);
            }
        }
        mPresenter = new MoreTemplatePresenter(this);
    }

    @Override
    public void initView() {
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_list_container);
        RefreshRecyclerview recyclerView = new RefreshRecyclerview(this);
        container.addView(recyclerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mGrid = new ItemsGrid(recyclerView, R.layout.item_template, this, (item, view) -> mPresenter.itemClick(item, view));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Intent intent) {
        mPresenter.loadData(0);
    }

    @Override
    public void refresh() {
        mPresenter.loadData(0);
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    @Override
    public int[] getUseIds() {
        return mUseIds;
    }

    @Override
    public int getSelectID() {
        return mSelectId;
    }

    @Override
    public void selete(ResultBean.ItemsBeanX.ItemsBean itemsBean) {
        if (itemsBean == null) {
            return;
        }
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(itemsBean)) {
            DialogManage.getInstance().showVipDialog((FragmentActivity) this,
                    VipDialog.Type.TEMPLATE.setVipLevel(itemsBean.getVipLevel()));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("layoutID", itemsBean.getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadData(@NonNull List<ResultBean.ItemsBeanX> items) {
        mGrid.loadData(items);
    }

    @Override
    public void loadMore(@NonNull List<ResultBean.ItemsBeanX> items) {
        mGrid.loadMore(items);
    }

    @Override
    public void showError() {
        mGrid.showError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
