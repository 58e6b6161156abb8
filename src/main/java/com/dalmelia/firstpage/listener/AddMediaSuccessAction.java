/*
 * Single-method callback that receives one untyped Object argument.
 */
package com.dalmelia.firstpage.listener;

public interface AddMediaSuccessAction {
    void action(Object o);
}
