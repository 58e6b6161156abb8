/*
 * Loads the theme list from ThemeRepository, moves the theme with one specific name to the front,
 * and indexes every theme by serial number for lookup. clear drops both the list and the index, so
 * getTheme returns null until initThemeData runs again.
 */
package com.dalmelia.firstpage.manager;

import android.util.SparseArray;

import com.dalmelia.firstpage.modules.creatework.repository.ThemeRepository;
import com.dalmelia.firstpage.social.domain.work.Theme;

import java.util.Collections;
import java.util.List;

public class ThemeManager {
    private List<Theme> mThemeList;
    private SparseArray<Theme> mThemeMap;
    private static ThemeManager instance;
    private ThemeManager() {

    }
    public static ThemeManager getInstance() {
       if (instance == null){
           synchronized (ThemeManager.class){
               if (instance==null){
                   instance = new ThemeManager();
               }
           }
       }
        return instance;
    }

    public void initThemeData() {
        mThemeMap = new SparseArray<>();
        ThemeRepository themeRepository = new ThemeRepository();
        mThemeList = themeRepository.getThemeList();
        if (mThemeList != null && mThemeList.size() != 0) {
            // Stays 0 when no name matches or when the match is already first, and the reorder
            // below is then skipped.
            int selectIndex = 0;
            for (int i = 0; i < mThemeList.size(); i++) {
                if (mThemeList.get(i).getThemeName().equals("简约")) {
                    selectIndex = i;
                    break;
                }
            }

            if (selectIndex != 0) {
                // Adjacent swaps move the match to index 0 and keep the others in order: from
                // [A,B,C] with C matched, the swaps give [A,C,B] and then [C,A,B].
                for (int i = selectIndex; i > 0; i--) {
                    Collections.swap(mThemeList, i, i - 1);
                }
            }

            for (Theme theme : mThemeList) {
                mThemeMap.put(theme.getSerialNumber(), theme);
            }
        }
    }

    public Theme getTheme(int serialNumber) {
        if (mThemeMap == null) return null;

        return mThemeMap.get(serialNumber);
    }

    public List<Theme> getThemeList() {
        return mThemeList;
    }

    public void clear(){
        mThemeList = null;
        mThemeMap = null;
    }
}
