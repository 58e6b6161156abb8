/*
 * Menu for choosing a weather screen effect for the media being edited, shown as a horizontal list
 * of effects from EffectsManager. refreshView reads the chosen serial number back from the media,
 * marks that effect as selected in data and previews it. onItemClick does the reverse and writes a
 * tapped effect into the media, unless a VIP dialog has to be shown first. The more button opens
 * EffectsMoreActivity for a result, and the ok button ends the current edit.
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
import com.dalmelia.firstpage.modules.effects.activity.EffectsMoreActivity;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;

import java.util.List;

public class WeatherScreenMenuHolder extends EditMenuHolder<List<Effects>> implements View.OnClickListener, OnEditItemClickListener {
    private RecyclerView mRvWeather;
    private WeatherAdapter mMyAdapter;

    public WeatherScreenMenuHolder(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Loads the list before any view is shown; refreshView loads it again, so changes in the
        // manager appear on the next refresh.
        data = EffectsManager.getInstance().getWeatherScreenList();
    }

    @Override
    public void refreshView() {
        Media media = null;
        int selectedId = 0;
        if (editMediaPresenter.getCurrentOperater() != null && editMediaPresenter.getCurrentOperater().getMedia() != null) {
            data = EffectsManager.getInstance().getWeatherScreenList();
            media = editMediaPresenter.getCurrentOperater().getMedia();
            // The media text holds the serial as a decimal string, so "12" gives 12; empty text or
            // 0 falls back to getSerialNum. Text that is not a number makes parseInt throw
            // NumberFormatException.
            selectedId = TextUtils.isEmpty(media.getText()) ? 0 : Integer.parseInt(media.getText());
            if (selectedId == 0 && media.getSerialNum() != 0){
                selectedId = media.getSerialNum();
            }
            setSelectedLayout(selectedId);
            mMyAdapter.notifyDataSetChanged();
            // The presenter gets the same id the list now marks, which keeps the preview and the
            // highlighted item in step.
            editMediaPresenter.getMediaEditPresenter().setCurrentWeatherScreen(selectedId);
            editMediaPresenter.showPageEffect(0, String.valueOf(selectedId));
        }
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_weather_screen_menu);
        mRvWeather = (RecyclerView) view.findViewById(R.id.rv_shakes);
        view.findViewById(R.id.holder_weather_screen_menu_ok_iv).setOnClickListener(this);
        view.findViewById(R.id.holder_weather_screen_menu_more_iv).setOnClickListener(this);
        // 布局管理
        LinearLayoutManager manager = new LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false);
        mRvWeather.setLayoutManager(manager);
        mMyAdapter = new WeatherAdapter();
        mMyAdapter.setOnItemClickListener(this);
        mRvWeather.setAdapter(mMyAdapter);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.holder_weather_screen_menu_more_iv:
                Intent intent = new Intent(editMediaPresenter.getContext(), EffectsMoreActivity.class);
                // The extra type 0 and WEATHER_REQUEST_CODE tag the request, and the result
                // returns to the activity behind the presenter's context.
                intent.putExtra("type", 0);
                editMediaPresenter.getContext().startActivityForResult(intent, EffectsMoreActivity.WEATHER_REQUEST_CODE);
                break;
            case R.id.holder_weather_screen_menu_ok_iv:
                editMediaPresenter.clearCurrentEdit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Effects effects = data.get(position);
        // An effect that needs the VIP dialog only logs a funnel event and shows that dialog; the
        // media is left unchanged.
        if (AuthorityUtils.getAuthorityUtils().needShowDialog(effects)) {
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_vip_center", "vipweather");
            editMediaPresenter.showVipDialog(VipDialog.Type.EFFECTS.setVipLevel(effects.getVipLevel()));
        } else {
            if (editMediaPresenter.getCurrentOperater() != null) {
                Media media = editMediaPresenter.getCurrentOperater().getMedia();
                // The serial is written both as text and as serialNum, so refreshView can read it
                // back from either.
                media.setText(String.valueOf(effects.getSerialNum()));
                media.setSerialNum(effects.getSerialNum());

                //刷新界面，改变选中状态
                for (Effects li : data) {
                    li.setSelected(false);
                }
                effects.setSelected(true);
                mMyAdapter.notifyDataSetChanged();

                editMediaPresenter.getMediaEditPresenter().setCurrentWeatherScreen(effects.getSerialNum());
                editMediaPresenter.showPageEffect(0, String.valueOf(effects.getSerialNum()));
            }
        }
    }

    /**
     * Clears every effect, then marks each one whose serial matches; with no match, nothing stays
     * selected.
     */
    private void setSelectedLayout(int serialnum) {
        for (Effects li : data) {
            li.setSelected(false);
            if (li.getSerialNum() == serialnum) {
                li.setSelected(true);
            }
        }
    }

    /**
     * Reads the holder's data field on each call, so reassigning data and notifying is enough to
     * update the rows.
     */
    public class WeatherAdapter extends RecyclerView.Adapter {

        private OnEditItemClickListener onItemClickListener;

        private WeatherAdapter() {
        }

        @Override
        public int getItemCount() {
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (Format.isEmpty(data)) {
                return;
            }
            ((ShakeItemHolder) holder).setData(data.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShakeItemHolder(editMediaPresenter.getContext(), onItemClickListener, editMediaPresenter);
        }

        public void setOnItemClickListener(OnEditItemClickListener listener) {
            onItemClickListener = listener;
        }
    }
}
