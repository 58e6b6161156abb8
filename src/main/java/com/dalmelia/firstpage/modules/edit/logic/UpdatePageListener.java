/*
 * Callback pair reporting whether an asynchronous page update or publish succeeded.
 */
package com.dalmelia.firstpage.modules.edit.logic;

public interface UpdatePageListener {

    void onSuccess();

    void onFailure();
}
