/*
 * Resubmits an existing work to the activity identified by id, as a GET request with both ids as
 * query parameters, and returns the server's base result.
 */
package com.dalmelia.firstpage.modules.topicpage.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;

public class SubmissionRepository extends CommonBaseRepository {

    // 活动作品转投
    public BaseDomain submissionWork(int id, int workId) {

        // Both ints are turned into strings before they are appended, so 0 or negative ids are
        // sent as they are.
        String url = Uri.parse(FirstPageConstants.UriWork.SUBMISSION_WORK).buildUpon()
                .appendQueryParameter("id", String.valueOf(id))
                .appendQueryParameter("workId", String.valueOf(workId))
                .build().toString();

        BaseDomain result = parseSampFromNet(url, "get", "", BaseDomain.class);

        return result;
    }
}
