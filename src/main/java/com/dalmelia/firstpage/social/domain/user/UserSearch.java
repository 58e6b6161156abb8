package com.dalmelia.firstpage.social.domain.user;

import com.dalmelia.firstpage.base.domain.common.UserSocial;

/**
 * Author of a template in search results; carries the same fields as a social user.
 */
public class UserSearch extends UserSocial {
}
