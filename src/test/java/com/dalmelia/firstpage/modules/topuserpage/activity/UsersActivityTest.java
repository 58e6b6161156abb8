package com.dalmelia.firstpage.modules.topuserpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.topuserpage.domain.RecUserInfo;
import com.dalmelia.firstpage.modules.topuserpage.holder.UsersListHolder;
import com.dalmelia.firstpage.modules.topuserpage.holder.itemholder.UsersListItemHolder;
import com.google.gson.Gson;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Job 22: the recommended users list loads from the server and a row opens that user's page. */
@RunWith(RobolectricTestRunner.class)
public class UsersActivityTest extends LocalServer {
    @Test
    public void listsRecommendedUsersAndOpensOne() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":[{\"RID\":57,"
                + "\"User\":{\"Id\":42,\"Nickname\":\"Lin\",\"Introduction\":\"hello\"},\"Works\":[]}]}"));

        UsersActivity activity = Robolectric.buildActivity(UsersActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("GET", request.getMethod());
        assertTrue(request.getPath(), request.getPath().contains("api/users/recommend?lastId=0"));

        UsersListHolder holder = (UsersListHolder) activity.mBodyHolder;
        RecyclerView list = holder.mWorkList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, holder.getDataByPosition(0).getUser().getUserId());
        TextView name = list.getChildAt(0).findViewById(R.id.tv_user_name);
        assertEquals("Lin", name.getText().toString());

        list.getChildAt(0).findViewById(R.id.rl_user_info).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getIntExtra("UserId", 0));
    }

    @Test
    public void aLevelTwoVipShowsTheLevelTwoBadge() {
        RecUserInfo user = new Gson().fromJson("{\"RID\":57,\"User\":{\"Id\":42,\"Nickname\":\"Lin\",\"VipData\":"
                + "{\"IsVip\":true,\"ExpiredAt\":\"2999-01-01T00:00:00.000Z\",\"VipLevel\":2}},\"Works\":[]}", RecUserInfo.class);
        UsersListItemHolder row = new UsersListItemHolder(Robolectric.buildActivity(Activity.class).setup().get());
        row.setData(user);
        ImageView badge = row.itemView.findViewById(R.id.iv_privilege_status);
        assertEquals(R.drawable.vip_level2_head_icon, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }
}
