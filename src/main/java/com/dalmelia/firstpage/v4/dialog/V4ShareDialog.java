/*
 * Bottom sheet that lists six fixed share targets for a given ShareInfo and version, with no
 * poster and no public option. The constructor calls initview, which sets the layout, creates the
 * presenter and finds the list, and then loadData, which needs both of those to build the list.
 * finish dismisses the sheet and clears the context, presenter and list-builder references.
 */
package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.contract.ShareContract;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.share.activity.viewbuild.V4ShareRvb;
import com.dalmelia.firstpage.v4.share.data.V4ShareListData;

import java.util.ArrayList;

public class V4ShareDialog extends MyBottomSheetDialog implements ShareContract.View {
    private Context mContext;
    private ArrayList<V4ShareListData> mDatas;
    //分享消息数据
    private        ShareInfo           mShareInfo;
    private        int                 mVersion;
    //view
    private RecyclerView  mShareList;
    private SharePresenter mSharePresenter;
    private V4ShareRvb mShareListViewBuild;

    public V4ShareDialog(@NonNull Context context, ShareInfo shareInfo, int version) {
        super(context, 0);
        mContext = context;
        mShareInfo = shareInfo;
        mVersion = version;

        initview();
        loadData();
    }

    private void initview() {
        setContentView(R.layout.dialog_v4_share);
        mSharePresenter = new SharePresenter(this, mShareInfo, mVersion, mContext);
        // The peek height of 300dp is converted to pixels, so the collapsed sheet shows that much
        // of the list; mBehavior comes from MyBottomSheetDialog.
        int shareListHeight = UIUtils.dip2px(300);
        mBehavior.setPeekHeight(shareListHeight);
        // The list is found through mContainer, which only holds it after setContentView above.
        mShareList = (RecyclerView) mContainer.findViewById(R.id.share_list);
    }

    private void loadData() {
        mDatas = new ArrayList<>();
        mDatas.add(new V4ShareListData("微信好友", R.drawable.share_wechat));
        mDatas.add(new V4ShareListData("微信朋友圈", R.drawable.share_wechat_friends));
        mDatas.add(new V4ShareListData("新浪微博", R.drawable.share_weibo));
        mDatas.add(new V4ShareListData("QQ", R.drawable.share_qq));
        mDatas.add(new V4ShareListData("QQ空间", R.drawable.share_qzone));
        mDatas.add(new V4ShareListData("更多", R.drawable.share_more));
        mShareListViewBuild = new V4ShareRvb(mShareList, mSharePresenter);
        mShareListViewBuild.setListData(mDatas);
    }

    @Override
    public void forward() {

    }

    @Override
    public Bitmap getPosterBitmap() {
        return null;
    }

    @Override
    public void finish() {
        // After this call the presenter and list-builder fields are null, so nothing should use
        // them afterwards.
        dismiss();
        mContext = null;
        mSharePresenter = null;
        mShareListViewBuild = null;
    }

    @Override
    public boolean isPublic() {
        // This sheet always reports its shares as private.
        return false;
    }
}
