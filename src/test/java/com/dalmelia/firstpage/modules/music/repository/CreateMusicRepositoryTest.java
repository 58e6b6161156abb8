package com.dalmelia.firstpage.modules.music.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.modules.edit.repository.PasterRepository;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.sina.weibo.sdk.utils.MD5;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request signed by OkGoClient (here the POST of createMusic) reaches the server with a
 * Kuaipian-Authorization the server can check from the request's own method, URL, Date, token and body.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateMusicRepositoryTest extends LocalServer {
    @After
    public void tearDown() throws Exception {
        UserInfoRepository.clear();
    }

    @Test
    public void createMusicSendsSignedPost() throws Exception {
        SPCacheUtil.putString("Authorization", "tok123");
        UserInfoRepository.clear();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":42}"));

        int id = new CreateMusicRepository().createMusic(new Music("Song", "pop")).blockingFirst();

        assertEquals(42, id);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/work/api/music/create", request.getRequestUrl().encodedPath());
        assertEquals("Android", request.getRequestUrl().queryParameter("device"));
        String body = request.getBody().readUtf8();
        assertEquals("Song", com.alibaba.fastjson.JSON.parseObject(body).getString("Name"));
        // the URL as the client sent it (MockWebServer's own requestUrl names the host "localhost")
        String url = "http://" + request.getHeader("Host") + request.getPath();
        String date = request.getHeader("Date");
        String expected = MD5.hexdigest((request.getMethod() + "&" + url + "&" + date + "&tok123&"
                + MD5.hexdigest(body)).toLowerCase());
        assertEquals("_token tok123" + expected, request.getHeader("Kuaipian-Authorization"));
    }

    /** A GET (here the stickers of one tag) with no network to name is signed over the URL it sends. */
    @Test
    public void getWithoutNetworkSendsTheSignedUrl() throws Exception {
        NetworkUtil.netTypeName = null;
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SPCacheUtil.putString("Authorization", "tok123");
        UserInfoRepository.clear();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{}}"));

        PasterRepository.getInstance().getOneTagPasters(7).blockingFirst();

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("7", request.getRequestUrl().queryParameter("tagId"));
        String url = "http://" + request.getHeader("Host") + request.getPath();
        String expected = MD5.hexdigest(("GET&" + url + "&" + request.getHeader("Date") + "&tok123&"
                + MD5.hexdigest("")).toLowerCase());
        assertEquals("_token tok123" + expected, request.getHeader("Kuaipian-Authorization"));
    }
}
