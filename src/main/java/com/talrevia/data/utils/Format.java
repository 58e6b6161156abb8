/*
 * Static helpers that turn loosely typed values into ints, longs, doubles and strings with fixed
 * fallbacks, test strings and containers for emptiness, check URL, color and JSON text, and parse
 * color text into Android color ints. The str2* parsers signal failure with -1, and null2Int,
 * null2Zero(String) and null2Dob build on them, each mapping that -1 to its own default.
 * getBackgroudColor relies on isColor to choose the hex path. No state is shared, so calls can
 * come in any order.
 */
package com.talrevia.data.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import android.support.annotation.ColorInt;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Format {
    /**
     * Passes str2Int's result through, so null, unparsable text and the text "-1" all give -1.
     */
    public static int null2Int(String str) {
        long lg = str2Int(str);
        if (lg == -1) {
            return -1;
        }
        return (int) lg;
    }

    public static String null2Blank(String str) {
        // Treats the literal text "null" like a null reference; any other string comes back
        // trimmed, so "  a " gives "a".
        if (str == null || str.equals("null")) {
            return "";
        }
        return str.trim();
    }

    /**
     * Unlike the String overload, the result is not trimmed and "null" text is kept; an argument
     * whose static type is String binds to the other overload.
     */
    public static String null2Blank(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * Parses the value's toString as a decimal int: "-5" and unparsable text both give 0, "12"
     * gives 12, and a Double 3.0 gives 0 because "3.0" is not an int literal.
     */
    public static int negativeNumber2Zero(Object num) {
        if (num == null) {
            return 0;
        } else {
            int i;
            try {
                i = Integer.valueOf(num.toString());
            } catch (NumberFormatException e) {
                i = 0;
            }
            return (i >= 0) ? i : 0;
        }
    }

    /**
     * Same parse as negativeNumber2Zero, but negatives are kept, so "-5" gives -5 while null or
     * "x" gives 0.
     */
    public static int null2Zero(Object in) {
        if (in == null) {
            return 0;
        } else {
            int i;
            try {
                i = Integer.valueOf(in.toString());
            } catch (NumberFormatException e) {
                i = 0;
            }
            return i;
        }
    }

    /**
     * Because str2Long uses -1 for failure, the valid text "-1" maps to 0 here along with null and
     * unparsable input.
     */
    public static long null2Zero(String str) {
        long lg = str2Long(str);
        if (lg == -1) {
            return 0;
        }
        return lg;
    }

    /**
     * Values past the int range, such as "3000000000", parse here; anything Long cannot parse
     * gives 0.
     */
    public static long null2Long(Object in) {
        if (in == null) {
            return 0;
        } else {
            long i;
            try {
                i = Long.valueOf(in.toString());
            } catch (NumberFormatException e) {
                i = 0;
            }
            return i;
        }
    }

    /**
     * Same -1 mapping as null2Zero(String): "-1", "abc" and null all give 0, while "2.5" gives
     * 2.5.
     */
    public static double null2Dob(String str) {
        double y = str2Dob(str);
        if (y == -1) {
            return 0;
        }
        return y;
    }


    /**
     * Each isEmpty overload treats null the same as a value with no elements.
     */
    public static boolean isEmpty(String in) {
        if (in == null) {
            return true;
        }
        return in.isEmpty();
    }

    public static boolean isEmpty(Map in) {
        if (in == null) {
            return true;
        }
        return in.isEmpty();
    }

    public static boolean isEmpty(List in) {
        if (in == null) {
            return true;
        }
        return in.isEmpty();
    }

    public static boolean isEmpty(Object[] in) {
        if (in == null) {
            return true;
        }
        return !(in.length > 0);
    }

    public static boolean isEmpty(byte[] in) {
        if (in == null) {
            return true;
        }
        return !(in.length > 0);
    }

    public static boolean isEmpty(SparseArray in) {
        if (in == null) {
            return true;
        }
        return !(in.size() > 0);
    }


    public static boolean isHttpUrl(String url) {
        if (isEmpty(url)) return false;
        return url.matches("^((https|http|ftp|rtsp|mms)?://.*)$");
    }

    public static boolean isColor(String color) {
        if (isEmpty(color)) return false;
        // Accepts # followed by six hex digits plus any number of further two-digit groups, so
        // "#ff0000" and "#80ff0000" pass while "#fff" does not.
        return color.matches("^#[0-9a-fA-F]{6}([0-9a-fA-F]{2})*$");
    }

    public static boolean isRGBColor(String color) {
        if (isEmpty(color)) return false;
        // Accepts rgb( in any letter case with three comma-separated values from 0 to 255 and no
        // spaces, e.g. "RGB(12,255,0)"; "rgb(256,0,0)" fails.
        return color.matches("^[rR][gG][Bb][\\(]((2[0-4][0-9]|25[0-5]|[01]?[0-9][0-9]?),){2}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)[\\)]{1}$");
    }

    public static void letterToNum(String name) {
        // Prints each byte minus 96 to standard output with no separator, so "abc" prints 123;
        // getBytes uses the platform default charset.
        byte[] nameByte = name.getBytes();
        for (byte b : nameByte) {
            System.out.print(b - 96);
        }
    }


    public static void numToLetter(String nameNum) {
        byte[] nameNumByte = nameNum.getBytes();

        for (byte b : nameNumByte) {
            // Adds 48 to each byte, so the digit '1' (byte 49) prints 'a' and "123" prints abc.
            char c = (char) (b + 48);
            System.out.print(c);
        }
    }


    public static double str2Dob(String str) {
        double y = -1;
        try {
            // Double.valueOf throws NullPointerException on null, which also returns -1.
            y = Double.valueOf(str);
        } catch (NumberFormatException | NullPointerException e) {//转换异常，返回-1
            return -1;
        }
        return y;
    }

    public static float str2Float(String str) {
        float res = -1;
        try {
            res = Float.valueOf(str);
        } catch (NumberFormatException e) {//转换异常，返回-1
            return -1;
        }
        return res;
    }

    public static int str2Int(String str) {
        int res = -1;
        try {
            // Integer.parseInt reports null as a NumberFormatException, so null input also yields
            // -1 here.
            res = Integer.parseInt(str);
        } catch (NumberFormatException e) {//转换异常，返回-1
            return -1;
        }
        return res;
    }

    public static long str2Long(String str) {
        long res = -1;
        try {
            res = Long.parseLong(str);
        } catch (NumberFormatException e) {//转换异常，返回-1
            return -1;
        }
        return res;
    }


    /**
     * 截取字符串
     *
     * @param str       要截取的字符串
     * @param maxLength 保留的字符长度
     * @param replace   超出长度后，加在截取字符串末尾的字符,比如'...'
     * @return
     */
    public static String subString(String str, int maxLength, String replace) {
        if (str == null || "".equals(str)) {
            return "";
        }
        if (str.length() < maxLength) {
            return str;
        }
        // Keeps the first maxLength chars and appends replace: ("abcdefg", 5, "...") gives
        // "abcde...".
        return str.substring(0, maxLength) + replace;
    }


    /**
     * 将字符串所有字母全部转换成数字，字母被按顺序排为1-26
     * abc-->123
     */
    //非字母字符原样返回
    public static String encodeLettersAsNumbers(String str) {
        StringBuffer buffer = new StringBuffer();
        // Null or empty input is returned as is, so null stays null rather than becoming "".
        if (str == null || "".equals(str)) {
            return str;
        }
        // The string is lowercased after the null check. After this
        // line the A-Z branch only ever sees lowercase letters.
        str = str.toLowerCase();
        char[] chars = str.toCharArray();
        int value = 0;//加密
        for (char ch : chars) {
            // Letters become ch - 96 with no separator, so "Abc-z" gives "123-26"; digits and
            // other characters are copied unchanged.
            if (String.valueOf(ch).matches("[a-zA-Z]")) {//字母
                value = ch - 96;//对字母进行加密处理,转换成  a为1，z为26

                buffer.append(value);
            } else {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }




    /**
     * 验证json格式是否合法
     */
    public static boolean checkJsonStr(String str) {
        try {
            // An array parse is tried first, and the object parse runs only after a JSONException,
            // so text valid as either form returns true.
            new JSONArray(str);
            return true;
        } catch (JSONException e1) {
            try {
                new JSONObject(str);
                return true;
            } catch (JSONException e2) {
                return false;
            }
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * 求double数据，保留两位小数
     */
    public static String doubleToStr(Double d) {
        try {
            // "#.00" always gives two decimals and drops a zero integer part: 3.14159 gives "3.14"
            // and 0.5 gives ".50"; a null argument makes format throw IllegalArgumentException,
            // which yields "".
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(d);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取背景颜色，空值返回透明颜色
     */
    @ColorInt
    public static int getBackgroudColor(String colorStr) {
        // 0 is the fully transparent color, returned for empty or unrecognized text.
        int color = 0;
        if (!TextUtils.isEmpty(colorStr)) {
            // Hex is checked first, and the rgba branch must come before the rgb one because
            // "rgba(...)" also contains "rgb".
            if (Format.isColor(colorStr)) {
                color = Color.parseColor(colorStr);
            } else if (colorStr.startsWith("rgba")) {
                //rgba(0,0,0,0.0)
                colorStr = colorStr.replace("rgba", "");
                colorStr = colorStr.replace("(", "");
                colorStr = colorStr.replace(")", "");
                String rgb_s[] = colorStr.split(",");
                // Alpha is the fourth field, a 0-1 fraction scaled to 0-255 and truncated:
                // "rgba(255,0,0,0.5)" gives alpha 127 (0.5 * 255 = 127.5).
                int alpha = (int) (Float.parseFloat(rgb_s[3]) * 255);
                color = Color.argb(alpha, Integer.parseInt(rgb_s[0].trim()), Integer.parseInt(rgb_s[1].trim()), Integer.parseInt(rgb_s[2].trim()));
            } else if (colorStr.contains("rgb")) {
                //rgb(0,0,0)
                colorStr = colorStr.replace("rgb(", "");
                colorStr = colorStr.replace(")", "");
                String rgb_s[] = colorStr.split(",");
                // Plain rgb is fully opaque; each part is trimmed, so "rgb(1, 2, 3)" parses.
                color = Color.argb(255, Integer.parseInt(rgb_s[0].trim()), Integer.parseInt(rgb_s[1].trim()), Integer.parseInt(rgb_s[2].trim()));
            }
        }
        return color;
    }
}
