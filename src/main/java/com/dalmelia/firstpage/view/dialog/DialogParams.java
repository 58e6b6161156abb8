/*
 * Holds the settings BelnelixDialog reads when it builds a dialog: the form, the icon, the texts,
 * three button slots and a flag that stops outside touches from closing it. Each button slot has
 * an enable flag, a label and an action. It also holds a display time for the self-dismissing
 * message form. Each field has a plain getter and setter with no checks, so an unset field keeps
 * Java's default of 0, null or false.
 */
package com.dalmelia.firstpage.view.dialog;

import com.dalmelia.firstpage.view.message.MyRunnable;

public class DialogParams {
    /**
     * Values for type. BelnelixDialog.onCreate picks its layout from them, and any other value
     * leaves the dialog without content.
     */
    public static final int DIALOG = 0x01;
    public static final int PROGRESS = 0x02;
    public static final int MESSAGE = 0x03;

    private int type;
    /**
     * Drawable resource id shown in the MESSAGE form. A value of 0 means no icon is set.
     */
    private int icon;
    private String message;
    private String title;
    /**
     * These flags decide which of the three button slots are visible in the DIALOG form.
     */
    private boolean enableOK;
    private String okBtnValue;
    /**
     * Run after the dialog is dismissed by a tap on its button. A null action means the tap only
     * closes the dialog.
     */
    private MyRunnable okAction;
    private boolean enableCancle;
    private String cancleBtnValue;
    private MyRunnable cancleAction;
    private boolean enableBackup;
    private String backupBtnValue;
    private MyRunnable backupAction;
    /**
     * Read only in onCreate, where it turns off closing by touching outside.
     */
    private boolean lockScreen;//锁屏


    /**
     * Milliseconds before the MESSAGE form closes itself. A value of 0 falls back to 1500, and the
     * other forms ignore it.
     */
    private long limitTiem;

    public long getLimitTiem() {
        return limitTiem;
    }

    public void setLimitTiem(long limitTiem) {
        this.limitTiem = limitTiem;
    }

    public MyRunnable getBackupAction() {
        return backupAction;
    }

    public void setBackupAction(MyRunnable backupAction) {
        this.backupAction = backupAction;
    }

    public String getBackupBtnValue() {
        return backupBtnValue;
    }

    public void setBackupBtnValue(String backupBtnValue) {
        this.backupBtnValue = backupBtnValue;
    }

    public MyRunnable getCancleAction() {
        return cancleAction;
    }

    public void setCancleAction(MyRunnable cancleAction) {
        this.cancleAction = cancleAction;
    }

    public String getCancleBtnValue() {
        return cancleBtnValue;
    }

    public void setCancleBtnValue(String cancleBtnValue) {
        this.cancleBtnValue = cancleBtnValue;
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

    public MyRunnable getOkAction() {
        return okAction;
    }

    public void setOkAction(MyRunnable okAction) {
        this.okAction = okAction;
    }

    public String getOkBtnValue() {
        return okBtnValue;
    }

    public void setOkBtnValue(String okBtnValue) {
        this.okBtnValue = okBtnValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnableBackup() {
        return enableBackup;
    }

    public void setEnableBackup(boolean enableBackup) {
        this.enableBackup = enableBackup;
    }

    public boolean isEnableCancle() {
        return enableCancle;
    }

    public void setEnableCancle(boolean enableCancle) {
        this.enableCancle = enableCancle;
    }

    public boolean isEnableOK() {
        return enableOK;
    }

    public void setEnableOK(boolean enableOK) {
        this.enableOK = enableOK;
    }

    public boolean isLockScreen() {
        return lockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
    }

}
