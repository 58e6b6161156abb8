/*
 * Shows a non-VIP user's round head photo and nickname with a button for opening VIP. Tapping the
 * button logs a funnel event and then calls forward on the view operator given to the constructor.
 * When the data's VIP info carries an expiry, refreshView relabels the button with the renew text.
 */
package com.dalmelia.firstpage.modules.vipcenter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.utils.FunnelUtils;

public class NormalUserHolder extends BaseHolder<VipProfilesInfo>
{
    private BaseFragmentActivity.ViewOperator mViewOperator;
    private ImageView    mIvHead;
    private TextView     mTvName;
    private TextView     mTvOpen;

    public NormalUserHolder(Context context, BaseFragmentActivity.ViewOperator viewOperator)
    {
        super(context);
        // The operator is stored before initWhenConstruct, so it is already set whenever the click
        // listener built in initView fires.
        mViewOperator = viewOperator;
        initWhenConstruct();
    }

    @Override
    public View initView()
    {
        View view  = View.inflate(context, R.layout.holder_normal_user, null);
        mIvHead = (ImageView)view.findViewById(R.id.iv_head);
        mTvName = (TextView)view.findViewById(R.id.tv_name);

        mTvOpen = (TextView)view.findViewById(R.id.tv_open_vip);
        mTvOpen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FunnelUtils.event(context, "belnelix_vip_open");
                // The event is logged before the operator moves on, so the click is recorded even
                // if forward leaves this screen.
                mViewOperator.forward();
            }
        });

        return view;
    }

    @Override
    public void refreshView()
    {
        // With no data the views keep whatever they showed before.
        if(data == null ) return;

        UserVipInfo info = data.getVipData();
        // The label changes only when VIP info exists and its expiry string is non-empty;
        // otherwise the button text is left as it was.
        if(info != null && !TextUtils.isEmpty(info.getExpiredAt()))
        {
            mTvOpen.setText(context.getString(R.string.renew_vip));
        }

        ImageLoader.loadCircleImage(context, data.getHeadPhoto(), mIvHead);
        mTvName.setText(data.getNickname());
    }
}
