package com.talrevia.data.netdata.okgo.upload;

/**
 * Top level of a server reply: its code and message (the same as netdata.common's).
 */
public class BaseDomain extends com.talrevia.data.netdata.common.BaseDomain {
}
