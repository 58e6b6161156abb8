/*
 * Talks to the cashing endpoints by building URLs from FirstPageConstants.UriCashing and decoding
 * responses with the inherited parseJsonFromNet. It looks up the user's account, submits a cashing
 * amount and fetches a credential. Only the account lookup uses CacheProvider: a network result is
 * stored, and the stored copy is served when the network yields null.
 */
package com.dalmelia.firstpage.modules.cashing.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.cashing.domain.AccountQueryDispalyModel;
import com.dalmelia.firstpage.modules.cashing.domain.CashingCredentialDisplayModel;
import com.dalmelia.firstpage.modules.cashing.domain.CashingSubmitDisplayModel;
import com.dalmelia.firstpage.modules.cashing.domain.CashingSubmitInputModel;
import com.google.gson.Gson;

/**
 * 我的收益数据仓库
 */

public class IncomeRepository extends CommonBaseRepository {

    /** 用户提税信息 缓存key */
    private final static String USER_CASHING_INFO = "user_cashing_info";

    /**
     * Network comes first. When the network gives null, the last cached account is returned, or
     * null if none was ever cached.
     */
    public AccountQueryDispalyModel getAccountInfo(boolean includeCashing) {
        AccountQueryDispalyModel info = getAccountInfoByNet(includeCashing);
        if (info != null) {
            CacheProvider.put(USER_CASHING_INFO, info);
        } else {
            info = (AccountQueryDispalyModel) CacheProvider.get(USER_CASHING_INFO, AccountQueryDispalyModel.class);
        }
        return info;
    }

    public AccountQueryDispalyModel getAccountInfoByNet(boolean includeCashing) {
        // The user id is concatenated onto the path. For example, id 42 with includeCashing true
        // gives GET_ACCOUNT + "42?includeCashing=true" when the constant has no query part.
        final int userId = UserInfoRepository.getUserId();
        Uri uri = Uri.parse(FirstPageConstants.UriCashing.GET_ACCOUNT + userId).buildUpon().appendQueryParameter("includeCashing", String.valueOf(includeCashing)).build();
        return parseJsonFromNet(uri.toString(), "get",
                "", AccountQueryDispalyModel.class);
    }

    public CashingCredentialDisplayModel getCashingCode(String code) {
        // The code from getCashingSubmitCode is appended to the same base URL that the submit
        // request posts to.
        Uri uri = Uri.parse(FirstPageConstants.UriCashing.GET_CASHING_CODE + code).buildUpon().build();
        return parseJsonFromNet(uri.toString(), "get", "", CashingCredentialDisplayModel.class);
    }

    public CashingSubmitDisplayModel getCashingSubmitCode(final int amount) {
        Uri uri = Uri.parse(FirstPageConstants.UriCashing.GET_CASHING_CODE).buildUpon().build();
        // The amount goes into the POST body as Gson-serialized CashingSubmitInputModel JSON, not
        // into the URL.
        String json = new Gson().toJson(new CashingSubmitInputModel(amount));
        return parseJsonFromNet(uri.toString(), "post", json, CashingSubmitDisplayModel.class);
    }
}
