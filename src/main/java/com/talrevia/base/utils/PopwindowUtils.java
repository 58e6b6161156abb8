package com.talrevia.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talrevia.base.view.dialog.BasePopWindowDialog;
import com.talrevia.base.view.dialog.ViewConvertListener;
import com.talrevia.base.view.dialog.ViewHolder;

import io.reactivex.functions.Consumer;

/**
 * The module's common dialogs: one progress dialog at a time, a confirm dialog, a password dialog
 * and bottom menus. The built-in dialogs build their views in code; the progress dialog may be
 * dismissed from any thread.
 */
public class PopwindowUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static BasePopWindowDialog sProgressDialog;

    /**
     * Builds the content of a dialog in code and binds it.
     */
    public interface ContentFactory {
        View create(Context context, BasePopWindowDialog dialog);
    }

    /**
     * A dialog showing the given layout, bound by the given listener, or the view of a factory.
     */
    public static class CommonDialog extends BasePopWindowDialog {
        private int mLayoutId;
        private ViewConvertListener mConvertListener;
        private ContentFactory mContentFactory;

        public static CommonDialog init(int layoutId, ViewConvertListener listener) {
            CommonDialog dialog = new CommonDialog();
            dialog.mLayoutId = layoutId;
            dialog.mConvertListener = listener;
            return dialog;
        }

        public static CommonDialog init(ContentFactory factory) {
            CommonDialog dialog = new CommonDialog();
            dialog.mContentFactory = factory;
            return dialog;
        }

        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            if (mContentFactory != null) {
                return mContentFactory.create(getContext(), this);
            }
            return super.onCreateView(inflater, container, savedInstanceState);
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

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 5));
        panel.setBackground(background);
        return panel;
    }

    private static TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        int padding = dp(context, 10);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * A clickable item that closes the dialog and then runs the action (if any).
     */
    private static TextView item(Context context, String label, final BasePopWindowDialog dialog, final Runnable action) {
        TextView view = text(context, label, 16);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
        return view;
    }

    private static LinearLayout buttonRow(Context context, TextView cancel, TextView ok) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    public static BasePopWindowDialog showProgressDialog(final FragmentManager manager) {
        dismissRogressdialog();
        sProgressDialog = CommonDialog.init(new ContentFactory() {
            @Override
            public View create(Context context, BasePopWindowDialog dialog) {
                return new ProgressBar(context);
            }
        })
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
     * Asks for confirmation with the message; the runnable runs on OK. A null title shows none.
     */
    public static BasePopWindowDialog showBtnDialog(FragmentManager manager, final String title, final Runnable onOk, final String message) {
        return CommonDialog.init(new ContentFactory() {
            @Override
            public View create(Context context, BasePopWindowDialog dialog) {
                LinearLayout panel = panel(context);
                if (title != null) {
                    panel.addView(text(context, title, 18));
                }
                panel.addView(text(context, message, 15));
                panel.addView(buttonRow(context, item(context, "取消", dialog, null), item(context, "确定", dialog, onOk)));
                return panel;
            }
        }).setMargin(40).setGravity(Gravity.CENTER).show(manager);
    }

    /**
     * Asks for a password; the entered text goes to the consumer on OK.
     */
    public static BasePopWindowDialog showBtnDialog(FragmentManager manager, final Consumer<String> onPassword) {
        return CommonDialog.init(new ContentFactory() {
            @Override
            public View create(Context context, final BasePopWindowDialog dialog) {
                LinearLayout panel = panel(context);
                panel.addView(text(context, "设置访问密码", 18));
                final EditText input = new EditText(context);
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                panel.addView(input);
                TextView ok = item(context, "确定", dialog, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onPassword.accept(input.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                panel.addView(buttonRow(context, item(context, "取消", dialog, null), ok));
                return panel;
            }
        }).setMargin(40).setGravity(Gravity.CENTER).show(manager);
    }

    /**
     * Bottom menu of a work: delete or edit; the chosen item's runnable runs after it closes.
     */
    public static BasePopWindowDialog showBottomDialog(FragmentManager manager, final Runnable onDelete, final Runnable onEdit) {
        return CommonDialog.init(new ContentFactory() {
            @Override
            public View create(Context context, BasePopWindowDialog dialog) {
                LinearLayout panel = panel(context);
                panel.addView(item(context, "删除", dialog, onDelete));
                panel.addView(item(context, "编辑", dialog, onEdit));
                panel.addView(item(context, "取消", dialog, null));
                return panel;
            }
        }).setGravity(Gravity.BOTTOM).show(manager);
    }

    /**
     * Bottom sheet with the given layout, bound by the listener.
     */
    public static BasePopWindowDialog showBottomDialog(FragmentManager manager, int layoutId, ViewConvertListener listener) {
        return CommonDialog.init(layoutId, listener).setGravity(Gravity.BOTTOM).show(manager);
    }
}
