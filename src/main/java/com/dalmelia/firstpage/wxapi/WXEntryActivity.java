package com.dalmelia.firstpage.wxapi;

/**
 * The login host (LoginFragment) and WeChat's callback screen. WeChat hands its sign-in results to
 * the activity named {@code <package>.wxapi.WXEntryActivity}, so the screen of OldWXEntryActivity
 * stands under this name too.
 */
public class WXEntryActivity extends OldWXEntryActivity {
}
