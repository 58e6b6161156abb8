package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import com.dalmelia.firstpage.databinding.V4DialogHelpBinding;
import com.obbevo.baseview.popwindow.BaseDialog;

/**
 * The editor's help hint as a dialog (the same content as HelpView); it shows itself when built
 * and closes on a tap outside it.
 */
public class HelpDialog extends BaseDialog {

    public HelpDialog(@NonNull Context context) {
        super(context);
        V4DialogHelpBinding binding = V4DialogHelpBinding.inflate(LayoutInflater.from(context));
        binding.goSee.setOnClickListener(v -> dismiss());
        showAsData(new BaseDialogData(binding.getRoot(), ShowLocation.CENTER, true));
    }
}
