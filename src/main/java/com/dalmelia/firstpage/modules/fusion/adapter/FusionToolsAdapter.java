/*
 * Shows one image cell for each drawable id in a fixed three-entry array and binds each cell
 * through a holder. A row view's tagged holder is reused when it is a ToolItemHolder; otherwise a
 * new one is made. getItem returns null and getItemId returns 0 for every position, so callers can
 * only tell cells apart by position.
 */
package com.dalmelia.firstpage.modules.fusion.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;

public class FusionToolsAdapter extends BaseAdapter{

    /**
     * Array order is cell order; getCount returns this length, so adding an id here adds a cell.
     */
    private int[] arrays = {R.drawable.fusion_tools_text,R.drawable.fusion_tools_record,R.drawable.fusion_tools_paster};
    private Context mContext;

    public FusionToolsAdapter(Context pContext) {
        mContext = pContext;
    }

    @Override
    public int getCount() {
        return arrays.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder holder = null;
        if (null == convertView) {
            holder = new ToolItemHolder();
        } else {
            // A missing tag or a tag of another holder type leaves holder null, and the next check
            // builds a new one.
            if (convertView.getTag() != null && convertView.getTag() instanceof ToolItemHolder)
                holder = (ToolItemHolder) convertView.getTag();
        }
        if (null == holder)
            holder = new ToolItemHolder();

        // A position past the end or a zero id skips setData, so a reused holder keeps showing its
        // previous image.
        if (arrays != null && arrays.length > position && arrays[position] != 0)
            holder.setData(arrays[position]);

        return holder.getRootView();
    }

    public class ToolItemHolder extends BaseHolder<Integer> {

        private ImageView itemIv;

        @Override
        public View initView() {
            View view = inflateView(R.layout.holder_fusion_tools_item);
            itemIv = (ImageView) view.findViewById(R.id.holder_fusion_tools_item_iv);
            return view;
        }

        @Override
        public void refreshView() {
            // Null data leaves the image view untouched; otherwise the boxed Integer is unboxed
            // and used as the drawable id.
            if (null != data) {
                int tempResId = data;
                itemIv.setImageDrawable(mContext.getResources().getDrawable(tempResId));
            }
        }
    }
}
