/*
 * Shows one hot keyword in a single text view, used as a grid cell by EmptyResultHolder's adapter.
 */
package com.dalmelia.firstpage.modules.search.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;

public class SearchKeywordHolder extends BaseHolder<String>
{
    private TextView mTvKeyword;

    public SearchKeywordHolder(Context context)
    {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initView()
    {
        View view = View.inflate(context, R.layout.holder_search_keyword, null);
        mTvKeyword = (TextView) view.findViewById(R.id.tv_search_keyword);
        return view;
    }

    @Override
    public void refreshView()
    {
        // With no data the previous text stays, since holders are built fresh for each cell.
        if(data == null)
        {
            return;
        }
        mTvKeyword.setText(data);
    }
}
