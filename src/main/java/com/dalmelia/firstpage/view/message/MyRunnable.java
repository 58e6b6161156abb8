package com.dalmelia.firstpage.view.message;

import java.io.Serializable;

/**
 * 默认行为接口
 */
public interface MyRunnable extends Serializable, Runnable {
}
