package com.dalmelia.firstpage.modules.edit.holder;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;

/**
 * The editor's "more" menu (page order, copy / delete page, music, help) as a dialog at the
 * bottom of the screen; its content is an EditWorkMoreMenuHolder.
 */
public class EditWorkMoreMenuDialog extends Dialog {

    private EditWorkMoreMenuHolder mMenuHolder;

    public EditWorkMoreMenuDialog(Activity activity, EditWorkPresenter editWorkPresenter) {
        super(activity, R.style.dialog);
        mMenuHolder = new EditWorkMoreMenuHolder(activity);
        mMenuHolder.setPresenter(editWorkPresenter);
        setContentView(mMenuHolder.getRootView());
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_bottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Shows the menu with the entries that fit the current work.
     */
    public void showAsData() {
        show();
        mMenuHolder.show();
    }
}
