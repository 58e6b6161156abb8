package com.dalmelia.firstpage.modules.edit.holder.menu.background;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.domain.background.BackgroundTextureInfo;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.TextureItemHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The texture row of the background menu (holder_bg_texture): the textures shipped with the app
 * (drawables "c" + number); picking one makes it the image of the current page's background.
 */
public class BackgroundTextureHolder extends EditMenuHolder<List<BackgroundTextureInfo>>
        implements AdapterView.OnItemClickListener {

    private static final int MAX_TEXTURES = 100;

    private TextureAdapter mAdapter;

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_bg_texture);
        HorizontalListView listView = (HorizontalListView) view.findViewById(R.id.hlv_texture_menu);
        mAdapter = new TextureAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        data = loadTextures();
        return view;
    }

    private static List<BackgroundTextureInfo> loadTextures() {
        List<BackgroundTextureInfo> textures = new ArrayList<>();
        for (int i = 0; i < MAX_TEXTURES; i++) {
            if (getTextureId(i) != 0) {
                textures.add(new BackgroundTextureInfo(i));
            }
        }
        return textures;
    }

    private static int getTextureId(int position) {
        return UIUtils.getResources().getIdentifier("c" + position, "drawable", UIUtils.getContext().getPackageName());
    }

    @Override
    public void refreshView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Page page = editMediaPresenter.getCurrentPage();
        if (page == null || page.getMedias() == null) {
            return;
        }
        String uri = "android.resource://" + UIUtils.getContext().getPackageName() + "/"
                + getTextureId(data.get(position).getPosition());
        boolean changed = false;
        for (Media media : page.getMedias()) {
            if (media.getCategory() == CommonEnum.MediaEnum.BACKGROUND.getType()) {
                media.setUri(uri);
                media.setModify(true);
                changed = true;
            }
        }
        if (changed) {
            editMediaPresenter.savePage(page);
            editMediaPresenter.refreshPage(editMediaPresenter.getCurrentIndex());
        }
    }

    private class TextureAdapter extends BaseAdapter {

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
            TextureItemHolder holder;
            if (convertView == null) {
                holder = new TextureItemHolder();
                convertView = holder.getRootView();
                convertView.setTag(holder);
            } else {
                holder = (TextureItemHolder) convertView.getTag();
            }
            holder.setData(data.get(position));
            return convertView;
        }
    }
}
