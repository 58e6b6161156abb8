/*
 * Builds and shows a Dialog whose window position, size, animation and outside-touch behaviour
 * come either from direct calls or from a BaseDialogData holder. The static factories return null
 * for a null context, null data or a finishing Activity before creating the dialog. showAsData
 * applies the content and touch settings, then picks showInTop, showInBottom or showInCenter from
 * the data's location. Those methods set window gravity and size through setattributes, where 0
 * means wrap content, choose a window animation style and call show(), which makes the window
 * background transparent.
 */
package com.obbevo.baseview.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.obbevo.baseview.R;

/**
 * Dialog基类 重写layout_Width,height方法
 */
public class BaseDialog extends Dialog {


    /**
     * Uses the dialog style and drops the title bar; the themed constructor below does not request
     * FEATURE_NO_TITLE.
     */
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Returns null when the context or data is unusable; otherwise it returns the dialog after
     * showAsData has run on it.
     */
    public static BaseDialog showAsData(Context mContext, BaseDialogData mData) {
        if (mContext == null || mData == null) return null;
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) return null;
        }
        BaseDialog mBaseDialog = new BaseDialog(mContext);
        mBaseDialog.showAsData(mData);
        return mBaseDialog;

    }

    /**
     * Runs the same checks as showAsData but returns the dialog unshown. The window is always
     * placed at the bottom with the data's width and height; the data's location is ignored and no
     * window animation is set.
     */
    public static BaseDialog createByData(Context mContext, BaseDialogData mData) {
        if (mContext == null || mData == null) return null;
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) return null;
        }
        BaseDialog mBaseDialog = new BaseDialog(mContext);
        if (mData == null) {
            return null;
        }
        // A View set on the data takes precedence over a layout id; with neither, no content is
        // set.
        if (mData.contentView != null) {
            mBaseDialog.setContentView(mData.getContentView());
        } else if (mData.getContentViewId() != 0) {
            mBaseDialog.setContentView(mData.getContentViewId());
        }
        if (mData.isClickOutSideDismiss()) {
            mBaseDialog.setCanceledOnTouchOutside(true);
        } else {
            mBaseDialog.setCanceledOnTouchOutside(false);
        }

        mBaseDialog.setattributes(mData.getWidth(), mData.getHeight(), Gravity.BOTTOM);
        return mBaseDialog;

    }

    /**
     * A width or height of 0 becomes WRAP_CONTENT; any other value, including MATCH_PARENT from
     * fullScreenWidth or fullScreenHeight, is used as given. Example: setattributes(0, 600,
     * Gravity.TOP) gives a wrap-content-wide window 600 px high at the top.
     */
    private void setattributes(int width, int height, int gravity) {
        Window mWindow = getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        mWindow.setGravity(gravity);
        if (width != 0) {
            attributes.width = width;
        } else {
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (height != 0) {
            attributes.height = height;
        } else {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        mWindow.setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so every show path, including the positioned ones, ends with a
        // transparent window background.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * Unlike the other show methods, this passes 0 straight to the layout params instead of
     * mapping it to WRAP_CONTENT, and it leaves the window animation unchanged.
     */
    public void showAsSize(int width, int height) {
        Window mWindow = getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        mWindow.setGravity(Gravity.CENTER);
        attributes.width = width;
        attributes.height = height;
        mWindow.setAttributes(attributes);
        show();
    }

    public void showInBottom(int width, int height) {
        setattributes(width, height, Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_bottom);
        show();
    }

    public void showInBottom() {
        showInBottom(0, 0);
    }

    public void showInCenter(int width, int height) {
        setattributes(width, height, Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.dialog_center);
        show();
    }

    public void showInCenter() {
        showInCenter(0, 0);
    }

    public void showInTop(int width, int height) {
        setattributes(width, height, Gravity.TOP);
        getWindow().setWindowAnimations(R.style.dialog_top);

        show();
    }

    /**
     * Same as showInTop(0, 0): a wrap-content window at the top.
     */
    public void showInTo() {
        showInTop(0, 0);
    }

    /**
     * Null data is ignored; otherwise content and outside-touch settings are applied before any
     * show call, so they are in place when the window appears.
     */
    public void showAsData(BaseDialogData mData) {
        if (mData == null) return;
        if (mData.contentView != null) {
            setContentView(mData.getContentView());
        } else if (mData.getContentViewId() != 0) {
            setContentView(mData.getContentViewId());
        }
        if (mData.isClickOutSideDismiss()) {
            setCanceledOnTouchOutside(true);
        } else {
            setCanceledOnTouchOutside(false);
        }

        if (mData.getShowLocation() != null) {
            // TOP and BOTTOM use the data's width and height; CENTER ignores them and wraps
            // content. RIGHT matches no case, so the dialog is configured but not shown.
            switch (mData.getShowLocation()) {
                case TOP:
                    showInTop(mData.getWidth(), mData.getHeight());
                    break;
                case BOTTOM:
                    showInBottom(mData.getWidth(), mData.getHeight());
                    break;
                case CENTER:
                    showInCenter();
                    break;
            }
        } else {
            // With no location, the window keeps whatever gravity and size it already had.
            show();
        }

    }

    public enum ShowLocation {BOTTOM, TOP, CENTER, RIGHT}


    /**
     * Settings read by showAsData and createByData; width and height default to 0, meaning wrap
     * content, and clickOutSideDismiss defaults to true.
     */
    public static class BaseDialogData {
        /**
         * 显示的dislog的对应位置
         */
        private ShowLocation mShowLocation;

        /**
         * windows lp中的 Width
         */
        private int width;

        /**
         * windows lp中的 height
         */
        private int height;

        /**
         * 点击是否可以关闭
         */
        private boolean clickOutSideDismiss = true;


        /**
         * 显示view
         */
        private @LayoutRes
        int contentViewId;
        private View contentView;


        /**
         * Constructors that take no clickOutSideDismiss argument leave it at true.
         */
        public BaseDialogData(View contentView, ShowLocation mShowLocation) {
            this.contentView = contentView;
            this.mShowLocation = mShowLocation;
        }

        public BaseDialogData(View contentView, ShowLocation mShowLocation, boolean clickOutSideDismiss) {
            this.contentView = contentView;
            this.mShowLocation = mShowLocation;
            this.clickOutSideDismiss = clickOutSideDismiss;
        }

        public BaseDialogData(@LayoutRes int contentViewId, ShowLocation mShowLocation, boolean clickOutSideDismiss) {
            this.contentViewId = contentViewId;
            this.mShowLocation = mShowLocation;
            this.clickOutSideDismiss = clickOutSideDismiss;
        }

        public BaseDialogData(@LayoutRes int contentViewId, ShowLocation mShowLocation) {
            this.contentViewId = contentViewId;
            this.mShowLocation = mShowLocation;
        }

        public BaseDialogData() {

        }

        /**
         * Stores MATCH_PARENT, which setattributes passes through because it is not 0.
         */
        public void fullScreenWidth() {
            width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        public void fullScreenHeight() {
            height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        public View getContentView() {
            return contentView;
        }

        public int getContentViewId() {
            return contentViewId;
        }

        public int getHeight() {
            return height;
        }

        public ShowLocation getShowLocation() {
            return mShowLocation;
        }

        public int getWidth() {
            return width;
        }

        public boolean isClickOutSideDismiss() {
            return clickOutSideDismiss;
        }

        public void setClickOutSideDismiss(boolean clickOutSideDismiss) {
            this.clickOutSideDismiss = clickOutSideDismiss;
        }

        public void setContentView(View contentView) {
            this.contentView = contentView;
        }

        public void setContentViewId(int contentViewId) {
            this.contentViewId = contentViewId;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setShowLocation(ShowLocation mShowLocation) {
            this.mShowLocation = mShowLocation;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
