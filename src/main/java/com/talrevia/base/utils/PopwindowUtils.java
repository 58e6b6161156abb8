package com.talrevia.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrevia.base.R;
import com.talrevia.base.view.dialog.BasePopWindowDialog;
import com.talrevia.base.view.dialog.ViewConvertListener;
import com.talrevia.base.view.dialog.ViewHolder;

import io.reactivex.functions.Consumer;

/**
 * The module's common dialogs: one progress dialog at a time, a confirm dialog and bottom menus.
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
     * Asks for confirmation with the message; the runnable runs on OK. A null title keeps the
     * layout's title.
     */
    public static BasePopWindowDialog showBtnDialog(FragmentManager manager, final String title, final Runnable onOk, final String message) {
        return CommonDialog.init(R.layout.base_dialog_btn, new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BasePopWindowDialog dialog) {
                if (title != null) {
                    ((TextView) holder.getView(R.id.base_dialog_btn_title)).setText(title);
                }
                ((TextView) holder.getView(R.id.base_dialog_btn_message)).setText(message);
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
     * Asks for a password; the entered text goes to the consumer on OK.
     */
    public static BasePopWindowDialog showBtnDialog(FragmentManager manager, final Consumer<String> onPassword) {
        return CommonDialog.init(R.layout.base_dialog_input, new ViewConvertListener() {
            @Override
            public void convertView(final ViewHolder holder, final BasePopWindowDialog dialog) {
                holder.getView(R.id.base_dialog_input_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = ((EditText) holder.getView(R.id.base_dialog_input_text)).getText().toString();
                        dialog.dismiss();
                        try {
                            onPassword.accept(text);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.getView(R.id.base_dialog_input_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(40).setGravity(Gravity.CENTER).show(manager);
    }

    /**
     * Bottom menu of a work: delete or edit; the chosen item's runnable runs after it closes.
     */
    public static BasePopWindowDialog showBottomDialog(FragmentManager manager, final Runnable onDelete, final Runnable onEdit) {
        return showBottomDialog(manager, R.layout.base_dialog_bottom, new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BasePopWindowDialog dialog) {
                holder.getView(R.id.base_dialog_bottom_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        onDelete.run();
                    }
                });
                holder.getView(R.id.base_dialog_bottom_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        onEdit.run();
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
