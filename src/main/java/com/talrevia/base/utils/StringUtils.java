package com.talrevia.base.utils;

import java.text.BreakIterator;
import java.util.Locale;

public class StringUtils {

    /**
     * Number of user-perceived characters (an emoji or a letter with its accents counts once).
     */
    public static int getGraphemeLength(String text, Locale locale) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        BreakIterator iterator = locale == null ? BreakIterator.getCharacterInstance()
                : BreakIterator.getCharacterInstance(locale);
        iterator.setText(text);
        int count = 0;
        while (iterator.next() != BreakIterator.DONE) {
            count++;
        }
        return count;
    }
}
