package widget.adapter;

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
public class ImageTextViewHolderTest {

    /** setClickListener listens on the view the call before it set, as in setTextSafe(id, ...).setClickListener(l). */
    @Test
    public void setClickListenerListensOnTheViewJustSet() {
        FrameLayout item = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        title.setId(View.generateViewId());
        item.addView(title);
        ImageTextViewHolder<String> holder = new ImageTextViewHolder<String>(item) { };
        AtomicInteger clicks = new AtomicInteger();

        holder.setTextSafe(title.getId(), "Our trip").setClickListener(v -> clicks.incrementAndGet());
        title.performClick();

        assertEquals("Our trip", title.getText().toString());
        assertEquals(1, clicks.get());
    }
}
