/*
 * Serializable value holder for one message view's settings. It stores the kind as one of the
 * DIALOG, PROGRESS or SINGLE_MESSAGE constants, the activity, icon, title and text. It also stores
 * an enable flag, label and MyRunnable action for each of the ok, cancel and backup buttons, plus
 * lockScreen and limitTiem. There is only a no-argument constructor with plain getters and
 * setters, so each field keeps its Java default until set.
 */
package com.dalmelia.firstpage.view.message;

import android.app.Activity;

import java.io.Serializable;

public class MessageParams implements Serializable {
    /**
     * The same constants MessageManager passes as the type to MessageView.newInstance.
     */
    public static final int DIALOG = 1;
    public static final int PROGRESS = 2;
    public static final int SINGLE_MESSAGE = 3;
    private Activity activity;
    private boolean enableOK;
    private String okBtnValue;
    private boolean enableCancle;
    private String cancleBtnValue;
    private boolean enableBackup;
    private String backupBtnValue;
    private String title;
    private int icon;
    private String message;

    private boolean lockScreen;
    /**
     * MessageManager passes 0 here for dialogs and progress and 1700 for single messages.
     */
    private long limitTiem;//限制时长

    public MessageParams() {
    }

    /**
     * MessageManager often passes null actions, including for disabled buttons, so readers should
     * expect null here.
     */
    private MyRunnable okAction;
    private MyRunnable cancleAction;
    private MyRunnable backupAction;


    /**
     * Starts at 0, which matches none of the three constants until setType is called.
     */
    private int type;// 1: dialog  2: progress  3: single message

    public boolean isEnableOK() {
        return enableOK;
    }

    public void setEnableOK(boolean enableOK) {
        this.enableOK = enableOK;
    }

    public String getOkBtnValue() {
        return okBtnValue;
    }

    public void setOkBtnValue(String okBtnValue) {
        this.okBtnValue = okBtnValue;
    }

    public boolean isEnableCancle() {
        return enableCancle;
    }

    public void setEnableCancle(boolean enableCancle) {
        this.enableCancle = enableCancle;
    }

    public String getCancleBtnValue() {
        return cancleBtnValue;
    }

    public void setCancleBtnValue(String cancleBtnValue) {
        this.cancleBtnValue = cancleBtnValue;
    }

    public boolean isEnableBackup() {
        return enableBackup;
    }

    public void setEnableBackup(boolean enableBackup) {
        this.enableBackup = enableBackup;
    }

    public String getBackupBtnValue() {
        return backupBtnValue;
    }

    public void setBackupBtnValue(String backupBtnValue) {
        this.backupBtnValue = backupBtnValue;
    }


    public MyRunnable getOkAction() {
        return okAction;
    }

    public void setOkAction(MyRunnable okAction) {
        this.okAction = okAction;
    }

    public MyRunnable getCancleAction() {
        return cancleAction;
    }

    public void setCancleAction(MyRunnable cancleAction) {
        this.cancleAction = cancleAction;
    }

    public MyRunnable getBackupAction() {
        return backupAction;
    }

    public void setBackupAction(MyRunnable backupAction) {
        this.backupAction = backupAction;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isLockScreen() {
        return lockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
    }

    public long getLimitTiem() {
        return limitTiem;
    }

    public void setLimitTiem(long limitTiem) {
        this.limitTiem = limitTiem;
    }
}
