/*
 * Static pass-throughs to Glide's singleton for access, cache directory lookup, set-up and
 * tear-down, and for obtaining request managers from an Activity, Fragment, Context or View. Each
 * with... method casts the manager Glide returns to EventSource. That cast succeeds only if the
 * manager in use is an EventSource at runtime; otherwise it throws ClassCastException.
 */
package app.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideUtils {

    /**
     * The private constructor means the class serves only as a holder for its static helpers.
     */
    private GlideUtils() {

    }

    @NonNull
    public static Glide getGlide(@NonNull Context paramContext) {
        return Glide.get(paramContext);
    }

    /**
     * Null is a possible result, as annotated, so callers must check it before using the
     * directory.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context paramContext) {
        return Glide.getPhotoCacheDir(paramContext);
    }

    @Nullable
    public static File getPhotoCacheDirNamed(@NonNull Context paramContext, @NonNull String paramString) {
        return Glide.getPhotoCacheDir(paramContext, paramString);
    }

    /**
     * Sets up Glide from the given builder; marked for tests, and tearDown undoes it so the next
     * test can initialize again.
     */
    @VisibleForTesting
    public static void initWithBuilder(@NonNull Context paramContext, @NonNull GlideBuilder paramGlideBuilder) {
        Glide.init(paramContext, paramGlideBuilder);
    }

    @Deprecated
    @VisibleForTesting
    public static void initWithGlide(Glide paramGlide) {
        Glide.init(paramGlide);
    }

    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * Requests made through the returned manager follow the lifecycle of the given Activity.
     */
    @NonNull
    public static EventSource withActivity(@NonNull Activity paramActivity) {
        return (EventSource) Glide.with(paramActivity);
    }

    @Deprecated
    @NonNull
    public static EventSource withFragment(@NonNull Fragment paramFragment) {
        return (EventSource) Glide.with(paramFragment);
    }

    @NonNull
    public static EventSource withContext(@NonNull Context paramContext) {
        return (EventSource) Glide.with(paramContext);
    }

    @NonNull
    public static EventSource withSupportFragment(@NonNull android.support.v4.app.Fragment paramFragment) {
        return (EventSource) Glide.with(paramFragment);
    }

    @NonNull
    public static EventSource withFragmentActivity(@NonNull FragmentActivity paramFragmentActivity) {
        return (EventSource) Glide.with(paramFragmentActivity);
    }

    @NonNull
    public static EventSource withView(@NonNull View paramView) {
        return (EventSource) Glide.with(paramView);
    }
}
