/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalmelia.firstpage;

public class DataBindingInfo {
}
