/*
 * Carries the result of a login: a token string, a UserSocial profile, and two flags telling
 * whether the account is new and whether the username must be changed. It extends BaseDomain and
 * adds only plain accessors with no validation.
 */
package com.dalmelia.firstpage.social.domain.user;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.UserSocial;

import java.io.Serializable;

public class LoginResponseData extends BaseDomain implements Serializable {
       private String Token;
       private UserSocial User;
       /**
        * The getter isNewUser pairs with the setter setIsNewUser; both flags stay false when never
        * set.
        */
       private boolean IsNewUser;
       private boolean UsernameModificationRequired;
       public String getToken() {
              return Token;
       }
       public UserSocial getUser() {
              return User;
       }
       public boolean isNewUser() {
              return IsNewUser;
       }
       public boolean isUsernameModificationRequired() {
              return UsernameModificationRequired;
       }
       public void setIsNewUser(boolean isNewUser) {
              IsNewUser = isNewUser;
       }
       public void setToken(String token) {
              Token = token;
       }
       public void setUser(UserSocial user) {
              User = user;
       }
       public void setUsernameModificationRequired(boolean usernameModificationRequired) {
              UsernameModificationRequired = usernameModificationRequired;
       }
}
