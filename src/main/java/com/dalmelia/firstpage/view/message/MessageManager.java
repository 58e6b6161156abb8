/*
 * Static front end that tracks the current MessageView in mLastMessageView. Every show path
 * funnels into createDialogByShow, which closes the previous view before building and showing a
 * new one. The showDialog variants, closeCrrentDialog and updateProgress hop to the main thread
 * through UIUtils when called from another thread. The many showDialog, showMessage and
 * showProgressDialog overloads only fill in defaults for the sixteen-argument call: type, icon,
 * texts, button flags and actions, the lockScreen flag and limitTiem. Closing, progress updates
 * and the back-key check all act on the same shared field.
 */
package com.dalmelia.firstpage.view.message;

import android.app.Activity;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

public class MessageManager {

    public static boolean mFullScreenDialogOrProgress = true;
    /**
     * The only view this class closes, updates or queries; it is replaced on every show and
     * cleared by doCloseMessage.
     */
    public static MessageView mLastMessageView;

    public enum SingleMessageType {
        ERROR,
        SUCCESS,
        WARNING
    }

    /**
     * Unlike closeCrrentDialog, this runs on the caller's thread; it does nothing when no view is
     * tracked.
     */
    public static synchronized void bootProgress(MessageView.MessageProgressType progressType) {
        if (mLastMessageView != null) {
            mLastMessageView.bootProgress(progressType);
        }

    }

