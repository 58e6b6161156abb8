/*
 * Shows one VIP privilege as an icon with its name. initView makes the icon a square whose side is
 * a third of the screen width left after 60dp is taken off.
 */
package com.dalmelia.firstpage.modules.vipcenter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.vipcenter.domain.VipPrivilege;
import com.dalmelia.firstpage.util.UIUtils;

public class VipPrivilegeItemHolder extends BaseHolder<VipPrivilege>
{
    private ImageView    mIvPrivilege;
    private TextView     mTvPrivilege;

    public VipPrivilegeItemHolder(Context context)
    {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView()
    {
        View view = View.inflate(context, R.layout.holder_vip_privilege_item, null);
        mIvPrivilege = (ImageView)view.findViewById(R.id.iv_privilege);
        mTvPrivilege = (TextView)view.findViewById(R.id.tv_privilege);
        // For example, a 1080 px wide screen at density 3 gives 60dp = 180 px, so the side is
        // (1080 - 180) / 3 = 300 px.
        int newWidth = (UIUtils.getScreenWidth()-UIUtils.dip2px(60))/3;
        // The same value for width and height keeps the icon square.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(newWidth, newWidth);
        mIvPrivilege.setLayoutParams(lp);
        return view;
    }

    @Override
    public void refreshView()
    {
        // Both values come straight from the privilege, so refreshView needs data to be set first.
        mIvPrivilege.setImageResource(data.getDrawableId());
        mTvPrivilege.setText(data.getName());
    }
}
