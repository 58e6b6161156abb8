package com.dalmelia.firstpage.modules.homepage.activity.mymenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.settings.activity.LabelsEditActivity;
import com.dalmelia.firstpage.social.domain.user.BirthAndLocation;
import com.dalmelia.firstpage.util.SPCacheUtil;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Job 17: the profile editor saves a new nickname, and its labels screen commits the chosen labels. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditorActivityTest extends LocalServer {

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("api/interests?") && request.getMethod().equals("GET")) {
                    return new MockResponse().setBody("{\"code\":200,\"Data\":[{\"Tag\":\"travel\",\"Taged\":0},"
                            + "{\"Tag\":\"food\",\"Taged\":1}]}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":true}");
            }
        });
        // the signed-in user, as the login stores it
        SPCacheUtil.putInt("user_id", 7);
        UserInfoRepository.saveBasicUserInfo(new UserSocial(7, "Ann", "hi", "http://img/7.jpg", 2, "", 0, 0, null));
    }

    @After
    public void tearDown() throws Exception {
        UserInfoRepository.clear();
    }

    @Test
    public void savesNicknameAndCommitsLabels() throws Exception {
        UserInfoEditorActivity editor = Robolectric.buildActivity(UserInfoEditorActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText nickname = editor.findViewById(R.id.et_nickname);
        assertEquals("Ann", nickname.getText().toString());
        nickname.setText("Annie");
        editor.findViewById(R.id.tv_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest save = sent("api/users/personalize");
        assertEquals("POST", save.getMethod());
        assertTrue(save.getBody().readUtf8().contains("\"Nickname\":\"Annie\""));
        assertEquals("Annie", UserInfoRepository.getBasicUserInfo().getNickname());
        assertTrue(editor.isFinishing());

        UserInfoEditorActivity again = Robolectric.buildActivity(UserInfoEditorActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewById(R.id.rl_lables).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(LabelsEditActivity.class.getName(), next.getComponent().getClassName());

        LabelsEditActivity labels = Robolectric.buildActivity(LabelsEditActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = labels.findViewById(R.id.gv_labels);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        labels.findViewById(R.id.tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest commit = sent("api/interests/select");
        assertEquals("POST", commit.getMethod());
        assertEquals("{\"Tags\":[\"travel\",\"food\"]}", commit.getBody().readUtf8());
        assertTrue(labels.isFinishing());
    }

    @Test
    public void savingKeepsTheStoredBirthday() throws Exception {
        BirthAndLocation stored = new BirthAndLocation();
        stored.setBirth("1995-06-12");
        new HPUserInfoRepository().saveBirthdayAndLocation(stored);
        UserInfoEditorActivity editor = Robolectric.buildActivity(UserInfoEditorActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        editor.findViewById(R.id.tv_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent("api/users/personalize").getBody().readUtf8().contains("1995-06-12"));
    }

    private RecordedRequest sent(String path) throws InterruptedException {
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().contains(path)) {
                return r;
            }
        }
        throw new AssertionError("no request to " + path);
    }
}
