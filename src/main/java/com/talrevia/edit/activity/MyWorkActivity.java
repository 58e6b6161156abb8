/*
 * Lists the user's works vertically, with a create entry and an empty-state view, and leaves
 * loading and navigation to MyWorkPresenter. loadData builds the presenter, an empty list and the
 * adapter, then asks the presenter to load. The presenter answers through the view methods such as
 * setDataList, showEmptyView and goneEmptyView. initListener uses the presenter and the adapter,
 * so both must already have been created by loadData.
 */
package com.talrevia.edit.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.DispUtils;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.base.utils.StatusBarUtil;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.base.view.RecycleViewDivider;
import com.talrevia.edit.R;
import com.talrevia.edit.adapter.MyWorkAdapter;
import com.talrevia.edit.bean.webreturn.MyWork;
import com.talrevia.edit.contract.MyWorkListContract;
import com.talrevia.edit.presenter.MyWorkPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyWorkActivity extends BaseActivity implements MyWorkListContract.View {

    private View mCreateView;
    private RecyclerView mRecyclerView;
    private MyWorkAdapter mMyWorkAdapter;
    /**
     * Handed to the adapter once; setDataList refills it in place so the adapter keeps the same
     * reference.
     */
    private List<MyWork.ItemsBean> mDataList;

    private MyWorkPresenter mMyWorkPresenter;
    @Override
    public int bindLayout() {
        // Light status bar mode with a white status bar background is applied while the layout is
        // bound.
        StatusBarUtil.StatusBarLightMode(this);
        setStatusbarBg(R.color.white);
        return R.layout.edit_activity_my_work;
    }

    @Override
    public void customTitle(DrawableTextView leftTextView, DrawableTextView centerTextView, DrawableTextView rightTextView) {
        super.customTitle(leftTextView,centerTextView,rightTextView);
        centerTextView.setText("我的作品");
        rightTextView.setText("帮助/反馈");
    }

    @Override
    public void initData(Intent intent) {
    }

    @Override
    public void initListener() {
        // The presenter itself is the click listener for the create entry.
        mCreateView.setOnClickListener(mMyWorkPresenter);
        mMyWorkAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes the tapped position and the target screen class, leaving the checks and
                // the opening of the screen to the presenter.
                mMyWorkPresenter.checkData(position,PreviewWorkActivity.class);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
    @Override
    public void showItemSlideMenu(int position) {
    }

    @Override
    public void initView() {
        mCreateView =  findViewById(R.id.mw_start_create);
        mRecyclerView = (RecyclerView) findViewById(R.id.mw_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Separates rows with a 10dp grey divider.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL,
                DispUtils.dp2Px(10),
                ContextCompat.getColor(this, R.color.gray_f2f2)));



    }

    @Override
    public void loadData(Intent intent) {
        mMyWorkPresenter = new MyWorkPresenter(this);
        mDataList = new ArrayList<>();
        mMyWorkAdapter = new MyWorkAdapter(this,mDataList);
        mRecyclerView.setAdapter(mMyWorkAdapter);
        mMyWorkPresenter.initData(intent);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 marks a missing position extra, so only an intent that carries a position asks the
        // presenter to load that item.
        int position = intent.getIntExtra("position", -1);
        if(position != -1) {
            mMyWorkPresenter.load(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows from mDataList each time the screen resumes.
        mMyWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        // Only reveals the empty view; the list and its visibility are left as they are.
        findViewById(R.id.mw_empty).setVisibility(View.VISIBLE);
        mMyWorkAdapter.notifyDataSetChanged();

    }

    @Override
    public void goToCreateTitle() {
        startActivity(new Intent(this, EditWorkTitleActivity.class));
    }

    @Override
    public void setDataList(List<MyWork.ItemsBean> list) {
        // Clear plus addAll replaces the contents without replacing the list the adapter holds.
        mDataList.clear();
        mDataList.addAll(list);
        mMyWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void goneEmptyView() {
        findViewById(R.id.mw_empty).setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        // Returns the base context rather than the activity itself.
        return super.getBaseContext();
    }

    @Override
    public void showProgressDialog() {
        PopwindowUtils.showProgressDialog(getSupportFragmentManager());

    }

    @Override
    public void dismissProgressDialog() {
        PopwindowUtils.dismissRogressdialog();

    }


    @Override
    public void tost(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void goToEditWorkActivity() {
        PreviewWorkActivity.open(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter registered itself on the event bus; it leaves with this screen.
        EventBus.getDefault().unregister(mMyWorkPresenter);
    }


}
