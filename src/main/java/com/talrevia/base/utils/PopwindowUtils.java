package com.talrevia.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talrevia.base.R;
import com.talrevia.base.view.dialog.BasePopWindowDialog;
import com.talrevia.base.view.dialog.ViewConvertListener;
import com.talrevia.base.view.dialog.ViewHolder;

/**
 * The module's common dialogs: one progress dialog at a time, a confirm dialog and bottom sheets.
 * The progress dialog may be dismissed from any thread.
 */
public class PopwindowUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static BasePopWindowDialog sProgressDialog;

    /**
     * A dialog showing the given layout, bound by the given listener.
     */
    public static class CommonDialog extends BasePopWindowDialog {
        private int mLayoutId;
        private ViewConvertListener mConvertListener;

        public static CommonDialog init(int layoutId, ViewConvertListener listener) {
            CommonDialog dialog = new CommonDialog();
            dialog.mLayoutId = layoutId;
            dialog.mConvertListener = listener;
            return dialog;
        }

        @Override
        public void convertView(ViewHolder holder, BasePopWindowDialog dialog) {
            if (mConvertListener != null) {
                mConvertListener.convertView(holder, dialog);
            }
        }

        @Override
        public int intLayoutId() {
            return mLayoutId;
        }
    }

    public static BasePopWindowDialog showProgressDialog(final FragmentManager manager) {
        dismissRogressdialog();
        sProgressDialog = CommonDialog.init(R.layout.base_dialog_progress, null)
                .setWidth(-1)
                .setDimAmount(0f)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER);
        return sProgressDialog.show(manager);
    }

    public static void dismissRogressdialog() {
        final BasePopWindowDialog dialog = sProgressDialog;
        sProgressDialog = null;
        if (dialog == null) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Asks for confirmation; the runnable runs on OK. A null message keeps the layout's text.
     */
    public static BasePopWindowDialog showBtnDialog(FragmentManager manager, final String message, final Runnable onOk) {
        return CommonDialog.init(R.layout.base_dialog_btn, new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BasePopWindowDialog dialog) {
                if (message != null) {
                    ((TextView) holder.getView(R.id.base_dialog_btn_message)).setText(message);
                }
                holder.getView(R.id.base_dialog_btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (onOk != null) {
                            onOk.run();
                        }
                    }
                });
                holder.getView(R.id.base_dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(40).setGravity(Gravity.CENTER).show(manager);
    }

    /**
     * Bottom sheet with a delete item; the runnable runs when it is chosen.
     */
    public static BasePopWindowDialog showBottomDialog(FragmentManager manager, final Runnable onDelete) {
        return showBottomDialog(manager, R.layout.base_dialog_bottom, new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BasePopWindowDialog dialog) {
                holder.getView(R.id.base_dialog_bottom_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (onDelete != null) {
                            onDelete.run();
                        }
                    }
                });
                holder.getView(R.id.base_dialog_bottom_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Bottom sheet with the given layout, bound by the listener.
     */
    public static BasePopWindowDialog showBottomDialog(FragmentManager manager, int layoutId, ViewConvertListener listener) {
        return CommonDialog.init(layoutId, listener).setGravity(Gravity.BOTTOM).show(manager);
    }
}
