package com.example.jiaojiejia.googlephoto.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

/**
 * Builders of the gallery module's dialogs; the caller adds content and buttons and shows them.
 */
public class DialogHelper {

    /**
     * 普通提示框
     */
    public static MaterialDialog.Builder create(Context context) {
        return new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT);
    }

    /**
     * 加载框，不可取消
     */
    public static MaterialDialog.Builder createLoading(Context context) {
        return create(context)
                .cancelable(false)
                .canceledOnTouchOutside(false);
    }

    /**
     * 进度框，不可取消
     */
    public static MaterialDialog.Builder createProgress(Context context) {
        return create(context)
                .cancelable(false)
                .canceledOnTouchOutside(false);
    }
}
