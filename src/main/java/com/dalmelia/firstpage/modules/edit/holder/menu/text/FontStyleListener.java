package com.dalmelia.firstpage.modules.edit.holder.menu.text;

/**
 * Told which ruler button (its position) was picked, so the other buttons of its group unselect.
 */
public interface FontStyleListener {

    void OnFontStyleSelected(int position);
}
