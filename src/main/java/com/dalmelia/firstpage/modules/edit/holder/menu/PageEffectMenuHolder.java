/*
 * Shows a horizontal strip of shake page effects from EffectsManager, with an OK button and a
 * button that opens the full effects list. Tapping an effect writes its serial number to the
 * current media and marks it selected. It then tells the presenter to show page effect type 1 with
 * that number. Effects exclusive to VIP users only show the VIP dialog for non-VIP users.
 * refreshView reloads the list and reselects the effect stored on the media, matching by serial
 * number rather than by list index.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.manager.EffectsManager;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.effects.activity.EffectsMoreActivity;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;

import java.util.List;

/**
 * 页面特效（摇一摇）menu holder
 */

public class PageEffectMenuHolder extends EditMenuHolder<List<Effects>> implements View.OnClickListener, OnEditItemClickListener {

    private ShakesAdapter mMyAdapter;
    private RecyclerView mRvShakes;

    public PageEffectMenuHolder(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The list comes from EffectsManager, and refreshView fetches it again each time. The
        // adapter reads the field directly, so it always shows whichever list was loaded last.
        data = EffectsManager.getInstance().getShakeEffectList();
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_page_effect_menu);

        mRvShakes = (RecyclerView) view.findViewById(R.id.rv_shakes);

        LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false);
        mRvShakes.setLayoutManager(layoutManager);

        view.findViewById(R.id.holder_page_effect_menu_ok_iv).setOnClickListener(this);
        view.findViewById(R.id.holder_page_effect_menu_more_iv).setOnClickListener(this);

        mMyAdapter = new ShakesAdapter();
        mMyAdapter.setOnItemClickListener(this);

        mRvShakes.setAdapter(mMyAdapter);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.holder_page_effect_menu_ok_iv:
                editMediaPresenter.clearCurrentEdit();
                break;
            case R.id.holder_page_effect_menu_more_iv:
                Intent intent = new Intent(editMediaPresenter.getContext(), EffectsMoreActivity.class);
                intent.putExtra("type", 1);
                // Opens the full effects list with type 1 and waits for a result under
                // SHAKE_ERQUEST_CODE. The result goes back to the presenter's context, which
                // receives it.
                editMediaPresenter.getContext().startActivityForResult(intent, EffectsMoreActivity.SHAKE_ERQUEST_CODE);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is an index into the current list, not a serial number.
        Effects mEffects = data.get(position);

        // Logs a funnel event and shows the VIP dialog at the effect's level, then returns without
        // changing the media or the selection.
        if (mEffects.isExclusived() && !this.editMediaPresenter.isVip()) {
            // 非会员点击会员专属特效，提示开通会员
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_vip_center", "vipshake");
            this.editMediaPresenter.showVipDialog(VipDialog.Type.EFFECTS.setVipLevel(mEffects.getVipLevel()));
            return;
        }

        MediaView operater = editMediaPresenter.getCurrentOperater();

        if (null != operater) {
            Media media = operater.getMedia();

            // Stores the serial number both as text and as serialNum. refreshView reads the text
            // first and falls back to serialNum.
            media.setText(String.valueOf(mEffects.getSerialNum()));
            media.setSerialNum(mEffects.getSerialNum());

            // 切换选中状态
            for (Effects s : data) {
                s.setSelected(false);
            }

            mEffects.setSelected(true);
            mMyAdapter.notifyDataSetChanged();

            editMediaPresenter.getMediaEditPresenter().setCurrentShakeEffect(mEffects.getSerialNum());
            editMediaPresenter.showPageEffect(1, String.valueOf(mEffects.getSerialNum()));
        }
    }

    /**
     * 设置选中状态
     */
    private void setSelectedLayout(int position) {
        // Selects the entry whose serial number matches. If none matches, every entry stays
        // unselected.
        for (Effects s : data) {
            s.setSelected(false);

            if (s.getSerialNum() == position) {
                s.setSelected(true);
            }
        }
    }

    public class ShakesAdapter extends RecyclerView.Adapter<ShakeItemHolder> {

        private OnEditItemClickListener onItemClickListener;

        private ShakesAdapter() {
        }

        @Override
        public int getItemCount() {
            // Reports zero items when the list is empty, so no row is bound from an empty list.
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public void onBindViewHolder(ShakeItemHolder holder, int position) {
            if (Format.isEmpty(data)) {
                return;
            }

            holder.setData(data.get(position));
        }

        @Override
        public ShakeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShakeItemHolder(editMediaPresenter.getContext(), onItemClickListener, editMediaPresenter);
        }

        public void setOnItemClickListener(OnEditItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }

    @Override
    public void refreshView() {
        if (null == editMediaPresenter.getCurrentOperater() || null == editMediaPresenter.getCurrentOperater().getMedia()) {
            return;
        }

        data = EffectsManager.getInstance().getShakeEffectList();
        Media media = editMediaPresenter.getCurrentOperater().getMedia();

        // Media text holds the serial number written by onItemClick and is parsed as an integer.
        // Empty text counts as 0.
        int selectedPosition = TextUtils.isEmpty(media.getText()) ? 0 : Integer.parseInt(media.getText());

        // When the text gives 0, the stored serialNum is used instead. For example, empty text
        // with serialNum 5 selects effect 5, while text "7" selects 7 whatever serialNum holds.
        if (selectedPosition == 0 && media.getSerialNum() != 0) {
            selectedPosition = media.getSerialNum();
        }

        setSelectedLayout(selectedPosition);

        mMyAdapter.notifyDataSetChanged();

        // Reapplies the restored effect, so opening the menu shows the current effect again, and
        // effect 0 when the media has none.
        editMediaPresenter.getMediaEditPresenter().setCurrentShakeEffect(selectedPosition);
        editMediaPresenter.showPageEffect(1, String.valueOf(selectedPosition));
    }
}
