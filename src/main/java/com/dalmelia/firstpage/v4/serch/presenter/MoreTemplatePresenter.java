/*
 * Loads pages of layout templates for the MoreTemplate view, reusing the home poster presenter's
 * repository, disposables and cursor. loadData sends the cursor, the view's in-use ids joined by
 * commas and its selected id to the repository. A successful reply stores the next cursor and
 * hands the items to loadData on the first page (cursor 0) or to loadMore on later pages, while a
 * stream error shows the error view. Item clicks only forward the item to the view's selete.
 */
package com.dalmelia.firstpage.v4.serch.presenter;

import android.view.View;

import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.v4.home.presenter.HomePosterPresenter;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.contract.MoreTemplate;

import io.reactivex.functions.Consumer;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoreTemplatePresenter extends HomePosterPresenter {
    @NotNull
    private final MoreTemplate.View mView;

    public MoreTemplatePresenter(@NotNull MoreTemplate.View mView) {
        super(mView);
        this.mView=mView;
    }

    @Override
    public void loadData(final int cursor) {
        int selectID = mView.getSelectID();
        // Produces the ids as "1,2,3", with no prefix, postfix or limit.
        String join = ArraysKt.joinToString(mView.getUseIds(), ",", "", "", -1, "...", null);
        getMDisposables().add(getMPosterRepository().loadLayoutData(cursor,join, selectID).subscribe(new Consumer<HttpResult<ResultBean>>() {
            @Override
            public void accept(@NotNull HttpResult<ResultBean> itemsBeanXHttpResult) {
                // A reply that fails checkoutSuccess calls none of loadData, loadMore or
                // showError, so the view gets no update for that request.
                if (itemsBeanXHttpResult.checkoutSuccess()){
                    if (itemsBeanXHttpResult.getData()!=null){
                        //服务端数据
                        ResultBean data = itemsBeanXHttpResult.getData();
                        // Saves the server's next cursor before the view is updated.
                        setMCursor(data.getCursor());
                        // The cursor passed in, not the one just stored, decides between replacing
                        // and appending, e.g. cursor 0 replaces the list and cursor 20 appends to
                        // it.
                        if (cursor==0){
                            mView.loadData(data.getItems());
                        }else {
                            mView.loadMore(data.getItems());
                        }

                    }else {
                        // A success with no data still answers the view with an empty list, so a
                        // first page shows empty and a later page appends nothing.
                        if (cursor==0){
                            mView.loadData(new ArrayList<ResultBean.ItemsBeanX>());
                        }else {
                            mView.loadMore(new ArrayList<ResultBean.ItemsBeanX>());
                        }
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Any stream error, on a first or a later page, shows the same error view.
                mView.showError();
            }
        }));
    }

    @Override
    @NotNull
    public MoreTemplate.View getMView() {
        return this.mView;
    }

    @Override
    public void itemClick(@Nullable ResultBean.ItemsBeanX.ItemsBean data, @Nullable View v) {
        mView.selete(data);
    }

}
