/*
 * Empty generic marker interface for views, typed by T; it declares no methods.
 */
package com.dalmelia.firstpage.base;

public interface BaseView<T> {
}
