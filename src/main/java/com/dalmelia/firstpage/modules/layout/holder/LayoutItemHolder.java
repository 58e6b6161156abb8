/*
 * Shows one layout choice as a thumbnail sized to fit three per row, with a VIP badge and, when
 * the "layout_test" preference is on, an extra button that downloads the layout again. refreshView
 * marks the holder as already downloaded when LayoutManager finds the layout locally. onClick uses
 * that mark to either apply the layout straight away or download it first on an AsyncTask and
 * apply it when the download succeeds. Applying goes through swapeLayout, which needs the
 * TemplatePresenter set by setLayoutPresenter beforehand. The context must be a FragmentActivity,
 * since the progress dialog is shown through its fragment manager.
 */
package com.dalmelia.firstpage.modules.layout.holder;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.presenter.TemplatePresenter;
import com.dalmelia.firstpage.modules.layout.domain.VipOfflineLayoutModel;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.talrevia.base.utils.PopwindowUtils;

import com.blankj.utilcode.util.ToastUtils;

public class LayoutItemHolder extends BaseHolder<VipOfflineLayoutModel> implements View.OnClickListener {

    private ImageView mRlvThumail;
    private ImageView mIvVip;
    /**
     * Set to true only in refreshView, when the layout is found locally; nothing in this class
     * sets it back to false, so once true it stays true for this holder.
     */
    private boolean isExisted;
    private TemplatePresenter mLayoutPresenter;
    private ImageView mIvDel;

    public LayoutItemHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    private void downloadLayout() {
        if (this.data == null) {
            return;
        }
        // Casts the context to FragmentActivity, so a holder built with any other Context throws
        // ClassCastException here.
        PopwindowUtils.showProgressDialog(((FragmentActivity)context).getSupportFragmentManager());
        AsyncTask<Void, Void, Boolean> layoutsTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // Runs off the main thread; the download is keyed by the item's offline URI, and
                // its boolean result is passed to onPostExecute on the main thread.
                return LayoutManager.instance().downloadOnlineLayout(data.getOffLineUri());
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                PopwindowUtils.dismissRogressdialog();
                // A failed download only closes the dialog, with no message and no swap.
                if (aBoolean) {
                    swapeLayout();
                }
            }
        };
        layoutsTask.execute();
    }

    private void refreshLayout() {
        PopwindowUtils.showProgressDialog(((FragmentActivity)context).getSupportFragmentManager());
        AsyncTask<Void, Void, Boolean> layoutsTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // Downloads again by numeric ID rather than by URI, and the toast below reports
                // success or failure either way.
                return LayoutManager.instance().downloadOnlineLayout(data.getID());
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                PopwindowUtils.dismissRogressdialog();
                ToastUtils.showLong(aBoolean ? "更新版式成功" : "更新版式失败");
            }
        };
        layoutsTask.execute();
    }

    private void swapeLayout() {
        // An ID of 0 is treated as no layout, so nothing is applied.
        if (data == null || data.getID() == 0) {
            return;
        }
        boolean needShowDialog = AuthorityUtils.getAuthorityUtils()
                .needShowDialog(data);
        // The VIP check comes first; when it says a dialog is needed, the presenter shows it for
        // the item's VIP level and the layout is not applied.
        if (needShowDialog) { // 显示VIP弹窗
            mLayoutPresenter.showVipDialog(data.getVipLevel());
            return;
        }
        mLayoutPresenter.finishSelected(data.getID());
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.holder_layout_item, null);
        mRlvThumail = (ImageView) view.findViewById(R.id.riv_thumail);
        mIvVip = (ImageView) view.findViewById(R.id.holder_template_list_item_vip_iv);
        mIvDel = (ImageView) view.findViewById(R.id.iv_delete);
        mRlvThumail.setOnClickListener(this);
        mIvDel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Despite its id, this button downloads the layout again by ID instead of deleting
            // anything.
            case R.id.iv_delete:
                refreshLayout();
                break;
            case R.id.riv_thumail:
                // The analytics event is logged on every thumbnail tap, before choosing between
                // applying and downloading.
                FunnelUtils.event(context, "belnelix_editor_bottom", "layoutchange");
                if (isExisted) { // 已下载
                    swapeLayout();
                } else {
                    downloadLayout();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshView() {

        if (data == null) {
            return;
        }

        // INVISIBLE rather than GONE keeps the button's space in the cell when the test flag is
        // off.
        mIvDel.setVisibility(SPCacheUtil.getBoolean("layout_test", false)
                ? View.VISIBLE
                : View.INVISIBLE);
        // 1. 设置缩略图的宽高
        int width = (UIUtils.getScreenWidth() - UIUtils.dip2px(18 + 18 + 9 + 9)) / 3;
        // Keeps a 320:568 aspect ratio using integer math, so 306 * 568 / 320 = 543.
        int height = width * 568 / 320;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlvThumail
                .getLayoutParams();
        params.width = width;
        params.height = height;
        mRlvThumail.setLayoutParams(params);

        // 2. 设置缩略图
        ImageLoader.loadImage(context, data.getThumbnail(), mRlvThumail);

        // 3. 设置VIP
        AuthorityUtils.getAuthorityUtils()
                .setResource(mIvVip,
                        AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(
                                data.getVipLevel()));

        // 4. 是否已经存在了
        Layout model = LayoutManager.instance()
                .getLayout(data.getID());
        // A missing layout leaves isExisted unchanged, so a tap on it starts a download.
        if (model != null) {
            isExisted = true;
        }
    }

    public void setLayoutPresenter(TemplatePresenter layoutPresenter) {
        mLayoutPresenter = layoutPresenter;
    }
}
