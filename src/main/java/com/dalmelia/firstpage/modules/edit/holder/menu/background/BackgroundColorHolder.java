package com.dalmelia.firstpage.modules.edit.holder.menu.background;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.domain.FontStyle;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;
import com.dalmelia.firstpage.view.ui.widget.FontEditItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of colours of the background menu (holder_bg_color); picking a colour gives it to the
 * background of the current page (its background medias).
 */
public class BackgroundColorHolder extends EditMenuHolder<List<FontStyle>> implements AdapterView.OnItemClickListener {

    private static final String[][] PALETTES = {
            {"#000000", "#2283f3", "#ce3f2e", "#ff7457", "#ffcb2a", "#433b76", "#6cc2ff", "#ff6587", "#ff9b05", "#FFFFFF"},
            {"#51ae7f", "#44abb4", "#4784b0", "#80699f", "#6f737b", "#5b8b73", "#8dbd67", "#b3a092", "#8e7ad3", "#a7abb5"}
    };

    private ColorAdapter mAdapter;
    private int position;

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_bg_color);
        GridView gridView = (GridView) view.findViewById(R.id.gv_bg_color);
        mAdapter = new ColorAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(this);
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void refreshView() {
        List<FontStyle> colors = new ArrayList<>();
        if (position >= 0 && position < PALETTES.length) {
            String current = getCurrentColor();
            for (String color : PALETTES[position]) {
                FontStyle style = new FontStyle(1, "", color);
                style.setSelected(color.equalsIgnoreCase(current));
                colors.add(style);
            }
        }
        data = colors;
        mAdapter.notifyDataSetChanged();
    }

    private List<Media> getBackgroundMedias() {
        List<Media> medias = new ArrayList<>();
        Page page = editMediaPresenter == null ? null : editMediaPresenter.getCurrentPage();
        if (page == null || page.getMedias() == null) {
            return medias;
        }
        for (Media media : page.getMedias()) {
            if (media.getCategory() == CommonEnum.MediaEnum.BACKGROUND.getType()) {
                medias.add(media);
            }
        }
        return medias;
    }

    private String getCurrentColor() {
        List<Media> medias = getBackgroundMedias();
        return medias.isEmpty() ? null : medias.get(0).getColor();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String color = data.get(position).getColorValue();
        List<Media> medias = getBackgroundMedias();
        if (medias.isEmpty()) {
            return;
        }
        for (Media media : medias) {
            media.setColor(color);
            media.setModify(true);
        }
        editMediaPresenter.savePage(editMediaPresenter.getCurrentPage());
        editMediaPresenter.refreshPage(editMediaPresenter.getCurrentIndex());
        refreshView();
    }

    private class ColorAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflateView(R.layout.adapter_color_grid_item);
            }
            FontEditItemView itemView = (FontEditItemView) convertView.findViewById(R.id.adapter_color_grid_item_fdiv);
            itemView.setEditMediaPresenter(editMediaPresenter, data.get(position));
            itemView.invalidate();
            return convertView;
        }
    }
}
