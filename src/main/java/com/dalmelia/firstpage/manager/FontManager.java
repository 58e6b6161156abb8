/*
 * Supplies Typeface objects from three sources: fonts bundled in the assets font folder, fonts
 * downloaded earlier and recorded by FontLogic, and temporary fonts for art-text images. The
 * constructor preloads bundled typefaces keyed by file name and downloaded ones keyed by font
 * name. getFont resolves a family name first against the downloads, then through
 * mFontFamilyFileMap to an asset file name and its cached typeface. Temporary fonts live in a
 * separate map that clearTempFonts empties.
 */
package com.dalmelia.firstpage.manager;

import android.graphics.Typeface;

import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.MD5Util;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理字体库
 */
public class FontManager {
	public static String ASSETS_FONT = "font";
    
    private static FontManager mManager;

    /**
     *  字体文件集合
     */
    private Map<String, String> mFontFamilyFileMap = new LinkedHashMap<>(9);
    
    /**
     * 字体缓存集合
     */
    private Map<String, Typeface> mFontFamilyCacheMap = new HashMap<>();
    /**
     * Downloaded fonts keyed by FontProperties font name. getFont checks this map before the
     * bundled mapping, so a download with a bundled family's name takes priority.
     */
    private Map<String, Typeface> localDownloadFontFamilyCache = new HashMap<>();

    /**
     * 存放下载好的艺术字
     * key为字体名称和字体内容的md5
     */
    private Map<String, Typeface> localDownloadTempFonts = new HashMap<>();

    private FontLogic fontLogic;

    private FontManager() {
        // Maps family names to asset file names. getFont and isExists accept only names listed
        // here or downloaded, and getRealFontFamilys exposes this same map.
        mFontFamilyFileMap.put("FZLTXHK--GBK1-0", "FZLTHJW.TTF");
        mFontFamilyFileMap.put("FZLTTHJW--GB1-0", "FZLTTHJT.TTF");

        fontLogic = new FontLogic();

        //加载应用自带的字体
        try {
             // Every file in assets/font is loaded under its file name. An IOException from list
             // leaves the bundled cache empty, and construction goes on.
             String[] times = UIUtils.getContext().getAssets().list(ASSETS_FONT);
             for (String time : times) {
                 Typeface typeface = Typeface.createFromAsset(UIUtils.getContext().getAssets(), ASSETS_FONT + "/" + time);
                 if (typeface != null) {
                     mFontFamilyCacheMap.put(time, typeface);
                 }
             }
        } catch (IOException e) {

        }

        //加载下载好的字体
        List<FontProperties> fontPropertiesList = fontLogic.getLocalFontData();
        if (!Format.isEmpty(fontPropertiesList)) {
            String fontsDir = FilePathUtils.getFontsPath();
            for (FontProperties fontProperties : fontPropertiesList) {
                // A download whose file can't be opened is left out of the cache, so isExists
                // reports it as missing.
                Typeface typeface = getTypefaceByFile(fontProperties, fontsDir);
                if (typeface != null) {
                    localDownloadFontFamilyCache.put(fontProperties.getFontName(), typeface);
                }
            }
        }
    }

    public static FontManager getInstance() {
        if (mManager == null) {
            synchronized (FontManager.class) {
                if (mManager == null) {
                    mManager = new FontManager();
                }
            }
        }
        return mManager;
    }
    
	/**
     * 获取字体
     * @param fontName
     * @return 获取失败返回null
     */
    public Typeface getFont(String fontName) {
    	if (Format.isEmpty(fontName)) {
    		return null;
    	}

        // Lookup order is the downloaded font by name, then the family-to-file mapping, then the
        // typeface cached under that file name. A name in neither map yields null.
        if (localDownloadFontFamilyCache.containsKey(fontName)) {
            return localDownloadFontFamilyCache.get(fontName);
        }

        String fileName = null;
    	if (!Format.isEmpty(mFontFamilyFileMap)) {
    		fileName = mFontFamilyFileMap.get(fontName);
    	}
    	
    	if (Format.isEmpty(fileName)) {
    		return null;
    	}
    	
    	Typeface typeface = null;
    	if (mFontFamilyCacheMap.containsKey(fileName)) {
    		typeface = mFontFamilyCacheMap.get(fileName);
    	} else {
    		try {
    			typeface = Typeface.createFromAsset(UIUtils.getContext().getAssets(), ASSETS_FONT + fileName);
    		} catch (RuntimeException e) {
    			return null;
    		}
    	}
    	
    	return typeface;
    }

