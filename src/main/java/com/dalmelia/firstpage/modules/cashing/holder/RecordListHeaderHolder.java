/*
 * Header row of the record list. It shows the already-received total and turns it red when it is
 * positive.
 */
package com.dalmelia.firstpage.modules.cashing.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;

public class RecordListHeaderHolder extends RecyclerBaseHeaderHolder<Integer> {

    private TextView mTvTotal;

    public RecordListHeaderHolder(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.holder_record_header, null));

        initWhenConstruct();
    }

    @Override
    public void initView() {
        mTvTotal = (TextView) itemView.findViewById(R.id.tv_total);
    }

    @Override
    public void refreshView() {
        // data is unboxed for this comparison, so it must be set first. A total of 0 keeps the
        // layout's default text, while 35 shows "35" in red.
        if (data > 0) {
            mTvTotal.setText(String.valueOf(data));
            mTvTotal.setTextColor(context.getResources().getColor(R.color.red_text_1));
        }
    }
}
