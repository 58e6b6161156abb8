/*
 * Called by the local list with clearRemoateMusic and by the remote list with clearLocalMusic when
 * a track is picked.
 */
package com.dalmelia.firstpage.modules.music.contract;

import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;

public interface OnSelectAnotherCallback {
    void clearLocalMusic(Music music);

    void clearRemoateMusic(Music music);
}
