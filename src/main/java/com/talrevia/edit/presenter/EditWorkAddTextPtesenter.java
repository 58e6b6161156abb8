/*
 * Presenter for the add-text screen. It reads the mode once from the view when it is built, sets
 * the view up for editing an item or adding a page, and empties the text when delete-all is
 * tapped.
 */
package com.talrevia.edit.presenter;

import android.content.Intent;
import android.view.View;

import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.edit.R;
import com.talrevia.edit.contract.EditWorkAddTextContract;

public class EditWorkAddTextPtesenter implements EditWorkAddTextContract.Presenter {

    private final EditWorkAddTextContract.View mView;
    private final int mFromWhere;

    public EditWorkAddTextPtesenter(EditWorkAddTextContract.View view) {
        mView = view;
        // Read only here, so a later change to the view's mode is not seen.
        mFromWhere = mView.getFromWhere();
    }

    private boolean isEmpty(Object obj) {
        return EmptyUtils.isEmpty(obj);
    }

    @Override
    public void initData(Intent intent) {
        // 1000: opened from an existing item, anything else: opened to add a page
        if (mFromWhere == 1000) {
            mView.initFromItemView();
            // Both extras are optional; a missing one just skips its setter.
            if (intent.getStringExtra("content") != null) {
                mView.setContent(intent.getStringExtra("content"));
            }
            if (intent.getStringExtra("title") != null) {
                mView.setTitle(intent.getStringExtra("title"));
            }

        } else {
            mView.initFromAddPageView();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addtext_delete_all:
                 mView.setContent("");
                break;
            // The more button has no action here and falls through to the default.
            case R.id.base_dtv_more:
            default:
                break;
        }
    }
}
