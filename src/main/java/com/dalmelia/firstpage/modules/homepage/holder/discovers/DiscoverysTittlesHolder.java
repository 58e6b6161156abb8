/*
 * Builds the discovery title bar with a back icon and a search icon. initView inflates the layout
 * and points both icons at this holder's onClick. onClick forwards each click to its listener only
 * if one is set. refreshView does nothing, since the bar has no data to show.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;

public class DiscoverysTittlesHolder extends HomepageBaseHolder implements View.OnClickListener {

    private ImageView mIvSearch;
    private ImageView mIvBack;

    private OnSeekClickListener mOnSeekClickListener;
    private OnBackClickListener mOnBackClickListener;

    public DiscoverysTittlesHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so layout attributes on the layout's root element are not
        // applied here.
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_discoverys_tittle, null);
        mIvBack = (ImageView) rootView.findViewById(R.id.iv_back);
        mIvSearch = (ImageView) rootView.findViewById(R.id.iv_search_btn);
        mIvSearch.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        return rootView;
    }


    @Override
    public void onClick(View v) {
        // Clicks on any other view id fall through without effect.
        switch (v.getId()) {
            case R.id.iv_search_btn:
                if (mOnSeekClickListener != null) {
                    mOnSeekClickListener.onSearchClick();
                }
                break;
            case R.id.iv_back:
                if (mOnBackClickListener != null) {
                    mOnBackClickListener.onBackClick();
                }
                break;
        }
    }

    @Override
    public void refreshView() {

    }

    /**
     * A null argument is ignored and keeps the earlier listener, so a listener, once set, cannot
     * be removed through this setter.
     */
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        if (onBackClickListener != null) {
            mOnBackClickListener = onBackClickListener;
        }
    }

    public void setOnSeekClickListener(OnSeekClickListener onSeekClickListener) {
        if (onSeekClickListener != null) {
            mOnSeekClickListener = onSeekClickListener;
        }
    }

    public interface OnSeekClickListener {
        void onSearchClick();
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
