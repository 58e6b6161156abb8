package com.dalmelia.firstpage.social.domain;

import com.dalmelia.firstpage.social.domain.social.Relationship;
import com.dalmelia.firstpage.social.domain.user.IUser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Common view over work models (hot works, browsed works, normal works); passed whole between
 * screens, so it is Serializable.
 */
public interface IWork extends Serializable {

    public int getWorkID();
    public String getWorkTitle();
    public String getWorkDescription();
    public String getWorkThumbnail();
    public String getWorkUri();
    public IUser getWorkUser();
    public Date getWorkCreateAt();

    public int getWorkAccess();
    public int getWorkShare();
    public int getWorkComment();
    public int getWorkLike();
    public int getSolitaires();
    public boolean isWorkLiked();
    public boolean isInteraction();
    public List<Relationship> getLikedUsers();

    public void setAccess(int access);
    public void setShare(int share);
    public void setComment(int comment);
    public void setLike(int like);
    public void setSolitaires(int solitaires);
    public void setWorkLiked(boolean isLike);
    public void setLikedUsers(List<Relationship> likedUsers);
}
