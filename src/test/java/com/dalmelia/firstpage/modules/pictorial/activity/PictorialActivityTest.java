package com.dalmelia.firstpage.modules.pictorial.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.pictorial.bean.BookParams;
import com.example.jiaojiejia.googlephoto.activity.GooglePhotoActivity;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PictorialActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void picksPhotosForTheBookAndOpensOneInTheViewer() {
        BookParams book = new BookParams();
        book.setProductId("p1");
        book.setSkuId("s1");
        book.setMinImage(4);
        book.setMaxImage(4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictorialActivity.class).putExtra("prodcut", book);
        PictorialActivity activity = Robolectric.buildActivity(PictorialActivity.class, intent).setup().get();

        // Without a saved draft the picker opens at once, capped at the book's photo count.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(GooglePhotoActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(4, picker.getIntExtra(GalleryBuilder.EXTRA_MAX_COUNT, 0));

        ArrayList<PhotoEntry> picked = new ArrayList<>();
        picked.add(new PhotoEntry("/sdcard/a.jpg"));
        picked.add(new PhotoEntry("/sdcard/b.jpg"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(GalleryBuilder.EXTRA_RESULT, picked));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_photos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image).performClick();

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        List<PhotoEntry> photos = (List<PhotoEntry>) viewer.getSerializableExtra("photos");
        assertEquals(picked, photos);

        // Deleting the shown photo in the viewer hands the shortened list back to the book.
        PhotoViewActivity viewerActivity = Robolectric.buildActivity(PhotoViewActivity.class, viewer).setup().get();
        viewerActivity.findViewById(R.id.iv_delete).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(viewerActivity).getResultCode());
        shadowOf(activity).receiveResult(viewer, Activity.RESULT_OK, shadowOf(viewerActivity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
        List<PhotoEntry> left = (List<PhotoEntry>) shadowOf(activity).getNextStartedActivity().getSerializableExtra("photos");
        assertEquals(1, left.size());
        assertEquals("/sdcard/a.jpg", left.get(0).getPath());
    }
}
