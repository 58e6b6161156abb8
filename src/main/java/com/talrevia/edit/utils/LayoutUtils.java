package com.talrevia.edit.utils;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.talrevia.base.utils.Base64;
import com.talrevia.data.DataManager;

/**
 * Runs a shared V8 runtime that loads the stored "js" script once.
 */
public class LayoutUtils
{
    /**
     * sInstance is created on the first getInstance call, which also executes the script.
     */
    private static V8 sV8 = V8.createV8Runtime();
    private static LayoutUtils sInstance;

    public static LayoutUtils getInstance()
    {
        if (sInstance == null)
        {
            synchronized (LayoutUtils.class)
            {
                if (sInstance == null)
                {
                    sInstance = new LayoutUtils();
                    String jsStr = new String(
                            DataManager.getInstance()
                                    .query("js", String.class).toString());
                    sV8.executeObjectScript(jsStr);
                }
            }
        }
        return sInstance;
    }

    /**
     * The argument is Base64-encoded before the call, and the string the script returns is
     * Base64-decoded. The named function must follow this convention.
     */
    public String editJsMethod(String name, String args)
    {
        args = Base64.encode(args);
        // The V8Array is never released.
        V8Array parameter = new V8Array(sV8);
        parameter.push(args);
        String result = sV8.executeStringFunction(name, parameter);
        result = Base64.decode(result);
        return result;
    }

}
