/*
 * Shows one app-wide dialog at a time, in one of three forms chosen by the DialogParams type.
 * DIALOG is a titled message with up to three buttons, PROGRESS a spinner with optional text, and
 * MESSAGE a short message that dismisses itself. Every static helper goes through createDialog,
 * which packs its arguments into DialogParams, closes the current dialog, and builds and shows a
 * new one on the main thread. newInstance stores the parameters in the static mParams and onCreate
 * reads them, so a dialog follows the parameters stored last before it was first created.
 * mBelnelixDialog keeps the latest instance so close() can reach it.
 */
package com.dalmelia.firstpage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MyRunnable;
import com.dalmelia.firstpage.view.ui.widget.ProgressWheel;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

public class BelnelixDialog extends Dialog {
    /**
     * Default title and button labels used by the showDialog helpers.
     */
    private static final String TITLE = "提示";
    private static final String OK = "确定";
    private static final String CANCLE = "取消";
    /**
     * Shared by all instances. It is read in onCreate and again when a button is tapped.
     */
    private static DialogParams mParams;
    private static BelnelixDialog mBelnelixDialog;


    public BelnelixDialog(Context context) {
        super(context);
    }

    public BelnelixDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Does nothing when no dialog exists or the current one is already hidden.
     */
    public static void close() {
        if (mBelnelixDialog != null) {
            if (mBelnelixDialog.isShowing()) {
                mBelnelixDialog.dismiss();
            }
        }
    }

