/*
 * Empty base class that the timeline logic classes extend.
 */
package com.dalmelia.firstpage.modules.timeline.logic;

public class TLBaseLogic {
}
