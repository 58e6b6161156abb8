package com.dalmelia.firstpage.modules.music.repository;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.google.gson.Gson;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

/**
 * 新增音乐上传的Repository
 */
public class CreateMusicRepository extends CommonBaseRepository {

    /**
     * Posts the music as a JSON body to the create-music endpoint, converts the reply into
     * HttpResult<Integer>, then HttpResultFunction maps it down to the Integer payload. The
     * PostRequest/ObservableBody/Observable casts tie the request builder to the stream type and are kept as they stand.
     */
    public Observable<Integer> createMusic(Music music) {
        return ((Observable) ((PostRequest) OkGoClient.postRequest(FirstPageConstants.DataLoadUrl.CREATE_MUSIC, new Gson().toJson(music))
                .converter(new JsonConvert<HttpResult<Integer>>() {
                }))
                .adapt(new ObservableBody<>()))
                .map(new HttpResultFunction<Integer>());
    }
}
