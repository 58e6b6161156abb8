/*
 * Renders one cashing history entry as a row, showing its creation time and its amount with a plus
 * sign in front.
 */
package com.dalmelia.firstpage.modules.cashing.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.cashing.domain.CashingHistoryDetailModel;
import com.dalmelia.firstpage.modules.edit.base.BaseItemHolder;

public class RecordItemHolder extends BaseItemHolder<CashingHistoryDetailModel> {


    private TextView mReceiveDate;
    private TextView mReceiveCount;

    public RecordItemHolder(Context context) {
        super(context, R.layout.holder_record_item);
    }

    @Override
    public View initView() {
        // initView must run before refreshView, because refreshView writes into these two text
        // views.
        mReceiveDate = (TextView) itemView.findViewById(R.id.tv_receive_date);
        mReceiveCount = (TextView) itemView.findViewById(R.id.tv_receive_count);
        return itemView;
    }

    @Override
    public void refreshView() {
        if (data != null){
            mReceiveDate.setText(data.getCreateAt());
            // An amount of 20 is shown as "+20". With null data, the row keeps whatever text it
            // had.
            mReceiveCount.setText("+" + String.valueOf(data.getAmount()));
        }
    }
}
