/*
 * Builds the shared page frame for subclasses. It inflates a layout with a title area and a
 * content area, places the subclass's title holder view in the first and its content holder view
 * in the second, stretched to fill. Subclasses supply the two holders and the load step, and the
 * default back handling returns false.
 */
package com.dalmelia.firstpage.social.fragment.impl;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.fragment.BaseFragment;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * BaseWriteBGFragment
 * <p>
 * 有底色背景的Fragment基类
 */
public abstract class BaseWriteBGFragment extends BaseFragment {

    @Override
    public View createLoadView() {
        View view = View.inflate(UIUtils.getContext(), R.layout.x2_fragment_base_write_bg, null);

        /* 添加TitleHolder的内容 */
        RelativeLayout rlTitleContainer = (RelativeLayout) view.findViewById(R.id.rl_title_container);
        // A null title holder is allowed; the title area then stays empty.
        BaseHolder holder = getTitleHolder();

        if (holder != null) {
            rlTitleContainer.addView(holder.getRootView());
        }

        /* 添加ContentHolder的内容 */
        RelativeLayout rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
        // Unlike the title holder, the content holder must be non-null, since its root view is
        // read right away.
        holder = getContentHolder();

        View rv = holder.getRootView();
        if (rv != null) {
            // Makes the content root fill the area in both cases, keeping any other settings
            // already on existing layout params.
            if (rv.getLayoutParams() == null) {
                rv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                rv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                rv.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            rlContent.addView(rv);
        }

        return view;
    }

    public abstract BaseBackTitleHolder getTitleHolder();

    public abstract BaseHolder getContentHolder();

    @Override
    public abstract LoadingPager.LoadResult load();

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
