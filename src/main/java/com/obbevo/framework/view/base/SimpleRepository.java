/*
 * Declares a generic class typed by T with no members.
 */
package com.obbevo.framework.view.base;

public class SimpleRepository<T> {
}
