package com.talrevia.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.LocalServer;
import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: text added to a page lays the page out anew through the layout script. */
@RunWith(RobolectricTestRunner.class)
public class EditWorkAddTextActivityTest extends LocalServer {
    @Test
    public void savedTextLaysOutThePage() throws Exception {
        DataManager.getInstance().saveData(SwichTemplateActivityTest.script(), "js");
        RamCache.getInstance().setWork(JSON.parseObject(SwichTemplateActivityTest.WORK, Work.class));
        // as the editor's page item opens it for its second page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditWorkAddTextActivity.class)
                .putExtra(EditWorkAddTextActivity.FROM, EditWorkAddTextActivity.FROM_ITEM)
                .putExtra("position", 1)
                .putExtra("content", "");
        EditWorkAddTextActivity activity = Robolectric.buildActivity(EditWorkAddTextActivity.class, intent).setup().get();

        activity.findViewById(R.id.addtext_addtitle).performClick();
        ((EditText) activity.findViewById(R.id.addtext_title)).setText("Day 8");
        ((EditText) activity.findViewById(R.id.addtext_content)).setText("海边的一天");
        activity.findViewById(R.id.base_dtv_more).performClick();

        Page page = RamCache.getInstance().getPages().get(1);
        assertEquals("Day 8", page.getTitle());
        assertEquals("海边的一天", page.getText());
        // the script's answer for a titled page of five characters
        assertEquals("L1/1+title+5", page.getLayout());
        assertTrue(activity.isFinishing());
    }
}
