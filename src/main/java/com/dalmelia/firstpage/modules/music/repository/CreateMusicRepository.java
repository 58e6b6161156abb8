package com.dalmelia.firstpage.modules.music.repository;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.google.gson.Gson;

import d.x.a.n.f_2;
import d.x.b.c.i_2;

import g.a.b0;

/**
 * 新增音乐上传的Repository
 */
public class CreateMusicRepository extends CommonBaseRepository {

    /**
     * Posts the music as a JSON body to the create-music endpoint, converts the reply into
     * HttpResult<Integer>, then HttpResultFunction maps it down to the Integer payload. The
     * f_2/i_2/b0 casts tie the request builder to the stream type and are kept as they stand.
     */
    public b0<Integer> createMusic(Music music) {
        return ((b0) ((f_2) OkGoClient.postRequest(FirstPageConstants.DataLoadUrl.CREATE_MUSIC, new Gson().toJson(music))
                .B(new JsonConvert<HttpResult<Integer>>() {
                }))
                .t(new i_2<>()))
                .y3(new HttpResultFunction<Integer>());
    }
}
