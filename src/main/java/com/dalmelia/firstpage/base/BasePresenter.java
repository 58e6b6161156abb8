/*
 * Empty marker interface for presenters; it declares no methods.
 */
package com.dalmelia.firstpage.base;

public interface BasePresenter {
}
