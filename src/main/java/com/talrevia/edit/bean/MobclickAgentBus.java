/*
 * Pairs a Type tag, one of four steps, with a Context as a small mutable event object; the
 * constructor sets both and setters can replace them.
 */
package com.talrevia.edit.bean;

import android.content.Context;

public class MobclickAgentBus {

    private Context mContext;

    private Type mType;

    public MobclickAgentBus(Type type, Context context) {
        mType = type;
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public Type getType() {
        return mType;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setType(Type type) {
        mType = type;
    }

    public enum Type {
        CREATE,

        COMPLETE,

        NEXT,

        SAVETITLE;
    }
}
