package com.dalmelia.firstpage.modules.topicpage.domain.iteminfo;

import java.io.Serializable;

/**
 * 话题作品的作者
 */
public class TopicUser implements Serializable {

    private int Id;
    private String Nickname;
    private String HeadPhoto;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        HeadPhoto = headPhoto;
    }
}