	private Typeface getTypefaceByFile(FontProperties fontProperties, String saveDir) {
        if (fontProperties == null) {
            return null;
        }

        Typeface typeface = null;
        try {
            String fileName = FileUtils.getFontMd5Name(fontProperties.getUrl());
            // saveDir and the file name are joined with no separator, so saveDir must end with
            // one. A RuntimeException while creating the typeface is swallowed and yields null.
            typeface = Typeface.createFromFile(saveDir + fileName);
        } catch (RuntimeException e) {

        }

        return typeface;
    }

    /***
     * 确保下载完成之后 返回该字体已存在
     * @param fontProperties
     */
    public boolean addDownloadFont(FontProperties fontProperties) {
        String saveDir = FilePathUtils.getFontsPath();
        // A null fontProperties makes getTypefaceByFile return null, so the method returns false
        // before getFontName is ever called.
        Typeface typeface = getTypefaceByFile(fontProperties, saveDir);

        if (typeface != null) {
            localDownloadFontFamilyCache.put(fontProperties.getFontName(), typeface);
            return true;
        }
        return false;
    }

    public boolean addDownloadTempFont(FontProperties fontProperties) {
        String saveDir = FilePathUtils.getTempFontsPath();
        Typeface typeface = getTypefaceByFile(fontProperties, saveDir);

        if (typeface != null) {
            // Stored under getFontName(), while getTempFont and isExistsTempFont look up the MD5
            // of name plus content. A lookup succeeds only when the stored font name equals that
            // digest.
            localDownloadTempFonts.put(fontProperties.getFontName(), typeface);
            return true;
        }
        return false;
    }

    public void clearTempFonts() {
        if (localDownloadTempFonts != null) {
            localDownloadTempFonts.clear();
        }
    }

    public void deleteDownloadFont(FontProperties fontProperties) {
        if (fontProperties == null) {
            return;
        }

        if (!Format.isEmpty(localDownloadFontFamilyCache)) {
            // Only the downloaded cache and the files are affected; temporary fonts and the
            // bundled mapping stay as they are.
            localDownloadFontFamilyCache.remove(fontProperties.getFontName());
        }

        //删除文件
        fontLogic.deleteFontData(fontProperties);
    }
    
    /**
     * 是否存在字体 根据字体名称判断
     * @param fontName
     * @return
     */
    public boolean isExists (String fontName) {
    	if (Format.isEmpty(fontName)) {
    		return false;
    	}

    	// Bundled fonts count only by family name in the mapping table, not by the asset file
    	// names cached in the constructor.
    	if (mFontFamilyFileMap.containsKey(fontName) || localDownloadFontFamilyCache.containsKey(fontName)) {
    		return true;
    	}
    	return false;
    }

    /**
     * 根据字体名称和字体文字, 获取艺术字图片对应的字体资源
     */
    public Typeface getTempFont(String fontName, String fontContent) {
        if (Format.isEmpty(fontName) || Format.isEmpty(fontContent)) {
            // Empty arguments give Typeface.DEFAULT, but a missing key gives null, so callers must
            // handle both results.
            return Typeface.DEFAULT;
        }
        String key = MD5Util.md5(fontName + fontContent);
        if (localDownloadTempFonts.containsKey(key)) {
            return localDownloadTempFonts.get(key);
        }
        return null;
    }

    public boolean isExistsTempFont(String fontName, String fontContent) {
        if (Format.isEmpty(fontName) || Format.isEmpty(fontContent)) {
            return false;
        }
        String key = MD5Util.md5(fontName + fontContent);
        if (localDownloadTempFonts.containsKey(key)) {
            return true;
        }
        return false;
    }

    /**
     * 获取所有可使用字体的文件名
     */
    public Map<String, String> getRealFontFamilys() {
    	// Returns the live internal map, so a caller's changes alter what getFont and isExists
    	// accept.
    	return mFontFamilyFileMap;
    }
}
