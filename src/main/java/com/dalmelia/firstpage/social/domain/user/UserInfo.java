/*
 * Combines a UserSocial profile with relation data: one RelationInfo per direction (Relation for
 * self toward the other user, FromOthersAimSelf for the reverse), plus a RelationStat of counts.
 * The relation getters and getRelationStat create an empty object on first access, so they never
 * return null. getType and isFollowing read the raw fields instead and treat a missing side as not
 * subscribed. setType writes only to Relation.
 */
package com.dalmelia.firstpage.social.domain.user;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.UserSocial;

public class UserInfo extends BaseDomain {
    private int Id;
    private UserSocial User;
    private RelationInfo Relation;
    private RelationInfo FromOthersAimSelf;
    private RelationStat Stat;

    /**
     * These are the type codes returned by getType; getType never returns SELF, and setType
     * ignores it.
     */
    public static final int FOLLOWED = 2; // 被关注
    public static final int FOLLOWING = 1; // 我的关注
    public static final int BOTH = 3; // 互相关注
    public static final int SELF = -1; // 本人
    public static final int NONE = 0; // 未关注

    public UserSocial getBelnelixUser() {
        return User;
    }

    public RelationInfo getFromOthersAimSelf() {
        if (FromOthersAimSelf == null) {
            FromOthersAimSelf = new RelationInfo();
        }
        return FromOthersAimSelf;
    }

    public RelationInfo getFromSelfAimOthers() {
        if (Relation == null) {
            Relation = new RelationInfo();
        }
        return Relation;
    }

    public int getId() {
        return Id;
    }

    public RelationStat getRelationStat() {
        if (Stat == null) {
            Stat = new RelationStat();
        }
        return Stat;
    }

    /**
     * BOTH is checked first, so a mutual subscription wins. For example, Relation subscribed with
     * FromOthersAimSelf null gives FOLLOWING, and both null gives NONE.
     */
    public int getType() {
    	
        if (FromOthersAimSelf != null && Relation != null &&
                FromOthersAimSelf.isSubscribed() && Relation.isSubscribed()) {
            return BOTH;
        } else if (Relation != null && Relation.isSubscribed()) {
            return FOLLOWING;
        } else if (FromOthersAimSelf != null && FromOthersAimSelf.isSubscribed()) {
            return FOLLOWED;
        } else {
            return NONE;
        }
    }
    
    /**
     * Returns true exactly when getType would not return NONE, so a one-way subscription from the
     * other side also counts.
     */
    public boolean isFollowing() {
        if (FromOthersAimSelf != null && Relation != null &&
                FromOthersAimSelf.isSubscribed() && Relation.isSubscribed()) {
            return true;
        } else if (Relation != null && Relation.isSubscribed()) {
            return true;
        } else if (FromOthersAimSelf != null && FromOthersAimSelf.isSubscribed()) {
            return true;
        } else {
            return false;
        }
    }

    public void setBelnelixUser(UserSocial belnelixUser) {
        User = belnelixUser;
    }

    public void setFromOthersAimSelf(RelationInfo fromOthersAimSelf) {
        FromOthersAimSelf = fromOthersAimSelf;
    }

    public void setFromSelfAimOthers(RelationInfo relation) {
        Relation = relation;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRelationStat(RelationStat stat) {
        Stat = stat;
    }

    /**
     * Uses the Relation field directly, so a RelationInfo must already exist through
     * getFromSelfAimOthers or setFromSelfAimOthers. FOLLOWING and FOLLOWED both set the own-side
     * subscription to true, and BOTH and SELF change nothing.
     */
    public void setType(int type) {
        switch (type) {
            case NONE: // 取消订阅
                Relation.setIsSubscribed(false);
                break;
            case FOLLOWING:
            case FOLLOWED:
                Relation.setIsSubscribed(true);
                break;
            default:
                break;
        }
    }

}
