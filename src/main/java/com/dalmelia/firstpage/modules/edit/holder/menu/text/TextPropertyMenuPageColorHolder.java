/*
 * Shows one page of ten text colors in a grid and applies a tapped color to the text being edited.
 * setPosition picks which of three fixed palettes refreshView loads into data; any other position
 * leaves the grid empty. Clicks don't store the selection. Each time the grid draws an item,
 * setSelectedColor marks the entries whose color string equals the current media's color. A tap
 * notifies the shared listener so other pages can clear their marks, then passes the color to the
 * text presenter.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.domain.FontStyle;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.view.ui.widget.FontEditItemView;

import java.util.ArrayList;
import java.util.List;

public class TextPropertyMenuPageColorHolder extends EditMenuHolder<List<FontStyle>> implements AdapterView.OnItemClickListener {
    private GridView colorGv;
    private ColorGridAdapter colorGridAdapter;
    private ArrayList<FontStyle> allDatas = new ArrayList<>();
    /**
     * Palette index set by setPosition; 0, 1 and 2 each pick a palette. It must be set before
     * refreshView.
     */
    private int position;
    /**
     * Must be set through setColorSelectedListener before any item is tapped, because onItemClick
     * calls it without a null check.
     */
    private FontSelectedListener mColorSelectedListener;

    @Override
    public View initView() {
        // 1. 找到根布局
        view = inflateView(R.layout.holder_text_property_menu_page_color);
        // 2.初始化控件
        colorGv = (GridView) view.findViewById(R.id.holder_text_property_menu_page_color_gv);
        colorGridAdapter = new ColorGridAdapter();
        colorGv.setAdapter(colorGridAdapter);

        colorGv.setOnItemClickListener(this);
        return view;
    }

    /**
     * Gives data a list before refreshView, which calls clear on it without a null check.
     */
    @Override
    public void init() {
        data = new ArrayList<>();
    }

    /**
     * 判断颜色值是否已存在于data里
     *
     * @param color 颜色值
     * @return 存在返回true，否则false
     */
    private boolean isContains(String color) {
        // A linear scan using equals, so a match needs exactly the same string, letter case
        // included.
        for (FontStyle f : data) {
            if (f.getColorValue().equals(color)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void refreshView() {
        // Cleared first, so each refresh rebuilds the palette for the current position instead of
        // appending to the previous one.
        data.clear();
        // Each case adds ten entries. There is no default case, so an unknown position leaves data
        // empty and the grid shows nothing.
        switch (position) {
            case 0:
                if (!isContains("#000000")) {
                    data.add(new FontStyle(1, "", "#000000"));
                }
                if (!isContains("#2283f3")) {
                    data.add(new FontStyle(1, "", "#2283f3"));
                }
                if (!isContains("#ce3f2e")) {
                    data.add(new FontStyle(1, "", "#ce3f2e"));
                }
                if (!isContains("#ff7457")) {
                    data.add(new FontStyle(1, "", "#ff7457"));
                }
                if (!isContains("#ffcb2a")) {
                    data.add(new FontStyle(1, "", "#ffcb2a"));
                }
                if (!isContains("#433b76")) {
                    data.add(new FontStyle(1, "", "#433b76"));
                }
                if (!isContains("#6cc2ff")) {
                    data.add(new FontStyle(1, "", "#6cc2ff"));
                }
                if (!isContains("#ff6587")) {
                    data.add(new FontStyle(1, "", "#ff6587"));
                }
                if (!isContains("#ff9b05")) {
                    data.add(new FontStyle(1, "", "#ff9b05"));
                }
                if (!isContains("#FFFFFF")) {
                    data.add(new FontStyle(1, "", "#FFFFFF"));
                }
                break;
            case 1:
                data.add(new FontStyle(1, "", "#51ae7f"));
                data.add(new FontStyle(1, "", "#44abb4"));
                data.add(new FontStyle(1, "", "#4784b0"));
                data.add(new FontStyle(1, "", "#80699f"));
                data.add(new FontStyle(1, "", "#6f737b"));
                data.add(new FontStyle(1, "", "#5b8b73"));
                data.add(new FontStyle(1, "", "#8dbd67"));
                data.add(new FontStyle(1, "", "#b3a092"));
                data.add(new FontStyle(1, "", "#8e7ad3"));
                data.add(new FontStyle(1, "", "#a7abb5"));
                break;
            case 2:
                data.add(new FontStyle(1, "", "#ff7d7d"));
                data.add(new FontStyle(1, "", "#ff98a9"));
                data.add(new FontStyle(1, "", "#f7b77a"));
                data.add(new FontStyle(1, "", "#7cd88b"));
                data.add(new FontStyle(1, "", "#83d6c4"));
                data.add(new FontStyle(1, "", "#aeaef4"));
                data.add(new FontStyle(1, "", "#88b9f3"));
                data.add(new FontStyle(1, "", "#d7a294"));
                data.add(new FontStyle(1, "", "#ccbc98"));
                data.add(new FontStyle(1, "", "#ffb494"));
                break;
        }
        // Redraws the grid; the selection marks are recomputed during that redraw, in getView.
        colorGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Format.isEmpty(data)) {
            return;
        }

        // The position parameter here is the grid index, not the palette field of the same name.
        FontStyle fontStyle = data.get(position);
        // 每次点击完显示新的样式, 所以刷新一次GridView
        colorGridAdapter.notifyDataSetChanged();
        // 通知监听者 修改状态
        mColorSelectedListener.OnFontSelected();
        //修改父控件编辑字体的样式
        editMediaPresenter.getTextPresenter().startEditFontProperty
                (-1, -1, null, fontStyle.getColorValue());
    }

    /**
     * Clears the marks on this page only. The next getView recomputes them from the current
     * media's color, so a matching entry is marked again.
     */
    public void resetColorState() {
        if (Format.isEmpty(data)) {
            return;
        }

        for (FontStyle fontStyle : data) {
            fontStyle.setSelected(false);
        }
        colorGridAdapter.notifyDataSetChanged();
    }

    public void setColorSelectedListener(FontSelectedListener mColorSelectedListener) {
        this.mColorSelectedListener = mColorSelectedListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public class ColorGridAdapter extends BaseAdapter {

        private ColorGridAdapter() {
        }

        @Override
        public int getCount() {
            return !Format.isEmpty(data) ? data.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHoder hoder;

            // Inflates and tags a row only when the grid has no row to recycle.
            if (convertView == null) {
                convertView = inflateView(R.layout.adapter_color_grid_item);
                hoder = new ItemHoder();
                hoder.itemView = (FontEditItemView) convertView.findViewById(R.id.adapter_color_grid_item_fdiv);
                convertView.setTag(hoder);
            } else {
                hoder = (ItemHoder) convertView.getTag();
            }
            // Runs over the whole list for every item drawn, so the marks always follow the
            // media's current color.
            setSelectedColor();
            FontStyle fontStyle = data.get(position);
            hoder.itemView.setSelected(fontStyle.isSelected());
            // 设置数据
            hoder.itemView.setEditMediaPresenter(editMediaPresenter, fontStyle);
            return convertView;
        }
    }

    private void setSelectedColor() {
        //根据当前的编辑的样式，为相应的item设置选中状态
        if (Format.isEmpty(data)) {
            return;
        }

        // With no current operator or media, the earlier marks are left as they are.
        if (editMediaPresenter.getCurrentOperater() == null
                || editMediaPresenter.getCurrentOperater().getMedia() == null) {
            return;
        }

        Media media = editMediaPresenter.getCurrentOperater().getMedia();
        for (FontStyle fontStyle : data) {
            fontStyle.setSelected(false);
            // This is an exact, case-sensitive string match, so #FFFFFF and #ffffff count as
            // different colors.
            if (media.getColor().equals(fontStyle.getColorValue())) {
                fontStyle.setSelected(true);
            }
        }
    }


    /**
     * Holds the item view in the row's tag so recycled rows skip findViewById.
     */
    public class ItemHoder {
        public FontEditItemView itemView;

        private ItemHoder() {
        }
    }


}
