/*
 * Shows a template type's title in a list cell, with a "new" tip that is visible only while the
 * type's isLiang flag is true.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.domain.template.TemplateType;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;

/**
 * 快速创建作品
 */
public class QuickCreateWorkItemHolder extends BaseHolder<TemplateType> {

    private TextView tvCreateBtn;
    private TextView tvNew;
    private View view;

    @Override
    public View initView() {
        view = inflateView(R.layout.x2_holder_suit_template_actegory);
        tvCreateBtn = (TextView) view.findViewById(R.id.tv_type_text);
        tvNew = (TextView) view.findViewById(R.id.tv_new_tip);
        return view;
    }

    @Override
    public void refreshView() {
        // Null data leaves the previous title and tip as they were.
        if (data != null) {
            tvCreateBtn.setText(data.getTitle());
            if (data.isLiang()) {
                tvNew.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden tip takes no space.
                tvNew.setVisibility(View.GONE);
            }
        }
    }
}
