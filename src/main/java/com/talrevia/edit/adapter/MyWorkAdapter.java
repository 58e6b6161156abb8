/*
 * Binds each saved work to an item_mywork row: update time, cover title and an optional cover
 * image. The first row also gets extra margins.
 */
package com.talrevia.edit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevia.base.utils.DispUtils;
import com.talrevia.data.DataManager;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.webreturn.MyWork;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class MyWorkAdapter extends CommonAdapter<MyWork.ItemsBean> {
    public MyWorkAdapter(Context context, List<MyWork.ItemsBean> datas) {
        super(context, R.layout.item_mywork, datas);

    }

    @Override
    public void convert(ViewHolder holder, MyWork.ItemsBean item, int position) {

        // Position 0 gets 10dp top, left and right margins. Its layout params are replaced by
        // MarginLayoutParams copied from the current ones, which keeps the existing width and
        // height.
        if (position == 0) {
            ViewGroup.LayoutParams  params = holder.getConvertView().getLayoutParams();
            ViewGroup.MarginLayoutParams  params2 = new ViewGroup.MarginLayoutParams(params);
            params2.topMargin = DispUtils.dp2Px(10);
            params2.leftMargin = DispUtils.dp2Px(10);
            params2.rightMargin = DispUtils.dp2Px(10);
            holder.getConvertView().setLayoutParams(params2);
        }

        TextView time = holder.getView(R.id.item_mw_time);
        TextView title = holder.getView(R.id.item_mw_title);


        long timeStr = item.getUpdateAt();

        // updateAt is treated as seconds and multiplied into milliseconds; for example, 1500000000
        // becomes 1500000000000 ms before formatting. The String round trip leaves the value
        // unchanged.
        time.setText(TimeUtils.millis2String(Long.parseLong("" + timeStr) * 1000));
        title.setText(item.getCover().getTitle());

        View view = holder.getView(R.id.item_mw_img);
        // A null cover hides the image. A row that an earlier bind hid is made visible again
        // before loading.
        if(item.getCover().getCover() != null){
            if(view.getVisibility() == View.GONE){
                view.setVisibility(View.VISIBLE);
            }
            DataManager.getInstance().loadImage(mContext, item.getCover().getCover(), ((ImageView)view));
        }else {
            view.setVisibility(View.GONE);
        }

    }
}
