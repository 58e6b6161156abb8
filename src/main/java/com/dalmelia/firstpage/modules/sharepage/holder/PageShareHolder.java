/*
 * Builds the sharing panel for a page: a grid of five share targets and, for popup types 1 to 3, a
 * second grid of extra action buttons. initView inflates the layout, fills both item lists and
 * then binds each list to a BaseAdapter whose cells are the items' own root views. A tap on a cell
 * calls doShare() on the item at that position. The extra-button set depends on the popup type and
 * on mPresenter.isMyself(). refreshWithType() rebuilds that set in place, reusing button holders
 * made earlier, while the close icon and every button hand their work to the shared
 * SharePresenter.
 */
package com.dalmelia.firstpage.modules.sharepage.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton.ShareQQHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton.ShareQzoneHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton.ShareWechatChatingHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton.ShareWechatFriendsHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton.ShareWeiboHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.specialbutton.ShareCopyUrlHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.specialbutton.ShareEncode2Holder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.specialbutton.ShareReportorHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit.ShareDeletesHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit.ShareEditActHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit.ShareFavoriteHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit.SharePublishHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit.ShareTimeVisHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit.ShareVisibleHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面分享下拉列表的父布局
 */
public class PageShareHolder extends CommonBaseHolder implements View.OnClickListener{

    /**
     * 页面中用到的p
     */
    private final SharePresenter mPresenter;
    
    // 分享相关
    private List<BaseShareHolder> mShareItemListData;
    // 其他按钮相关
    private List<BaseShareHolder> mOtherListData;

    // 1表示interact页发起；2、3表示timeline页发起；其他值不显示其他按钮
    private int mSharePopupType;

    /**
     * Stays null unless the popup type is 1, 2 or 3; refreshWithType() relies on that null to skip
     * notifying a grid that was never given an adapter.
     */
    private MyOtherAdapter otherAdapter;

    // 是否发布相关
    private SharePublishHolder sharePublishHolder;
    /**
     * Each button holder field is filled on first use and then kept, so every rebuild of
     * mOtherListData adds the same instances again instead of creating new ones.
     */
    private ShareDeletesHolder shareDeletesHolder;
    private ShareEditActHolder shareEditActHolder;
    private ShareVisibleHolder shareVisibleHolder;

    // 复制地址、生成二维码、举报、收藏等按钮
    private ShareCopyUrlHolder shareCopyUrlHolder;
    private ShareEncode2Holder shareEncode2Holder;
    private ShareReportorHolder shareReportorHolder;
    private ShareFavoriteHolder shareFavoriteHolder;
    private ShareTimeVisHolder shareTimeVisHolder;

    /**
     * The presenter and popup type are stored before initWhenConstruct() because initView and the
     * list-building helpers read both fields.
     */
    public PageShareHolder(Context context, SharePresenter presenter, int shareType) {
        super(context);
        mPresenter = presenter;
        mSharePopupType = shareType;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        // Order matters here: both item lists must exist before initEveryList sets the adapters,
        // since a GridView asks its adapter for getCount() as soon as the adapter is set, and a
        // null list would throw.
        RelativeLayout rl_commit_view = (RelativeLayout) UIUtils.inflate(R.layout.x2_holder_page_share_page);
        initPosterBtn(rl_commit_view);
        initShareItem();
        initOtherItem();
        initEveryList(rl_commit_view);
        return rl_commit_view;
    }

