/*
 * Builds the sharing panel for a work: a cover-image chooser, a horizontal list of share targets
 * and, for popup types 1 to 3, a horizontal list of extra buttons. initView inflates the layout,
 * puts an ImgChooseHolder into its container, fills both item lists and binds them to BaseAdapters
 * whose cells are the items' own root views. A tap on a cell calls doShare() on the item at that
 * position. Types 3 and 4 hide the cover chooser. refreshWithType() rebuilds the extra buttons in
 * place and refreshImagChoice() refreshes the chooser, with state and actions taken from the
 * shared SharePresenter.
 */
package com.dalmelia.firstpage.modules.sharepage.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose.ImgChooseHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton.ShareBelnelixHolder;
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
import com.dalmelia.firstpage.view.HorListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品分享下拉列表的父布局
 */
public class WorkShareHolder extends CommonBaseHolder implements View.OnClickListener {

    /**
     * 页面中用到的p
     */
    private final SharePresenter mPresenter;
    
    // 分享相关
    private List<BaseShareHolder> mShareItemListData;
    // 其他按钮相关
    private List<BaseShareHolder> mOtherListData;

    // 1表示interact页发起；2、3表示timeline页发起；3、4时隐藏封面选择
    private int mSharePopupType;

    /**
     * Stays null unless the popup type is 1, 2 or 3; refreshWithType() uses that null to skip
     * notifying a list with no adapter.
     */
    private MyOtherAdapter otherAdapter;

    // 是否发布相关
    private SharePublishHolder sharePublishHolder;
    /**
     * Each button holder field is created on first use and then kept, so a rebuild of
     * mOtherListData re-adds the same instance.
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
     * 封面选择布局
     */
    private FrameLayout mFlImgChooseCont;

    /**
     * The presenter and popup type are assigned before initWhenConstruct() because initView and
     * its helpers read both fields.
     */
    public WorkShareHolder(Context context, SharePresenter presenter, int shareType) {
        super(context);
        this.mPresenter = presenter;
        mSharePopupType = shareType;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        // initImgChoose must run before initOtherItem, which hides mFlImgChooseCont for types 3
        // and 4 and would throw on a null field otherwise. Both item lists are then filled before
        // initEveryList sets the adapters that read them.
        View rl_commit_view = LayoutInflater.from(context).inflate(R.layout.x2_holder_work_share_page, null);
        initImgChoose(rl_commit_view);
        initShareItem();
        initOtherItem();
        initEveryList(rl_commit_view);
        return rl_commit_view;
    }

    /**
     * Created in initImgChoose and kept so refreshImagChoice() can refresh it later; it is null
     * until then.
     */
    private ImgChooseHolder mImgChooseHolder;
    private void initImgChoose(View rl_commit_view){
        rl_commit_view.findViewById(R.id.iv_close).setOnClickListener(this);
        mFlImgChooseCont = (FrameLayout) rl_commit_view.findViewById(R.id.fl_choose_img_cont);
        mImgChooseHolder = new ImgChooseHolder(context, mPresenter);
        // The chooser is refreshed once before its root view is added to the container.
        mImgChooseHolder.refreshView();
        mFlImgChooseCont.addView(mImgChooseHolder.getRootView());
    }

    private void initEveryList(View rl_commit_view) {
        // 分享按钮列表
        HorListView mGvShareList = (HorListView) rl_commit_view.findViewById(R.id.gv_share_list);
        // 其他按钮列表
        HorListView mGvOtherList = (HorListView) rl_commit_view.findViewById(R.id.gv_other_list);
        mGvShareList.setAdapter(new MyShareAdapter());
        // Only types 1 to 3 build mOtherListData. Type 4 and any other type leave it null, so the
        // list is hidden and never gets an adapter.
        if (mSharePopupType == 1 || mSharePopupType == 2 || mSharePopupType == 3) {
            otherAdapter = new MyOtherAdapter();
            mGvOtherList.setAdapter(otherAdapter);
        } else {
            mGvOtherList.setVisibility(View.GONE);
        }

        mGvShareList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter serves, so the tapped cell maps
                // straight to its holder.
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
        // Positions 0 to 4 are always these five targets. The sixth item is added only under the
        // condition below, so another user's work with a poster gives six items and the user's own
        // work gives five.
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
        // 非本人且海报不为空时 - 出页
        if (!mPresenter.isMyself() && !mPresenter.isPosterEmpty()) {
            mShareItemListData.add(new ShareBelnelixHolder(context, mPresenter)) ;
        }
    }

    // 根据需求进行初始化
    private void initOtherItem() {
        // Examples: type 1 or 2 for another user's work gives copy-URL, Encode2, reportor and
        // favorite, four buttons, and the user's own work gives just the first two. Type 3 builds
        // the same set as type 2 but hides the cover chooser. Type 4 only hides the chooser and
        // builds no buttons.
        switch (mSharePopupType) {
            case 1:
                initInteractBtn();
                break;

            case 2:
                initTimelineBtn();
                break;

            case 3:
                mFlImgChooseCont.setVisibility(View.GONE);
                initTimelineBtn();
                break;
            case 4:
                mFlImgChooseCont.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    // Main页发起the Interact分享页
    private void initInteractBtn() {
        // Creating or clearing the list first means a refresh rebuilds the buttons rather than
        // appending duplicates.
        initOtherBtnData();
        // 不管动态是谁 都应该在这里执行 不可修改
        initCopyUrlBtn();
        // Copy-URL and Encode2 always sit at positions 0 and 1, with reportor and favorite after
        // them only for another user's content.
        initEncode2Btn();
        if (!mPresenter.isMyself()) {
            // 不是自身 举报 收藏
            initReportorBtn();
            initFavoriteBtn();
        }
    }

    // Main页发起the Timeline分享页 - 人 - 我
    private void initTimelineBtn() {
        // Builds the same button set as initInteractBtn; the two are reached from different popup
        // types only.
        initOtherBtnData();
        // 不管动态是谁 都应该在这里执行 不可修改
        initCopyUrlBtn();
        initEncode2Btn();

        if (!mPresenter.isMyself()) {
            // 不是自身 举报 收藏
            initReportorBtn();
            initFavoriteBtn();
        }
    }

    private void initOtherBtnData() {
        if (mOtherListData == null) {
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
     * Reads mOtherListData on each call, so after refreshWithType() rebuilds the list,
     * notifyDataSetChanged() shows the new buttons.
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored and each button's own root view is returned, so one view
            // object serves that button on every redraw.
            return mOtherListData.get(position).getRootView();
        }
    }

    /**
     * Serves the share-target list from initShareItem, whose length is five or six depending on
     * the poster check.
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
            // Each share item supplies its own root view, with convertView ignored as in the other
            // adapter.
            return mShareItemListData.get(position).getRootView();
        }
    }

    /**
     * Reruns the type-based build, so a changed isMyself() answer takes effect and the cover
     * chooser is hidden again for types 3 and 4. Nothing is notified when no adapter was set.
     */
    public void refreshWithType() {
        
        initOtherItem();

        if (otherAdapter != null) {
            otherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Only iv_close is registered with this listener, in initImgChoose, and closing is left to
        // the presenter.
        switch (v.getId()) {
            case R.id.iv_close:
                mPresenter.dismiss();
                break;
        }
    }

    /**
     * Does nothing until initImgChoose has created the chooser; after that it re-runs the
     * chooser's refreshView().
     */
    public void refreshImagChoice(){
        if(mImgChooseHolder != null) mImgChooseHolder.refreshView();
    }
}
