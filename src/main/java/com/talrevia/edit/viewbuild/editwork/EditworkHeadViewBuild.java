/*
 * Fills the editing screen's header from a cover bean: the title text, the cover image or another
 * view when there is no cover, and click handling for three controls. Clicks open the title editor
 * with the current title, open the cover changer, or post an event asking for the editing hint.
 * data exists only after setData has stored it and run initView.
 */
package com.talrevia.edit.viewbuild.editwork;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import app.util2.ScreenUtils;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.activity.ChangeCoverActivity;
import com.talrevia.edit.activity.EditWorkTitleActivity;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.viewbuild.base.ViewBuilder;

import org.greenrobot.eventbus.EventBus;

/**
 * 制作界面顶部的封面和标题
 */

public class EditworkHeadViewBuild extends ViewBuilder<Work.CoverBean> implements View.OnClickListener {

    public EditworkHeadViewBuild(View view) {
        super(view);
    }

    @Override
    public void initView(Work.CoverBean data) {
        setText(R.id.headview_neweditwork_title,data.getTitle());
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, ScreenUtils.getDisplayMetrics());
        }
        // No cover: hide the cover block and show the headview_neweditwork_lin view instead.
        if (data.getCover() == null) {
            goneView(R.id.headview_neweditwork_cover);
            getView(R.id.headview_neweditwork_lin).setVisibility(View.VISIBLE);
        }else {
            getView(R.id.headview_neweditwork_cover).setVisibility(View.VISIBLE);
            loadImage(data.getCover(),R.id.headview_neweditwork_img);
        }
        // Registered again on every setData; each call replaces the previous listener, so
        // listeners do not pile up.
        getView(R.id.headview_neweditwork_title_edit).setOnClickListener(this);
        getView(R.id.headview_neweditwork_changecover).setOnClickListener(this);
        getView(R.id.headview_neweditwork_help).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.headview_neweditwork_title_edit){
            Intent intent = new Intent(getContext(), EditWorkTitleActivity.class);
            // Passes the title from the bean last given to setData under the extra key "title".
            intent.putExtra("title",data.getTitle());
            getContext().startActivity(intent);
        }
        else if (viewId == R.id.headview_neweditwork_changecover) {
            Intent intent = new Intent(getContext(), ChangeCoverActivity.class);
            getContext().startActivity(intent);
        } else if (viewId == R.id.headview_neweditwork_help) {
            // Showing the hint is left to whoever handles this event.
            EventBus.getDefault().post(new EventBean(EventBean.Action.SHOWEDITWORKHINT));
        }
    }
}
