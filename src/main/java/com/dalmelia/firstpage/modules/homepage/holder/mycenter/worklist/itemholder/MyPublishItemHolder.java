/*
 * Binds one published work (WorkInfo) into a list row and routes taps on it. refreshView fills the
 * date block, title, thumbnail, counters and blocked state through loadWorkInfo, then
 * loadWorkRight sets the visibility icon and the solitaire markers. onClick uses the view id to
 * choose an action: edit-version-4 works go through a cookie check and
 * PublishsAssistant.checkData, and other works go to the assistant given at construction. The
 * visibility icon opens PermissionActivity. The static checkData makes a Work current in RamCache,
 * from the local work cache or from the server, and then navigates to the edit page with ARouter.
 * Both the tap path and checkData cast the Context to FragmentActivity to show a progress dialog,
 * so the holder needs an activity of that type.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.itemholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseItemHolder;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.MyPublicListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.PublishsAssistant;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.activity.PermissionActivity;
import com.dalmelia.firstpage.v4.edit.PublicInterface;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.data.utils.time.DateUtil;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.webreturn.MyWork;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalmelia.firstpage.config.ServerUrlData;

import java.text.ParseException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 作品列表Item
 */

public class MyPublishItemHolder extends HomepageBaseItemHolder<WorkInfo> implements View.OnClickListener {

    /**
     * 点击事件处理模块
     */
    private PublishsAssistant mItemAssist;
    //=======================================界面=============================================
    private RelativeLayout mRlTimeCont;
    private TextView mTvDay;
    private TextView mTvMonth;
    private ImageView mIvWorksThumb;

    private TextView mTvWorksTitle;
    private ImageView mIvVisibility;
    private View mSolitaireTip;
    private TextView mTvBrowsedNum;
    private TextView mTvInShareNum;
    private TextView mTvPraisedNum;
    private TextView mTvInJoinsNum;
    private TextView mTvCommentNum;
    private TextView mTvInMiaosNum;
    private View vPoint2;
    private View vPoint3;
    private View vPoint4;
    private TextView mTvDisable;
    private LinearLayout mLlOperate;
    /**
     * 新版编辑器作品的标识
     */
    private ImageView mIvNewVersionMark;
    public WorkOperatePresenter mPresenter;
    private MyPublicListHolder myPublicListHolder;

    /**
     * Inflates the row layout with no parent. It keeps the assistant that onClick uses for works
     * whose edit version is not 4.
     */
    public MyPublishItemHolder(Context context, PublishsAssistant itemAssist) {
        super(context, LayoutInflater.from(context).inflate(
                R.layout.x2_holder_usercenter_my_public_item, null));
        mItemAssist = itemAssist;
        initWhenConstruct();
    }

    /**
     * 转码数据后，跳转编辑页
     */

