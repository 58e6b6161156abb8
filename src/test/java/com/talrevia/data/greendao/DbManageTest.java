package com.talrevia.data.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataManager caches replies (e.g. the music list) with DbManage: one row per key in the DATA
 * table, so saving again under the same key replaces the cached JSON instead of adding a row.
 */
@RunWith(RobolectricTestRunner.class)
public class DbManageTest {

    @Test
    public void savingUnderTheSameKeyReplacesTheCachedValue() {
        DataDao dao = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "tr-cache-test").getDataDao();
        DbManage cache = DbManage.getInstance();
        cache.initDataDao(dao);

        cache.save("first list", "music_list");
        cache.save("second list", "music_list");

        assertEquals("second list", cache.query("music_list", String.class));
        assertEquals(1, dao.count());

        cache.remove("music_list");
        assertNull(cache.query("music_list", String.class));
    }
}
