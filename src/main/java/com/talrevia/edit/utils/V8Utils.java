/*
 * Computes cover and page layouts by running JavaScript in a fresh J2V8 runtime created for each
 * call. createCover and editJs both Base64-encode a JSON form of their input and pass it as the
 * only argument to a named global JS function, then read back a string. editJs loads its script
 * from DataManager under the key "js". pureText, singlePage and switchTemplate build request
 * beans, route them through editJs, and parse the decoded JSON reply with fastjson. createCover
 * instead runs the script handed to it and returns the reply without decoding it.
 */
package com.talrevia.edit.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8ScriptExecutionException;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.base.utils.StringUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.utils.Base64;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Text;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.bean.JsDispatchBean;
import com.talrevia.edit.bean.JsSwitchTemplate;
import com.talrevia.edit.bean.post.JsSingle;
import com.talrevia.edit.bean.webreturn.JsTextReturn;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class V8Utils {

    public static String createCover(String title, Work.CoverBean coverBeans) {
        JSONObject cover = JSON.parseObject(JSON.toJSONString(coverBeans));
        // Adds a pdf flag set to true to the cover fields before encoding, so the script receives
        // it alongside them.
        cover.put("pdf", true);
        String enCodeString = Base64.encode(cover.toJSONString());
        V8 v8 = V8.createV8Runtime();
        // The title argument is executed as script source, so it must define createCoverOut.
        v8.executeObjectScript(title);
        V8Array param = new V8Array(v8);
        param.push(enCodeString);
        try {
            // Returned as-is, unlike editJs, which Base64-decodes the reply.
            String result = v8.executeStringFunction("createCoverOut", param);
            return result;
        } catch (V8ScriptExecutionException ex) {
            LogUtils.e("V8Utils" + ex.getMessage());
        } finally {
            // Runs on every path, including the return, and releases the argument array before its
            // runtime.
            param.release();
            v8.release();
        }
        // Reached only after a script exception, so the caller gets null.
        return null;
    }

    public static String editJs(String tag, Object javaObject) {
        String enCodeString = Base64.encode(JSON.toJSONString(javaObject));
        V8 v8 = V8.createV8Runtime();
        String jsCode = DataManager.getInstance().query("js", String.class).toString();
        v8.executeObjectScript(jsCode);
        V8Array param = new V8Array(v8);
        param.push(enCodeString);
        try {
            // The script's reply is itself Base64, so it is decoded here before being returned.
            String result = Base64.decode(v8.executeStringFunction(tag, param));
            param.release();
            v8.release();
            return result;
        } catch (Exception ex) {
            // Any exception, including a decode failure, shows a short toast and falls through to
            // an empty string rather than null.
            ToastUtils.showShort("js执行出错");
        }
        return "";
    }

    public static List<JsTextReturn> pureText(Page page) {
        JsSingle jsPost = new JsSingle();
        jsPost.setExif(page.getExifs());
        jsPost.setLayout(page.getLayout());
        jsPost.setTitle(!EmptyUtils.isEmpty(page.getTitle()));
        if (!EmptyUtils.isEmpty(page.getTexts())) {
            // Only the first text's chapter is sent; with no texts, line keeps JsSingle's default.
            jsPost.setLine(page.getTexts().get(0).getChapter());
        }
        String content = editJs("pureText", jsPost);
        return JSON.parseArray(content, JsTextReturn.class);
    }

    public static JsDispatchBean singlePage(Page page) {
        JsSingle jsPost = new JsSingle();
        jsPost.setExif(page.getExifs());
        jsPost.setLayout(page.getLayout());
        jsPost.setTitle(!EmptyUtils.isEmpty(page.getTitle()));

        if (!EmptyUtils.isEmpty(page.getTexts())) {
            int size = StringUtils.getGraphemeLength(page.getTexts().get(0).getChapter(), null);
            if (size != 0) {
                jsPost.setLine(Math.max(size, 1));
            } else {
                jsPost.setLine(0);
            }
        }
        String content = editJs("singlePage", jsPost);
        return JSON.parseObject(content, JsDispatchBean.class);
    }


    public static List<JsDispatchBean> switchTemplate(String layout, Work work) {
        // Mutates the caller's Work, so the new layout stays on it after this returns.
        work.setLayout(layout);
        JsSwitchTemplate jsSwitchTemplate = new JsSwitchTemplate(work);
        String content = editJs("switchTemplate", jsSwitchTemplate);
        return JSON.parseArray(content, JsDispatchBean.class);
    }
}
