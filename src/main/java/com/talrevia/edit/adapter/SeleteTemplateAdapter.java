/*
 * Shows template entries as rows of item_selete_template, each with a thumbnail loaded through
 * DataManager and a selection mark. The click handler moves the mark to the tapped row, records
 * its position and passes that entry's id to the optional LoadWebView callback. convert restores
 * the mark when rows are rebound, so both paths share the selected position and the last shown
 * mark view.
 */
package com.talrevia.edit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.talrevia.edit.R;
import com.talrevia.edit.bean.webreturn.SeleteTemplate;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.talrevia.data.DataManager;

import java.util.List;

public class SeleteTemplateAdapter extends CommonAdapter<SeleteTemplate.DataBean> {


    /**
     * Starts at -1, which matches no row, so no mark shows before the first tap.
     */
    private int mSeletePosition = -1;

    private LoadWebView mLoadWebView;

    /**
     * Lets a tap hide the previous mark without a notify call; null until a mark is first shown.
     */
    private View mLastSeleteView;


    public SeleteTemplateAdapter(Context context, final List<SeleteTemplate.DataBean> datas) {
        super(context, R.layout.item_selete_template, datas);
        setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mLastSeleteView != null) {
                    mLastSeleteView.setVisibility(View.GONE);
                }
                // Found on the tapped holder's own row, so the mark appears at once.
                View seleteView = holder.itemView.findViewById(R.id.it_st_selete);
                seleteView.setVisibility(View.VISIBLE);
                mSeletePosition = position;
                mLastSeleteView = seleteView;
                if (mLoadWebView != null) {
                    // The id is read from the constructor's list at the click position; with no
                    // callback set, a tap only moves the mark.
                    mLoadWebView.load(datas.get(position).getId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    public int getSeletePosition() {
        return mSeletePosition;
    }

    public void setLoadWebView(LoadWebView loadWebView) {
        mLoadWebView = loadWebView;
    }

    @Override
    public void convert(ViewHolder holder, SeleteTemplate.DataBean dataBean, int i) {
        ImageView imageView = holder.getView(R.id.it_st_img);
        ImageView seleteView = holder.getView(R.id.it_st_selete);
        seleteView.setVisibility(i == mSeletePosition ? View.VISIBLE : View.GONE);
        // Binding the selected position makes its mark the one hidden on the next tap.
        if (i == mSeletePosition) {
            mLastSeleteView = seleteView;
        }
        DataManager.getInstance().loadImage(mContext, dataBean.getThumbnail(), imageView);
    }

    public interface LoadWebView {
        void load(String id);
    }
}
