package com.dalmelia.firstpage.modules.othercenter.repository;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;

/**
 * 他的主页
 */
public class OCBaseRespository extends CommonBaseRepository {


}
