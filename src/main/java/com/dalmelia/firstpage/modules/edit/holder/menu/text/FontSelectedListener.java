package com.dalmelia.firstpage.modules.edit.holder.menu.text;

/**
 * Told when a font (or colour) of one menu page was picked, so the other pages clear their marks.
 */
public interface FontSelectedListener {

    void OnFontSelected();
}
