package com.dalmelia.firstpage.v4.home.viewbuild;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.browser.activity.MiaoBrowserActivity;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.home.presenter.TemlatePresenter;
import com.dalmelia.firstpage.v4.view.ErrorView;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The templates of one tab of the template screen, two to a row. The first page comes from the
 * presenter's cache and then the network; reaching the end loads the page after the cursor. At the
 * top or the bottom of the list, a further swipe moves to the previous or next tab.
 */
public class TemplateListBuild implements RefreshListener {

    private final Context mContext;
    private final int mTagId;
    private final TemlatePresenter mPresenter;
    private final RefreshRecyclerview mRecyclerView;
    private final BaseQuickAdapter<TemplateModel, BaseViewHolder> mAdapter;
    private int mCursor;
    private float mDownY;

    public TemplateListBuild(Context context, int tagId, TemlatePresenter presenter) {
        mContext = context;
        mTagId = tagId;
        mPresenter = presenter;
        mRecyclerView = new RefreshRecyclerview(context);
        mRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = createTemplateAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setErrorView(new ErrorView(context).setError());
        initPageSwitch();
    }

    public View getRootView() {
        return mRecyclerView;
    }

    public int getTagId() {
        return mTagId;
    }

    public List<TemplateModel> getDatas() {
        return mAdapter.getData();
    }

    @Override
    public void refresh() {
        load(0);
    }

    @Override
    public void loadMore() {
        // Cursor 0 would ask for the first page again: a page that gave no cursor has no next one.
        if (mCursor == 0) {
            mAdapter.loadMoreEnd();
            return;
        }
        load(mCursor);
    }

    @SuppressLint("CheckResult")
    private void load(final int cursor) {
        mPresenter.loadListData(mTagId, cursor).subscribe(jsonObject -> {
            mRecyclerView.setRefreshing(false);
            mRecyclerView.goneErrorView();
            List<TemplateModel> templates = parseTemplates(jsonObject);
            mCursor = parseCursor(jsonObject, 0);
            if (cursor == 0) {
                mAdapter.setNewData(templates);
            } else {
                mAdapter.addData(templates);
            }
            if (templates.isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }, throwable -> {
            mRecyclerView.setRefreshing(false);
            mAdapter.loadMoreComplete();
            if (mAdapter.getData().isEmpty()) {
                mRecyclerView.showErrorView();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPageSwitch() {
        final int threshold = UIUtils.dip2px(80);
        mRecyclerView.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RecyclerView list = mRecyclerView.getRecyclerView();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float dy = event.getRawY() - mDownY;
                        if (dy < -threshold && !list.canScrollVertically(1)) {
                            mPresenter.nextPage(mTagId);
                        } else if (dy > threshold && !list.canScrollVertically(-1) && !mRecyclerView.isRefreshing()) {
                            mPresenter.lastPage(mTagId);
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * A template row: thumbnail, title and VIP badge; a click opens the template, or the VIP dialog
     * when the user's level is too low.
     */
    static BaseQuickAdapter<TemplateModel, BaseViewHolder> createTemplateAdapter(final Context context) {
        BaseQuickAdapter<TemplateModel, BaseViewHolder> adapter =
                new BaseQuickAdapter<TemplateModel, BaseViewHolder>(R.layout.item_template, new ArrayList<TemplateModel>()) {
                    @Override
                    protected void convert(BaseViewHolder helper, TemplateModel item) {
                        helper.setText(R.id.title_tv, item.getTitle());
                        String thumbnail = item.getNewThumbnail() != null ? item.getNewThumbnail() : item.getThumbnail();
                        ImageLoader.loadImage(context, thumbnail, (ImageView) helper.getView(R.id.img_iv));
                        AuthorityUtils.VipResourceType type = AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(item.getVipLevel());
                        AuthorityUtils.getAuthorityUtils().setResource((ImageView) helper.getView(R.id.vip_iv), type);
                    }
                };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TemplateModel model = (TemplateModel) adapter.getData().get(position);
                if (AuthorityUtils.getAuthorityUtils().needShowDialog(model)) {
                    if (context instanceof FragmentActivity) {
                        DialogManage.getInstance().showVipDialog((FragmentActivity) context,
                                VipDialog.Type.TEMPLATE.setVipLevel(model.getVipLevel()));
                    }
                    return;
                }
                MiaoBrowserActivity.open(context, model);
            }
        });
        return adapter;
    }

    /**
     * The templates of a page of the template list ("items"); an empty object gives none.
     */
    static List<TemplateModel> parseTemplates(JSONObject jsonObject) {
        List<TemplateModel> templates = new ArrayList<>();
        if (jsonObject == null) {
            return templates;
        }
        JSONArray items = jsonObject.getJSONArray("items");
        if (items == null) {
            items = jsonObject.getJSONArray("Items");
        }
        if (items != null) {
            templates.addAll(JSON.parseArray(items.toJSONString(), TemplateModel.class));
        }
        return templates;
    }

    /**
     * The cursor of the next page ("cursor"), or the given one when the page has none.
     */
    static int parseCursor(JSONObject jsonObject, int defaultCursor) {
        if (jsonObject == null) {
            return defaultCursor;
        }
        Integer cursor = jsonObject.getInteger("cursor");
        if (cursor == null) {
            cursor = jsonObject.getInteger("Cursor");
        }
        return cursor == null ? defaultCursor : cursor;
    }
}
