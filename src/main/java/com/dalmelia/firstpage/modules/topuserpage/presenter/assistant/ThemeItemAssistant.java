/*
 * Assistant with no behaviour of its own; its only member forwards the Context to
 * CommonBaseAssistant's constructor.
 */
package com.dalmelia.firstpage.modules.topuserpage.presenter.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;

public class ThemeItemAssistant extends CommonBaseAssistant
{
    public ThemeItemAssistant(Context context)
    {
        super(context);
    }
}
