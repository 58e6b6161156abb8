/*
 * Offers one eagerly created shared instance whose loadInto has Glide, tied to the given Context,
 * load a URL string into an ImageView.
 */
package app.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader2 {
    private static ImageLoader2 instance = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return instance;
    }

    public void loadInto(Context ctx,String photoUrl,ImageView into2) {
        Glide.with(ctx).load(photoUrl).into(into2);
    }
}
