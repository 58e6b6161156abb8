/*
 * A BaseDomain whose MiaoTemplate list is stored in data, set through setData and read back
 * through getMiaoList.
 */
package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.edit.domain.template.MiaoTemplate;

import java.util.List;

public class MiaoTemplateList extends BaseDomain {
	
	private List<MiaoTemplate> data;

	public List<MiaoTemplate> getMiaoList() {
		return data;
	}

	public void setData(List<MiaoTemplate> data) {
		this.data = data;
	}
}
