package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.databinding.V4DialogMenuBinding;
import com.dalmelia.firstpage.v4.dialog.data.MenuDialogData;
import com.obbevo.baseview.popwindow.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom menu: one row per MenuDialogData and a cancel button. It shows itself when built; a
 * click on a row goes to the listener, which decides whether to dismiss.
 */
public class MenuDialog extends BaseDialog {

    public MenuDialog(@NonNull Context context, List<? extends MenuDialogData> datas, final MenuClickListener listener) {
        super(context);
        V4DialogMenuBinding binding = V4DialogMenuBinding.inflate(LayoutInflater.from(context));
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        BaseQuickAdapter<MenuDialogData, BaseViewHolder> adapter =
                new BaseQuickAdapter<MenuDialogData, BaseViewHolder>(R.layout.item_dialog_menu, new ArrayList<MenuDialogData>(datas)) {
                    @Override
                    protected void convert(BaseViewHolder helper, MenuDialogData item) {
                        helper.setText(R.id.textView, item.getName());
                        View icon = helper.getView(R.id.icon);
                        if (item.getIcon() != 0) {
                            icon.setVisibility(View.VISIBLE);
                            helper.setImageResource(R.id.icon, item.getIcon());
                        } else {
                            icon.setVisibility(View.GONE);
                        }
                    }
                };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.itemClick((MenuDialogData) adapter.getData().get(position), MenuDialog.this);
                }
            }
        });
        binding.menuList.setLayoutManager(new LinearLayoutManager(context));
        binding.menuList.setAdapter(adapter);
        BaseDialogData data = new BaseDialogData(binding.getRoot(), ShowLocation.BOTTOM);
        data.fullScreenWidth();
        showAsData(data);
    }

    public interface MenuClickListener {
        void itemClick(MenuDialogData data, MenuDialog dialog);
    }
}
