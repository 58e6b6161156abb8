/*
 * Callbacks a list screen receives: append a page, replace contents, show error.
 */
package com.obbevo.framework.view.base;

import java.util.List;

public interface BaseRecyclerViewActivityView<T> {

    void loadMoreData(List<T> list);

    void loadNewData(List<T> list);

    void showErrorView();
}
