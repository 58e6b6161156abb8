/*
 * Pairs an empty Presenter with a View that receives a list of Music.
 */
package com.talrevia.edit.contract;

import com.talrevia.edit.bean.webreturn.Music;

import java.util.List;

public interface SeleteMusicContract {
    interface Presenter {

    }

    interface View {
        void loadData(List<Music> musicList);
    }
}
