/*
 * Shows one page of font entries in a grid and handles a tap on one of them. The owning pager
 * hands each page a slice of its font list through setData; refreshView only redraws. A tap on the
 * entry named by the "more" string opens FontMoreActivity. A font the authority check rejects
 * shows the membership dialog. Otherwise the tap clears any new flag, in memory and in stored font
 * data, then applies the font's typeface to the edited text. Selection marks are recomputed on
 * every draw from the current media's font family.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu.text;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.domain.FontStyle;
import com.dalmelia.firstpage.modules.edit.holder.menu.EditMenuHolder;
import com.dalmelia.firstpage.modules.font.activity.FontMoreActivity;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.ui.widget.FontEditItemView;

import java.util.List;

public class TextPropertyMenuPageFontHolder extends EditMenuHolder<List<FontStyle>> implements AdapterView.OnItemClickListener {
    private GridView fontGv;
    private FontGridAdapter fontGridAdapter;
    /**
     * Set by the owning pager and called on every applied tap so the other pages clear their
     * marks.
     */
    private FontSelectedListener mFontSelectedListener;

    private FontLogic fontLogic = new FontLogic();

    @Override
    public View initView() {
        // 1. 找到根布局
        view = inflateView(R.layout.holder_text_property_menu_page_font);
        // 2. 初始化控件
        fontGv = (GridView) view.findViewById(R.id.holder_text_property_menu_page_font_gv);
        fontGridAdapter = new FontGridAdapter();
        fontGv.setAdapter(fontGridAdapter);

        fontGv.setOnItemClickListener(this);
        return view;
    }

    public class FontGridAdapter extends BaseAdapter {

        private FontGridAdapter() {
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
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHoder hoder;
            if (convertView == null) {
                // 找到根布局
                convertView = inflateView(R.layout.adapter_font_grid_item);
                // 做为容器
                hoder = new ItemHoder();
                // 初始化控件
                hoder.itemView = (FontEditItemView) convertView.findViewById(R.id.adapter_font_grid_item_fdiv);
                // 设置tag
                convertView.setTag(hoder);
            } else {
                //有tag就证明是缓存过的
                hoder = (ItemHoder) convertView.getTag();
            }
            // Recomputes the marks for the whole page before each item is bound, so they follow
            // the media's current font family.
            setSelectedFont();
            FontStyle fontStyle = data.get(position);
            //设置数据
            hoder.itemView.setEditMediaPresenter(editMediaPresenter, fontStyle);
            hoder.itemView.setSelected(fontStyle.isSelected());
            return convertView;
        }
    }

    private void setSelectedFont() {
        if (Format.isEmpty(data))
            return;

        if (editMediaPresenter.getCurrentOperater() == null
                || editMediaPresenter.getCurrentOperater().getMedia() == null) {
            return;
        }
        Media media = editMediaPresenter.getCurrentOperater().getMedia();
        for (FontStyle fontStyle : data) {
            fontStyle.setSelected(false);
            // An exact string match between the media's font family and the entry's typeface
            // value; entries that match nothing stay unmarked.
            if (media.getFontFamily().equals(fontStyle.getTypeFaceValue())) {
                fontStyle.setSelected(true);
            }
        }
    }

    public class ItemHoder {
        public FontEditItemView itemView;

        private ItemHoder() {
        }
    }

    @Override
    public void refreshView() {
        // There is nothing to redraw before data has been set.
        if (Format.isEmpty(data)) {
            return;
        }
        fontGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Format.isEmpty(data)) {
            return;
        }

        FontStyle fontStyle = data.get(position);
        if (fontStyle == null) {
            return;
        }

        // The "more" entry is found by comparing its name with the localized string, not by its
        // place in the list. It opens FontMoreActivity with that activity's request code and
        // applies nothing.
        if (UIUtils.getString(R.string.more).equals(fontStyle.getName())) {
            //更多字体页面
            Intent intent = new Intent(editMediaPresenter.getContext(), FontMoreActivity.class);
            editMediaPresenter.getContext().
                    startActivityForResult(intent, FontMoreActivity.REQUEST_CODE);
            return;
        }

        // Entries the authority check rejects stop here: the code logs a funnel event, shows the
        // dialog for the entry's vip level and doesn't apply the font.
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(fontStyle)) {
            // 漏斗统计
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_vip_center", "vipfont");
            // 显示会员对话框
            editMediaPresenter.showVipDialog(VipDialog.Type.FONT.setVipLevel(fontStyle.getVipLevel()));
            return;
        }

        // The flag is also cleared in stored font data, so it stays cleared the next time the
        // pager rebuilds its list from local data.
        if (fontStyle.isNew()) {
            fontStyle.setNew(false);
            FontProperties fontProperties = fontLogic.getFontData(fontStyle.getId());
            if (fontProperties != null) {
                fontProperties.setNew(false);
                fontLogic.updateFontData(fontProperties);
            }
        }

        // 每次点击完显示新的样式, 所以刷新一次GridView
        fontGridAdapter.notifyDataSetChanged();

        // 通知viewpager 修改状态
        mFontSelectedListener.OnFontSelected();

        // 修改父控件编辑字体的样式
        editMediaPresenter.getTextPresenter().startEditFontProperty
                (-1, -1, fontStyle.getTypeFaceValue(), null);
    }


    /**
     * 重置当前页的所有状态
     */
    public void resetFontState() {
        // Clears only this page's marks; the pager calls this on every page except the one in
        // view.
        if (Format.isEmpty(data)) {
            return;
        }

        for (FontStyle fontStyle : data) {
            fontStyle.setSelected(false);
        }
        fontGridAdapter.notifyDataSetChanged();
    }

    public void setFontSelectedListener(FontSelectedListener mFontSelectedListener) {
        this.mFontSelectedListener = mFontSelectedListener;
    }
}