    public static void createDialog(final Context context, int icon, int type, String title, String message, boolean enableOk, MyRunnable okAction, String okBtnValue,
                                    boolean enableCancle, MyRunnable cancleAction, String cancleBtnValue, boolean enableBackup, MyRunnable backupAction, String backupBtnValue, boolean isLockScreen,
                                    long limitTiem) {
        final DialogParams params = new DialogParams();
        params.setType(type);
        params.setIcon(icon);
        params.setTitle(title);
        params.setMessage(message);

        params.setEnableOK(enableOk);
        params.setOkBtnValue(okBtnValue);
        params.setOkAction(okAction);

        params.setEnableCancle(enableCancle);
        params.setCancleBtnValue(cancleBtnValue);
        params.setCancleAction(cancleAction);

        params.setEnableBackup(enableBackup);
        params.setBackupBtnValue(backupBtnValue);
        params.setBackupAction(backupAction);

        params.setLockScreen(isLockScreen);
        params.setLimitTiem(limitTiem);
        // Dismisses the previous dialog before a new one is built, so only one stays visible.
        close();
        // On the main thread the dialog is shown at once, with no activity check. From other
        // threads the work is posted, and show is skipped when CommonUtils reports the activity
        // destroyed. mBelnelixDialog is assigned in either case.
        if (UIUtils.isRunInMainThread()) {
            mBelnelixDialog = newInstance(context, params);
            mBelnelixDialog.show();
        } else {
            UIUtils.runInMainThread(new Runnable() {

                @Override
                public void run() {
                    mBelnelixDialog = newInstance(context, params);
                    if (!CommonUtils.isActivityDestory(context)) {
                        mBelnelixDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Each enabled button gets its label and a click handler, and each disabled one is hidden.
     * split is hidden if either OK or cancel is disabled. splitBackup is shown only together with
     * the backup button.
     */
    private void ininDialog() {
        LinearLayout rl_container = (LinearLayout) findViewById(R.id.rl_dialog);

        TextView tv_title = (TextView) rl_container.findViewById(R.id.tv_title);
        tv_title.setText(mParams.getTitle());
        TextView tv_message = (TextView) rl_container.findViewById(R.id.tv_message);
        tv_message.setText(mParams.getMessage());
        RippleView rv_ok = (RippleView) rl_container.findViewById(R.id.rv_finish);
        final View split = rl_container.findViewById(R.id.split);
        final View splitBackup = rl_container.findViewById(R.id.split_backup);
        if (mParams.isEnableOK()) {
            rv_ok.setVisibility(View.VISIBLE);
            rv_ok.setText(mParams.getOkBtnValue());
            rv_ok.setCallOnClickListener(new RippleView.CallOnClickListener() {

                @Override
                public void onClick() {
                    // mParams is read at tap time, so the action comes from whatever parameters
                    // are stored at that moment.
                    Runnable action = mParams.getOkAction();
                    // The dialog is dismissed before the action runs, so an action that opens
                    // another dialog through createDialog finds this one already closed.
                    dismiss();
                    if (action != null) {
                        action.run();
                    }
                }
            });
        } else {
            rv_ok.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
        }
        RippleView rv_cancel = (RippleView) rl_container.findViewById(R.id.rv_cancel);
        if (mParams.isEnableCancle()) {
            rv_cancel.setVisibility(View.VISIBLE);
            rv_cancel.setText(mParams.getCancleBtnValue());
            rv_cancel.setCallOnClickListener(new RippleView.CallOnClickListener() {

                @Override
                public void onClick() {
                    Runnable action = mParams.getCancleAction();
                    dismiss();
                    if (action != null) {
                        action.run();
                    }

                }
            });
        } else {
            rv_cancel.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
        }
        RippleView rv_backup = (RippleView) rl_container.findViewById(R.id.rv_backup);
        if (mParams.isEnableBackup()) {
            rv_backup.setVisibility(View.VISIBLE);
            splitBackup.setVisibility(View.VISIBLE);
            rv_backup.setText(mParams.getBackupBtnValue());
            rv_backup.setCallOnClickListener(new RippleView.CallOnClickListener() {

                @Override
                public void onClick() {
                    Runnable action = mParams.getBackupAction();
                    dismiss();
                    if (action != null) {
                        action.run();
                    }

                }
            });
        } else {
            rv_backup.setVisibility(View.GONE);
            splitBackup.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the message and, only for a non-zero resource id, the icon, whose tag also receives
     * that id. Then it schedules the auto-dismiss.
     */
    private void ininMessage() {
        RelativeLayout rl_container = (RelativeLayout) findViewById(R.id.rl_single_message_container);
        TextView tv_title = (TextView) rl_container.findViewById(R.id.tv_single_message);
        tv_title.setText(mParams.getMessage());
        if (mParams.getIcon() != 0) {
            ImageView imageView = (ImageView) rl_container.findViewById(R.id.iv_message_icon);
            imageView.setImageResource(mParams.getIcon());
            imageView.setTag(mParams.getIcon());
        }
        // The runnable checks isShowing first, because the dialog may already be closed when the
        // delay ends. Example: a limit of 0 gives 1500 ms, and 3000 gives 3000 ms.
        rl_container.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (BelnelixDialog.this.isShowing()) {
                    BelnelixDialog.this.dismiss();
                }
            }
        }, mParams.getLimitTiem() == 0 ? 1500 : mParams.getLimitTiem());

    }

    private void initProgress() {
        RelativeLayout rl_container = (RelativeLayout) findViewById(R.id.rl_progress);
        TextView tv_message = (TextView) rl_container.findViewById(R.id.tv_progress_message);
        ProgressWheel progressWheel = (ProgressWheel) rl_container.findViewById(R.id.progress_wheel);
        TextView cancle = (TextView) rl_container.findViewById(R.id.tv_progress_value);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();

        // Without a message the wheel is centred in its parent and the text is hidden. With one,
        // the wheel is centred only horizontally and the text is shown.
        if (TextUtils.isEmpty(mParams.getMessage())) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            CommonUtils.updateVisibility(tv_message, View.GONE);
        } else {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tv_message.setText(mParams.getMessage());
            CommonUtils.updateVisibility(tv_message, View.VISIBLE);
        }
        // The layout params are applied again, so the added rule takes effect.
        progressWheel.setLayoutParams(params);
        progressWheel.spin();

    }

    /**
     * mParams must be set here before the dialog is created, because onCreate reads it when show()
     * first runs.
     */
    public static BelnelixDialog newInstance(Context context, DialogParams params) {

        mParams = params;
        return new BelnelixDialog(context);
    }

    public static void showDialog(Context context, String message, MyRunnable okAction) {
        // Shows one OK button with the default labels. Touching outside can close it.
        createDialog(context, 0, DialogParams.DIALOG, TITLE, message, true, okAction, OK, false, null, null, false, null, null, false, 0);

    }

    public static void showDialog(Context context, String message, MyRunnable okAction, MyRunnable cancleAction) {
        createDialog(context, 0, DialogParams.DIALOG, TITLE, message, true, okAction, OK, true, cancleAction, CANCLE, false, null, null, false, 0);

    }

    public static void showMessage(Context context, int icon, String message) {

        createDialog(context, icon, DialogParams.MESSAGE, null, message, false, null, null, false, null, null, false, null, null, false, 0);

    }

    public static void showMessage(Context context, String message) {

        createDialog(context, 0, DialogParams.MESSAGE, null, message, false, null, null, false, null, null, false, null, null, false, 0);

    }

    /**
     * The progress forms set lockScreen to true, so touching outside does not close them.
     */
    public static void showProgress(Context context) {
        createDialog(context, 0, DialogParams.PROGRESS, null, null, false, null, null, false, null, null, false, null, null, true, 0);

    }

    public static void showProgress(Context context, String message) {
        createDialog(context, 0, DialogParams.PROGRESS, null, message, false, null, null, false, null, null, false, null, null, true, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty BitmapDrawable draws nothing, which leaves the window without a default
        // background behind the layout.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // A type outside the three constants sets no content view.
        switch (mParams.getType()) {
            case DialogParams.DIALOG:
                setContentView(R.layout.layout_dialog_button);
                ininDialog();
                break;
            case DialogParams.PROGRESS:
                setContentView(R.layout.layout_dialog_progress);
                initProgress();
                break;
            case DialogParams.MESSAGE:
                setContentView(R.layout.layout_dialog_message);
                ininMessage();
                break;


        }


        // This only disables closing by touching outside; setCancelable is not called here.
        if (mParams.isLockScreen()) {
            setCanceledOnTouchOutside(false);
        }
    }

}
