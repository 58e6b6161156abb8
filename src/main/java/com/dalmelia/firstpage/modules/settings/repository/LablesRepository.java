/*
 * Reads and submits the user's interest tags and caches the chosen ones on the device. Network
 * calls go through the base class's parseSampFromNet. The local cache lives in UserCacheDao under
 * one key, written by saveInterestsToDB and read by getInterestsFromLoacl. Only interests whose
 * getTaged() is 1 are ever written to the cache.
 */
package com.dalmelia.firstpage.modules.settings.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.simple8.BaseBooleanResult;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.settings.domain.AllInterestInfo;
import com.dalmelia.firstpage.modules.settings.domain.Interest;
import com.talrevia.data.utils.Format;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LablesRepository extends CommonBaseRepository{

    /**
     * The single cache key used by both the write in saveInterestsToDB and the read in
     * getInterestsFromLoacl.
     */
    private static final String INTEREST_LABLES = "interest_lables" ;

    /**
     * 发送用户选择的标签
     * @return 是否成功
     */
    public boolean commitInterests(List<String> interests) {

        // Parsing and rebuilding without adding anything returns the endpoint constant as a
        // string.
        String uri = Uri.parse(FirstPageConstants.UriUser.POST_SELECT_INTEREST).buildUpon()
                .toString();
        Gson gson = new Gson();
        // Wrapping the list in Tags makes the body an object keyed by the field name, so ["a","b"]
        // is sent as {"Tags":["a","b"]}.
        String json = gson.toJson(new Tags(interests));
        BaseBooleanResult result = parseSampFromNet(uri, "post", json, BaseBooleanResult.class);
        // Succeeds only when a result was parsed, its code check passes and isSuccess is true;
        // failing any one of these returns false.
        if(result == null || !result.checkCodeSuccess() || !result.isSuccess()){
            return false ;
        }
        return true ;
    }

    /**
     * 获取所有标签
     * @return 所有标签（包含选中或者不选中的）
     */
    public AllInterestInfo getAllInterestByNet() {

        String uri = Uri.parse(FirstPageConstants.UriUser.GET_ALL_INTEREST).buildUpon().toString();
        AllInterestInfo result = parseSampFromNet(uri, "get", "", AllInterestInfo.class);
        return result ;
    }

    /**
     * 获取(缓存在本地的)所有标签中选中的
     * @return 选中的标签
     */
    public List<Interest> getInterestsFromLoacl() {
        // The anonymous TypeToken subclass keeps the element type Interest so the cache can
        // rebuild a typed list.
        Type type = new TypeToken<List<Interest>>(){
        }.getType();
        List<Interest> localInterests = (List<Interest>) UserCacheDao.getInstance().getListDataCache
                (INTEREST_LABLES, type);
        return localInterests;
    }

    /**
     * 从服务器获取选中的标签
     * @return 选中的标签
     */
    public List<Interest> getSelectedInterestByNet() {
        AllInterestInfo infos = getAllInterestByNet();
        List<Interest> lables = new ArrayList<Interest>();
        // A null or empty reply leaves the cache untouched and returns an empty list.
        if(infos != null && !Format.isEmpty(infos.getData())) {
            for (Interest temp : infos.getData()) {
                if(temp.getTaged() == 1) {
                    lables.add(temp);
                }
            }
            // The list is already filtered, so the filter inside saveInterestsToDB keeps every
            // entry.
            saveInterestsToDB(lables);
        }
        return lables;
    }

    /**
     * 缓存
     */
    public void saveInterestsToDB(List<Interest> interests) {
        // Filters here as well, so callers may pass the full list, as LabelsPresenter does; only
        // entries tagged 1 are stored.
        List<Interest> interestList = new ArrayList<Interest>();
        for (Interest interest : interests) {
            if(interest.getTaged() == 1) {
                interestList.add(interest);
            }
        }

        UserCacheDao.getInstance().addDataCache(INTEREST_LABLES, interestList);
    }



    /**
     * Body wrapper for commitInterests; Gson uses the field name as the JSON key, so the
     * capitalised "Tags" is what gets sent.
     */
    public class Tags{
        public List<String> Tags ;

        public Tags(List<String> tags){
            this.Tags = tags ;
        }
    }
}
