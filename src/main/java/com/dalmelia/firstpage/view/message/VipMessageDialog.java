package com.dalmelia.firstpage.view.message;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.databinding.DialogVipMessageBinding;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

/**
 * VIP 提示框: a title, a message, a close icon and a confirm button; both close the box, the
 * confirm button after its ripple and then the confirm action, if one was given.
 */
public class VipMessageDialog extends Dialog {

    private VipMessageDialog(Context context, final Builder builder) {
        super(context);
        DialogVipMessageBinding binding = DialogVipMessageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.dialogVipMessageTitleTv.setText(builder.title);
        binding.dialogVipMessageContentTv.setText(builder.message);
        binding.dialogVipMessageCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.dialogVipMessageFinishRv.setCallOnClickListener(new RippleView.CallOnClickListener() {
            @Override
            public void onClick() {
                dismiss();
                if (builder.onConfirm != null) {
                    builder.onConfirm.run();
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private Runnable onConfirm;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOnConfirm(Runnable onConfirm) {
            this.onConfirm = onConfirm;
            return this;
        }

        public VipMessageDialog create() {
            return new VipMessageDialog(context, this);
        }
    }
}
