/*
 * Renders one music entry: refreshView shows the name, or the title when the name is empty, shows
 * the lyric tag only when the entry has lyrics, and colors the name and shows the check icon when
 * the entry is selected. showTryTip toggles a separate hint image and, when showing it, plays a
 * scale animation loaded from resources.
 */
package com.dalmelia.firstpage.modules.music.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorInflater;

/**
 * 单个音乐的样式
 */
public class MusicItemHolder extends BaseHolder<Music> {
    private TextView mTvMusicName;
    private ImageView mIvCheckIcon;
    /**
     * TextView shown only for entries whose lyrics are non-empty.
     */
    private TextView mIvMuslrcTag;
    private ImageView mIvTryLongClick;

    public MusicItemHolder(Context context) {
        super(context);
        initWhenConstruct();
    }
    private void startAnim() {
        // 显示长按试听提示动画
        Animator animator = AnimatorInflater.loadAnimator(context, R.animator.try_click_scale);
        // Pivot x of 0 anchors the scaling at the left edge; pivot y is half of 30dp in pixels, so
        // scaling centres 15dp from the top.
        mIvTryLongClick.setPivotX(0);
        mIvTryLongClick.setPivotY(UIUtils.dip2px(30) / 2);
        mIvTryLongClick.invalidate();
        animator.setTarget(mIvTryLongClick);
        // Set after loading, so it takes the place of any interpolator given in the animator
        // resource.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_direct_music_item, null);
        mTvMusicName= (TextView) view.findViewById(R.id.tv_music_name);
        mIvCheckIcon = (ImageView) view.findViewById(R.id.iv_check_icon);
        mIvMuslrcTag= (TextView) view.findViewById(R.id.tv_lrc_tag);
        mIvTryLongClick= (ImageView) view.findViewById(R.id.iv_try);
        return view;
    }

    @Override
    public void refreshView() {
        // Null data returns early, leaving whatever the views showed before.
        if (data==null){
            return;
        }
        mTvMusicName.setText(TextUtils.isEmpty(data.getName())?data.getTitle():data.getName());
        mIvMuslrcTag.setVisibility(TextUtils.isEmpty(data.getLrc())?View.GONE:View.VISIBLE);
        // Selected entries get the pink name color and a visible check icon; others the menu text
        // color with the icon removed from layout.
        if (data.isSelected()){
            mTvMusicName.setTextColor(UIUtils.getColor(R.color.timeline_pink_background));
            mIvCheckIcon.setVisibility(View.VISIBLE);

        }else {
            mTvMusicName.setTextColor(UIUtils.getColor(R.color.timeline_work_menu_text));
            mIvCheckIcon.setVisibility(View.GONE);
        }

    }

    /**
     * 显示音乐点击带来的长按提示
     *
     * @param isNeedTip 是否需要提示
     */
    public void showTryTip(boolean isNeedTip) {
        // The animation starts only after the image is made visible; hiding it starts nothing.
        if (isNeedTip) {
            CommonUtils.updateVisibility(mIvTryLongClick, View.VISIBLE);
            startAnim();

        } else {
            CommonUtils.updateVisibility(mIvTryLongClick, View.GONE);
        }
    }
}