    public static void checkData(final WorkInfo mInfo, final Context context) {
        // snapshots is the version the list reports. The cached copy is reused only when it is at
        // least as new: for example, list version 5 with cached version 5 takes the cache branch,
        // but cached version 4 triggers a server fetch.
        final int ID = mInfo.ID;
        final int snapshots = mInfo.getVersion();
        // The progress dialog is shown before the branch, and each exit dismisses it: a cache hit,
        // a network failure, a bad status and a success.
        PopwindowUtils.showProgressDialog(((FragmentActivity) context).getSupportFragmentManager());
        Work work = DataManager.getInstance().getWorkCacheProxy().queryWork(ID);// 缓存中存在，且不需要更新
        if (work != null && (snapshots <= work.getVersion())) {
            RamCache.getInstance().setWork(work);
            PopwindowUtils.dismissRogressdialog();
            // The URL takes the work id and page count from RamCache, so setWork must run before
            // the URL is built.
            ARouter.getInstance().build("/edit/BaseWebViewActivity").withString("url", Urls.PRODUCTHTML + "&confirm3=" + RamCache.getInstance().getWork().getId() + "&page=" + RamCache.getInstance().getPages().size() + "&v3=ture").navigation();
        } else {
            // On failure the progress dialog shown above is closed.
            DataManager.getInstance().get(Urls.CREATE_WORK + ID, new HttpCallBack<String>() {
                @Override
                public void onFailure(Request call, Exception e) {
                    PopwindowUtils.dismissRogressdialog();
                }

                @Override
                public void onSuccess(Response response, String result) {
                    BaseBean bean = JSON.parseObject(result, BaseBean.class);
                    // A null body or any status other than 200 closes the progress dialog and
                    // returns early.
                    if (bean == null || bean.getStatus() != 200) {
                        PopwindowUtils.dismissRogressdialog();
                        return;
                    }
                    // The payload's data field is parsed a second time, as a Work. The list item's
                    // share URI is copied onto it only when both the work and the URI are
                    // non-null.
                    Work newWork = JSON.parseObject(bean.getData(), Work.class);
                    if (newWork != null && mInfo.getUri() != null) {
                        newWork.setShareUri(mInfo.getUri());
                    }
                    // The new work is stored in the same work cache that the first branch queries,
                    // and only then made the current work for the URL below.
                    DataManager.getInstance().getWorkCacheProxy().addCache(newWork);
                    RamCache.getInstance().setWork(newWork);
                    PopwindowUtils.dismissRogressdialog();
                    ARouter.getInstance().build("/edit/BaseWebViewActivity").withString("url", Urls.PRODUCTHTML + "&confirm3=" + RamCache.getInstance().getWork().getId() + "&page=" + RamCache.getInstance().getPages().size() + "&v3=ture").navigation();
                }

            });
        }
    }

    @Override
    public void initView() {
        // 点击事件的设置
        View rootView = itemView.findViewById(R.id.rl_container);
        // Clicks on the whole row and on the visibility icon share this listener, and onClick
        // separates them by view id.
        rootView.setOnClickListener(this);

        // 作品名称和时间
        mLlOperate = (LinearLayout) itemView.findViewById(R.id.ll_operate);
        mTvDisable = (TextView) itemView.findViewById(R.id.tv_disable);
        mRlTimeCont = (RelativeLayout) itemView.findViewById(R.id.rl_time_cont);
        mTvDay = (TextView) itemView.findViewById(R.id.tv_day);
        mTvMonth = (TextView) itemView.findViewById(R.id.tv_month);

        // 作品缩略图
        mIvWorksThumb = (ImageView) itemView.findViewById(R.id.iv_work_thumbnail);
        mTvWorksTitle = (TextView) itemView.findViewById(R.id.tv_work_title);
        // 可见性图标
        mIvVisibility = (ImageView) itemView.findViewById(R.id.iv_visibility_image);
        mSolitaireTip = itemView.findViewById(R.id.tv_solitaire_tip);
        mIvNewVersionMark = (ImageView) itemView.findViewById(R.id.tv_newversion_mark);
        mIvVisibility.setOnClickListener(this);

        // 作品浏览次数
        mTvBrowsedNum = (TextView) itemView.findViewById(R.id.tv_browse_info);
        mTvInShareNum = (TextView) itemView.findViewById(R.id.tv_share_info);
        mTvPraisedNum = (TextView) itemView.findViewById(R.id.tv_praise_info);
        mTvInJoinsNum = (TextView) itemView.findViewById(R.id.tv_in_join_info);
        mTvCommentNum = (TextView) itemView.findViewById(R.id.tv_comment_info);
        mTvInMiaosNum = (TextView) itemView.findViewById(R.id.tv_miao_info);
        vPoint2 = (View) itemView.findViewById(R.id.v_point_2);
        vPoint3 = (View) itemView.findViewById(R.id.v_point_3);
        vPoint4 = (View) itemView.findViewById(R.id.v_point_4);
    }

