package com.dalmelia.firstpage.modules.print.domain;

import com.dalmelia.firstpage.v4.edit.WXPayRequest;

/**
 * The server's order for a WeChat payment: its fields map one to one onto the PayReq.
 */
public class PrintOrderInfo extends WXPayRequest {
}
