/*
 * Keeps the catalogue of two kinds of effects, type 0 (weather/screen) and type 1 (shake). Each
 * kind has a built-in list defined in the constructor plus a downloaded list read once from
 * EffectsLogic. Every list has a companion map keyed by serial number, which isExists and
 * getEffectsText use for lookups. The list getters return built-ins followed by downloads.
 * Built-in effect text comes from assets and downloaded effect text from the matching storage
 * directory, and the addDownload methods register new downloads in both the list and the map.
 */
package com.dalmelia.firstpage.manager;

import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.effects.logic.EffectsLogic;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description  效果值管理
 */
public class EffectsManager {
    /**
     * Created lazily by getInstance and shared from then on. The constructor runs once, so effects
     * downloaded later are seen only if passed to addDownloadWeatherScreen or
     * addDownloadShakeEffects.
     */
    public static EffectsManager effectsManager;

    private EffectsLogic effectsLogic;

    //天气
    private List<Effects> weatherScreenList = new ArrayList<>();
    /**
     * May stay null when EffectsLogic returns null; the getter and addDownloadWeatherScreen check
     * for that before using it.
     */
    private List<Effects> weatherScreenDownloadList;
    /**
     * Keyed by getSerialNum(). If two built-ins share a serial number, the later one wins in the
     * map while the list keeps both.
     */
    private Map<Integer, Effects> weatherScreenMap = new HashMap<>();
    private Map<Integer, Effects> weatherScreenDownloadMap = new HashMap<>();
    //摇一摇
    private List<Effects> shakeEffectList = new ArrayList<>();
    private List<Effects> shakeEffectDownloadList;
    private Map<Integer, Effects> shakeEffectsMap = new HashMap<>();
    private Map<Integer, Effects> shakeEffectsDownloadMap = new HashMap<>();

    private EffectsManager() {
        effectsLogic = new EffectsLogic();

        //天气效果
        weatherScreenList.add(new Effects(1, 15, "晴", ""));
        weatherScreenList.add(new Effects(2, 18, "雾", ""));
        weatherScreenList.add(new Effects(3, 19, "霾", ""));
        weatherScreenList.add(new Effects(4, 21, "雷阵雨", ""));
        weatherScreenList.add(new Effects(5, 22, "小雨", ""));
        weatherScreenList.add(new Effects(6, 23, "大雨", ""));
        weatherScreenList.add(new Effects(7, 24, "暴雨", ""));
        weatherScreenList.add(new Effects(8, 25, "冰雹", ""));
        weatherScreenList.add(new Effects(9, 26, "大雪", ""));
        weatherScreenList.add(new Effects(10, 27, "小雪", ""));
        weatherScreenList.add(new Effects(11, 31, "多云", ""));
        weatherScreenList.add(new Effects(12, 7, "绿叶", ""));
        weatherScreenList.add(new Effects(13, 16, "花瓣飘落", ""));
        weatherScreenList.add(new Effects(14, 17, "花瓣飞舞", ""));
        weatherScreenList.add(new Effects(15, 20, "柳絮", ""));
        weatherScreenList.add(new Effects(16, 28, "萤火虫", ""));
        weatherScreenList.add(new Effects(17, 29, "红叶", ""));
        // The maps are filled from the lists, so a lookup by serial number never scans a list.
        for (Effects effects : weatherScreenList) {
            weatherScreenMap.put(effects.getSerialNum(), effects);
        }

        //已下载的天气效果
        weatherScreenDownloadList = effectsLogic.getLocalDownlaodEffects(0);
        if (!Format.isEmpty(weatherScreenDownloadList)) {
            for (Effects effects : weatherScreenDownloadList) {
                weatherScreenDownloadMap.put(effects.getSerialNum(), effects);
            }
        }

        //摇一摇效果
        Effects effects1 = new Effects(1, 5, "爱情", "");
        Effects effects2 = new Effects(1, 3, "烟花", "");
        Effects effects3 = new Effects(1, 4, "冬天", "");
        Effects effects4 = new Effects(1, 2, "圣诞", "");
        Effects effects5 = new Effects(1, 6, "碎屏", "");
        Effects effects6 = new Effects(1, 7, "绿叶", "");
        Effects effects8 = new Effects(1, 9, "恭喜发财", "");
        Effects effects9 = new Effects(1, 10, "情人节", "");
        Effects effects10 = new Effects(1, 11, "下雨", "");
        Effects effects11 = new Effects(1, 12, "爱心", "");
        Effects effects12 = new Effects(1, 13, "彩带", "");
        Effects effects13 = new Effects(1, 14, "蝴蝶", "");
        Effects effects14 = new Effects(1, 16, "花瓣飘落", "");
        Effects effects15 = new Effects(1, 17, "花瓣飞舞", "");
        Effects effects16 = new Effects(1, 20, "柳絮", "");

        Effects effects17 = new Effects(1, 28, "萤火虫", "");
        Effects effects18 = new Effects(1, 29, "红叶", "");

        shakeEffectList.add(effects1);
        shakeEffectList.add(effects2);
        shakeEffectList.add(effects3);
        shakeEffectList.add(effects4);
        shakeEffectList.add(effects5);
        shakeEffectList.add(effects6);
        shakeEffectList.add(effects8);
        shakeEffectList.add(effects9);
        shakeEffectList.add(effects10);
        shakeEffectList.add(effects11);
        shakeEffectList.add(effects12);
        shakeEffectList.add(effects13);
        shakeEffectList.add(effects14);
        shakeEffectList.add(effects15);
        shakeEffectList.add(effects16);
        shakeEffectList.add(effects17);
        shakeEffectList.add(effects18);
        for (Effects effects : shakeEffectList) {
            shakeEffectsMap.put(effects.getSerialNum(), effects);
        }

        //本地下载摇一摇
        shakeEffectDownloadList = effectsLogic.getLocalDownlaodEffects(1);
        if (!Format.isEmpty(shakeEffectDownloadList)) {
            for (Effects effects : shakeEffectDownloadList) {
                shakeEffectsDownloadMap.put(effects.getSerialNum(), effects);
            }
        }
    }

