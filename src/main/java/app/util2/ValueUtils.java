/*
 * Stateless checks on values: JSON detection, CJK character detection, null-or-empty tests for
 * common containers, URL prefix matching and whitespace removal. Every isEmpty overload treats
 * null the same as empty.
 */
package app.util2;

import android.util.SparseArray;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Object Value Utility */
public class ValueUtils {

    /**
     * Tries to parse the text as a JSON array, then as a JSON object; true if either parse
     * succeeds. A NullPointerException is mapped to false only when the array parse throws it.
     */
    public static boolean isJson(String data) {
        try {
            new JSONArray(data);
            return true;
        } catch (JSONException e) {
            try {
                new JSONObject(data);
                return true;
            } catch (JSONException ex) {
                return false;
            }
        } catch (NullPointerException e) {
            return false;
        }
    }

    //判断一个字符是否是中文
    private static boolean isChineseChar(char c) {
        // Counts CJK ideographs, and also CJK punctuation, fullwidth forms and the General
        // Punctuation block, so a fullwidth comma or an em dash also matches.
        return Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || Character.UnicodeBlock.of(c) == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    //判断一个字符串是否含有中文
    public static boolean containsChinese(String str) {
        // Stops at the first match; an empty string gives false, and the string must not be null.
        char[] chars = str.toCharArray();
        for (char c : chars) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * size() <= 0 and isEmpty() agree here, so a null or zero-size container is empty in every
     * overload.
     */
    public static boolean isEmpty(SparseArray map) {
        return (map == null || map.size() <= 0);
    }

    public static boolean isEmpty(String string) {
        return (string == null || string.isEmpty());
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map map) {
        return (map == null || map.isEmpty());
    }

    public static boolean isEmpty(byte[] array) {
        return (array == null || array.length <= 0);
    }

    public static boolean isEmpty(int[] array) {
        return (array == null || array.length <= 0);
    }

    public static boolean isEmpty(Object[] array) {
        return (array == null || array.length <= 0);
    }

    public static boolean isUrl(String url) {
        // matches() needs the whole string to fit the pattern; because the scheme group is
        // optional, text starting with "://" also passes, and since '.' skips line breaks a string
        // containing a newline fails.
        if (!isEmpty(url) && url.matches("^((https|http)?://.*)$")) {
            return true;
        } else {
            return false;
        }
    }

    public static String removeWhitespace(String input) {
        String output = "";
        if (input != null) {
            // \s* also matches empty runs, which replaceAll turns into nothing, so every
            // whitespace run is removed: "a b\tc" becomes "abc"; null input yields an empty
            // string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(input);
            output = m.replaceAll("");
        }
        return output;
    }

}
