/*
 * Callback interface with four no-argument hooks, named for showing the order page and refreshing
 * page views.
 */
package com.dalmelia.firstpage.social.fragment.impl.editlistener;

public interface OptionHandlerListener {
    void showOrderPage();

    void antoCenterPageImage();

    void refreshPagaAdapter();

    void refreshEditSinglePage();
}
