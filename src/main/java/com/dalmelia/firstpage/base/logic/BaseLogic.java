/*
 * Empty class with no fields or methods.
 */
package com.dalmelia.firstpage.base.logic;

public class BaseLogic {

}