    /**
     * The null check here only decides whether to close at all; doCloseMessage checks again
     * because a posted Runnable runs later, possibly after another call has already cleared the
     * field.
     */
    public static synchronized void closeCrrentDialog() {
        if (null != mLastMessageView) {
            if (UIUtils.isRunInMainThread()) {
                doCloseMessage();
            } else {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageManager.doCloseMessage();
                    }
                });
            }
        }
    }

    public static void closeProgressDialog() {
        closeCrrentDialog();
    }


    /**
     * Called on the main thread by the showDialog wrappers. The previous view is closed first so
     * that only one is tracked; if newInstance returns null, the field stays null and nothing is
     * shown.
     */
    public static void createDialogByShow(Activity activity, int icon, int type, String title, String message, boolean enableOk, MyRunnable okAction, String okBtnValue, boolean enableCancle, MyRunnable cancleAction, String cancleBtnValue, boolean enableBackup, MyRunnable backupAction, String backupBtnValue, boolean lockScreen, long limitTiem) {
        if (mLastMessageView != null) {
            mLastMessageView.close();
        }
        mLastMessageView = null;
        mLastMessageView = MessageView.newInstance(activity, type, icon, title, message, enableOk, okAction, okBtnValue, enableCancle, cancleAction, cancleBtnValue, enableBackup, backupAction, backupBtnValue, lockScreen, limitTiem);
        if (mLastMessageView != null) {
            mLastMessageView.show();
        }

    }


    private static void doCloseMessage() {
        if (null != mLastMessageView) {
            mLastMessageView.close();
            mLastMessageView = null;
        }
    }

    public static boolean isShowMessageView() {
        if (null != mLastMessageView && mLastMessageView.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false when no view is tracked or it is not showing; otherwise the view's
     * lockScreen() result decides.
     */
    public static boolean limitBack() {
        if (null == mLastMessageView || !mLastMessageView.isShowing()) {
            return false;
        } else {
            return mLastMessageView.lockScreen();
        }

    }

    /**
     * Core thread-aware overload without a third button: enableBackup is forced false, with null
     * backup action and text.
     */
    public static void showDialog(final Activity activity, final int type, final int icon, final String title, final String message, final boolean enableOk, final MyRunnable okAction, final String okBtnValue, final boolean enableCancle, final MyRunnable cancleAction, final String cancleBtnValue, final boolean lockScreen, final long limitTiem) {
        if (UIUtils.isRunInMainThread()) {
            createDialogByShow(activity, icon, type, title, message, enableOk, okAction, okBtnValue, enableCancle, cancleAction, cancleBtnValue, false, null, null, lockScreen, limitTiem);

        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    createDialogByShow(activity, icon, type, title, message, enableOk, okAction, okBtnValue, enableCancle, cancleAction, cancleBtnValue, false, null, null, lockScreen, limitTiem);
                }

            });

        }
    }

    /**
     * 单条消息提示
     */
    public static void showMessage(Activity activity, final String message) {
        // Defaults to WARNING, which selects the warning tip icon.
        showMessage(activity, message, SingleMessageType.WARNING);
    }


    public static void showProgressDialog(Activity activity) {
        showProgressDialog(activity, "");
    }

    /**
     * The posted Runnable re-reads mLastMessageView when it runs, since the view may have been
     * closed or replaced in between; a replacement view then receives the update instead.
     */
    public static synchronized void updateProgress(final float current, final float max) {
        if (null != mLastMessageView) {
            if (!UIUtils.isRunInMainThread()) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageView updateView = mLastMessageView;
                        if (null != updateView) {
                            updateView.updateProgress(current, max);
                        }
                    }
                });

            } else {
                mLastMessageView.updateProgress(current, max);
            }

        }
    }

    /**
     * Unlike updateProgress, this has no main-thread hop, so the view is touched on the caller's
     * thread.
     */
    public static synchronized void updateProgressValue(final float current, final float max) {
        if (mLastMessageView != null) {
            mLastMessageView.updateProgressValue(current, max);
        }

    }

    /**
     * Maps the type to a tip drawable, for example ERROR to x3_fail_tip; a null type falls through
     * to the warning icon.
     */
    public static void showMessage(Activity activity, final String message, final SingleMessageType singleMessageType) {
        int imageRes;
        if (singleMessageType == SingleMessageType.ERROR) {
            imageRes = R.drawable.x3_fail_tip;
        } else if (singleMessageType == SingleMessageType.WARNING) {
            imageRes = R.drawable.x3_warning_tip;
        } else if (singleMessageType == SingleMessageType.SUCCESS) {
            imageRes = R.drawable.x3_success_tip;
        } else {
            imageRes = R.drawable.x3_warning_tip;
        }
        // Shown as SINGLE_MESSAGE with empty title, no enabled buttons, no screen lock, and 1700
        // passed as limitTiem, where progress and dialog calls pass 0.
        showDialog(activity, MessageParams.SINGLE_MESSAGE, imageRes, "", message, false, null, "", false, null, "", false, 1700);
    }

    public static void showProgressDialog(Activity activity, String message) {
        showProgressDialog(activity, message, false);
    }

    /**
     * Passes cancleAction on while enableCancle stays false, with icon 0 and limitTiem 0, like the
     * other progress forms.
     */
    public static void showProgressDialog(final Activity activity, final String message, final boolean lockScreen, MyRunnable cancleAction) {
        showDialog(activity, MessageParams.PROGRESS, 0, "", message, false, null, "", false, cancleAction, "", lockScreen, 0);
    }

    public static void showProgressDialog(Activity activity, final String message, boolean lockScreen) {
        showDialog(activity, MessageParams.PROGRESS, 0, "", message, false, null, "", false, null, "", lockScreen, 0);
    }

    /**
     * Three-button form: ok, cancel and backup are all enabled, the title is fixed to 提示, and icon
     * and limitTiem are 0.
     */
    public static void showDialog(final Activity activity, final String message, final MyRunnable okAction, String okBtnValue, MyRunnable cancleAction, final String cancleBtnValue, MyRunnable backupAction, final String backupBtnValue, final boolean lockScreen) {
        if (UIUtils.isRunInMainThread()) {
            createDialogByShow(activity, 0, MessageParams.DIALOG, "提示", message, true, okAction, okBtnValue, true, cancleAction, cancleBtnValue, true, backupAction, backupBtnValue, lockScreen, 0);
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    createDialogByShow(activity, 0, MessageParams.DIALOG, "提示", message, true, okAction, okBtnValue, true, cancleAction, cancleBtnValue, true, backupAction, backupBtnValue, lockScreen, 0);

                }
            });

        }
    }

    /**
     * The five shorter overloads from here all reach the eleven-argument form with enableOk true;
     * omitted button texts are passed as null and an omitted lockScreen as false.
     */
    public static void showDialog(Activity activity, int icon, String title, final String message, MyRunnable okAction, final boolean lockScreen) {
        showDialog(activity, icon, title, message, true, okAction, null, false, null, null, lockScreen);
    }


    public static void showDialog(Activity activity, int icon, String title, final String message, MyRunnable okAction, final String okBtnValue, final boolean lockScreen) {
        showDialog(activity, icon, title, message, true, okAction, okBtnValue, false, null, null, lockScreen);
    }

    public static void showDialog(Activity activity, int icon, String title, final String message, MyRunnable okAction, final boolean enableCancle, MyRunnable cancleAction) {
        showDialog(activity, icon, title, message, true, okAction, null, enableCancle, cancleAction, null, false);
    }

    public static void showDialog(Activity activity, int icon, String title, final String message, MyRunnable okAction, final boolean enableCancle, MyRunnable cancleAction, final boolean lockScreen) {
        showDialog(activity, icon, title, message, true, okAction, null, enableCancle, cancleAction, null, lockScreen);
    }

    public static void showDialog(Activity activity, int icon, String title, final String message, MyRunnable okAction, final String okBtnValue, final boolean enableCancle, MyRunnable cancleAction, final String cancleBtnValue) {
        showDialog(activity, icon, title, message, true, okAction, okBtnValue, enableCancle, cancleAction, cancleBtnValue, false);
    }

    /**
     * Fixes the type to DIALOG and limitTiem to 0 before calling the thread-aware core showDialog.
     */
    public static void showDialog(Activity activity, int icon, String title, final String message, boolean enableOk, MyRunnable okAction, String okBtnValue, boolean enableCancle, MyRunnable cancleAction, String cancleBtnValue, boolean lockScreen) {
        showDialog(activity, MessageParams.DIALOG, icon, title, message, enableOk, okAction, okBtnValue, enableCancle, cancleAction, cancleBtnValue, lockScreen, 0);
    }
}
