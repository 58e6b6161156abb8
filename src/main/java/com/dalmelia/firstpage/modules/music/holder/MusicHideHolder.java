/*
 * Shows a list of music entries as the children of one collapsible group in an ExpandableListView,
 * drawing each row with a MusicItemHolder. A tap on a row makes that entry the presenter's
 * selection, asks the OnSelectAnotherCallback to clear the local selection, starts playback and
 * leaves only that entry flagged as selected in the shared list. A long press stops playback and
 * opens a two-item dialog whose first item asks the presenter to delete the entry. Both paths then
 * notify the OnHideMusicClickListener, so it must be set before the user touches a row.
 * refreshView rebuilds the adapter from the current data and expands the group when any entry is
 * selected.
 */
package com.dalmelia.firstpage.modules.music.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import android.support.annotation.RequiresApi;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.music.contract.OnSelectAnotherCallback;
import com.dalmelia.firstpage.modules.music.contract.RemoteMusicContract;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.talrevia.data.utils.Format;

import java.util.List;

/**
 * 隐藏设置之类的holder
 */
public class MusicHideHolder extends BaseHolder<List<Music>> {
    /**
     * The only list view, found in initView; each refreshView call gives it a new adapter.
     */
    private ExpandableListView mElvSetting;
    /**
     * May be null; onChildClick checks it before use.
     */
    private OnSelectAnotherCallback mOnSelectAnotherCallback;
    private RemoteMusicContract.Presenter mPresenter;
    /**
     * Notified after every tap and long press on a row, and called without a null check.
     */
    private MusicHideHolder.OnHideMusicClickListener mOnHideMusicClickListener;

    /**
     * The fields are assigned before initWhenConstruct is called, so they are already set when it
     * runs.
     */
    public MusicHideHolder(Context context,
                           RemoteMusicContract.Presenter presenter,
                           OnSelectAnotherCallback onSelectAnotherCallback) {
        super(context);
        this.mPresenter = presenter;
        this.mOnSelectAnotherCallback = onSelectAnotherCallback;
        initWhenConstruct();
    }

    /**
     * 子项单击
     *
     * @param childPosition
     */
    private void onChildClick(int childPosition) {
        // childPosition indexes data directly, because the adapter has a single group whose
        // children are the whole list in order.
        final Music selectedMusic = data.get(childPosition);
        mPresenter.setSelectedMusic(selectedMusic);

        // 选择其他音乐后，要把本地音乐的选中状态去除
        if (mOnSelectAnotherCallback != null) {
            mOnSelectAnotherCallback.clearLocalMusic(selectedMusic);
        }

        // Playback starts before the selected flags are updated below.
        mPresenter.startPlayMusic(context);

        // 选中项高亮 + 自动播放音乐
        for (Music musicInCache : data) {
            musicInCache.setSelected(false);
        }
        selectedMusic.setSelected(true);

        mOnHideMusicClickListener.onHideMusicClick();
    }

    /**
     * 子项长按 -> 执行删除操作
     *
     * @param childPosition
     */
    private void onChildLongClick(int childPosition) {
        // Playback is stopped before the dialog appears, whichever item the user later picks.
        mPresenter.closeMusic();
        final Music delMusic = data.get(childPosition);

        // 弹出提示删除对话框
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        // The switch below relies on this order: item 0 deletes and item 1 dismisses.
        String[] operateDialogContent = {"\u5220\u9664", "\u53d6\u6d88"};
        builder.setItems(operateDialogContent,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // which is the index into operateDialogContent; delMusic was captured
                            // before the dialog opened, so the entry at tap time is deleted even
                            // if data changes.
                            case 0:
                                // 执行删除操作
                                mPresenter.deleteMusic(delMusic);

                                break;

                            case 1:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        builder.create().show();

        // Runs right after show(), before the user picks a dialog item.
        mOnHideMusicClickListener.onHideMusicLongClick();
    }

    @Override
    @RequiresApi(api = 18)
    public View initView() {
        View view = View.inflate(context, R.layout.holder_hide_musics, null);
        mElvSetting = (ExpandableListView) view.findViewById(R.id.elv_hide_musics);
        // With the default indicator removed, the arrow set in getGroupView is the only expand
        // marker.
        mElvSetting.setGroupIndicator(null);
        return view;
    }

    @Override
    public void refreshView() {
        // Null or empty data returns early and leaves the previous adapter in place.
        if (Format.isEmpty(data)) {
            return;
        }

        // 设置内容
        BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {

            // getChild, getChildId, getGroup and getGroupId return placeholders; rows are built
            // from data by position in getChildView.
            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return null;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return 0;
            }

            // convertView is not used; a fresh MusicItemHolder is bound to data.get(childPosition)
            // on each call, and both listeners capture the final childPosition so each row reports
            // its own index.
            @Override
            public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                // 子项
                BaseHolder holder = new MusicItemHolder(context);
                holder.setData(data.get(childPosition));

                View holderRootView = holder.getRootView();
                holderRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 执行单击操作
                        onChildClick(childPosition);
                    }
                });

                holderRootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onChildLongClick(childPosition);
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    }
                });

                return holderRootView;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // All of data sits under the single group, so five entries give five children.
                return data.size();
            }

            @Override
            public Object getGroup(int groupPosition) {
                return null;
            }

            @Override
            public int getGroupCount() {
                return 1;
            }

            @Override
            public long getGroupId(int groupPosition) {
                return 0;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // 标题
                View view = View.inflate(context, R.layout.holder_hide_music_title, null);
                ImageView ivIndictor = (ImageView) view.findViewById(R.id.iv_indictor);
                // The arrow image follows the group's expanded state.
                if (isExpanded) {
                    // 展开
                    ivIndictor.setImageResource(R.drawable.arrow_up);


                } else {
                    ivIndictor.setImageResource(R.drawable.arrow_down);
                }

                return view;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };
        mElvSetting.setAdapter(adapter);

        // 默认展开
        for (Music music : data) {
            if (music.isSelected()) {
                mElvSetting.expandGroup(0);
            }
        }
    }

    public void setOnHideMusicClickListener(OnHideMusicClickListener listener) {
        mOnHideMusicClickListener = listener;
    }

    /**
     * Lets the owner react after a row tap or long press has been handled.
     */
    public interface OnHideMusicClickListener {
        void onHideMusicClick();
        void onHideMusicLongClick();
    }
}