    private void initPosterBtn(RelativeLayout rl_commit_view) {
        rl_commit_view.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    private void initEveryList(RelativeLayout rl_commit_view) {
        // 分享按钮列表
        GridView mGvShareList = (GridView) rl_commit_view.findViewById(R.id.gv_share_list);
        // 其他按钮列表
        GridView mGvOtherList = (GridView) rl_commit_view.findViewById(R.id.gv_other_list);
        mGvShareList.setAdapter(new MyShareAdapter());
        // Only types 1, 2 and 3 fill mOtherListData (see initOtherItem); for any other type the
        // list stays null, so the grid is hidden and never gets an adapter.
        if (mSharePopupType == 1 || mSharePopupType == 2 || mSharePopupType == 3) {
            otherAdapter = new MyOtherAdapter();
            mGvOtherList.setAdapter(otherAdapter);
        } else {
            mGvOtherList.setVisibility(View.GONE);
        }

        mGvShareList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes the same list the adapter serves, so the tapped cell
                // maps straight to its holder.
                mShareItemListData.get(position).doShare();
            }
        });

        mGvOtherList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mOtherListData.get(position).doShare();
            }
        });
    }

    // 初始化分享
    private void initShareItem() {
        // A new list on each call, with the five targets at positions 0 to 4 in the order they are
        // added below.
        mShareItemListData = new ArrayList<>() ;

        // 微信好友
        mShareItemListData.add(new ShareWechatChatingHolder(context, mPresenter)) ;
        // 微信朋友圈
         mShareItemListData.add(new ShareWechatFriendsHolder(context, mPresenter)) ;
        // 微博
         mShareItemListData.add(new ShareWeiboHolder(context, mPresenter)) ;
        // QQ
         mShareItemListData.add(new ShareQQHolder(context, mPresenter)) ;
        // QQ空间
         mShareItemListData.add(new ShareQzoneHolder(context, mPresenter)) ;
    }

    // 根据需求进行初始化
    private void initOtherItem() {
        // Example: type 1 on the user's own content gives publish, deletes, edit-act, visible,
        // copy-URL and Encode2, six buttons in all. Type 1 on anyone else's gives copy-URL,
        // Encode2, reportor and favorite. Types 2 and 3 give only copy-URL and Encode2, and any
        // other type leaves the list as it was.
        switch (mSharePopupType) {
            case 1:
                initInteractBtn();
                break;

            case 2:
                initTimelineBtn();
                break;

            case 3:
                initTimelineBtn();
                break;

            default:
                break;
        }
    }

    // Main页发起the Interact分享页
    private void initInteractBtn() {
        // Creating or clearing the list first means a call from refreshWithType() rebuilds the
        // buttons rather than appending duplicates.
        initOtherBtnData();
        // Owner-only buttons go before the copy-URL and Encode2 pair and the other-user buttons
        // after it; the two isMyself() checks are opposite, so at most one of those groups is
        // added.
        if (mPresenter.isMyself()) {
            // Main页为我人 - 发布 删除 编辑已发布-编辑状态 发布权限设置
            initPublishBtn();
            initDeletesBtn();
            initEditActBtn();
            initVisibleBtn();
        }
        initCopyUrlBtn();
        initEncode2Btn();
        if (!mPresenter.isMyself()) {
            initReportorBtn();
            initFavoriteBtn();
        }
    }

    // Main页发起the Timeline分享页 - 人 - 我
    private void initTimelineBtn() {
        initOtherBtnData();
        initCopyUrlBtn();
        initEncode2Btn();
    }

    private void initOtherBtnData() {
        if (mOtherListData == null) {
            // A capacity of 6 matches the largest set built here, the owner's interact buttons.
            mOtherListData = new ArrayList<>(6);
        } else {
            mOtherListData.clear();
        }
    }

    private void initPublishBtn() {
        if (sharePublishHolder == null) {
            sharePublishHolder = new SharePublishHolder(context, mPresenter);
        }
        mOtherListData.add(sharePublishHolder);
    }

    private void initDeletesBtn() {
        if (shareDeletesHolder == null) {
            shareDeletesHolder = new ShareDeletesHolder(context, mPresenter);
        }
        mOtherListData.add(shareDeletesHolder);
    }

    private void initEditActBtn() {
        if (shareEditActHolder == null) {
            shareEditActHolder = new ShareEditActHolder(context, mPresenter);
        }
        mOtherListData.add(shareEditActHolder);
    }

    private void initVisibleBtn() {
        if (shareVisibleHolder == null) {
            shareVisibleHolder = new ShareVisibleHolder(context, mPresenter);
        }
        mOtherListData.add(shareVisibleHolder);
    }

    private void initCopyUrlBtn() {
        if (shareCopyUrlHolder == null) {
            shareCopyUrlHolder = new ShareCopyUrlHolder(context, mPresenter);
        }
        mOtherListData.add(shareCopyUrlHolder);
    }

    private void initEncode2Btn() {
        if (shareEncode2Holder == null) {
            shareEncode2Holder = new ShareEncode2Holder(context, mPresenter);
        }
        mOtherListData.add(shareEncode2Holder);
    }

    private void initReportorBtn() {
        if (shareReportorHolder == null) {
            shareReportorHolder = new ShareReportorHolder(context, mPresenter);
        }
        mOtherListData.add(shareReportorHolder);
    }

    private void initFavoriteBtn() {
        if (shareFavoriteHolder == null) {
            shareFavoriteHolder = new ShareFavoriteHolder(context, mPresenter);
        }
        mOtherListData.add(shareFavoriteHolder);
    }

    private void initTimeVisBtn() {
        if (shareTimeVisHolder == null) {
            shareTimeVisHolder = new ShareTimeVisHolder(context, mPresenter);
        }
        mOtherListData.add(shareTimeVisHolder);
    }

    @Override
    public void refreshView() {
        
    }

    /**
     * Reads mOtherListData on every call rather than keeping a copy, so once refreshWithType()
     * rebuilds the list, notifyDataSetChanged() is enough to show the new set.
     */
    class MyOtherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOtherListData.size();
        }

        @Override
        public Object getItem(int position) {
            return mOtherListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so a given id can point at a different button after a
            // rebuild changes the set.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored: each item hands back its own root view, so every button
            // keeps one view object across redraws.
            return mOtherListData.get(position).getRootView();
        }
    }

    /**
     * Serves the fixed share-target list built in initShareItem, read live from the field like the
     * other adapter.
     */
    class MyShareAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mShareItemListData.size();
        }

        @Override
        public Object getItem(int position) {
            return mShareItemListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same as the other adapter: convertView is ignored and each share item returns its
            // own root view.
            return mShareItemListData.get(position).getRootView();
        }
    }

    /**
     * Reruns the type-based build, so a changed isMyself() answer takes effect, with the same
     * holders re-added from their fields. When no adapter was set (a type outside 1 to 3), nothing
     * is notified.
     */
    public void refreshWithType() {
        
        initOtherItem();

        if (otherAdapter != null) {
            otherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Only iv_close is registered with this listener, in initPosterBtn, and closing the panel
        // is left to the presenter.
        switch (v.getId()) {
            case R.id.iv_close:
                mPresenter.dismiss();
                break;
        }
    }
}
