/*
 * Holds six int relationship counters (BlockOthers, Fan, BeenFriend, BeenBlocked, FriendOthers,
 * Subscription). All default to 0, and nothing checks their bounds or how they relate to each
 * other.
 */
package com.dalmelia.firstpage.social.domain.user;

public class RelationStat {
    /**
     * 我的屏蔽朋友的数量
     */
    private int BlockOthers;
    /**
     * 我的粉丝数
     */
    private int Fan;
    /**
     * 我的朋友数
     */
    private int BeenFriend;
    private int BeenBlocked;
    private int FriendOthers;
    /**
     * 我的关注数
     */
    private int Subscription;

    /**
     * UserInfo.getRelationStat builds one with this constructor when none is set, so every count
     * starts at 0.
     */
    public RelationStat() {
    }

    public int getBeenBlocked() {
        return BeenBlocked;
    }

    public int getBeenFriend() {
        return BeenFriend;
    }

    public int getBlockOthers() {
        return BlockOthers;
    }

    public int getFan() {
        return Fan;
    }

    public int getFriendOthers() {
        return FriendOthers;
    }

    public int getSubscription() {
        return Subscription;
    }

    public void setBeenBlocked(int beenBlocked) {
        BeenBlocked = beenBlocked;
    }

    public void setBeenFriend(int beenFriend) {
        BeenFriend = beenFriend;
    }

    public void setBlockOthers(int blockOthers) {
        BlockOthers = blockOthers;
    }

    public void setFan(int fan) {
        Fan = fan;
    }

    public void setFriendOthers(int friendOthers) {
        FriendOthers = friendOthers;
    }

    public void setSubscription(int subscription) {
        Subscription = subscription;
    }

    @Override
    public String toString() {
        // Only BlockOthers, Subscription and Fan are printed; the other three counts do not
        // appear.
        return "RelationStat{" +
                "BlockOthers=" + BlockOthers +
                ", Subscription=" + Subscription +
                ", Fan=" + Fan +
                '}';
    }

    /**
     * Sets only the three counts that toString prints, so BeenFriend, BeenBlocked and FriendOthers
     * stay 0. The argument order is blocked, subscription, fan.
     */
    public RelationStat(int blockOthers, int subscription, int fan) {
        BlockOthers = blockOthers;
        Subscription = subscription;
        Fan = fan;
    }
}
