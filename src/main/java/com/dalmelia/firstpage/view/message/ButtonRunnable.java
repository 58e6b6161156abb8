/*
 * MyRunnable that carries out the action set on a ConfirmButton when run. A link type either
 * starts an APK download through AppUpdateManager or opens the URL in a viewing activity. A logout
 * type logs out through a new LoginBasePresenter.
 */
package com.dalmelia.firstpage.view.message;

import android.content.Intent;
import android.net.Uri;

import com.dalmelia.firstpage.manager.AppUpdateManager;
import com.dalmelia.firstpage.modules.login.domain.boot.ConfirmButton;
import com.dalmelia.firstpage.modules.login.presenter.LoginBasePresenter;
import com.dalmelia.firstpage.util.UIUtils;

public class ButtonRunnable implements MyRunnable {
    private ConfirmButton button;

    public ButtonRunnable(ConfirmButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        // A String switch compares with equals, so a null type throws NullPointerException; any
        // type other than link or logout does nothing.
        switch (button.getType()) {
            case "link":
                // A link containing ".apk" anywhere, not only at its end, is treated as a
                // download.
                if (button.getLink().contains(".apk")) {
                    AppUpdateManager.executeDowloadApp(null, button.getLink());
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(button.getLink()));
                    // NEW_TASK lets the view activity start even when the context from UIUtils is
                    // not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    UIUtils.getContext().startActivity(intent);
                }

                break;
            case "logout":
                new LoginBasePresenter(UIUtils.getContext()).logout();
                break;
            default:
        }

    }
}
