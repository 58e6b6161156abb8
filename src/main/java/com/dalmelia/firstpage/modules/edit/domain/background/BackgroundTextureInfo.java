package com.dalmelia.firstpage.modules.edit.domain.background;

/**
 * A background texture of the editor: its position picks the drawable "c" + position.
 */
public class BackgroundTextureInfo {

    private int position;

    public BackgroundTextureInfo(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
