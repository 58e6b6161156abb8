/*
 * Callback with separate no-argument success and failure notifications.
 */
package com.dalmelia.firstpage.listener.task;

public interface TaskAddCallback {
    void onSuccess();

    void onFailure();
}
