/*
 * Presents the editor's tools in a vertical draggable list so the user can reorder them, and hands
 * the list back on close. init loads the tools from EditToolsPresenter into allTools, the same
 * list the ItemAdapter is built on; MyDragItem draws the row being dragged. Both the title bar's
 * right icon and the back key reach onBackPressed, which puts the list with fixed tools into an
 * Intent extra, passes allTools to the presenter to save, and finishes.
 */
package com.dalmelia.firstpage.modules.edit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.edit.adapter.ItemAdapter;
import com.dalmelia.firstpage.modules.edit.domain.EditTool;
import com.dalmelia.firstpage.modules.edit.presenter.EditToolsPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.view.draglistview.DragItem;
import com.dalmelia.firstpage.view.draglistview.DragListView;

import java.util.ArrayList;

public class EditToolsManageActivity extends BaseActivity {

    private DragListView mDragListView;

    /**
     * Shared by the adapter and onBackPressed, so what is returned and saved is whatever this list
     * holds when the screen closes.
     */
    private ArrayList<EditTool> allTools;

    private EditToolsPresenter mPresenter;

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void init() {
        mPresenter = new EditToolsPresenter();
        allTools = mPresenter.getAllEditTools();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_tools_order);

        initTittleBar();

        initContent();

    }

    private void initContent() {
        mDragListView = (DragListView) findViewById(R.id.dlv_edit_tools);

        mDragListView.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
            }
        });

        ItemAdapter listAdapter = new ItemAdapter(allTools, R.layout.holder_drag_edit_tool_item, R.id.iv_handler, false, R.id.rl_content);
        mDragListView.setLayoutManager(new LinearLayoutManager(this));
        mDragListView.setAdapter(listAdapter, true);
        // A single-column list, so items only move vertically.
        mDragListView.setCanDragHorizontally(false);
        mDragListView.setCustomDragItem(new MyDragItem(this, R.layout.holder_drag_edit_tool_item));
    }

    /**
     * Builds the floating view shown while a row is dragged by copying the row's text, icon and
     * checked state into viewDrag.
     */
    public static class MyDragItem extends DragItem {

        public MyDragItem(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindDragView(View itemView, View viewDrag) {
            TextView dragEditToolText = (TextView) itemView.findViewById(R.id.tv_edit_tool_item);
            CharSequence text = dragEditToolText.getText();
            dragEditToolText = ((TextView) viewDrag.findViewById(R.id.tv_edit_tool_item));
            dragEditToolText.setText(text);
            int iconResId = (int) itemView.findViewById(R.id.iv_edit_tool_item).getTag();
            ((ImageView) viewDrag.findViewById(R.id.iv_edit_tool_item)).setImageResource(iconResId);

            boolean checked = (boolean) itemView.findViewById(R.id.iv_tool_checked).getTag();
            if (checked) {
                ((ImageView) viewDrag.findViewById(R.id.iv_tool_checked)).setImageResource(R.drawable.x3_poster_check);
            } else {
                ((ImageView) viewDrag.findViewById(R.id.iv_tool_checked)).setImageResource(R.drawable.x3_poster_uncheck);
            }

            // From API 21 elevation draws the shadow; older versions get small padding and a
            // shadow background drawable instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewDrag.setElevation(6);
            } else {
                viewDrag.setPadding(0, 1, 0, 2);
                viewDrag.setBackgroundResource(R.drawable.bg_shadow_rect);
            }
        }

    }

    private void initTittleBar() {
        // 标题
        RelativeLayout tittleContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        BaseBackTitleHolder tittleHolder = new BaseBackTitleHolder() {
            @Override
            public String getTitle() {
                return getString(R.string.manage_tools);
            }

            // Left empty because showBack hides the back arrow; the right icon closes instead.
            @Override
            public void callbackToBack() {
            }

            @Override
            public boolean showBack() {
                return false;
            }
        };
        tittleHolder.setRightIconVisibility(View.VISIBLE);
        tittleHolder.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the right icon through onBackPressed so both exits share one
                // save-and-return path.
                onBackPressed();
            }
        });
        tittleContainer.addView(tittleHolder.getRootView());
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // 存入有序的
        data.putExtra("edit_tools", mPresenter.addFixedTools(allTools));
        setResult(18, data);
        mPresenter.saveEditTools(allTools);

        finish();
    }
}
