/*
 * Builds the daub editing menu. Two mode buttons switch one horizontal list between twelve fixed
 * hand entries and five fixed full-screen entries. An eraser button is shown only in hand mode,
 * and an OK button clears the current edit. The inherited data list is the only list the adapter
 * reads, and showMenuItem refills it from one of the two fixed lists, so they share the same
 * SwipInfo objects and selection flags. Mode, item and eraser clicks reach the current
 * DaubMediaView through editMediaPresenter, while refreshView reads the current Media to restore
 * the mode and the selected entry.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.SwipInfo;
import com.dalmelia.firstpage.modules.edit.holder.OnEditItemClickListener;
import com.dalmelia.firstpage.modules.edit.mediaview.DaubMediaView;
import com.dalmelia.firstpage.modules.edit.view.DaubImageView;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DaubMenuHolder extends EditMenuHolder<List<SwipInfo>> implements View.OnClickListener, OnEditItemClickListener {

    private RecyclerView mRvSwipes;
    private SwipesAdapter mMyAdapter;
    private View mCustomBtn;
    private TextView mTvCustomTitle;
    private View mFullBtn;
    private View mRlEraserBtn;
    private TextView mTvFullTitle ;

    private List<SwipInfo> mHandMenuItems;  // 手绘动画的数据 目前是12条
    private List<SwipInfo> mFullMenuItems;  // 全屏动画的数据

    /**
     * Holds either DaubImageView.MODE_HAND or MODE_FULL, and decides which fixed list getPosition,
     * onItemClick and refreshView index into.
     */
    private int mCrrentType; // 当前类型（全屏或定制）， 默认手绘

    /**
     * Loaded in initView: closeAll paints both titles black, and the active mode's title is then
     * painted red.
     */
    private int mBlackColor;
    private int mRedColor;

    public DaubMenuHolder(Context context) {
        super(context);

    }

    @Override
    public void init() {
        // Starts empty, so the adapter shows no rows until a mode button or refreshView fills it
        // through showMenuItem.
        data = new ArrayList<>(12);

        mHandMenuItems = new ArrayList<>(12);
        mHandMenuItems.add(new SwipInfo(1,"C1",0));
        mHandMenuItems.add(new SwipInfo(2,"C2",0));
        mHandMenuItems.add(new SwipInfo(3,"C3",0));
        mHandMenuItems.add(new SwipInfo(4,"C4",0));
        mHandMenuItems.add(new SwipInfo(5,"C5",0));
        mHandMenuItems.add(new SwipInfo(6,"C6",0));
        mHandMenuItems.add(new SwipInfo(7,"C7",0));
        mHandMenuItems.add(new SwipInfo(8,"C8",0));
        mHandMenuItems.add(new SwipInfo(9,"C9",0));
        mHandMenuItems.add(new SwipInfo(10,"C10",0));
        mHandMenuItems.add(new SwipInfo(11,"C11",0));
        mHandMenuItems.add(new SwipInfo(12,"C12",0));

        // These entries differ from the hand entries in their last constructor argument, 1 instead
        // of 0, which is the type DaubMenuItemHolder reads to pick the thumbnail drawable family.
        mFullMenuItems = new ArrayList<>(5);
        mFullMenuItems.add(new SwipInfo(2,"云层",1));
        mFullMenuItems.add(new SwipInfo(3,"泼墨",1));
        mFullMenuItems.add(new SwipInfo(4,"雪花",1));
        mFullMenuItems.add(new SwipInfo(5,"气泡1",1));
        mFullMenuItems.add(new SwipInfo(6,"气泡2",1));
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_daub_menu);

        mRvSwipes = (RecyclerView) view.findViewById(R.id.rv_swipe);
        // The list is horizontal and not reversed, so entries scroll left to right in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null,LinearLayoutManager.HORIZONTAL,false);
        mRvSwipes.setLayoutManager(linearLayoutManager);

        mCustomBtn = view.findViewById(R.id.iv_daub_custom_btn);
        mTvCustomTitle = (TextView) view.findViewById(R.id.tv_daub_custom_btn_title);
        mFullBtn = view.findViewById(R.id.iv_daub_full_btn);
        mRlEraserBtn = view.findViewById(R.id.rl_eraser_btn);
        mTvFullTitle = (TextView) view.findViewById(R.id.tv_daub_full_btn_title);

        mBlackColor = UIUtils.getColor(R.color.titlt_black_color);
        mRedColor = UIUtils.getColor(R.color.red_font);

        // A mode's icon and its title share this listener and fall into the same switch branch, so
        // tapping either one switches the mode.
        mCustomBtn.setOnClickListener(this);
        mTvCustomTitle.setOnClickListener(this);

        mFullBtn.setOnClickListener(this);
        mTvFullTitle.setOnClickListener(this);

        mRlEraserBtn.setOnClickListener(this);
        view.findViewById(R.id.holder_daub_menu_ok_iv).setOnClickListener(this);

        // Row clicks come back to onItemClick with the adapter position, which is an index into
        // data.
        mMyAdapter = new SwipesAdapter();
        mMyAdapter.setOnItemClickListener(this);
        mRvSwipes.setAdapter(mMyAdapter);

        return view;
    }

    @Override
    public void onClick(View v) {

        // Buttons are reset before the clicked view is marked selected, so only one mode looks
        // active; this reset also runs for eraser and OK clicks.
        closeAll();
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.iv_daub_custom_btn:      // 定制
            case R.id.tv_daub_custom_btn_title:// 定制
                showEraserBtn(true);           // 显示橡皮擦
                mCustomBtn.setSelected(true);
                mTvCustomTitle.setTextColor(mRedColor);

                mCrrentType = DaubImageView.MODE_HAND;
                showMenuItem(mCrrentType);
                // Custom mode always starts on its first entry. Flags left set from earlier clicks
                // are cleared first.
                for (SwipInfo swipInfo : data) {
                    swipInfo.setSelected(false);
                }
                // Index 0 is always present here, because showMenuItem has just loaded the twelve
                // hand entries.
                data.get(0).setSelected(true);
                mMyAdapter.notifyDataSetChanged();

                ((DaubMediaView) editMediaPresenter.getCurrentOperater()).changeMode(mCrrentType);

                break;
            case R.id.iv_daub_full_btn:        // 全屏
            case R.id.tv_daub_full_btn_title:  // 全屏
                showEraserBtn(false);          // 隐藏橡皮擦
                mFullBtn.setSelected(true);
                mTvFullTitle.setTextColor(mRedColor);

                mCrrentType = DaubImageView.MODE_FULL;
                showMenuItem(mCrrentType);
                // Unlike custom mode, no selection is reset here, so the full entries keep
                // whatever flags they carried from earlier clicks.
                mMyAdapter.notifyDataSetChanged();

                ((DaubMediaView) editMediaPresenter.getCurrentOperater()).changeMode(mCrrentType);

                break;
            case R.id.rl_eraser_btn:        // 橡皮擦
                ((DaubMediaView) editMediaPresenter.getCurrentOperater()).eraser();
                break;
            case R.id.holder_daub_menu_ok_iv:
                // 清除记录
                editMediaPresenter.clearCurrentEdit();
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshView() {
        // Without a current operator that carries a Media, the method does nothing and the menu
        // keeps its prior state.
        if(editMediaPresenter.getCurrentOperater() != null &&
                editMediaPresenter.getCurrentOperater().getMedia() != null) {

            closeAll();

            Media media = editMediaPresenter.getCurrentOperater().getMedia();

            // 1. 类型
            mCrrentType = media.getButtonType();
            // A button type of 0 is treated as hand mode.
            if(mCrrentType == 0){
                mCrrentType = DaubImageView.MODE_HAND;
            }

            if (mCrrentType == DaubImageView.MODE_FULL) {       //1
                mFullBtn.setSelected(true);
                mTvFullTitle.setTextColor(mRedColor);
                showEraserBtn(false);
            } else if (mCrrentType == DaubImageView.MODE_HAND) {//2
                mCustomBtn.setSelected(true);
                mTvCustomTitle.setTextColor(mRedColor);
                showEraserBtn(true);
            }

            // 2. 位置
            int id = Format.null2Int(media.getFilterName());// 此处为id
            // This must come after mCrrentType is set above, since getPosition searches the list
            // for that mode.
            int position = getPosition(id); // id 对应 position

            showMenuItem(mCrrentType);//1显示全屏 2显示手绘
            for (SwipInfo swipInfo : data) {
                swipInfo.setSelected(false);
            }
            // Position indexes the list showMenuItem just loaded, because both are chosen by the
            // same mCrrentType.
            data.get(position).setSelected(true);
            mMyAdapter.notifyDataSetChanged();

            // The background is applied again so the media view matches the restored selection.
            if (mCrrentType == DaubImageView.MODE_HAND) {
              SwipInfo swipInfo = mHandMenuItems.get(position);
              ((DaubMediaView) editMediaPresenter.getCurrentOperater()).setDaubBackground(swipInfo.getPosition());
            } else if(mCrrentType == DaubImageView.MODE_FULL) {
              SwipInfo swipInfo = mFullMenuItems.get(position);
              ((DaubMediaView) editMediaPresenter.getCurrentOperater()).setDaubBackground(swipInfo.getPosition());
            }
        }

    }

    /**
     * 根据id获取position
     */
    private int getPosition(int id) {
        // Linear scan of the active mode's list; an id that matches no entry leaves position at 0,
        // so the first entry is used.
        int position = 0 ;
        if(mCrrentType == DaubImageView.MODE_HAND) {          //2
            for (int i = 0; i < mHandMenuItems.size(); i++) {
                SwipInfo swipInfo = mHandMenuItems.get(i);
                if (swipInfo.getPosition() == id) {
                    position = i;
                    break;
                }
            }
        }else if(mCrrentType == DaubImageView.MODE_FULL){     //1
            for (int i = 0; i < mFullMenuItems.size(); i++) {
                SwipInfo swipInfo = mFullMenuItems.get(i);
                if (swipInfo.getPosition() == id) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    // 显示橡皮擦按钮
    private void showEraserBtn(boolean show) {
        // GONE also removes the button from layout, and turning off clickable stops it taking taps
        // while hidden.
        mRlEraserBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        mRlEraserBtn.setClickable(show);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Clears the flags on the rows shown. Since data holds the same objects as the active
        // fixed list, setting the flag on the fixed-list entry below marks the row at this
        // position.
        for (SwipInfo listBean : data) {
            listBean.setSelected(false);
        }

        SwipInfo listBean = null;
        // Any mode other than hand or full leaves listBean null, so no entry is selected and the
        // background is not changed.
        if(mCrrentType == DaubImageView.MODE_HAND){
            listBean = mHandMenuItems.get(position);
        }else if(mCrrentType == DaubImageView.MODE_FULL){
            listBean = mFullMenuItems.get(position);
        }
        if(listBean != null) {
            listBean.setSelected(true);
            ((DaubMediaView)editMediaPresenter.getCurrentOperater()).setDaubBackground(listBean.getPosition());
        }
        // A full refresh redraws every row, so the previous highlight disappears.
        mMyAdapter.notifyDataSetChanged();
    }

    /**
     * 还原各个按钮为默认状态
     */
    private void closeAll() {
        mCustomBtn.setSelected(false);
        mTvCustomTitle.setTextColor(mBlackColor);

        mFullBtn.setSelected(false);
        mTvFullTitle.setTextColor(mBlackColor);

        // The eraser's selected state is reset too, so a previous eraser click no longer shows as
        // active.
        mRlEraserBtn.setSelected(false);
    }

    /**
     * 根据type 动态设置data的值
     */
    private void showMenuItem(int type) {
        if(type == DaubImageView.MODE_HAND) {
            // Clearing before addAll replaces the list rather than appending. addAll copies
            // references, so rows and fixed lists share the same objects.
            data.clear();
            data.addAll(mHandMenuItems);
        }else if(type == DaubImageView.MODE_FULL) {
            data.clear();
            data.addAll(mFullMenuItems);
        }
    }

    public class SwipesAdapter extends RecyclerView.Adapter {

        private OnEditItemClickListener onItemClickListener;

        private SwipesAdapter() {}

        @Override
        public int getItemCount() {
            // An empty data list gives zero rows.
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row gets the same listener, the DaubMenuHolder set in initView.
            DaubMenuItemHolder editMenuItemHolder = new DaubMenuItemHolder(editMediaPresenter.getContext(), onItemClickListener);
            return editMenuItemHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Guards the bind when data has no entries.
            if (Format.isEmpty(data)) {
                return;
            }

            ((DaubMenuItemHolder) holder).setData(data.get(position));
        }

        public void setOnItemClickListener(OnEditItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }
}
