/*
 * RecyclerView holder that keeps the item's root view and offers chainable helpers to look up
 * child views by id and set their text, click handling and visibility.
 */
package com.belnelix.modulebase.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import app.util.EmptyUtils2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class BaseHolder extends RecyclerView.ViewHolder {
    private View rootView; // 根view

    public View getRootView() {
        return rootView;
    }

    public BaseHolder(View itemView) {
        super(itemView);
        rootView=itemView;
    }

    /**
     * Only the first consumer is used; when one is given, each click on the text view emits that
     * view to it through an RxJava Observable.
     */
    public BaseHolder setText(int id, String text, final Consumer<View>... viewConsumer) {
        TextView tv= getView(id);
        tv.setText(text);

        if (EmptyUtils2.isNotEmpty(viewConsumer)) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Observable.just(v).subscribe(viewConsumer[0]);
                }
            });
        }

        return this;
    }

    /**
     * Maps the holder's own Visibility values onto the matching View constants; SHOW becomes
     * VISIBLE.
     */
    public BaseHolder setVisibility(int id, Visibility visibility) {
        View view = getView(id);

        switch (visibility) {
            case SHOW:
                view.setVisibility(View.VISIBLE);
                break;
            case GONE:
                view.setVisibility(View.GONE);
                break;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
        }
        return this;
    }

    /**
     * The result is cast to whatever type the caller expects, so a view of another type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T getView(int id) {
        return rootView.findViewById(id);
    }

    public Context getContext() {
        return rootView.getContext();
    }

    enum Visibility{
        SHOW,GONE,INVISIBLE
    }

    public BaseHolder loadImg(int id, String url) {
        ImageView imageView = getView(id);
        return this;
    }
}
