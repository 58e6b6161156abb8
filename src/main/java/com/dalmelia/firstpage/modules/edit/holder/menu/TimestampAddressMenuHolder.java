/*
 * Shows a list of nearby addresses for the timestamp media being edited, lets the user pick one
 * and lets them search for others. configView calls initAdapterAndData, which runs fullAddress on
 * a long-pool thread to resolve a location and fetch address info. The main thread then refills
 * mTotalInfos, points mSearchitems at it and sets the adapter. The search box runs
 * fullSearchResult and fullAdapter on a short-pool thread and swaps mSearchitems on the main
 * thread. Tapping a row goes through addressCallBack, which tracks currentAddress, pushes a new
 * choice into the current TimestampMediaView and closes the menu.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Location;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TimestampMediaView;
import com.dalmelia.firstpage.modules.fusion.activity.FusionEditActivity;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddrTotalInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddressInfo;
import com.dalmelia.firstpage.modules.fusion.logic.FusionLogic;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TimestampAddressMenuHolder extends EditMenuHolder {

    private ListView mAddressList;
    private FrameLayout searchFl;
    private MyAddressAdapter mMyAddressAdapter;
    /**
     * Items the list shows: either the very same list object as mTotalInfos or a fresh list of
     * search results, and it is replaced only on the main thread.
     */
    private List<TimestampAddressInfo> mSearchitems;
    private TimestampSearchHolder mAddressSearch;
    private FusionLogic fusionLogic;
    /**
     * Location used for the last address lookup; it is passed as is to searchAddress, so it is
     * null when a search runs before fullAddress has resolved a location.
     */
    private Location lastLocation;
    /**
     * Key of the last search; it is reset to null when the key is empty or the confirm button is
     * pressed.
     */
    private String searchKey = null;
    /**
     * All addresses from the last lookup, cleared and refilled in place on the main thread; the
     * local name filter in fullSearchResult reads it.
     */
    private List<TimestampAddressInfo> mTotalInfos;
    private FusionEditActivity.FusionEditCallBack editCallBack;
    /**
     * Address chosen in this menu; it is compared with other addresses by their toString text, not
     * by equals.
     */
    private TimestampAddressInfo currentAddress;

    /**
     * 接口回调
     */
    private Callback addressCallBack = new Callback() {
        // Toggles the choice. With nothing chosen, or a different address, it records the address,
        // applies it through chanageAddress and returns true. Tapping the chosen address again
        // clears currentAddress without touching the media view and returns false, which tells the
        // row to hide its check mark.
        @Override
        public boolean selected(TimestampAddressInfo address) {
            if (currentAddress == null) {
                currentAddress = address;
                chanageAddress(currentAddress);
                return true;
            } else {
                if (currentAddress.toString().equals(address.toString())) {
                    currentAddress = null;
                    return false;
                } else {
                    currentAddress = address;
                    chanageAddress(currentAddress);
                    // Only this branch refreshes the adapter, so the row that held the old choice
                    // rebinds and hides its mark.
                    if (mMyAddressAdapter != null) {
                        mMyAddressAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
            }
        }

        @Override
        public TimestampAddressInfo getSelected() {
            return currentAddress;
        }
    };

    /**
     * 修改地址
     *
     * @param address 新地址
     */
    private void chanageAddress(TimestampAddressInfo address) {
        // Only a TimestampMediaView receives the address; for any other current view, or none, the
        // menu is still closed.
        MediaView current = editMediaPresenter.getCurrentOperater();
        if (current != null) {
            if (current instanceof TimestampMediaView) {
                ((TimestampMediaView) current).changeTimestampAddress(address);
            }
        }
        editMediaPresenter.closeMenu();
    }

    @Override
    public void refreshView() {

    }

    /**
     * Returns null when no media view is being operated on.
     */
    public Media getMedia() {
        Media media = null;
        if (editMediaPresenter.getCurrentOperater() != null) {
            media = editMediaPresenter.getCurrentOperater().getMedia();
        }
        return media;
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_timestamp_address_menu);
        mAddressList = (ListView) view.findViewById(R.id.holder_timestamp_address_menu_lv);
        searchFl = (FrameLayout) view.findViewById(R.id.holder_timestamp_address_menu_search_fl);
        mAddressSearch = new TimestampSearchHolder();
        searchFl.addView(mAddressSearch.getRootView());
        fusionLogic = new FusionLogic();
        return view;
    }

    /**
     * 菜单打开时调用方法
     */
    public void configView(Media media) {
        // Called when the menu opens; a null media falls back to the media of the current operated
        // view, and the address load itself runs off the main thread.
        searchFl.setVisibility(View.VISIBLE);
        mAddressList.setVisibility(View.VISIBLE);
        if (media == null) {
            media = getMedia();
        }
        initAdapterAndData(media);

    }

    /**
     * 初始化list的适配器, 数据可能是传过来的地址, 或者是重新获取的
     */
    private void initAdapterAndData(final Media media) {

        // The lookup can involve location and network work, so it runs on the long pool; a null
        // media does nothing, and only TIMESTAMP media trigger a lookup.
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                if (media == null) {
                    return;
                }
                // 时间戳类型
                if (media.getCategory() == Media.TIMESTAMP) {

                    fullAddress(media);
                }
            }
        });
    }

    /**
     * 获得最适用的地址, 如果当前对象失败就用手机本地设备的, 再失败就算了
     *
     * @param media
     */
    private void fullAddress(Media media) {

        // A latitude of exactly 0 is treated as no stored location, so such media use the device
        // location from fusionLogic instead.
        if (media.getLatitude() != 0) {
            lastLocation = new Location();
            lastLocation.setLatitude(media.getLatitude());
            lastLocation.setLongitude(media.getLongitude());
            lastLocation.setLocationType(media.getLocationType());
        } else {
            lastLocation = null;
        }

        // A media without a stored location falls back to the device location.
        if (lastLocation == null) {
            lastLocation = fusionLogic.getLocation();
        }

        if (lastLocation == null) {
            return;
        }

        TimestampAddrTotalInfo addrInfo = null;
        // Media with their own coordinates get address info from getNetAddressInfo, and device
        // locations get it from getAddressInfo; a null result from either leaves the list as it
        // was.
        if (media.getLatitude() != 0) {
            addrInfo = fusionLogic.getNetAddressInfo(lastLocation);
        } else {
            addrInfo = fusionLogic.getAddressInfo(lastLocation);
        }
        if (addrInfo == null) {
            return;
        }

        final List<TimestampAddressInfo> addressList = addrInfo.getPois();
        // The list and adapter are touched only on the main thread, which is why the results are
        // posted there.
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                if (mTotalInfos == null){
                    mTotalInfos = new ArrayList<>();
                } else {
                    mTotalInfos.clear();
                }

                if (addressList != null) {
                    mTotalInfos.addAll(addressList);
                }
                // mSearchitems now shares the mTotalInfos object, so a later in-place clear of
                // mTotalInfos also empties what the list shows.
                mSearchitems = mTotalInfos;
                if (mSearchitems == null || mSearchitems.isEmpty()) {
                    if (mMyAddressAdapter != null) {
                        mMyAddressAdapter.notifyDataSetChanged();
                    }
                } else {

                    // A new adapter is set only when there are addresses. With an empty result the
                    // old adapter stays and is refreshed to show the emptied list.
                    mMyAddressAdapter = new MyAddressAdapter();
                    mAddressList.setAdapter(mMyAddressAdapter);
                }
            }
        });
    }


    /**
     * Reads mSearchitems on each call rather than keeping its own copy, so replacing that field
     * and notifying is enough to show new rows; a null or empty list counts as zero rows.
     */
    public class MyAddressAdapter extends BaseAdapter {

        private MyAddressAdapter() {
        }

        @Override
        public int getCount() {

            if (Format.isEmpty(mSearchitems)){
                return 0;
            } else {
                return mSearchitems.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return mSearchitems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TimestampItemHolder holder = null;
            // A recycled row is reused only when its tag is an item holder; otherwise a new holder
            // is built and given the shared addressCallBack.
            if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof TimestampItemHolder) {
                holder = (TimestampItemHolder) convertView.getTag();
            } else {
                holder = new TimestampItemHolder();
                holder.setCallback(addressCallBack);
                convertView = holder.getRootView();
            }
            if (holder != null) {
                holder.setData(mSearchitems.get(position));
            }

            return convertView;

        }
    }

    /**
     * Posts to the main thread: the first call creates and sets the adapter, later calls only
     * refresh it, and nothing happens until initView has found the list view.
     */
    private void fullAdapter() {

        if (mAddressList != null) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMyAddressAdapter == null) {
                        mMyAddressAdapter = new MyAddressAdapter();
                        mAddressList.setAdapter(mMyAddressAdapter);
                    } else {
                        mMyAddressAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    /**
     * Binds one address row; the address is kept as a tag on the row so the click handler knows
     * which address was tapped.
     */
    public class TimestampItemHolder extends BaseHolder<TimestampAddressInfo> {

        public RelativeLayout itemRl;
        public TextView mTvAddress;

        public int hashCode;
        public ImageView mIvSuccess;
        public Callback callback;

        private TimestampItemHolder() {
        }

        @Override
        public View initView() {
            View view = inflateView(R.layout.x2_holder_timestamp_address_item);
            itemRl = (RelativeLayout) view.findViewById(R.id.holder_timestamp_address_item_rl);
            mTvAddress = (TextView) view.findViewById(R.id.tv_address);
            mIvSuccess = (ImageView) view.findViewById(R.id.iv_success);
            itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 切换选中标记
                    if (itemRl.getTag(R.id.tag_first) != null && itemRl.getTag(R.id.tag_first) instanceof TimestampAddressInfo) {
                        TimestampAddressInfo info = (TimestampAddressInfo) itemRl.getTag(R.id.tag_first);
                        // The callback's result decides the mark: true means this address is now
                        // chosen, and false means it was chosen and has just been cleared.
                        if (callback.selected(info)){
                            mIvSuccess.setVisibility(View.VISIBLE);
                        } else {
                            mIvSuccess.setVisibility(View.INVISIBLE);
                        }
                    }

                    // 还有其他事件 关闭软键盘
                    if (mAddressSearch != null) {
                        mAddressSearch.dismissInput();
                    }
                }
            });
            return view;

        }

        @Override
        public void refreshView() {
            if (data != null) {
                TimestampAddressInfo info = data;
                mTvAddress.setText(info.getName());
                itemRl.setTag(R.id.tag_first, info);
                // The check mark follows whatever the callback reports as chosen, matched by
                // toString, so rebinding a recycled row clears a stale mark.
                if (callback.getSelected() != null && callback.getSelected().toString().equals(info.toString())) {
                    mIvSuccess.setVisibility(View.VISIBLE);
                } else {
                    mIvSuccess.setVisibility(View.INVISIBLE);
                }
            }
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }
    }


    /**
     * 一个用于与 item 回调的接口
     */
    public interface Callback {

        public boolean selected(TimestampAddressInfo address);

        public TimestampAddressInfo getSelected();

    }

    public void setFusionCallBack(FusionEditActivity.FusionEditCallBack callBack) {
        this.editCallBack = callBack;
    }

    /**
     * Holds the address input box and the confirm button shown above the list.
     */
    public class TimestampSearchHolder extends BaseHolder {

        private EditText mEtUserAddress;
        private TextView mTvConfirmBtn;

        private TimestampSearchHolder() {
        }

        /**
         * 处理搜索搜索逻辑
         * @param key 搜索关键字
         */
        private synchronized void fullSearchResult(String key) {

            // Because the method is synchronized, runs started on pool threads take turns, so one
            // search finishes its writes to searchKey before the next begins.
            searchKey = key;
            // 每次搜索另建列表, 在主线程替换显示的列表
            List<TimestampAddressInfo> results = new ArrayList<>();

            if (!Format.isEmpty(searchKey)) {
                // Remote results come first; only when they are empty does the code fall back to a
                // substring match on names in mTotalInfos. For example, key "Park" keeps "Central
                // Park" but not "park gate", since contains is case-sensitive.
                List<TimestampAddressInfo> infos = fusionLogic.searchAddress(searchKey , lastLocation);
                if (!Format.isEmpty(infos)) {
                    results.addAll(infos);
                } else if (mTotalInfos != null) {
                    // 重构数据, 需要自己筛选
                    for (TimestampAddressInfo info : mTotalInfos) {
                        if (info.getName().contains(searchKey)){
                            results.add(info);
                        }
                    }
                }
            } else {
                // An empty key restores the full list by sharing the mTotalInfos object itself.
                searchKey = null;
                results = mTotalInfos;
            }
            final List<TimestampAddressInfo> shown = results;
            // Only the field swap is posted here; the caller then runs fullAdapter, and both posts
            // reach the main thread in order, so the swap lands before the refresh.
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    mSearchitems = shown;
                }
            });
            dismissInput();
        }
        @Override
        public void refreshView() {

        }
        @Override
        public View initView() {
            View view = inflateView(R.layout.x2_holder_timestamp_address_search);
            mEtUserAddress = (EditText) view.findViewById(R.id.et_user_address);
            mTvConfirmBtn = (TextView) view.findViewById(R.id.tv_conofirm_btn);
            mEtUserAddress.setOnKeyListener(new View.OnKeyListener()
            {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event)
                {
                    if (KeyEvent.KEYCODE_ENTER == keyCode
                            && event.getAction() == KeyEvent.ACTION_DOWN)
                    {
                        // Empty input is ignored and the key event is passed on; a non-empty
                        // search runs off the main thread and the event is consumed.
                        if (Format.isEmpty(mEtUserAddress.getText().toString())) return false;
                        ThreadManager.getShortPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                fullSearchResult(mEtUserAddress.getText().toString());
                                // 更新UI
                                fullAdapter();
                            }
                        });
                        return true;
                    }
                    return false;
                }
            });
            mTvConfirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // 点击确定
                    mEtUserAddress.clearComposingText();
                    // Confirm only closes the address menu through editCallBack and applies no
                    // address itself; setFusionCallBack must have been called first.
                    searchKey = null;
                    editCallBack.closeAddressMenu();
                }
            });

            return view;
        }

        /**
         * 关闭编辑输入框
         */
        public void dismissInput(){
            CommonUtils.closeSoftInput(UIUtils.getContext(), mEtUserAddress);
        }

    }

}
