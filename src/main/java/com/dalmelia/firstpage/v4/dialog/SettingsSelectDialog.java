/*
 * Shows a data-bound select layout in a base dialog. The constructor inflates the layout, binds
 * it, gives the binding the passed data and sets the view as content. getBinding exposes that
 * binding so callers can reach its views or change its data after construction.
 */
package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.databinding.V4DialogSelectBinding;
import com.dalmelia.firstpage.v4.dialog.data.SelectDialogData;
import com.obbevo.baseview.popwindow.BaseDialog;

public class SettingsSelectDialog extends BaseDialog {
    private       V4DialogSelectBinding mBinding;

    public SettingsSelectDialog(@NonNull Context context, SelectDialogData data) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.v4_dialog_select, null);
        mBinding = DataBindingUtil.bind(contentView);
        mBinding.setData(data);

        setContentView(contentView);
    }

    public V4DialogSelectBinding getBinding() {
        return mBinding;
    }
}
