/*
 * Shows one purchase history row: a date taken from the entry's timestamp and the entry's remark
 * as the debt text. The row view is inflated in the constructor and handed to the base class, and
 * initView finds the two text views on itemView.
 */
package com.dalmelia.firstpage.modules.vipcenter.holder.hisdebt.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipHisdebtInfo;
import com.dalmelia.firstpage.util.Formater;

import java.util.Date;

public class VipHisdebtItemHolder extends RecyclerBaseItemHolder<VipHisdebtInfo>
{

    private TextView tvDateInfo;
    private TextView tvDebtInfo;

    public VipHisdebtItemHolder(Context context)
    {
        // Inflating with a null parent means layout attributes on the layout's root are not
        // applied.
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_vipcenter_hisdebt_item, null));
        initWhenConstruct();
    }

    @Override
    public void initView()
    {
        tvDateInfo = (TextView) itemView.findViewById(R.id.tv_date_info);
        tvDebtInfo = (TextView) itemView.findViewById(R.id.tv_debt_info);
    }

    @Override
    public void refreshView()
    {
        if (data == null)
        {
            return;
        }
        // The date is set first. When the timestamp is empty, the date text is left unchanged
        // while the remark is still updated.
        loadHistoryDate();

        tvDebtInfo.setText(data.getRemark());
    }

    private void loadHistoryDate()
    {
        String dateString = data.getTimestamp();
        if (dateString == null || dateString.isEmpty())
        {
            return;
        }
        // The timestamp holds the epoch milliseconds between parentheses
        String date = dateString.substring(dateString.indexOf("(") + 1, dateString.lastIndexOf(")"));
        // A timestamp such as "(1500000000000)" yields "1500000000000", which parseLong turns into
        // epoch milliseconds. Missing parentheses make substring throw, and non-digit content
        // makes parseLong throw NumberFormatException.
        tvDateInfo.setText(Formater.formatDate(new Date(Long.parseLong(date))));
    }
}
