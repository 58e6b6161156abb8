package com.dalmelia.firstpage.modules.rongcloud.presenter;

/**
 * 融云事件：推送、通知等的日志都记在这个名字下
 */
public class RongCloudEvent {
}
