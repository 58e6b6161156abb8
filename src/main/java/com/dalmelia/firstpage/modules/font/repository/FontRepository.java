/*
 * Performs the network side of fonts: downloading font files to disk, fetching the paged font list
 * and single font entries as JSON, and producing a generated font for a text sample. Every request
 * turns an IOException into an error payload through packException and parses it like a normal
 * reply. Callers therefore get a result object carrying a failure code instead of an exception.
 */
package com.dalmelia.firstpage.modules.font.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.simple8.BaseBooleanResult;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.domain.FontPropertiesData;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.MD5Util;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class FontRepository extends BaseRepository {
    
    /**
     * Returns null without any request when the URL is not HTTP. Otherwise it returns a
     * BaseBooleanResult with CODE_SUCCESS and true, or the parsed error result.
     */
    public BaseDomain downloadFont(String downloadUrl, ProgressResponseListener progressListener, String path) {
        if (!Format.isHttpUrl(downloadUrl)) {
            return null;
        }
        try {
            InputStream font = getHttpOperater().download(downloadUrl, progressListener);
            // The file name comes from FileUtils.getFontMd5Name of the URL, so downloading the
            // same URL again targets the same file in path.
            boolean isSucceed = FileUtils.saveFile(font, path, FileUtils.getFontMd5Name(downloadUrl));
            if (!isSucceed) {
                // Thrown so that a failed save takes the same error path as a failed download.
                throw new IOException("font file not saved");
            }
            BaseBooleanResult result = new BaseBooleanResult();
            result.setCode(BaseDomain.CODE_SUCCESS);
            result.setData(isSucceed);
            return result;
        } catch (IOException e) {
            return fromBooleanJson(packException(e));
        }

    }

    public FontProperties getFontDownloadUrl(String fontName) {
        String loadUrl = FirstPageConstants.DataLoadUrl.FONTS_LIST;
        String reqUrl = Uri.parse(loadUrl).buildUpon()
                .appendQueryParameter("fontName", fontName)
                .toString();
        // addQuery and initHeader run after all parameters are appended, so the headers are built
        // from the complete request URL.
        reqUrl = NetworkUtil.addQuery(reqUrl);
        Map<String, String> headers = NetworkUtil.initHeader(reqUrl, "get", "");
        String result = "";
        try {
            result = getHttpOperater().get(reqUrl, headers);
        } catch (IOException e) {
            // The error payload replaces the reply body and goes through the same fromJson parse.
            result = packException(e);
        }
        return (FontProperties) fromJson(result, FontProperties.class);
    }

    public FontProperties getFontParts(String theFontName, String text) {
        String downloadUrl = ServerUrlData.point("http://api.fontservice.example/font/generate/");
        downloadUrl = Uri.parse(downloadUrl).buildUpon()
                .appendQueryParameter("text", text)
                .appendQueryParameter("fontName", theFontName)
                .toString();
        // No progress listener is passed, and the file goes to the temporary fonts directory
        // instead of the regular fonts path.
        BaseDomain result = downloadFont(downloadUrl, null, FilePathUtils.getTempFontsPath());
        if (result == null || !result.checkCodeSuccess()) {
            return null;
        }
        FontProperties fontProperties = new FontProperties();
        // The name is the MD5 of the font name joined with the text. For example, "A" with "hi"
        // hashes "Ahi", so each font-and-text pair gets its own name.
        fontProperties.setFontName(MD5Util.md5(theFontName + text));
        fontProperties.setUrl(downloadUrl);
        return fontProperties;
    }

    public FontPropertiesData getFontPropertiesData(String lastId) {
        String reqUrl = FirstPageConstants.DataLoadUrl.FONTS_LIST;
        // lastId selects the page; FontLogic treats "0" as the first page.
        reqUrl = Uri.parse(reqUrl).buildUpon()
                .appendQueryParameter("lastId", lastId)
                .toString();
        reqUrl = NetworkUtil.addQuery(reqUrl);
        Map<String, String> headers = NetworkUtil.initHeader(reqUrl, "get", "");
        String result = "";
        try {
            result = getHttpOperater().get(reqUrl, headers);
        } catch (IOException e) {
            result = packException(e);
        }
        // Parsed with fromJsonSimple, whereas getFontDownloadUrl uses fromJson.
        return (FontPropertiesData) fromJsonSimple(result, FontPropertiesData.class);
    }
}
