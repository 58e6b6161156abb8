package com.dalmelia.firstpage.modules.searchpage.domain.music;

import java.io.Serializable;

/**
 * One piece of music found by the music search: its title and the url it plays from.
 */
public class MusicSearchInfo implements Serializable {

    public int Id;
    public String Title;
    public String Url;
}
