/*
 * Empty base type for the homepage logic classes, with no state or behavior.
 */
package com.dalmelia.firstpage.modules.homepage.logic;

public class HPBaseLogic {

}