    public static EffectsManager getInstance() {
        if (effectsManager == null) {
            effectsManager = new EffectsManager();
        }

        return effectsManager;
    }

    /**
     * 是否存在该效果
     */
    public boolean isExists(int type, int serialNum) {
        // The built-in map is checked first and the downloaded map only on a miss. A type other
        // than 0 or 1 always returns false.
        boolean flag = false;
        if (type == 0) {
            if (!Format.isEmpty(weatherScreenMap)) {
                flag = weatherScreenMap.containsKey(serialNum);
            }
            if (!flag && !Format.isEmpty(weatherScreenDownloadMap)) {
                flag = weatherScreenDownloadMap.containsKey(serialNum);
            }
        } else if (type == 1) {
            if (!Format.isEmpty(shakeEffectsMap)) {
                flag = shakeEffectsMap.containsKey(serialNum);
            }
            if (!flag && !Format.isEmpty(shakeEffectsDownloadMap)) {
                flag = shakeEffectsDownloadMap.containsKey(serialNum);
            }
        }
        return flag;
    }

    /**
     * Returns a new list on each call, built-ins first and then downloads, so callers can reorder
     * or trim it without changing the catalogue. The Effects objects themselves are shared.
     */
    public List<Effects> getWeatherScreenList() {
        List<Effects> effectsList = new ArrayList<>();
        if (!Format.isEmpty(weatherScreenList)) {
            effectsList.addAll(weatherScreenList);
        }
        if (!Format.isEmpty(weatherScreenDownloadList)) {
            effectsList.addAll(weatherScreenDownloadList);
        }
        return effectsList;
    }

    public void addDownloadWeatherScreen(Effects effects) {
        if (effects == null) {
            return;
        }

        // Adding the same serial number twice replaces the map entry but appends a second list
        // entry, so getWeatherScreenList then shows it twice.
        weatherScreenDownloadMap.put(effects.getSerialNum(), effects);
        if (weatherScreenDownloadList == null) {
            weatherScreenDownloadList = new ArrayList<>();
        }
        weatherScreenDownloadList.add(effects);
    }

    public List<Effects> getShakeEffectList() {
        List<Effects> effectsList = new ArrayList<>();
        if (!Format.isEmpty(shakeEffectList)) {
            effectsList.addAll(shakeEffectList);
        }
        if (!Format.isEmpty(shakeEffectDownloadList)) {
            effectsList.addAll(shakeEffectDownloadList);
        }
        return effectsList;
    }

    /**
     * Same rules as addDownloadWeatherScreen, applied to the shake collections.
     */
    public void addDownloadShakeEffects(Effects effects) {
        if (effects == null) {
            return;
        }

        shakeEffectsDownloadMap.put(effects.getSerialNum(), effects);
        if (shakeEffectDownloadList == null) {
            shakeEffectDownloadList = new ArrayList<>();
        }
        shakeEffectDownloadList.add(effects);
    }

    /**
     * 获取指定特效的内容
     */
    public String getEffectsText(int effects, String serialNum) {
        // The parsed number is used only for the map lookups; the file paths below are built from
        // the original string.
        int serialNumber = Format.null2Int(serialNum);
        // 0 selects weather/screen effects and every other value selects shake effects, unlike
        // isExists, which needs exactly 1. A built-in wins over a download with the same serial
        // number, so its text comes from assets. For example, serialNum "15" found in
        // weatherScreenMap reads "effect/15/effect.txt".
        if (effects == 0) {
            if (!Format.isEmpty(weatherScreenMap) && weatherScreenMap.containsKey(serialNumber)) {
                return FileUtils.readAssetsTextByPath("effect/" + serialNum + "/effect.txt");
            } else if (!Format.isEmpty(weatherScreenDownloadMap) && weatherScreenDownloadMap.containsKey(serialNumber)) {
                return FileUtils.readTextByPath(FilePathUtils.getWeatherScreenPath() + "/" + serialNum + "/effect.txt");
            }
        } else {
            if (!Format.isEmpty(shakeEffectsMap) && shakeEffectsMap.containsKey(serialNumber)) {
                return FileUtils.readAssetsTextByPath("effect/" + serialNum + "/effect.txt");
            } else if (!Format.isEmpty(shakeEffectsDownloadMap) && shakeEffectsDownloadMap.containsKey(serialNumber)) {
                return FileUtils.readTextByPath(FilePathUtils.getShakeEffectsPath() + "/" + serialNum + "/effect.txt");
            }
        }
        // Returns an empty string when the serial number is in neither map of the chosen kind.
        return "";
    }
}
