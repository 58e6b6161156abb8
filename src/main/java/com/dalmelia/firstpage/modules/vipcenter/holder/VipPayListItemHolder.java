/*
 * Renders one VIP package row in a pay list: its validity in months, its price, and a selected or
 * unselected look. refreshView picks the look from the pack's selected flag each time it runs.
 */
package com.dalmelia.firstpage.modules.vipcenter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.util.CommonUtils;

public class VipPayListItemHolder extends BaseHolder<VipPackInfo>
{
    private LinearLayout           mLlContainer;
    private TextView               mTvTime;
    private TextView               mTvMoney;
    private ImageView              mIvSelected;
    public VipPayListItemHolder(Context context)
    {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView()
    {
        View view = View.inflate(context, R.layout.holder_pay_list_item, null);
        mLlContainer = (LinearLayout)view.findViewById(R.id.ll_container);
        mTvTime = (TextView)view.findViewById(R.id.tv_time);
        mTvMoney = (TextView)view.findViewById(R.id.tv_money);
        mIvSelected = (ImageView)view.findViewById(R.id.iv_selected);
        return view;
    }

    @Override
    public void refreshView()
    {
        // The months suffix is appended to the validity step, so a step of 3 shows as "3个月".
        mTvTime.setText(data.getVipValidityStep() + "个月");
        // String.valueOf prints the price in Java's default form, with no currency symbol or
        // rounding added.
        mTvMoney.setText(String.valueOf(data.getPrice()));
        // refreshView has no null check, so data must be set before it runs.
        if(data.isSelected())
        {
            mLlContainer.setBackground(context.getResources().getDrawable(R.drawable.background_red_line_2));
            CommonUtils.updateVisibility(mIvSelected, View.VISIBLE);
        }
        else
        {
            mLlContainer.setBackground(context.getResources().getDrawable(R.drawable.background_gray_line_2));
            // INVISIBLE rather than GONE keeps the check mark's space, so the row does not shift
            // as the selection toggles.
            CommonUtils.updateVisibility(mIvSelected, View.INVISIBLE);
        }
    }
}
