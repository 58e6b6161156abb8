/*
 * Screen that lists recommended users under a title bar. The base activity takes the presenter
 * from getPresenter, the title from a string resource, and the body from a UsersListHolder built
 * around the same presenter field.
 */
package com.dalmelia.firstpage.modules.topuserpage.activity;

import android.content.Context;
import android.content.Intent;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.common.CommonBaseTittleActivity;
import com.dalmelia.firstpage.modules.topuserpage.holder.UsersListHolder;
import com.dalmelia.firstpage.modules.topuserpage.presenter.ThemePresenter;
import com.dalmelia.firstpage.util.UIUtils;

public class UsersActivity extends CommonBaseTittleActivity<ThemePresenter> {

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void startUsersActivity(Context context) {
        Intent intent = new Intent(context, UsersActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public UsersListHolder getBodyHolder() {
        // The body holder is handed the inherited mPresenter field, not a new instance from
        // getPresenter.
        return new UsersListHolder(this, mPresenter);
    }

    @NonNull
    @Override
    public String getTittle() {
        return UIUtils.getString(R.string.rec_users_tittle);
    }

    @NonNull
    @Override
    public ThemePresenter getPresenter() {
        return new ThemePresenter(this);
    }

}
