package com.dalmelia.firstpage.v4.home.viewbuild;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.sharepage.activity.ShareActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.v4.activity.PermissionActivity;
import com.talrevia.edit.bean.webreturn.MyWork;

import java.util.Calendar;

/**
 * A work of the mine tab: date, cover, title, counts, visibility, the new-editor mark; a tap opens
 * the work, the visibility icon its permission, the share and operate buttons share or manage it.
 */
public class MnieItemBuild extends BaseItemBuild<WorkInfo> {

    private Context mContext;

    @Override
    public void build(final BaseViewHolder helper, final WorkInfo item) {
        mContext = helper.itemView.getContext();
        if (item == null) {
            return;
        }
        // 1. 时间
        helper.getView(R.id.rl_time_cont).setVisibility(item.isTimeShow() ? View.VISIBLE : View.INVISIBLE);
        if (item.getPublish() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(item.getPublish());
            helper.setText(R.id.tv_day, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            helper.setText(R.id.tv_month, (calendar.get(Calendar.MONTH) + 1) + "月");
        }
        // 2. 标题、封面
        helper.setText(R.id.tv_work_title, item.getTitle());
        ImageLoader.loadImage(mContext, item.getThumbnail(), (ImageView) helper.getView(R.id.iv_work_thumbnail));
        // 3. 统计，数量为0的不显示
        helper.setText(R.id.tv_browse_info, item.getWorkAccess() + "浏览");
        helper.setText(R.id.tv_share_info, item.getWorkShare() + "分享");
        setCount(helper, R.id.tv_praise_info, R.id.v_point_2, item.getWorkLike(), "赞");
        setCount(helper, R.id.tv_comment_info, R.id.v_point_3, item.getWorkComment(), "评论");
        setCount(helper, R.id.tv_miao_info, R.id.v_point_4, item.getMiao(), "使用");
        helper.setText(R.id.tv_in_join_info, item.getSolitaires() + "参与");
        helper.getView(R.id.tv_in_join_info).setVisibility(item.isInteraction() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_solitaire_tip).setVisibility(item.isInteraction() ? View.VISIBLE : View.GONE);
        // 4. 新版编辑器作品标识
        helper.getView(R.id.tv_newversion_mark).setVisibility(item.getEditversion() == 4 ? View.VISIBLE : View.GONE);
        // 5. 可见性，未设置时为私密
        if (item.getAuthority() == null) {
            item.setAuthority(new MyWork.ItemsBean.AuthorityBean("4"));
        }
        ImageView visibility = helper.getView(R.id.iv_visibility_image);
        switch (item.getAuthority().getLevel()) {
            case 0:
                visibility.setImageResource(R.drawable.v4_permission_public);
                break;
            case 1:
                visibility.setImageResource(R.drawable.v4_permission_limit);
                break;
            case 2:
                visibility.setImageResource(R.drawable.v4_permission_encrypted);
                break;
            case 4:
                visibility.setImageResource(R.drawable.v4_permission_private);
                break;
        }

        helper.getView(R.id.rl_container).setOnClickListener(v -> BrowseWorkActivity.open(mContext, item));
        visibility.setOnClickListener(v -> {
            MyWork.ItemsBean.AuthorityBean authority = item.getAuthority();
            PermissionActivity.open(mContext, item.getID(), item.getEditversion() == 4 ? 4 : 1, helper.getAdapterPosition(),
                    authority.getPassword() != null ? authority.getPassword() : "", authority.getLevel());
        });
        helper.getView(R.id.iv_work_doshare_btn).setOnClickListener(v -> share(item));
        helper.getView(R.id.iv_work_operate_btn).setOnClickListener(v ->
                new WorkOperateDialogHolder(helper.getAdapterPosition(), mContext, item, null, null).showDialog());
    }

    private static void setCount(BaseViewHolder helper, int textId, int pointId, int count, String unit) {
        helper.setText(textId, count + unit);
        helper.getView(textId).setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        helper.getView(pointId).setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 分享作品
     */
    public void share(WorkInfo workInfo) {
        if (mContext == null || workInfo == null) {
            return;
        }
        ShareActivity.open(mContext, new ShareInfo(workInfo));
    }
}
