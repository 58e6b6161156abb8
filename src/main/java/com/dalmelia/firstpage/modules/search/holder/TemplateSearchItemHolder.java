/*
 * Draws one result row of up to two templates, with a left cell and a right cell.
 */
package com.dalmelia.firstpage.modules.search.holder;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.base.BaseItemHolder;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.util.CommonUtils;

import java.util.List;

public class TemplateSearchItemHolder extends BaseItemHolder<List<TemplateModel>> {

    private TemplateSearchItemView mLeft;
    private TemplateSearchItemView mRight;

    public TemplateSearchItemHolder(Context context) {
        super(context, R.layout.holder_template_search_item);
    }

    @Override
    public View initView() {
        mLeft = (TemplateSearchItemView) itemView.findViewById(R.id.ts_left);
        mRight = (TemplateSearchItemView) itemView.findViewById(R.id.ts_right);

        return itemView;
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }

        // Both cells are made visible again first because holders are reused, and a previous
        // one-item row may have hidden the right cell.
        CommonUtils.updateVisibility(mLeft, View.VISIBLE);
        CommonUtils.updateVisibility(mRight, View.VISIBLE);

        // A one-item row hides the right cell as INVISIBLE, not GONE, so the left cell keeps its
        // half-width place.
        if (data.size() == 1) {
            CommonUtils.updateVisibility(mRight, View.INVISIBLE);
        }

        // Only indexes 0 and 1 are drawn; any further items in the row are skipped.
        for (int index = 0; index < data.size(); index++) {
            if (index == 0) {
                mLeft.setData(data.get(0));
            } else if (index == 1) {
                mRight.setData(data.get(1));
            }
        }
    }
}
