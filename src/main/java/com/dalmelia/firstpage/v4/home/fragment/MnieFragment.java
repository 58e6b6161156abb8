/*
 * Shows a user header and a pageable list of that user's works, on top of a base recycler fragment
 * that calls back for the presenter, item binding, empty view and error view. The presenter made
 * in getPresenter feeds the list and also loads user info, which goes first to the header build
 * and then to the title bar; user info is requested again on each resume. EventBus events from
 * other screens reload the list, update one work's authority or remove a row. share() marks one
 * work whose share action fires when its row is next bound. Registration happens in bindLayout,
 * and onDestroy releases both it and the user-info subscription.
 */
package com.dalmelia.firstpage.v4.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserMoreInfoActivity;
import com.dalmelia.firstpage.modules.homepage.fragment.HPUserCenterFragment;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.v4.home.presenter.MnieFragmentPresenter;
import com.dalmelia.firstpage.v4.home.viewbuild.MnieHeadBuild;
import com.dalmelia.firstpage.v4.home.viewbuild.MnieItemBuild;
import com.dalmelia.firstpage.v4.view.ErrorView;
import com.obbevo.framework.view.base.BaseRecyclerViewFragment;
import com.obbevo.framework.view.base.BaseRecyclerViewPresenter;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.edit.bean.EventBean;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MnieFragment extends BaseRecyclerViewFragment<WorkInfo> implements View.OnClickListener {

    private HPUserCenterPresenter mUserCenterPresenter;
    /**
     * Header view inflated in initView and added above the works list; its measured height also
     * offsets the empty view.
     */
    private View mHead;
    private MnieHeadBuild mMnieHeadBuild;
    private MnieFragmentPresenter mMnieFragmentPresenter;
    private Disposable mUserInfoSubscribe;
    private TextView mTvId;
    private DrawableTextView mTvTitle;
    
    private MnieItemBuild mItemBuild;
    /**
     * Work waiting for its share action to run once its row is bound; null when nothing is
     * pending.
     */
    private WorkInfo needShareInfo;

    @Override
    public int getRecyclerViewId() {
        return R.id.rr_list;
    }

    @Override
    public int getRecyclerViewItemId() {
        return R.layout.x2_holder_usercenter_my_public_item;
    }

    @Override
    public int bindLayout() {
        // Registration happens here, so it runs every time the layout is bound; it is skipped when
        // already registered and undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.v4_fragment_mnie;
    }

    @Override
    public View getErrorView() {
        ErrorView view = new ErrorView(getContext());
        view.setError();
        return view;
    }

    @Override
    public View getNullView() {
        return View.inflate(getContext(), R.layout.holder_my_publish_empty, null);
    }

    /**
     * Besides creating the presenter, this starts the first user-info load: each emitted UserInfo
     * goes to the header build, then to the title bar, and errors are ignored. It reads
     * mMnieHeadBuild, so initView must have run first.
     */
    @Override
    public BaseRecyclerViewPresenter<WorkInfo> getPresenter() {
        mMnieFragmentPresenter = new MnieFragmentPresenter(this);
        mUserInfoSubscribe = mMnieFragmentPresenter.loadUserInfo()
                .doOnNext(mMnieHeadBuild.initUserInfo())
                .subscribe(this::showUserInfo, e -> {
                });

        return mMnieFragmentPresenter;
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mUserCenterPresenter = new HPUserCenterPresenter(getContext());

        mTvId = (TextView) view.findViewById(R.id.tv_id);
        mTvTitle = (DrawableTextView) view.findViewById(R.id.tv_title);

        mHead = LayoutInflater.from(getContext()).inflate(R.layout.v4_head_mnie, null);
        mMnieHeadBuild = new MnieHeadBuild(mHead, mUserCenterPresenter);

        mRefreshRecyclerview.getRecyclerAdapter().addHeaderView(mHead);
        // The header's height is only known after layout, so it is read in a posted runnable; the
        // empty view then starts below the header instead of under it.
        mHead.post(new Runnable() {
            @Override
            public void run() {
                mRefreshRecyclerview.setNullViewMarginTop(mHead.getHeight());
            }
        });

        view.findViewById(R.id.iv_menv).setOnClickListener(this);
    }

    @Subscribe
    public void notifyH5Refresh(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.NOTIFY_H5_REFRESH) {
            mRefreshRecyclerview.setRefreshing(true);
            mPresenter.loadNewData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only when a result Intent came back and a work is still held in
        // HPUserCenterFragment's static field. The picked photos and that work open the preview,
        // and the field is cleared so a later result cannot reuse it.
        if (data != null) {
            if (HPUserCenterFragment.mMiaoWorkData != null) {
                List<PhotoEntry> result = GalleryBuilder.getPhotoEntries(data);
                //把的秒值给预览那边传递过去
                PreviewActivity.openPreview(getContext(), result, HPUserCenterFragment.mMiaoWorkData);
                HPUserCenterFragment.mMiaoWorkData = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_menv) {
            UserMoreInfoActivity.startMoreInfoActivity(getContext());
        }
    }

    /**
     * Fills the user ID and nickname in the title bar; a null user or null inner user leaves the
     * previous text.
     */
    private void showUserInfo(UserInfo userInfo) throws Exception {
        if (userInfo != null && userInfo.getBelnelixUser() != null) {

            mTvId.setText("初页ID：" + userInfo.getBelnelixUser().getId());
            mTvTitle.setText("" + userInfo.getBelnelixUser().getNickname());
        }
    }

    private void showUserInfoOnResume(UserInfo userInfo) throws Exception {
        if (userInfo != null && userInfo.getBelnelixUser() != null) {

            mTvId.setText("初页ID：" + userInfo.getBelnelixUser().getId());
            mTvTitle.setText("" + userInfo.getBelnelixUser().getNickname());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Stops a pending user-info load so it cannot touch views after the fragment is destroyed.
        if (mUserInfoSubscribe != null && !mUserInfoSubscribe.isDisposed()) {
            mUserInfoSubscribe.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same header-then-title path as in getPresenter, repeated on every resume. It needs the
        // presenter created in getPresenter and replaces the stored subscription with this new
        // one.
        mUserInfoSubscribe = mMnieFragmentPresenter.loadUserInfo()
                .doOnNext(mMnieHeadBuild.initUserInfo())
                .subscribe(this::showUserInfoOnResume, e -> {
                });

    }

    /**
     * 收到刷新事件后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventBean eventBean) {
        // Delivered on the main thread, so the refresh indicator and reload can be started
        // directly.
        if (eventBean.getAction() == EventBean.Action.REFRESHMNIEDATA) {
            mRefreshRecyclerview.setRefreshing(true);
            mPresenter.loadNewData();
        }
    }

    /**
     * 更新对应位置作品的权限并刷新列表
     */
    @Subscribe
    public void refresPermission(EventBean eventBean) {
        // Both permission actions are handled alike. The event position is treated as an adapter
        // position, which counts the single header, so event position 3 updates data item 2; the
        // whole list is then redrawn.
        if (eventBean.getAction() == EventBean.Action.REFRESPERMISSION_WORK || eventBean.getAction() == EventBean.Action.REFRESPERMISSION_PUBLIC) {
            mBaseRecyclerViewBuild.getData(eventBean.getPosition()-1).setAuthority(eventBean.getAuthorityBean());
            mRefreshRecyclerview.getRecyclerAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 从列表中移除对应位置的作品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeData(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.MNIEREMOVE) {
            // Same header offset: an event at position 1 removes the first work.
            mRefreshRecyclerview.getRecyclerAdapter().remove(eventBean.getPosition() - 1);
        }
    }

    /**
     * Lets other code show the refresh indicator and ask the presenter for new data.
     */
    public void reLoadData() {
        mRefreshRecyclerview.setRefreshing(true);
        mPresenter.loadNewData();
    }

    /**
     * Only records the work; the share itself runs in initItem when that work's row is next bound.
     */
    public void share(WorkInfo workInfo) {
        needShareInfo = workInfo;
    }

    @Override
    public void initItem(BaseViewHolder holder, WorkInfo data) {

        // A new builder is made for each bind, so mItemBuild refers to the row bound most
        // recently.
        mItemBuild = new MnieItemBuild();
        mItemBuild.build(holder, data);
        
        // Matches by ID. On the first matching bind the share runs and the pending work is
        // cleared, so rebinding that row later does not share again.
        if (needShareInfo != null && data.getID() == needShareInfo.getID()) {
            mItemBuild.share(needShareInfo);
            needShareInfo = null;
        } 
    }
}
