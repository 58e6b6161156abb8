/*
 * Delivers Android messages whose what equals 1 to the callback's p, unboxing obj as a Boolean;
 * all other messages are ignored.
 */
package app.message;

import android.os.Handler;
import android.os.Message;

import qalsdk.ad;

public final class CallbackHandler extends Handler
{
    private ad callback;

    public CallbackHandler(ad callback)
    {
        super();
        this.callback = callback;
    }

    public final synchronized void handleMessage(Message msg)
    {
        if (msg.what == 1) 
        {
            boolean pass = (Boolean)msg.obj;
            callback.p(pass);
        }
    }
}
