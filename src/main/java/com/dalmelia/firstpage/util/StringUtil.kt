/*
 * Static text helpers: a JSON validity check, a permission check and character classifiers for
 * English/digit, Chinese and other characters. The counting and detection methods are built on
 * isEnglishWord, isEnglish(Char) and isChinese. getMaxTextInfo uses these counts to score each
 * line of multi-line text and pick one line.
 */
package com.dalmelia.firstpage.util

import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import com.dalmelia.firstpage.modules.edit.view.TextImageView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 字符串相关工具类
 */
object StringUtil {

    /**
     * 验证是否为能使用的json格式字符串
     */
    @JvmStatic
    fun checkJsonStr(str: String?): Boolean {
        // The array form is tried first, and the object form only after a JSONException, so "[1]"
        // and "{}" both give true.
        return try {
            JSONArray(str)
            true
        } catch (ex: JSONException) {
            try {
                JSONObject(str)
                true
            } catch (ex1: JSONException) {
                false
            }
        } catch (e: NullPointerException) {
            false
        }

    }

    /**
     * 检查是否已经拥有指定权限
     */
    @JvmStatic
    fun checkPermission(context: Activity?, permission: String?): Boolean {
        return ContextCompat.checkSelfPermission(context!!, permission!!) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 获取字符串里英文和数字的个数
     */
    @JvmStatic
    fun getmEngsMaxis(textValue: String?): Int {
        // Null or empty input gives 0. Counting uses isEnglish(Char), so '.', '-' and digits count
        // too: "ab-中" gives 3.
        if (textValue != null && textValue.isNotEmpty()) {
            var count = 0
            textValue.toCharArray().forEach {
                if (isEnglish(it))
                    count++
            }
            return count
        }
        return 0
    }

    /**
     * 判断是否包含英文
     */
    @JvmStatic
    fun isEnglishWord(c: Char): Boolean {
        // Only ASCII letters, digits, '.' and '-' pass, so 'é' or '_' gives false.
        return c == '.' ||
                c == '-' ||
                c.code in 'a'.code..'z'.code ||
                c.code in 'A'.code..'Z'.code ||
                c.code in '0'.code..'9'.code
    }

    @JvmStatic
    fun main(args: Array<String>) {
        // Every character here is Chinese or a digit, so this prints false.
        val flag = StringUtil.isContainSpecialChar("品123茗")

        System.out.print("isContainSpecialChar:$flag")
    }


    //----------------------------------------基本文字分析方法----------------------------------
    /**
     * @name isContainSpecialChar
     * @description 是否包含特殊字符
     * 如果字符串中含有特殊字符，返回true，，如果字符串中只包含中文或者字母数字则返回false
     */
    fun isContainSpecialChar(value: String): Boolean {
        var isContain = false
        val length = value.length
        // The loop stops at the first character that is neither Chinese nor isEnglishWord; an
        // empty string gives false.
        for (index in 0 until length) {
            if (!isChinese(value[index]) && !isEnglishWord(value[index])) {
                isContain = true
                break
            }
        }
        return isContain
    }

    /**
     * @name isContainEnglishChar
     * @description 是否包含英文或者数字
     * 如果字符串中含有英文或者数字，返回true，如果字符串中只包含中文或者其它特殊字符则返回false
     */
    fun isContainEnglishChar(value: String): Boolean {
        var isContain = false
        val length = value.length
        for (index in 0 until length) {
            if (isEnglishWord(value[index])) {
                isContain = true
                break
            }
        }
        return isContain
    }

    /**
     * 计算英文的个数
     */
    fun computeEnglishCount(text: String): Int {

        var count = 0
        val cs = text.toCharArray()
        for (c in cs) {
            if (isEnglishWord(c)) {
                count++
            }
        }
        return count
    }

    fun getLines(content: String): Int {
        // Kotlin's split keeps trailing empty parts, so "a\n" gives 2 and "" gives 1.
        return content.split("\n".toRegex()).toTypedArray().size
    }

    /**
     * 属性字符是否是汉字
     */
    fun isChinese(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        // Besides the ideograph blocks, CJK punctuation, general punctuation and
        // halfwidth/fullwidth forms also count as Chinese.
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
    }


    /**
     * 判断是否全部为英文字母
     *
     * @param charaString 文字
     * @return 判断结果
     */
    fun isEnglish(charaString: String): Boolean {
        // matches checks the whole string, and the `*` allows zero letters, so an empty string
        // gives true.
        return charaString.matches("^[a-zA-Z]*".toRegex())
    }

    /**
     * 判断是否包含英文
     */
    fun isEnglish(c: Char): Boolean {
        // Like isEnglishWord, but the Specials and Mathematical Alphanumeric Symbols blocks also
        // pass.
        val ub = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.SPECIALS ||
                ub === Character.UnicodeBlock.MATHEMATICAL_ALPHANUMERIC_SYMBOLS ||
                c == '.' ||
                c == '-' ||
                c.code in 'a'.code..'z'.code ||
                c.code in 'A'.code..'Z'.code ||
                c.code in '0'.code..'9'.code
    }

    /**
     * 计算匹配度
     */
    fun getMaxTextInfo(textValue: String): String {

        val newLineNo = "\n"

        //不存在换行符
        if (!textValue.contains(newLineNo)) {
            // Single-line text is returned unchanged.
            return textValue
        } else {

            //存在换行符
            val array = textValue.split(newLineNo.toRegex()).toTypedArray()
            //已选行的中文字数
            var score = 0
            //已选行的英文字数加一
            var maxText = 0
            //选中的行
            var result = textValue

            //已选行的有效字数
            var maxlineNum = 1

            // Each line's effective count is its length minus 0.7 per space, minus the counted
            // characters, truncated to an int. For "ab c" that is 4 − 0.7 = 3.3, so 3, with 3
            // English characters and 0 Chinese.
            array.forEach {

                //当前行的空格数 -- 行空格
                val currentRowSpace =
                    it.length - it.replace(" ".toRegex(), "").length

                //当前行字数
                val currentRowTextCount = it.length

                //当前行表情结果
                var emoji = 0
                // Each character whose code equals one of the two listed values adds one to this
                // count.
                for (i in 0 until it.length) {
                    val c = it[i]
                    if (c.toInt() == 55357 || c.toInt() == 56394) {
                        emoji += 1
                    }
                }


                //当前行有效字数 （字数 - 行空格 * 权重系数 - emoji字数）
                val currentRowEffectCount =
                    (currentRowTextCount - currentRowSpace * 0.7f - emoji).toInt()

                //当前行英文字数
                val englishCount = getmEngsMaxis(it)

                //当前行中文字数
                val chinesCount = currentRowEffectCount - englishCount

                //是否能替换
                var replace = false

                // A line that is all English, with at least as many Chinese characters as the
                // chosen line, replaces it only with more English than maxText. For a first line
                // "ab c": 3 > 0, so it is chosen.
                if (chinesCount >= score && currentRowEffectCount == englishCount) {
                    if (englishCount > maxText) {
                        replace = true
                    }
                } else {
                    // For mixed lines, English weighs half (integer division). Ties pass (>=), so
                    // a later line wins an equal score.
                    if (currentRowEffectCount - englishCount / 2 >= maxlineNum - maxText / TextImageView.mEngsMulti) {
                        replace = true
                    }
                }

                if (replace) {
                    // The +1 means a later all-English line must have at least two more English
                    // characters to replace this one.
                    maxText = englishCount + 1
                    maxlineNum = currentRowEffectCount
                    score = chinesCount
                    result = it
                }
            }

            // If no line was ever chosen, the full input is returned.
            return result
        }
    }
}
