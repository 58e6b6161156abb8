/*
 * Filter picker panel for the fusion editor. initView builds twelve filter items and shows them in
 * a horizontal list through MyAdapter, whose cells are FilterMenuItemHolder in mode 2. The chosen
 * item and its cell are kept in public statics that those cells read and write, so selection
 * outlives this instance until destory clears it. A tap reloads the original image on a new
 * thread, applies the filter on the main thread, sets the shown bitmap and the media's filter name
 * and uri, and saves a JPEG on a pool thread.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.EditWorkImageMenuItem;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.dalmelia.firstpage.modules.fusion.activity.FusionEditActivity;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.FilterUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FusionEditFilterHolder extends FusionBaseHolder implements View.OnClickListener{

    private ImageView ivSave;
    private HorizontalListView filterHlv;
    private MyAdapter mMyAdapter;
    private ArrayList<Object> mMenuItems;
    private List<EditWorkImageMenuItem> mFilterMenuItems;
    private FusionEditActivity.FusionEditCallBack callBack;
    private RelativeLayout rlTitle;
    /**
     * Static, so it is shared by all instances. It starts at 0, so a first tap on position 0 is
     * ignored as already selected.
     */
    private static int lastPosition;
    private TouchImageView mLastImageView = null;
    private Bitmap noFilterbmp;
    private String fileName;
    /**
     * fileName is set once in initView, so every filter applied by one holder writes to the same
     * file.
     */
    private String filePath = FirstPageConstants.FileRoot.getFirstPageCachePath()+"/Cloud7/work/";

    public FusionEditFilterHolder(Context context){
        super(context);
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_fusion_filter);
        filterHlv = (HorizontalListView) view.findViewById(R.id.holder_fusion_filter_hlv);
        rlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        ivSave = (ImageView) view.findViewById(R.id.iv_save_btn);
        ivSave.setOnClickListener(this);
        // The title bar consumes every touch so it does not reach the views beneath it.
        rlTitle.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // initData sets the adapter on filterHlv, so it must run after the list view is found.
        initData();
        fileName ="fusion_filter"+System.currentTimeMillis() +".jpg";
        return view;
    }

    @Override
    public void refreshView() {
        rlTitle.setVisibility(View.VISIBLE);
        showMenuItem();
    }
    /**
     * 需要展示的item
     */
    private void initData() {
        // List index i is the filter type passed to the filter code and also names the thumbnail
        // drawable.
        mFilterMenuItems = new ArrayList<EditWorkImageMenuItem>(7);
        for(int i=0;i<12;i++){
            EditWorkImageMenuItem nowMenu =new EditWorkImageMenuItem(i, getFilterName(i), 1);
            mFilterMenuItems.add(nowMenu);
        }
        mMenuItems = new ArrayList<Object>(7);
        mMyAdapter = new MyAdapter();
        filterHlv.setAdapter(mMyAdapter);
        filterHlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lastPosition == position)
                    return;
                // The order matters: clearing the selection first makes the old cell's check fail
                // so it is unhighlighted, and only then is the new item chosen and the tapped cell
                // checked.
                mLastSelectData = null;
                if (mLastFilterItemHolder != null)
                    mLastFilterItemHolder.checkSelected();

                mLastSelectData = mFilterMenuItems.get(position);
                // The tapped row's tag is the holder set up by MyAdapter.
                FilterMenuItemHolder filterMenuItemHolder = (FilterMenuItemHolder) view.getTag();
                mLastFilterItemHolder = filterMenuItemHolder;
                if (mLastFilterItemHolder != null)
                    mLastFilterItemHolder.checkSelected();
                filter(position);
            }
        });
    }

    /**
     * 展示
     */
    private void showMenuItem() {
        // Only when nothing is selected yet is the start filter taken from the presenter's photo,
        // or 0 if there is none.
        if (mLastSelectData == null) {
            if(editWorkPresenter.getFusionPhoto()!=null){
                fullLastSelectData(editWorkPresenter.getFusionPhoto().getFilterType());
            }else{
                fullLastSelectData(0);
            }
        }
        if (mMyAdapter != null) {
            mMenuItems.clear();
            // The list is rebuilt from the twelve items each time the panel is refreshed.
            mMenuItems.addAll(mFilterMenuItems);
            mMyAdapter.notifyDataSetChanged();
        }
    }


    private void fullLastSelectData(int position) {
        // An index at or past the size leaves the selection unchanged; a negative index makes get
        // throw IndexOutOfBoundsException.
        if (mFilterMenuItems != null && position < mFilterMenuItems.size()) {
            lastPosition = position;
            mLastSelectData = mFilterMenuItems.get(position);
            // If the remembered cell shows a different filter, re-checking it clears its
            // highlight, and the reference is dropped until a cell registers again.
            if (mLastFilterItemHolder != null && mLastSelectData != null && ((EditWorkImageMenuItem) mLastFilterItemHolder.getData()).getPosition() != mLastSelectData.getPosition()) {
                mLastFilterItemHolder.checkSelected();
                mLastFilterItemHolder = null;
            }
        }
        if (mMyAdapter != null) {
            mMyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Public statics shared with FilterMenuItemHolder; they keep their values across instances
     * until destory resets them.
     */
    public static EditWorkImageMenuItem mLastSelectData;
    public static FilterMenuItemHolder mLastFilterItemHolder;

    /**
     * Indexes 0 to 11 map to display names; any other index gives null.
     */
    private String getFilterName(int position) {
        switch (position) {
            case 0:
                return "原图";
            case 1:
                return "明信片";
            case 2:
                return "迷雾";
            case 3:
                return "复古";
            case 4:
                return "绿光森林";
            case 5:
                return "老电影";
            case 6:
                return "胶片";
            case 7:
                return "焦糖布丁";
            case 8:
                return "BBQ";
            case 9:
                return "冰淇淋";
            case 10:
                return "默片";
            case 11:
                return "黑白";
        }
        return null;
    }

    public class MyAdapter extends BaseAdapter {
        private MyAdapter() {
        }

        @Override
        public int getCount() {
            return mMenuItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mMenuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterMenuItemHolder holder = null;
            if (null == convertView) {
                holder = new FilterMenuItemHolder();
            } else {
                if (convertView.getTag() != null && convertView.getTag() instanceof FilterMenuItemHolder)
                    holder = (FilterMenuItemHolder) convertView.getTag();
            }
            if (null == holder)
                holder = new FilterMenuItemHolder();
            if (null != holder) {
                // Mode 2 makes the cell compare against this class's selection when its refresh
                // calls checkSelected.
                holder.setFromType(2);
                convertView = holder.getRootView();
                holder.setData((EditWorkImageMenuItem) mMenuItems.get(position));
            }
            return convertView;
        }
    }


    private void filter(final int position) {
        lastPosition = position;
        MediaView mediaView = editWorkPresenter.getCurrentOperater();
        // If the current operator is neither view type, mLastImageView keeps whatever image view
        // it held before.
        if (mediaView != null && (mediaView instanceof TouchImageMediaView)) {
            mLastImageView = ((TouchImageMediaView) mediaView).getImageView();
        } else if (mediaView != null && (mediaView instanceof MultiImageMediaView)) {
            mLastImageView = ((MultiImageMediaView) mediaView).getImageView();
        }

        if (mLastImageView != null) {
            final String originalUrl = mLastImageView.getMedia().getOriginalImage();
            final TouchImageView finalMLastImageView = mLastImageView;
            Bitmap showBitmap = finalMLastImageView.getShowBitmap();
            noFilterbmp = null;
            // With no shown bitmap, toFilter gets null and returns at once, so the image stays as
            // it is.
            if (showBitmap != null) {
                final Bitmap finalShowBitmap = showBitmap;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The original is loaded at the size currently shown, off the main thread.
                        final Bitmap loadedBitmap = ImageLoader.getNetBitmap(context, originalUrl, finalShowBitmap.getWidth(), finalShowBitmap.getHeight());
                        UIUtils.runInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the most recently chosen filter is drawn.
                                if (position != lastPosition)
                                    return;
                                noFilterbmp = loadedBitmap;
                                toFilter(finalMLastImageView, loadedBitmap, position);
                            }
                        });
                    }
                }).start();
            } else {
                toFilter(mLastImageView, null, position);

            }
        }
    }

    private void toFilter(TouchImageView toImageView, Bitmap bitmap, int position) {
        // A null or recycled bitmap leaves the image view unchanged.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // The position doubles as the filter type; for example, position 5 applies filter 5 and
        // records "5" as the filter name.
        final Bitmap filterBitmap = FilterUtil.getBitmapWithFilterApplied(bitmap, position);
        if (filterBitmap != null) {
            toImageView.setDrawBitmap(filterBitmap, position);
            if (toImageView.getMedia() != null) {
                toImageView.getMedia().setFilterName(String.valueOf(position));
                // The uri points at the file before the background save below has finished writing
                // it.
                toImageView.getMedia().setUri(filePath+fileName);
                // The JPEG is written on a pool thread; an IOException is only printed.
                ThreadManager.getFreePool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FileUtils.saveBitmap(filePath,fileName,filterBitmap,Bitmap.CompressFormat.JPEG);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_save_btn:
                // The menu is closed and the current edit cleared only when a callback has been
                // set.
                if (callBack != null) {
                    callBack.closeMenu();
                    editWorkPresenter.clearCurrentEdit();

                }
                break;
        }
    }

    private Media getMedia() {
        // Returns null when there is no current operator.
        Media mMedia = null;
        if (editWorkPresenter.getCurrentOperater() != null)
            mMedia = editWorkPresenter.getCurrentOperater().getMedia();
        return mMedia;
    }

    public void setCallBack(FusionEditActivity.FusionEditCallBack callBack){
        this.callBack=callBack;
    }

    /**
     * After this, the next showMenuItem starts again from the presenter's filter type.
     */
    public void destory(){
        mLastFilterItemHolder=null;
        mLastSelectData=null;
    }
}
