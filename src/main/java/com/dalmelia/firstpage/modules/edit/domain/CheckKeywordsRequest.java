/*
 * Request bean for checking forbidden keywords, copying only the id and title out of a WorkInfo
 * when it is built.
 */
package com.dalmelia.firstpage.modules.edit.domain;

import com.dalmelia.firstpage.domain.WorkInfo;

/**
 * 文件描述：违禁关键字核验的请求Bean
 */
public class CheckKeywordsRequest {

    private int id;

    private String title;

    /**
     * A null workInfo throws NullPointerException at the first getter call.
     */
    public CheckKeywordsRequest(WorkInfo workInfo) {
        this.id = workInfo.getID();
        this.title = workInfo.getTitle();
    }
}
