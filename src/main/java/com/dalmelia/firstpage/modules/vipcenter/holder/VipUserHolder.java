/*
 * Shows a VIP user's head photo, nickname and expiry date, with a renew button that logs an event
 * and calls the operator's forward. Behind them a light image is enlarged and turned once. A
 * global layout listener on that image calls resize, gated by the allow and forbidden flags.
 * resize runs its body only once, guarded by mResized, and then startEffect spins the image 360
 * degrees over six seconds. refreshView also stores the VIP level through SPCacheUtil and writes 0
 * when there is no data.
 */
package com.dalmelia.firstpage.modules.vipcenter.holder;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;

import com.nineoldandroids.animation.ObjectAnimator;

public class VipUserHolder extends BaseHolder<VipProfilesInfo>
{
    private ImageView                         mIvHead;
    private TextView                          mTvName;
    private TextView                          mTvVipDate;
    private BaseFragmentActivity.ViewOperator mViewOperator;
    private ImageView                         mIvLightBg;
    /**
     * allow and forbidden are read on each layout pass until the first resize; after that they no
     * longer change anything.
     */
    private boolean                           allow;
    private boolean                           forbidden;
    /**
     * The layout listener is never removed and fires on every layout pass, so this flag is what
     * limits the matrix change and animation to one run.
     */
    private boolean                           mResized;

    public VipUserHolder(Context context, BaseFragmentActivity.ViewOperator viewOperator)
    {
        super(context);
        mViewOperator = viewOperator;
        initWhenConstruct();
    }


    private void initLightBg(final View root)
    {
        mIvLightBg = (ImageView)root.findViewById(R.id.iv_light_bg);
        ViewTreeObserver observer = mIvLightBg.getViewTreeObserver();
        // The work waits for layout because resize and startEffect read the view's width and the
        // root's height, which are zero before layout.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // resize is skipped only when allow is false and forbidden is true. Any other
                // combination reaches it, including the default where both are false.
                if(allow)
                {
                    resize(root);
                }
                else
                {
                    if(forbidden)
                    {
                        return;
                    }
                    resize(root);
                }
            }
        });
    }

    private void resize(View root)
    {
        if(mResized)
        {
            return;
        }
        mResized = true;
        // 101dp is the vertical pivot for both the scale here and the rotation in startEffect, so
        // the two values must stay equal. For example, a 1200 px root at density 3 gives 303 px,
        // and the image shifts up by 600 - 303 = 297 px.
        int   topPadding = UIUtils.dip2px(101);
        // 获取图片的当前缩放矩阵
        Matrix matrix    = mIvLightBg.getImageMatrix();
        // 让图片位于根布局中间
        matrix.postTranslate(0, -(root.getHeight() / 2 - topPadding));
        // 缩放以图片宽度中间为轴点
        matrix.postScale(2.0f, 2.0f, (mIvLightBg.getWidth() / 2), topPadding);
        // 为ImageView设置新的缩放矩阵
        mIvLightBg.setImageMatrix(matrix);

        // Only the first call builds the matrix and starts the rotation; later calls return early.
        startEffect();
    }

    private void startEffect()
    {
        // The rotation pivot matches the scale pivot, the middle of the width at 101dp, so the
        // image turns about the same point it was enlarged around.
        mIvLightBg.setPivotX(mIvLightBg.getWidth() / 2);
        mIvLightBg.setPivotY(UIUtils.dip2px(101));
        ObjectAnimator animator = ObjectAnimator.ofFloat(mIvLightBg, "rotation", 0.0f, 360.0f);
        animator.setDuration(6000L);
        // A null interpolator makes the rotation linear. No repeat count is set, so the animation
        // plays once.
        animator.setInterpolator(null);
        animator.start();
    }


    @Override
    public View initView()
    {
        View view = View.inflate(context, R.layout.holder_vip_user, null);
        mIvHead = (ImageView)view.findViewById(R.id.iv_user_head);
        mTvName = (TextView)view.findViewById(R.id.tv_user_name);
        mTvVipDate = (TextView)view.findViewById(R.id.tv_vip_date);
        view.findViewById(R.id.tv_renew_vip).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                FunnelUtils.event(context, "belnelix_vip_renew");
                mViewOperator.forward();
            }
        });

        initLightBg(view);

        return view;
    }

    @Override
    public void refreshView()
    {
        if(data == null)
        {
            // Missing data records a VIP level of 0 and leaves the views untouched.
            SPCacheUtil.seveVip(0);
            return;
        }

        ImageLoader.loadCircleImage(context, data.getHeadPhoto(), mIvHead);
        String name = data.getNickname();
        mTvName.setText(name);

        UserVipInfo info = data.getVipData();
        // The date text and the stored level are updated only when VIP info is present.
        if(info != null)
        {
            String date = info.getExpiredAt();
            mTvVipDate.setText("会员：" + Formater.formatDate(date) + " 到期");
            SPCacheUtil.seveVip(info.getVipLevel());
        }
    }

    /**
     * Setting this after the first resize has no effect, because mResized stops any further runs.
     */
    public void setAllow(boolean allow)
    {
        this.allow = allow;
    }

    public void setForbidden(boolean forbidden)
    {
        this.forbidden = forbidden;
    }
}
