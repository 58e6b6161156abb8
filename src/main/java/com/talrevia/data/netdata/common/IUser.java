/*
 * Read-only contract for a user's id, avatar, name, introduction and sex, plus the two sex code
 * values.
 */
package com.talrevia.data.netdata.common;

import java.io.Serializable;

public interface IUser extends Serializable {

    int getUserId();

    String getUserHeadImage();

    String getUserName();

    String getUserIntroduction();

    //用户性别 1： 男。 2：女
    int getUserSex();

    static final int SEX_MALE = 1;
    static final int SEX_FEMALE = 2;

}