    /**
     * 加载作品展示信息
     */
    private void loadWorkInfo() {

        if (null != data) {
            // 1. 设置时间格式
            mRlTimeCont.setVisibility(data.isTimeShow() ? View.VISIBLE : View.INVISIBLE);
            mTvDay.setText(String.valueOf(data.getDay()));
            mTvMonth.setText(String.valueOf(data.getMounth()) + "月");
            // Works created today show "今天" at 17sp with an empty month. If createAt cannot be
            // parsed, the ParseException is only logged and the day and month numbers set above
            // remain.
            try {
                if (DateUtil.IsToday(data.getCreateAt())) {// 今天
                    mTvDay.setText("今天");
                    mTvDay.setTextSize(17);
                    mTvMonth.setText("");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // 2. 设置作品标题
            mTvWorksTitle.setText(data.getTitle());

            // 3. 设置作品缩略图
            ImageLoader.loadImage(context, data.getThumbnail(), mIvWorksThumb);

            // 4. 作品数据统计
            mTvBrowsedNum.setText(String.valueOf(data.getAccess()) + "浏览");
            mTvInShareNum.setText(String.valueOf(data.getShare()) + "分享");
            mTvPraisedNum.setText(String.valueOf(data.getPraise()) + "赞");
            mTvCommentNum.setText(String.valueOf(data.getComments()) + "评论");
            mTvInMiaosNum.setText(String.valueOf(data.getMiaoCount()) + "使用");
            mTvInJoinsNum.setText(String.valueOf(data.getSolitaires()) + "参与");
            // 数量为0的统计项不显示
            mTvPraisedNum.setVisibility(data.getPraise() == 0 ? View.GONE : View.VISIBLE);
            mTvCommentNum.setVisibility(data.getComments() == 0 ? View.GONE : View.VISIBLE);
            mTvInMiaosNum.setVisibility(data.getMiaoCount() == 0 ? View.GONE : View.VISIBLE);
            vPoint2.setVisibility(data.getPraise() == 0 ? View.GONE : View.VISIBLE);
            vPoint3.setVisibility(data.getComments() == 0 ? View.GONE : View.VISIBLE);
            vPoint4.setVisibility(data.getMiaoCount() == 0 ? View.GONE : View.VISIBLE);
            // 7. 新版编辑器作品（editversion 为 4）显示版本标识
            mIvNewVersionMark.setVisibility(data.getEditversion() == 4 ? View.VISIBLE : View.GONE);

            // 8. 显示是否为接龙
            if (data.isInteraction()) {
                // 接龙
                mSolitaireTip.setVisibility(View.VISIBLE);
                mTvInJoinsNum.setVisibility(View.VISIBLE);
            } else {
                // 非接龙
                mSolitaireTip.setVisibility(View.GONE);
                mTvInJoinsNum.setVisibility(View.GONE);
                // For non-solitaire works, vPoint4 is forced GONE even when the use count is
                // non-zero, which overrides the count-based setting above.
                vPoint4.setVisibility(View.GONE);
            }
            //屏蔽
            CommonUtils.updateVisibility(mTvDisable, data.getValid() == 3 ? View.VISIBLE : View.INVISIBLE);
            CommonUtils.updateVisibility(mLlOperate, data.getValid() == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 加载作品权限信息
     */
    private void loadWorkRight() {

        Resources resources = UIUtils.getResources();

        // 未设置权限时默认为私密
        if (null == data.getAuthority())
            data.setAuthority(new MyWork.ItemsBean.AuthorityBean("4"));

        // The level is turned into a string for the switch. A level other than 0, 1, 2 or 4 leaves
        // the icon with whatever drawable it already had.
        switch (data.getAuthority().getLevel() + "") {
            case "0":
                mIvVisibility.setImageDrawable(resources.getDrawable(R.drawable.v4_permission_public));
                break;
            case "1":
                mIvVisibility.setImageDrawable(resources.getDrawable(R.drawable.v4_permission_limit));
                break;
            case "4":
                mIvVisibility.setImageDrawable(resources.getDrawable(R.drawable.v4_permission_private));
                break;
            case "2":
                mIvVisibility.setImageDrawable(resources.getDrawable(R.drawable.v4_permission_encrypted));
                break;
        }

        // This repeats the solitaire handling from loadWorkInfo. Because refreshView calls it
        // second, a non-solitaire row ends with the tip INVISIBLE rather than the GONE set
        // earlier.
        if (data.isInteraction()) {
            // 是否为接龙
            if (null != mSolitaireTip && mSolitaireTip.getVisibility() != View.VISIBLE)
                mSolitaireTip.setVisibility(View.VISIBLE);

            if (null != mTvInJoinsNum && mTvInJoinsNum.getVisibility() != View.VISIBLE)
                mTvInJoinsNum.setVisibility(View.VISIBLE);
        } else {
            // 是否为接龙
            if (null != mSolitaireTip && mSolitaireTip.getVisibility() != View.INVISIBLE)
                mSolitaireTip.setVisibility(View.INVISIBLE);

            if (null != mTvInJoinsNum && mTvInJoinsNum.getVisibility() != View.GONE)
                mTvInJoinsNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView() {
        // loadWorkInfo skips everything when data is null, but loadWorkRight reads data directly.
        // Its solitaire settings win because it runs last.
        loadWorkInfo();
        // 3. 设置可见性图标
        loadWorkRight();
    }

    public void setMyPublicListHolder(MyPublicListHolder myPublicListHolder) {
        this.myPublicListHolder = myPublicListHolder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_container:
                // 新版作品转码后进入预览页
                if (data.getEditversion() == 4) {
                    PopwindowUtils.showProgressDialog(((FragmentActivity) context).getSupportFragmentManager());
                    if (OkGoClient.checkCokie()) {
                        PublicInterface publicInterface = new PublicInterface();
                        // The assistant's static checkData receives the preview route
                        // "/edit/PreviewWorkActivity" for this work.
                        PublishsAssistant.checkData(data, "/edit/PreviewWorkActivity", context);
                    } else {
                        UIUtils.getContext().sendBroadcast(new Intent("action_unauthorized"));
                    }
                } else {
                    // Works from other edit versions are handed to the assistant's browseWork.
                    mItemAssist.browseWork(data);
                }
                break;
            case R.id.iv_visibility_image:
                if (data.getEditversion() == 4) {
                    // The permission type passed is 4 for edit-version-4 works and 1 otherwise.
                    // The password falls back to "" when it is null, and the level falls back to 0
                    // when authority is null.
                    PermissionActivity.open(context, data.ID, 4, getAdapterPosition(), (data.getAuthority().getPassword() != null ? data.getAuthority().getPassword() : ""), (data.getAuthority() == null ? 0 : data.getAuthority().getLevel()));

                } else {
                    PermissionActivity.open(context, data.ID, 1, getAdapterPosition(), (data.getAuthority().getPassword() != null ? data.getAuthority().getPassword() : ""), (data.getAuthority() == null ? 0 : data.getAuthority().getLevel()));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Edit-version-4 works go through checkData, which ends on the edit page. Solitaire or MV
     * works only show a message. Other works open PrintActivity with a URL built from
     * ServerUrlData.point plus the work ID and a "from=work-list" parameter.
     */
    private void startPrint() {
        if (data.getEditversion() == 4) {
            checkData(data, context);
        } else {
            if (data.isInteraction() || data.isMv()) {
                MessageManager.showMessage((Activity) context, "MV和接龙作品暂不支持打印");
            } else {
                String printUrl = ServerUrlData.point("https://print.example/pages/shop/#/booklist?wid=") + data.getWorkID() + "&from=work-list";
                PrintActivity.open(context, printUrl);
            }

        }
    }
}
