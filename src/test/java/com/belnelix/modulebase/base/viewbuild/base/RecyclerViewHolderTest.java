package com.belnelix.modulebase.base.viewbuild.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewHolderTest {

    /** setThisViewClick listens on the view the call before it set, as in setText(id, ...).setThisViewClick(l). */
    @Test
    public void setThisViewClickListensOnTheViewJustSet() {
        FrameLayout item = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        title.setId(View.generateViewId());
        item.addView(title);
        RecyclerViewHolder<String> holder = new RecyclerViewHolder<String>(item) { };
        AtomicInteger clicks = new AtomicInteger();

        holder.setText(title.getId(), "Our trip").setThisViewClick(v -> clicks.incrementAndGet());
        title.performClick();

        assertEquals("Our trip", title.getText().toString());
        assertEquals(1, clicks.get());
    }
}
