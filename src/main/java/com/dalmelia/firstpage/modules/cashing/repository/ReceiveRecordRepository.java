/*
 * Fetches receive history with a GET on the UriCashing.GET_CASHING_CODE base URL and decodes the
 * response into CashingHistoryDisplayModel.
 */
package com.dalmelia.firstpage.modules.cashing.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.cashing.domain.CashingHistoryDisplayModel;

/**
 * 领取记录
 */

public class ReceiveRecordRepository extends CommonBaseRepository {


    public CashingHistoryDisplayModel getReceiveHistory(String lastId) {
        // lastId is sent as the lastId query parameter, which Uri.Builder encodes.
        Uri uri = Uri.parse(FirstPageConstants.UriCashing.GET_CASHING_CODE).buildUpon().appendQueryParameter("lastId", lastId).build();
        String url = uri.toString();
        return parseJsonFromNet(url, "get", "", CashingHistoryDisplayModel.class);
    }
}
