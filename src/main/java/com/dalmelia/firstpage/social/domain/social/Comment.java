package com.dalmelia.firstpage.social.domain.social;

import com.dalmelia.firstpage.base.domain.common.UserSocial;

import java.io.Serializable;

/**
 * One comment on a work: who wrote it, whom it answers (null for a plain comment), its text and
 * creation time.
 */
public class Comment implements Serializable {

    private String Id;

    private String Content;

    private UserSocial User;

    /**
     * 被回复的用户
     */
    private UserSocial ReplyUser;

    private String CreateAt;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public UserSocial getUser() {
        return User;
    }

    public void setUser(UserSocial user) {
        User = user;
    }

    public UserSocial getReplyUser() {
        return ReplyUser;
    }

    public void setReplyUser(UserSocial replyUser) {
        ReplyUser = replyUser;
    }

    public String getCreateAt() {
        return CreateAt;
    }

    public void setCreateAt(String createAt) {
        CreateAt = createAt;
    }

    @Override
    public String toString() {
        return "Comment [Id=" + Id + ", Content=" + Content + ", User=" + User + ", ReplyUser=" + ReplyUser
                + ", CreateAt=" + CreateAt + "]";
    }
}
