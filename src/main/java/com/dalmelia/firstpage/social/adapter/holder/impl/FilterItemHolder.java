/*
 * Binds one filter or edit menu item to a thumbnail, a label and a selection overlay. Type 1 items
 * load a drawable looked up by name from the item position, while types 2 and 3 use the drawable
 * id stored in the item. Any other type only makes the views visible, so a reused view keeps its
 * earlier image and text. select toggles the overlay independently of the bound data.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.EditWorkImageMenuItem;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 滤镜ItemHolder
 * 此类已废弃
 */
@Deprecated
public class FilterItemHolder extends BaseHolder<EditWorkImageMenuItem> {

    private ImageView mode;
    private TextView tag;
    private RelativeLayout select;


    @Override
    public View initView() {
        View view = inflateView(R.layout.x2_module_filter_item);
        mode = (ImageView) view.findViewById(R.id.iv_mode);
        tag = (TextView) view.findViewById(R.id.tv_tag);
        select = (RelativeLayout) view.findViewById(R.id.rl_select);
        return view;
    }

    @Override
    public void refreshView() {
        mode.setVisibility(View.VISIBLE);
        tag.setVisibility(View.VISIBLE);
        if (data.getType() == 1) {
            // Position 1 gets a fixed label instead of the item's name.
            if (data.getPosition() == 1)
                tag.setText("原图");
            else
                tag.setText(data.getName());
            try {
                // For position 4 this looks up a drawable named "c4" in the app package. If
                // OutOfMemoryError is thrown, a garbage collection is requested and the previous
                // image stays.
                mode.setImageResource(UIUtils.getResources().getIdentifier("c" + data.getPosition(), "drawable", "com.dalmelia.firstpage"));
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        } else if (data.getType() == 2 || data.getType() == 3) {
            try {
                // A zero id means no image is set, so the view keeps whatever it showed before.
                if (data.getImageDrawable() != 0)
                    mode.setImageResource(data.getImageDrawable());
            } catch (OutOfMemoryError e) {
                System.gc();
            }
            tag.setText(data.getName());
        }
    }

    /**
     * 选中
     */
    public void select(boolean select) {
        // INVISIBLE keeps the overlay's layout space whether or not the item is selected.
        if (select)
            this.select.setVisibility(View.VISIBLE);
        else
            this.select.setVisibility(View.INVISIBLE);
    }
}
