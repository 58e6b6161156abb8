/*
 * Callback through which an item row asks its owner to remove one interaction record.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.solitusers.itemholder;

import com.dalmelia.firstpage.social.domain.work.InteractionWorkItem;

public interface DeleteInteractionWorkItemListener {
	//删除一条交互记录
	void delete(InteractionWorkItem itemId);
}
