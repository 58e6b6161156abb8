/*
 * Builds the timestamp style picker: a horizontal list of styles from TimestampCache, a checkbox
 * that sets the timestamp colour to black or white, and an OK image that closes the menu through
 * the presenter. Style and colour changes reach the current media view only when it is a
 * TimestampMediaView, and are dropped otherwise. The chosen style id lives in the static
 * mLastTempId, which FusionTimestampItemHolder reads to mark its thumbnail. The static
 * currentDisplayPosition restores the list's position after each refresh. initView clears
 * mLastTempId and then loads the data. refreshView creates the adapter on its first pass with
 * data, and later only notifies it.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.cache.impl.TimestampCache;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Timestamp;
import com.dalmelia.firstpage.modules.edit.base.BaseHolder;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TimestampMediaView;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.view.HorListView;

import java.util.List;

public class FusionTimeStampStyleHolder extends FusionBaseHolder<List<Timestamp>>  implements AdapterView.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private HorListView templateHlv;
    private CheckBox fontColorCk;
    private ImageView okIv;
    /**
     * Static so that item holders can read the selection. An empty string means no style is
     * selected.
     */
    public static String mLastTempId;
    private View lastSelectedView;
    private MyAdapter mAdapter;
    /**
     * Static, so every instance of this holder shares one saved position.
     */
    private static int currentDisplayPosition;


    /**
     * Returns null when the presenter has no current operator.
     */
    public Media getMedia() {
        if (editWorkPresenter.getCurrentOperater() != null)
            return editWorkPresenter.getCurrentOperater().getMedia();
        else
            return null;
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_fusion_timestamp_style);

        templateHlv = (HorListView) view.findViewById(R.id.holder_fusion_timestamp_style_hlv);
        fontColorCk = (CheckBox) view.findViewById(R.id.holder_fusion_timestamp_style_color_ck);
        okIv = (ImageView) view.findViewById(R.id.holder_fusion_timestamp_style_ok_iv);

        templateHlv.setOnItemClickListener(this);
        okIv.setOnClickListener(this);
        fontColorCk.setOnCheckedChangeListener(this);
        // Consuming every touch on the root keeps touches from reaching views beneath the picker.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Cleared before initData, so no item in a newly built picker starts out selected.
        mLastTempId = "";

        initData();

        return view;
    }

    private void initData() {
        TimestampCache timestampCache = new TimestampCache();

        List<Timestamp> timestamps = timestampCache.getTimestampStyleList();

        // A null or empty style list returns without calling setData.
        if (timestamps == null || timestamps.isEmpty())
            return;

        setData(timestamps);

    }

    @Override
    public void refreshView() {
        if (data != null && editWorkPresenter != null) {
            // The box is checked only for the exact string "#000000". An empty or any other value
            // unchecks it. The listener is already attached, so when setChecked flips the state it
            // calls onCheckedChanged, which writes that colour back to the media view.
            if (!TextUtils.isEmpty(editWorkPresenter.getTemplatePresenter().getTimeStampColor()) && editWorkPresenter.getTemplatePresenter().getTimeStampColor().equals("#000000")) {
                fontColorCk.setChecked(true);
            } else {
                fontColorCk.setChecked(false);
            }

            // The first refresh creates and attaches the adapter. Later refreshes reuse it and
            // jump back to the saved position.
            if (mAdapter == null) {
                mAdapter = new MyAdapter();

                templateHlv.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
                templateHlv.setSelection(currentDisplayPosition);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to black ("#000000") and unchecked to white ("#ffffff").
        if (isChecked) {
            chanageColor("#000000");
        } else {
            chanageColor("#ffffff");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Timestamp timestamp = (Timestamp) mAdapter.getItem(position);
        if (timestamp == null)
            return;
        String tempid = timestamp.getId();

        Object holderObj = view.getTag();

        // Clicks only act on item views whose tag is a FusionTimestampItemHolder. Any other view
        // is ignored.
        if (holderObj == null || !(holderObj instanceof FusionTimestampItemHolder))
            return;

        FusionTimestampItemHolder holder = (FusionTimestampItemHolder) holderObj;

        ImageView iv = holder.getThumbnail();

        // The action is recorded before the repeat check below, so a click on the current item is
        // recorded too.
        LogUtil.recordUserAction(465);

        if (!TextUtils.isEmpty(mLastTempId) && mLastTempId == tempid){
            return;
        }


        // The previous thumbnail is deselected first, so only one thumbnail shows as selected.
        if (lastSelectedView != null) {
            lastSelectedView.setSelected(false);
        }

        // The string id is converted by Format.str2Int and passed to the media view as the style
        // type.
        chanageStyle(Format.str2Int(tempid));

        iv.setSelected(true);
        mLastTempId = tempid;
        lastSelectedView = iv;
        // The position is saved before notifyDataSetChanged, so setSelection can restore it after
        // every cell rebinds against the new mLastTempId.
        currentDisplayPosition = templateHlv.getSelectedItemPosition();
        mAdapter.notifyDataSetChanged();
        templateHlv.setSelection(currentDisplayPosition);
    }

    private void chanageColor(String strColor) {
        MediaView operator = editWorkPresenter.getCurrentOperater();

        if (operator != null && operator instanceof TimestampMediaView) {
            TimestampMediaView timestampMediaView = (TimestampMediaView) operator;
            timestampMediaView.changeTimestampColor(strColor);
        }
    }

    private void chanageStyle(int styleId) {
        MediaView operator = editWorkPresenter.getCurrentOperater();
        if (operator != null && operator instanceof TimestampMediaView) {
            TimestampMediaView timestampMediaView = (TimestampMediaView) operator;
            timestampMediaView.changeTimestampType(styleId);
        }

    }

    /**
     * Reads the outer data list directly, so data must be set. refreshView creates this adapter
     * only when data is non-null.
     */
    public class MyAdapter extends BaseAdapter {
        private MyAdapter() {
        }

        @Override
        public int getCount() {
            return data.size();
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
            BaseHolder holder;

            // A recycled view is reused only when its tag is a FusionTimestampItemHolder;
            // otherwise a new holder is built.
            if (convertView == null) {
                holder = new FusionTimestampItemHolder();
            } else {
                Object tag = convertView.getTag();
                if (tag != null && tag instanceof FusionTimestampItemHolder) {
                    holder = (FusionBaseHolder) tag;
                } else {
                    holder = new FusionTimestampItemHolder();
                }
            }

            if (holder != null) {
                // A position past the end of the list gets the holder's root view without new
                // data.
                if (position < data.size()){
                    holder.setData((Timestamp) data.get(position));
                }
                convertView = holder.getRootView();
            }

            return convertView;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the OK image closes the menu.
        if (view.getId() == R.id.holder_fusion_timestamp_style_ok_iv)
            editWorkPresenter.closeMenu();
    }
}
