/*
 * Builds the empty-results panel. It has a tip text and a grid of hot keywords, and setMode shows
 * or hides each of the two parts. refreshView loads the hot words through the presenter on a
 * background thread, then attaches the grid adapter on the main thread. Tapping a keyword starts a
 * template search for it through the same presenter. refreshView and item clicks call the
 * presenter without a null check, so only callers that pass a real presenter may use them.
 */
package com.dalmelia.firstpage.modules.search.holder;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.search.contract.SearchContract;
import com.dalmelia.firstpage.modules.search.domain.HotSearchModel;
import com.dalmelia.firstpage.util.CommonUtils;

import java.util.List;

public class EmptyResultHolder extends BaseHolder<List<HotSearchModel.HotSearch>> implements AdapterView.OnItemClickListener
{
    private TextView mTvTip;
    private GridView mGvKeywords;
    private SearchContract.Presenter mPresenter;
    /**
     * The four mode constants are the only values setMode acts on; any other value leaves
     * visibility unchanged.
     */
    public static final int ONLY_TEXT = 0;
    public static final int ONLY_GRID = 1;
    public static final int BOTH_ALL = 2;
    public static final int NEITHER = 3;

    public EmptyResultHolder(Context context, SearchContract.Presenter presenter)
    {
        super(context);
        mPresenter = presenter;
        // The presenter is assigned before initWhenConstruct so it is available during
        // construction.
        initWhenConstruct();
    }

    @Override
    public View initView()
    {
        View view = View.inflate(context, R.layout.holder_search_empty_result, null);
        mTvTip = (TextView) view.findViewById(R.id.tv_empty_tip);
        mGvKeywords = (GridView) view.findViewById(R.id.gv_keyword);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The list is filled asynchronously, so a click can arrive before any data exists.
        if (data == null)
            return;
        // The search starts first, and the keyword is then written back so the presenter shows the
        // tapped word.
        mPresenter.searchTemplate(data.get(position).getTitle());
        mPresenter.setKeyWords(data.get(position).getTitle());
    }

    @Override
    public void refreshView()
    {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Runs off the main thread, so getHotWords may block; data is written here and
                // read later in onPostExecute.
                HotSearchModel hotSearchModel = mPresenter.getHotWords();
                // A null model keeps whatever list was there before instead of clearing it.
                if(hotSearchModel != null)
                    data = hotSearchModel.getDatas();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Attaches the adapter and click listener on the main thread only once a list
                // exists, so a failed load leaves the grid empty.
                if(data != null){
                    mGvKeywords.setAdapter(new KeywordAdapter());
                    mGvKeywords.setOnItemClickListener(EmptyResultHolder.this);
                }
            }
        }.execute();
    }

    public void setMode(int mode)
    {
        switch (mode)
        {
            case ONLY_GRID:
                CommonUtils.updateVisibility(mTvTip, View.GONE);
                CommonUtils.updateVisibility(mGvKeywords, View.VISIBLE);
                break;
            case ONLY_TEXT:
                CommonUtils.updateVisibility(mTvTip, View.VISIBLE);
                CommonUtils.updateVisibility(mGvKeywords, View.GONE);
                break;
            case BOTH_ALL:
                CommonUtils.updateVisibility(mTvTip, View.VISIBLE);
                CommonUtils.updateVisibility(mGvKeywords, View.VISIBLE);
                break;
            case NEITHER:
                CommonUtils.updateVisibility(mTvTip, View.GONE);
                CommonUtils.updateVisibility(mGvKeywords, View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the enclosing holder's data directly, so it reflects the list held when the grid
     * draws.
     */
    public class KeywordAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position)
        {
            return data == null ? null : data.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            if(data == null)
            {
                return null;
            }
            // convertView is ignored; each call inflates a fresh SearchKeywordHolder for that
            // keyword.
            BaseHolder<String> holder = new SearchKeywordHolder(context);
            holder.setData(data.get(position).getTitle());
            return holder.getRootView();
        }
    }
}
