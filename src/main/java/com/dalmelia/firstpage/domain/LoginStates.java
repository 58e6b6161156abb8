/*
 * Persists four boolean login and sharing flags, all false by default, into the private
 * SharedPreferences file named LoginStates.
 */
package com.dalmelia.firstpage.domain;

import android.content.Context;
import android.content.SharedPreferences;

@Deprecated
public class LoginStates {
    public boolean AllowLoginByCloud7User = false;
    public boolean WeiboShare = false;
    public boolean PraiseEnable = false;
    public boolean ForceLoginByCloud7User = false;

    public void saveInSp(Context context) {
        // Each flag is written under a key spelled like its field. commit writes synchronously on
        // the calling thread, and its success result is discarded.
        SharedPreferences.Editor editor = context.getSharedPreferences("LoginStates", Context.MODE_PRIVATE).edit();
        editor.putBoolean("AllowLoginByCloud7User", AllowLoginByCloud7User);
        editor.putBoolean("WeiboShare", WeiboShare);
        editor.putBoolean("PraiseEnable", PraiseEnable);
        editor.putBoolean("ForceLoginByCloud7User", ForceLoginByCloud7User);
        editor.commit();
    }
}
