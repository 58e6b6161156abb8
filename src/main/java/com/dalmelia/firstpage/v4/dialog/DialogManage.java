/*
 * Builds and shows message and menu dialogs, reusing one MssageDialog held by an eager singleton.
 * A show call picks a MESSAGEDIALOGMODE, which carries the title, optional sub text, button labels
 * and dismiss flags. createMessageDIalog then styles the text, creates or re-shows the dialog and
 * applies the mode, and the caller gets the dialog's click Observable. Modes are enum constants
 * whose button labels are shared static BtnContent objects, so values set for one call remain for
 * the next call that uses the same mode.
 */
package com.dalmelia.firstpage.v4.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.data.MenuDialogData;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public class DialogManage {
    /**
     * Button label pairs, given left then right. Several modes point at the same instance, so
     * changing one pair changes it for all of those modes.
     */
    private static MssageDialog.BtnContent defultBtnContent = new MssageDialog.BtnContent("取消", "确定");
    private static MssageDialog.BtnContent editNewWorkBtn = new MssageDialog.BtnContent("删除此作品", "保存");
    private static MssageDialog.BtnContent editWorkBtn = new MssageDialog.BtnContent("取消", "保存");
    private static MssageDialog.BtnContent posterBtn = new MssageDialog.BtnContent("取消", "确定");
    private static MssageDialog.BtnContent updateVersion = new MssageDialog.BtnContent("立即下载", "去应用商店");
    /**
     * The left label is empty because the single-button layout hides the left view.
     */
    private static MssageDialog.BtnContent singleMsg = new MssageDialog.BtnContent("", "我知道了");

    /**
     * Eager singleton; mMssageDialog is the one message dialog, reused across calls while its
     * Activity is alive.
     */
    private static DialogManage mInstance = new DialogManage();
    private MssageDialog mMssageDialog;

    public static DialogManage getInstance() {
        return mInstance;
    }

    /**
     * Contexts that are not Activities pass without a check.
     */
    public boolean canShowDialog(Context context) {
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        }
        return true;
    }

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list without copying it.
     */
    public MenuDialog createMenuDialog(Context context, MenuDialog.MenuClickListener listener, MenuDialogData... data) {
        return new MenuDialog(context, Arrays.asList(data), listener);
    }

    public MenuDialog createMenuDialog(Context context, List<? extends MenuDialogData> datas, MenuDialog.MenuClickListener listener) {
        return new MenuDialog(context, datas, listener);
    }

    /**
     * True when the dialog cannot be reused: there is none yet, its context is not an Activity, or
     * that Activity is finishing. The caller then builds a new one.
     */
    private boolean checkDialog(Dialog dialog) {
        return dialog == null || !(dialog.getContext() instanceof Activity) || ((Activity) dialog.getContext()).isFinishing();
    }

    /**
     * Returns early if the Activity is finishing, leaving mMssageDialog unchanged, so the show
     * methods then hand back an empty observable: no dialog is shown and no click comes.
     */
    private void createMessageDIalog(Context context, MESSAGEDIALOGMODE messagedialogmode) {
        if (!canShowDialog(context)) {
            return;
        }
        SpannableString spannableString = null;
        // Two line breaks put the sub text below the title, with a blank line between them.
        if (messagedialogmode.subContent != null) {
            spannableString = new SpannableString(messagedialogmode.content + "\r\n" + "\r\n" + messagedialogmode.subContent);//"\r\n"这是换行符
        } else {
            spannableString = new SpannableString(messagedialogmode.content);
        }
        // The spans split at the title length: the title gets 16dp, and everything after it gets
        // 14dp and a fixed text color. Example: a 2-char title with sub text "abc" gives 9 chars,
        // so the title span covers 0..2 and the rest covers 2..9. Without sub text the second
        // range is empty.
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(14)), messagedialogmode.content.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(16)), 0, messagedialogmode.content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#313131")), messagedialogmode.content.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
        // A new dialog is shown from the MssageDialog constructor; a reused one needs show() after
        // its text changes.
        if (checkDialog(mMssageDialog)) {
            mMssageDialog = null;
            mMssageDialog = new MssageDialog(context, spannableString);
        } else {
            mMssageDialog.setInfoText(spannableString);
            mMssageDialog.show();
        }
        // Only SINGLEBTN goes through setSingleBtn, which hides the left button; every other mode
        // sets both labels.
        if (MESSAGEDIALOGMODE.SINGLEBTN == messagedialogmode) {
            mMssageDialog.setSingleBtn(messagedialogmode.mBtnContent);
        } else {
            mMssageDialog.setBtnText(messagedialogmode.mBtnContent);
        }
        // Applied on every call because a reused dialog still carries the previous mode's flags.
        mMssageDialog.setCancelDissmiss(messagedialogmode.cancelDissmiss);
        mMssageDialog.setCanceledOnTouchOutside(messagedialogmode.canceledOnTouchOutside);

    }

    /**
     * Modes are enum constants, so setSubContent and similar calls change shared state; this
     * variant puts back SINGLEBTN's default outside-touch flag and button label first.
     */
    public Observable<MssageDialog.MssageDialogClick> showSingMssageDialog(Context context, String subContent) {
        MESSAGEDIALOGMODE messagedialogmode = MESSAGEDIALOGMODE.SINGLEBTN;
        messagedialogmode.setSubContent(subContent);
        messagedialogmode.setCanceledOnTouchOutside(true);
        messagedialogmode.mBtnContent.setRight("我知道了");
        // Must run before registerClick below, since it creates or refreshes mMssageDialog.
        createMessageDIalog(context, messagedialogmode);
        return canShowDialog(context) ? mMssageDialog.registerClick() : Observable.<MssageDialog.MssageDialogClick>empty();
    }

    /**
     * Uses the mode as it stands, including any content, sub text or flags left on it by earlier
     * calls.
     */
    public Observable<MssageDialog.MssageDialogClick> showMssageDialog(Context context, MESSAGEDIALOGMODE messagedialogmode) {
        createMessageDIalog(context, messagedialogmode);
        return canShowDialog(context) ? mMssageDialog.registerClick() : Observable.<MssageDialog.MssageDialogClick>empty();
    }

    public Observable<MssageDialog.MssageDialogClick> showMssageDialog(Context context, String content) {
        // Overwrites DEFAULT's content, which stays set for any later DEFAULT use; sub text,
        // buttons and flags are left as they were.
        MESSAGEDIALOGMODE messagedialogmode = MESSAGEDIALOGMODE.DEFAULT;
        messagedialogmode.setContent(content);
        createMessageDIalog(context, messagedialogmode);
        return canShowDialog(context) ? mMssageDialog.registerClick() : Observable.<MssageDialog.MssageDialogClick>empty();
    }

    /**
     * @param context
     * @param subContent         次要文字
     * @param canceledOnTouchOut 是否点击弹窗外面部分dismiss dialog
     * @param left               按钮文字
     */
    public Observable<MssageDialog.MssageDialogClick> showSingMssageDialog(Context context, String subContent, boolean canceledOnTouchOut, String left) {
        MESSAGEDIALOGMODE messagedialogmode = MESSAGEDIALOGMODE.SINGLEBTN;
        messagedialogmode.setSubContent(subContent);
        messagedialogmode.setCanceledOnTouchOutside(canceledOnTouchOut);
        // The parameter named left actually sets the right (only visible) button label, and it
        // stays on the shared singleMsg object until the two-argument variant resets it.
        messagedialogmode.mBtnContent.setRight(left);
        createMessageDIalog(context, messagedialogmode);
        return canShowDialog(context) ? mMssageDialog.registerClick() : Observable.<MssageDialog.MssageDialogClick>empty();
    }

    /**
     * @param context
     * @param spannableString 显示内容
     */
    public Observable<MssageDialog.MssageDialogClick> showMssageDialog(Context context, SpannableString spannableString) {
        // A finishing Activity shows no dialog, so it gets no clicks.
        if (!canShowDialog(context)) {
            return Observable.empty();
        }
        // No mode is applied here, so a reused dialog keeps its previous button labels and dismiss
        // flags.
        if (checkDialog(mMssageDialog)) {
            mMssageDialog = null;
            mMssageDialog = new MssageDialog(context, spannableString);
        } else {
            mMssageDialog.setInfoText(spannableString);
            mMssageDialog.show();
        }
        return mMssageDialog.registerClick();
    }

    /**
     * 显示VIP弹窗
     * @param activity
     * @param type
     */
    public void showVipDialog(FragmentActivity activity, VipDialog.Type type) {
        // Delegates to the AuthorityUtils singleton, which holds the reused VipDialog.
        AuthorityUtils.getAuthorityUtils().showVipDialog(activity, type);
    }


    /**
     * Each constant is one shared, mutable object, so its setters change it for all later callers.
     */
    public enum MESSAGEDIALOGMODE {
        DOWNLOADIMAGE("图片会下载到相册（SDCard/DCIM/Camera）", defultBtnContent),
        LOGOUT("确定退出?", defultBtnContent),
        EDITWORK("保存作品", "要保存你的修改吗?", editWorkBtn, false),
        /**
         * SINGLEBTN starts with an empty sub text and cancelDissmiss true; the two-argument
         * single-button call resets its right label each time.
         */
        SINGLEBTN("提示", "", singleMsg, true),
        EDITWORK_NEWWORK("要保存作品吗?", "即将退出编辑，这个作品要保留吗？", editNewWorkBtn, false),
        /**
         * DEFAULT has no content until showMssageDialog(Context, String) sets some.
         */
        DEFAULT(null, defultBtnContent),
        POSTER("提示", "要退出编辑吗？", posterBtn, false),
        UPDATEVERSION("", updateVersion, false);
        private String content;

        /**
         * Both flags start as true; only the three- and four-argument constructors override
         * cancelDissmiss.
         */
        public boolean canceledOnTouchOutside = true;
        private boolean cancelDissmiss = true;
        public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
        }

        public void setCancelDissmiss(boolean cancelDissmiss) {
            this.cancelDissmiss = cancelDissmiss;
        }

        private String subContent;
        private MssageDialog.BtnContent mBtnContent;


        public void setContent(String content) {
            this.content = content;
        }

        public void setSubContent(String subContent) {
            this.subContent = subContent;
        }

        /**
         * Leaves subContent null, so the message shows the title alone, and keeps cancelDissmiss
         * true.
         */
        MESSAGEDIALOGMODE(String content, MssageDialog.BtnContent btnContent) {
            this.content = content;
            this.mBtnContent = btnContent;
        }

        MESSAGEDIALOGMODE(String content, MssageDialog.BtnContent btnContent, boolean cancelDissmiss) {
            this.content = content;
            this.mBtnContent = btnContent;
            this.cancelDissmiss = cancelDissmiss;
        }

        /**
         * Full form for modes with both title and sub text. An empty sub text still adds the two
         * line breaks in createMessageDIalog, because only null skips them.
         */
        MESSAGEDIALOGMODE(String content, String subContent, MssageDialog.BtnContent btnContent, boolean cancelDissmiss) {
            this.content = content;
            this.mBtnContent = btnContent;
            this.cancelDissmiss = cancelDissmiss;
            this.subContent = subContent;
        }
    }

}
