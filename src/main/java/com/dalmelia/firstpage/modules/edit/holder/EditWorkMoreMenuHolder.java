/*
 * Drives the editor's "more" menu. initView inflates the layout and sends clicks on the page
 * order, copy page, delete page, music and help rows to onClick, which first closes the menu
 * through the presenter's view operator and then acts by view id. show() offers the
 * change-background row only when WorkStyleRepository holds a cached style for the work's
 * publish-info id, then slides the item list up into place. The presenter and context come from
 * EditWorkBaseHolder, and show() relies on initView having run, since it reads view and mLlItems.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.modules.edit.activity.PageOrderActivity;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.nineoldandroids.animation.ObjectAnimator;

public class EditWorkMoreMenuHolder extends EditWorkBaseHolder implements View.OnClickListener {
    // Menu列表总布局
    private LinearLayout mLlItems;
    // Menu列表动画
    private ObjectAnimator mShowAnimator;

    public EditWorkMoreMenuHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_edit_more_menu);

        mLlItems = (LinearLayout) view.findViewById(R.id.ll_items);
        // 页序、复制、删除、音乐、帮助
        view.findViewById(R.id.holder_edit_work_more_menu_page_order_rl).setOnClickListener(this);
        view.findViewById(R.id.holder_edit_work_more_menu_page_copy_rl).setOnClickListener(this);
        view.findViewById(R.id.holder_edit_work_more_menu_page_delete_rl).setOnClickListener(this);
        view.findViewById(R.id.holder_edit_work_more_menu_music_rl).setOnClickListener(this);
        view.findViewById(R.id.tv_help).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // This runs before the switch, so the menu closes on every click, including the copy and
        // delete cases that later return without acting.
        editWorkPresenter.getViewOperater().moreMenu(false);
        switch (v.getId()) {
            // 页序
            case R.id.holder_edit_work_more_menu_page_order_rl:
                PageOrderActivity.open(editWorkPresenter.getContext(), editWorkPresenter.getWorkInfo().getWorkID());
                break;
            // 复制
            case R.id.holder_edit_work_more_menu_page_copy_rl:
                FunnelUtils.event(context, "belnelix_editor_bottom", "copypage");
                // Without publish info there is no page list to copy from, so the click only
                // closes the menu and logs the event.
                if (editWorkPresenter.getWorkPublishInfo() == null)
                    return;
                // 页数判断
                if (!editWorkPresenter.getPageEditPresenter().isCanAddPage())
                    return;
                // Copying runs only when the page edit presenter reports that another page may be
                // added.
                editWorkPresenter.getPageEditPresenter().copyPage();
                break;
            // 删除
            case R.id.holder_edit_work_more_menu_page_delete_rl:
                if (editWorkPresenter.getWorkPublishInfo() == null)
                    return;
                // 页数判断
                if (!Format.isEmpty(editWorkPresenter.getWorkPublishInfo().getPages()) &&
                        editWorkPresenter.getWorkPublishInfo().getPages().size() <= 1) {
                    MessageManager.showMessage(editWorkPresenter.getContext(), "已经够少了，无法删除了！");
                    return;
                }
                // Unlike copy, the delete event is logged only after both checks have passed.
                FunnelUtils.event(context, "belnelix_editor_bottom", "delpage");
                editWorkPresenter.getPageEditPresenter().deletePage();
                break;
            // 音乐
            case R.id.holder_edit_work_more_menu_music_rl:
                FunnelUtils.event(context, "belnelix_editor_bottom", "music");
                PrintActivity.openMusic(editWorkPresenter.getContext(), editWorkPresenter.getWorkPublishInfo().getId());
                break;
            // 帮助
            case R.id.tv_help:
                PrintActivity.openHelp(context, PrintActivity.HelpFrom.EditorMore, editWorkPresenter);
                break;
            // This row gets its click listener only inside show(), and only when a cached style
            // exists for the work.
            case R.id.tv_change_background:
                editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.BACKGROUND);
                break;
        }
    }

    @Override
    public void refreshView() {

    }

    public void show() {
        int styleId = editWorkPresenter.getWorkPublishInfo().getId();
        // The row's visibility is decided again on every show(), so a style that was cached after
        // an earlier show makes the row appear the next time.
        if (WorkStyleRepository.INSTANCE.getStyleCache(styleId) != null) {
            view.findViewById(R.id.tv_change_background).setOnClickListener(this);
            view.findViewById(R.id.tv_change_background).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tv_change_background).setVisibility(View.GONE);
        }

        // The animator is built once and reused. Each start() replays the list sliding from 306dp
        // below up to translationY 0.
        if (mShowAnimator == null)
            mShowAnimator = ObjectAnimator.ofFloat(mLlItems, "translationY", UIUtils.dip2px(306), 0);

        mShowAnimator.start();
    }


}
