/*
 * Installs a disk cache under the app's internal cache directory when Glide applies this module's
 * options.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

public class PhotoGlideModule extends AppGlideModule {

    /**
     * The size is computed in int arithmetic; 2^30 fits, but doubling it would overflow.
     */
    public void configureDiskCache(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 1 GiB disk cache inside the app's internal cache directory
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "sampleapp/PHOTO", 1024 * 1024 * 1024));
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        configureDiskCache(context, builder);
    }

}
