/*
 * Binds one filter thumbnail cell and draws it as selected or not. refreshView loads a thumbnail
 * by filter position and the name, then calls checkSelected. checkSelected compares this cell's
 * position with a static last-selected item held by one of two filter holders, chosen by fromType.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.EditWorkImageMenuItem;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public class FilterMenuItemHolder extends FusionBaseHolder<EditWorkImageMenuItem> {
    private LoadingBgImageView mThumbnail;
    private View mShadow;
    private View mSelectTip;
    private TextView mOrder;
    /**
     * 1 compares against FusionFilterHolder, 2 against FusionEditFilterHolder, and any other value
     * always draws the cell as unselected.
     */
    private int fromType = 1;

    public void setFromType(int type){
        this.fromType =type;
    }

    /**
     * Needs initView to have run and data to be non-null. Items match by getPosition, not by
     * identity, so a fresh item with the same position still counts as selected.
     */
    public void checkSelected() {
        if(fromType == 1) {//美化下的滤镜
            if (FusionFilterHolder.mLastSelectData != null && FusionFilterHolder.mLastSelectData.getPosition() == data.getPosition()) {
                // The visibility checks skip set calls when the state is already right.
                if (mShadow.getVisibility() != View.VISIBLE) {
                    mShadow.setVisibility(View.VISIBLE);
                }
                if (mSelectTip.getVisibility() != View.VISIBLE) {
                    mSelectTip.setVisibility(View.VISIBLE);
                }
                mThumbnail.setBorderColor(Color.RED);
            } else {
                if (mShadow.getVisibility() != View.INVISIBLE) {
                    mShadow.setVisibility(View.INVISIBLE);
                }
                if (mSelectTip.getVisibility() != View.INVISIBLE) {
                    mSelectTip.setVisibility(View.INVISIBLE);
                }
                mThumbnail.setBorderColor(Color.WHITE);
            }
        }else if(fromType ==2){
            if(FusionEditFilterHolder.mLastSelectData !=null && FusionEditFilterHolder.mLastSelectData.getPosition() ==data.getPosition()){
                if (mShadow.getVisibility() != View.VISIBLE) {
                    mShadow.setVisibility(View.VISIBLE);
                }
                if (mSelectTip.getVisibility() != View.VISIBLE) {
                    mSelectTip.setVisibility(View.VISIBLE);
                }
                mThumbnail.setBorderColor(Color.RED);
                // Only in mode 2 does the cell register itself as the edit holder's current cell,
                // so that holder can later re-check it to clear the highlight.
                FusionEditFilterHolder.mLastFilterItemHolder =this;
            }else{
                if (mShadow.getVisibility() != View.INVISIBLE) {
                    mShadow.setVisibility(View.INVISIBLE);
                }
                if (mSelectTip.getVisibility() != View.INVISIBLE) {
                    mSelectTip.setVisibility(View.INVISIBLE);
                }
                mThumbnail.setBorderColor(Color.WHITE);
            }
        }else{
            if (mShadow.getVisibility() != View.INVISIBLE) {
                mShadow.setVisibility(View.INVISIBLE);
            }
            if (mSelectTip.getVisibility() != View.INVISIBLE) {
                mSelectTip.setVisibility(View.INVISIBLE);
            }
            mThumbnail.setBorderColor(Color.WHITE);
        }
        // Forces a redraw so the new border color shows at once.
        mThumbnail.invalidate();
    }


    @Override
    public View initView() {
        View view = inflateView(R.layout.x2_holder_daub_menu_item);
        mThumbnail = (LoadingBgImageView) view.findViewById(R.id.riv_daub_bg_thumbnail);
        mShadow = view.findViewById(R.id.v_daub_bg_thumbnail_shadow);
        mSelectTip = view.findViewById(R.id.iv_daub_bg_thumbnail_select);
        mOrder = (TextView) view.findViewById(R.id.tv_daub_bg_thumbnail_order);
        return view;
    }

    @Override
    public void refreshView() {
        if (null != data) {
            // The border is reset to white first, and checkSelected then turns it red if this is
            // the selected filter.
            mThumbnail.setBorderColor(Color.WHITE);
            // The drawable is looked up by name in this package; for position 3 the name is "c3".
            mThumbnail.setImageResource(UIUtils.getResources().getIdentifier("c"+data.getPosition()+"","drawable","com.dalmelia.firstpage"));
            mOrder.setText(data.getName());

            checkSelected();
        }
    }
}
