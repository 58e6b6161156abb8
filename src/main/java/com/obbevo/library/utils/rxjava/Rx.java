/*
 * Declares an empty public class with no fields or methods.
 */
package com.obbevo.library.utils.rxjava;

public class Rx {

}
