/*
 * Shows the add-page tile in the editor. Clicking its image asks the presenter to add a page.
 * refreshView sizes both the image and the holder's root view to the presenter's ruler width and
 * height, so the tile matches the page size.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;

public class EditAddPageHolder extends EditWorkBaseHolder implements View.OnClickListener {
    private ImageView mIvAddPage;

    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_add_page);
        mIvAddPage = view.findViewById(R.id.iv_add_page);
        mIvAddPage.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        editWorkPresenter.addPageHolderClick(false);
    }

    @Override
    public void refreshView() {
        // The cast needs iv_add_page to sit directly in a RelativeLayout; any other parent type
        // throws ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvAddPage.getLayoutParams();
        params.width = editWorkPresenter.getRulerWidth();
        params.height = editWorkPresenter.getRulerHeight();
        mIvAddPage.setLayoutParams(params);
        // Resource id 0 removes any background the layout set.
        mIvAddPage.setBackgroundResource(0);
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(editWorkPresenter.getRulerWidth(), editWorkPresenter.getRulerHeight());
        // The root view gets the same ruler size as the image, so the tile takes exactly one page
        // slot.
        view.setLayoutParams(rootParams);
    }
}
