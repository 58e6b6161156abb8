/*
 * Empty subclass of CommonBaseRepository that the home page repositories share as their base.
 */
package com.dalmelia.firstpage.modules.homepage.repository;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;

public class HPBaseRespository extends CommonBaseRepository {
}
