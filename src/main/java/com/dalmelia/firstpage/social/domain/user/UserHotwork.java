package com.dalmelia.firstpage.social.domain.user;

import com.dalmelia.firstpage.base.domain.common.UserSocial;

/**
 * Author of a work in the hot-work lists; carries the same fields as a social user.
 */
public class UserHotwork extends UserSocial {
}
