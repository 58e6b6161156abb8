package com.dalmelia.firstpage.modules.edit.repository;

import static org.junit.Assert.assertEquals;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.util.MD5Util;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.util.SPCacheUtil;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request signed by NetworkUtil.initHeader (here getWorkPublishInfo, sent by OkBelnelixWebRequest)
 * reaches the server with an Authorization the server can check from the request's own method, URL,
 * Date, token and body.
 */
@RunWith(RobolectricTestRunner.class)
public class EditRepositoryTest extends LocalServer {
    @After
    public void tearDown() throws Exception {
        UserInfoRepository.clear();
    }

    @Test
    public void getWorkPublishInfoSendsSignedPost() throws Exception {
        SPCacheUtil.putString("Authorization", "tok456");
        UserInfoRepository.clear();
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":42,\"title\":\"My work\"}}"));

        WorkPublishInfo info = new EditRepository().getWorkPublishInfo(42);

        assertEquals(200, info.getCode());
        assertEquals(42, info.getId());
        assertEquals("My work", info.getTitle());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("Android", request.getRequestUrl().queryParameter("device"));
        String body = request.getBody().readUtf8();
        assertEquals("{\"workId\":42}", body);
        // the URL as the client sent it (MockWebServer's own requestUrl names the host "localhost")
        String url = "http://" + request.getHeader("Host") + request.getPath();
        String expected = MD5Util.md5((request.getMethod() + "&" + url + "&" + request.getHeader("Date")
                + "&tok456&" + MD5Util.md5(body)).toLowerCase());
        assertEquals("_token tok456" + expected, request.getHeader("Authorization"));
    }
}
