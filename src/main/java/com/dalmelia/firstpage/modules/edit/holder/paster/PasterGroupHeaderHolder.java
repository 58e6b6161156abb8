/*
 * Binds a sticker group's header row. The group title goes into the author text view, and a VIP
 * badge image is chosen from the group's VIP level through AuthorityUtils.
 */
package com.dalmelia.firstpage.modules.edit.holder.paster;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.base.BaseItemHolder;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterGroup;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;

public class PasterGroupHeaderHolder extends BaseItemHolder<PasterGroup> {

    private TextView mTvAuthor;
    private ImageView mIvVip;

    public PasterGroupHeaderHolder(Context context) {
        super(context, R.layout.holder_paster_group);
    }

    @Override
    public View initView() {
        mTvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
        mIvVip=(ImageView) itemView.findViewById(R.id.iv_vip);
        return itemView;
    }

    @Override
    public void refreshView() {
        if (data != null) {
            mTvAuthor.setText(data.getTitle());
            AuthorityUtils.getAuthorityUtils().setResource(mIvVip,
                    AuthorityUtils.VipResourceType.VIP_ICON.setVipLevel(data.getVipLevel()));
            // The badge is shown only for levels above 0 and is otherwise removed from the layout,
            // so a level of 0 hides it. With no data bound, neither view changes.
            if(data.getVipLevel()>0){
                CommonUtils.updateVisibility(mIvVip,View.VISIBLE);
            }else {
                CommonUtils.updateVisibility(mIvVip,View.GONE);
            }
        }
    }
}
