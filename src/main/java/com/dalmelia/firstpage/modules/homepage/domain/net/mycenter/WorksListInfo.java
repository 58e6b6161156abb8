/*
 * Carries five int counters (publishes, drafts, favorites, forwards, solitaires) and a list of
 * WorkInfo. It is filled through setters after the no-argument constructor, or all at once through
 * the six-argument constructor. The counters are never checked against Works.size(), so the counts
 * and the list can disagree.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.mycenter;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.WorkInfo;

import java.util.List;

public class WorksListInfo extends BaseDomain {
    /**
     * Drafts : <uint>
     * Favorites : <uint>
     * Forwards : <uint>
     * Solitaires : <uint>
     * Works : <array>
     */
    private int Publishes;
    private int Drafts;
    private int Favorites;
    private int Forwards;
    private int Solitaires;
    private List<WorkInfo> Works;
    /**
     * Keeps the serialized form's version fixed. If the fields change in an incompatible way, this
     * value needs to change too.
     */
    private static final long serialVersionUID = 8183170231961968828L;

    public WorksListInfo() {
    }

    public int getDrafts() {
        return Drafts;
    }

    public int getFavorites() {
        return Favorites;
    }

    public int getForwards() {
        return Forwards;
    }

    public int getPublishes() {
        return Publishes;
    }

    public int getSolitaires() {
        return Solitaires;
    }

    public List<WorkInfo> getWorks() {
        return Works;
    }

    public void setDrafts(int Drafts) {
        this.Drafts = Drafts;
    }

    public void setFavorites(int Favorites) {
        this.Favorites = Favorites;
    }

    public void setForwards(int Forwards) {
        this.Forwards = Forwards;
    }

    public void setPublishes(int Publishes) {
        this.Publishes = Publishes;
    }

    public void setSolitaires(int Solitaires) {
        this.Solitaires = Solitaires;
    }

    public void setWorks(List<WorkInfo> Works) {
        this.Works = Works;
    }

    /**
     * The five int parameters are adjacent and share a type. Swapping two of them still compiles
     * and silently moves counts between fields.
     */
    public WorksListInfo(int publishes, int drafts, int favorites, int forwards, int solitaires, List<WorkInfo> works) {
        Publishes = publishes;
        Drafts = drafts;
        Favorites = favorites;
        Forwards = forwards;
        Solitaires = solitaires;
        Works = works;
    }
}
