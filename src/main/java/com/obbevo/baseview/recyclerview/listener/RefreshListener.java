/*
 * Callbacks for pull-down refresh and for loading the next page.
 */
package com.obbevo.baseview.recyclerview.listener;

public interface RefreshListener {

    void refresh();

    void loadMore();

}
