/*
 * Supplies the chat input panel's plugins: the default set for the conversation type, plus a new
 * WorkPlugin appended on every call and also kept in mWorkPlugin.
 */
package com.dalmelia.firstpage.modules.rongcloud.input;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule {

    private WorkPlugin mWorkPlugin;
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        mWorkPlugin = new WorkPlugin();
        pluginModules.add(mWorkPlugin);
        return pluginModules;
    }
}
