/*
 * Builds a four-column grid of share targets and turns a tap into a share action. getAdapter binds
 * each V4ShareListData's name and drawable to a V4ShareIvb. Its click listener picks the
 * SharePresenter action by comparing the item's drawable id with known drawables. After any tap,
 * when the presenter reports isSetFusion, checkPermission posts the work's visibility level for
 * the presenter's version and work id.
 */
package com.dalmelia.firstpage.v4.share.activity.viewbuild;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.v4.share.data.V4ShareListData;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.edit.viewbuild.base.BaseRecyclerViewBuild;

import com.blankj.utilcode.util.ToastUtils;
import com.dalmelia.firstpage.config.ServerUrlData;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class V4ShareRvb extends BaseRecyclerViewBuild<V4ShareListData, V4ShareIvb> {

    /**
     * Supplies the share actions and the share info, version and visibility read by
     * checkPermission; it is set once in the constructor and never replaced.
     */
    private final SharePresenter mPresenter;

    public V4ShareRvb(RecyclerView view, SharePresenter presenter) {
        super(view);
        mPresenter = presenter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Four items per row; the grid wraps to a new row after every fourth item.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.v4_item_share;
    }

    @Override
    public BaseQuickAdapter<V4ShareListData, V4ShareIvb> getAdapter(List<V4ShareListData> data) {
        BaseQuickAdapter<V4ShareListData, V4ShareIvb> adapter = new BaseQuickAdapter<V4ShareListData, V4ShareIvb>(getItemLayoutId(), data) {
            @Override
            public void convert(V4ShareIvb v4ShareIvb, V4ShareListData data) {
                // A null name leaves the text view as the layout or a recycled holder last set it.
                if (data.getShareName() != null) {
                    v4ShareIvb.setText(R.id.item_name, data.getShareName());
                }
                v4ShareIvb.getImageView(R.id.item_img).setImageResource(data.getImgId());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads mListData by the clicked position, so that list must hold the same items
                // in the same order as the adapter's data.
                final V4ShareListData data = mListData.get(position);
                // The drawable id is the only key for the action: two items with the same drawable
                // trigger the same action, and an id matching none of these branches triggers no
                // share action.
                if (data.getImgId() == R.drawable.share_wechat) {      // 分享到微信好友
                    mPresenter.doWechatChatingShare();
                } else if (data.getImgId() == R.drawable.share_wechat_friends) {      // 分享到朋友圈
                    mPresenter.doWechatFriendsShare();
                } else if (data.getImgId() == R.drawable.share_poster) {   // 海报分享
                    mPresenter.doPosterShare();
                } else if (data.getImgId() == R.drawable.share_weibo) {   // 分享到微博
                    mPresenter.doWeibosShare();
                } else if (data.getImgId() == R.drawable.share_qq) {          // 分享到QQ好友
                    mPresenter.doQQClientShare();
                } else if (data.getImgId() == R.drawable.share_qzone) {   // 分享到QQ空间
                    mPresenter.doQQZoneShare();
                } else if (data.getImgId() == R.mipmap.ic_launcher) {
                    mPresenter.doChuyesShare();
                } else if (data.getImgId() == R.drawable.share_more) {
                    mPresenter.doMoreShare();
                }
                // Runs after every branch, including when no action matched, so a tap on any item
                // can send the authority request.
                if (mPresenter.isSetFusion()) {
                    checkPermission(mPresenter.getShareInfo());
                }
            }
        });
        return adapter;
    }

    private void checkPermission(ShareInfo info){
        // The JSON body is built before the work id is checked; with a work id of 0 it is
        // discarded.
        JSONObject json = new JSONObject();
        json.put("id", info.getWorkId());
        // level is "public" when the presenter reports a public work and "limited" otherwise.
        if(mPresenter.isPublic()){
            json.put("level", "public");
        } else {
            json.put("level", "limited");
        }
        // A work id of 0 only shows a short toast and sends nothing.
        if (info.getWorkId() == 0){
            ToastUtils.showShort("分享参数错误");
            return;
        }
        // The address returned by ServerUrlData.point gets the version and then the work id
        // appended as path segments; for version 3 and work id 120 the path gains "/3/120". Both
        // callbacks are empty, so neither failure nor success changes anything here.
        DataManager.getInstance().postJson(
                Uri.parse(ServerUrlData.point("http://api.pages.example/agent/fusion/v4.1/authority/")).buildUpon()
                        .appendPath(String.valueOf(mPresenter.getVersion()))
                        .appendPath(String.valueOf(info.getWorkId())).toString(),
                json.toJSONString(), new HttpCallBack<String>() {
                    @Override
                    public void onFailure(Request call, Exception e) {

                    }

                    @Override
                    public void onSuccess(Response call, String result) {

                    }
                }
        );
    }

}
