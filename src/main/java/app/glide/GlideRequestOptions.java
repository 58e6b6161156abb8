/*
 * Wraps Glide's RequestOptions so that every chained setter returns GlideRequestOptions instead of
 * the base type, which lets callers keep chaining on the subclass. It has three layers: static
 * ...Of factories that start a fresh instance with one setting, final overrides that call the
 * superclass setter and cast its result back, and ...AsOptions methods that call those overrides
 * but declare plain RequestOptions as the result. Six presets are built lazily, held in static
 * fields and shared by all callers. Each preset is made with autoClone, so a setter called on a
 * shared preset yields a copy and leaves the preset unchanged.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every overriding setter casts the superclass result to this type. The cast holds because
 * RequestOptions returns either this same object or, once auto-clone is on, a clone of it, and
 * cloning keeps the runtime class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Preset caches stay null until their getter first runs; nothing here resets them, so after
     * that each getter returns the same instance.
     */
    private static GlideRequestOptions fitCenterOptions;
    private static GlideRequestOptions centerInsideOptions;
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions circleCropOptions;
    private static GlideRequestOptions dontTransformOptions;
    private static GlideRequestOptions dontAnimateOptions;

    /**
     * Builds the preset on the first call and returns the cached object afterwards. Because
     * autoClone locks it, getFitCenterOptions().override(100) returns a new copy with fit-center
     * and a 100x100 size, while the cached preset keeps only fit-center.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions getFitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    /**
     * Uses the same build-once pattern. Every call returns the identical cached object rather than
     * a fresh one, so callers that need their own instance to mutate must clone it.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions getCenterCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions getCenterInsideOptions() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    /**
     * Calls the overriding dontAnimate below rather than the base one, so the chain is still typed
     * GlideRequestOptions when autoClone is applied.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions getDontAnimateOptions() {
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new GlideRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions getCircleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * The preset has transformations removed, so the shared instance can be passed where a load
     * must not reshape the image.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions getDontTransformOptions() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new GlideRequestOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    /**
     * Unlike the presets, each static ...Of factory returns a new, unlocked instance on every
     * call, so setters chained after it change that instance in place instead of copying it.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions transformOf(@NonNull Transformation<Bitmap> paramT) {
        return new GlideRequestOptions().transform(paramT);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions skipMemoryCacheOf(boolean paramBoolean) {
        return new GlideRequestOptions().skipMemoryCache(paramBoolean);
    }

    /**
     * The value must lie between 0 and 1; RequestOptions rejects anything outside that range with
     * IllegalArgumentException. For example, 0.5 on a 400x300 target asks for 200x150.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float paramFloat) {
        return new GlideRequestOptions().sizeMultiplier(paramFloat);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions signatureOf(@NonNull Key paramKey) {
        return new GlideRequestOptions().signature(paramKey);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions priorityOf(@NonNull Priority paramPriority) {
        return new GlideRequestOptions().priority(paramPriority);
    }

    /**
     * Sets the Drawable shown when the load fails; null is accepted, as annotated.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions errorInsteadOf(@Nullable Drawable paramDrawable) {
        return new GlideRequestOptions().error(paramDrawable);
    }

    /**
     * The generic T ties the value to the option's type at compile time, so an Option<Integer>
     * accepts only an Integer.
     */
    @NonNull
    @CheckResult
    public static <T> GlideRequestOptions setOf(@NonNull Option<T> paramOption, @NonNull T paramT) {
        return new GlideRequestOptions().set(paramOption, paramT);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions decodeOf(@NonNull Class<?> paramClass) {
        return new GlideRequestOptions().decode(paramClass);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy paramDiskCacheStrategy) {
        return new GlideRequestOptions().diskCacheStrategy(paramDiskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy paramDownsampleStrategy) {
        return new GlideRequestOptions().downsample(paramDownsampleStrategy);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat paramCompressFormat) {
        return new GlideRequestOptions().encodeFormat(paramCompressFormat);
    }

    /**
     * One size serves for both width and height, so overrideOf(200) asks for a 200x200 result, the
     * same as overrideOf(200, 200).
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions overrideOf(@IntRange(from = 0L) int paramInt) {
        return new GlideRequestOptions().override(paramInt);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions overrideOf(@IntRange(from = 0L) int paramInt1, @IntRange(from = 0L) int paramInt2) {
        return new GlideRequestOptions().override(paramInt1, paramInt2);
    }

    /**
     * Sets the quality used when bitmaps are re-encoded, annotated to the range 0 to 100.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int paramInt) {
        return new GlideRequestOptions().encodeQuality(paramInt);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions placeholderOf(@DrawableRes int paramInt) {
        return new GlideRequestOptions().placeholder(paramInt);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions placeholderOf(@Nullable Drawable paramDrawable) {
        return new GlideRequestOptions().placeholder(paramDrawable);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions errorOf(@DrawableRes int paramInt) {
        return new GlideRequestOptions().error(paramInt);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions formatOf(@NonNull DecodeFormat paramDecodeFormat) {
        return new GlideRequestOptions().format(paramDecodeFormat);
    }

    /**
     * The argument must be zero or more, as annotated; the static factory, like the others, starts
     * from empty options.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions timeoutOf(@IntRange(from = 0L) int paramInt) {
        return new GlideRequestOptions().timeout(paramInt);
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions frameOf(@IntRange(from = 0L) long paramLong) {
        return new GlideRequestOptions().frame(paramLong);
    }

    /**
     * Narrowing override: the effect is the superclass's, and only the declared return type
     * changes. Every final override below follows this pattern, which lets the factories and
     * presets chain without casts at the call site.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * Each ...AsOptions method goes through the typed override, so it returns the same object the
     * typed call would: this one, or a clone when auto-clone is on. Only the declared type is
     * RequestOptions.
     */
    @NonNull
    @CheckResult
    public RequestOptions optionalTransformAsOptions(@NonNull Transformation paramTransformation) {
        return this.optionalTransform(paramTransformation);
    }

    @NonNull
    @CheckResult
    public RequestOptions dontTransformAsOptions() {
        return this.dontTransform();
    }

    /**
     * The two-argument form limits the transformation to resources of the given class.
     */
    @NonNull
    @CheckResult
    public RequestOptions optionalTransformAsOptions(@NonNull Class paramClass, @NonNull Transformation paramTransformation) {
        return this.optionalTransform(paramClass, paramTransformation);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    /**
     * Unlike transform, an optional transform does not make the load fail when the decoded
     * resource's class has no matching transformation; the load proceeds untransformed.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> paramT) {
        return (GlideRequestOptions) super.optionalTransform(paramT);
    }

    @NonNull
    @CheckResult
    public RequestOptions downsampleAsOptions(@NonNull DownsampleStrategy paramDownsampleStrategy) {
        return this.downsample(paramDownsampleStrategy);
    }

    @NonNull
    @CheckResult
    public final <T> GlideRequestOptions optionalTransform(@NonNull Class<T> paramClass, @NonNull Transformation<T> paramTransformation) {
        return (GlideRequestOptions) super.optionalTransform(paramClass, paramTransformation);
    }

    /**
     * The strategy decides how the source is scaled down to the requested size while it is
     * decoded.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy paramDownsampleStrategy) {
        return (GlideRequestOptions) super.downsample(paramDownsampleStrategy);
    }

    @NonNull
    @CheckResult
    public RequestOptions overrideAsOptions(int paramInt) {
        return this.override(paramInt);
    }

    @NonNull
    @CheckResult
    public RequestOptions overrideAsOptions(int paramInt1, int paramInt2) {
        return this.override(paramInt1, paramInt2);
    }

    @NonNull
    @CheckResult
    public RequestOptions encodeFormatAsOptions(@NonNull Bitmap.CompressFormat paramCompressFormat) {
        return this.encodeFormat(paramCompressFormat);
    }

    /**
     * The argument is used for both dimensions, as in overrideOf(int) above.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions override(int paramInt) {
        return (GlideRequestOptions) super.override(paramInt);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat paramCompressFormat) {
        return (GlideRequestOptions) super.encodeFormat(paramCompressFormat);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions override(int paramInt1, int paramInt2) {
        return (GlideRequestOptions) super.override(paramInt1, paramInt2);
    }

    @NonNull
    @CheckResult
    public RequestOptions encodeQualityAsOptions(@IntRange(from = 0L, to = 100L) int paramInt) {
        return this.encodeQuality(paramInt);
    }

    /**
     * Annotated to the range 0 to 100, like encodeQualityOf.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int paramInt) {
        return (GlideRequestOptions) super.encodeQuality(paramInt);
    }

    @NonNull
    @CheckResult
    public RequestOptions placeholderAsOptions(@DrawableRes int paramInt) {
        return this.placeholder(paramInt);
    }

    @NonNull
    @CheckResult
    public RequestOptions placeholderAsOptions(@Nullable Drawable paramDrawable) {
        return this.placeholder(paramDrawable);
    }

    @NonNull
    @CheckResult
    public RequestOptions errorAsOptions(@DrawableRes int paramInt) {
        return this.error(paramInt);
    }

    @NonNull
    @CheckResult
    public RequestOptions errorAsOptions(@Nullable Drawable paramDrawable) {
        return this.error(paramDrawable);
    }

    /**
     * Resource-id form; the Drawable overload below takes an already built Drawable, which may be
     * null.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions placeholder(@DrawableRes int paramInt) {
        return (GlideRequestOptions) super.placeholder(paramInt);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions placeholder(@Nullable Drawable paramDrawable) {
        return (GlideRequestOptions) super.placeholder(paramDrawable);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions error(@DrawableRes int paramInt) {
        return (GlideRequestOptions) super.error(paramInt);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions error(@Nullable Drawable paramDrawable) {
        return (GlideRequestOptions) super.error(paramDrawable);
    }

    @NonNull
    @CheckResult
    public RequestOptions priorityAsOptions(@NonNull Priority paramPriority) {
        return this.priority(paramPriority);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions priority(@NonNull Priority paramPriority) {
        return (GlideRequestOptions) super.priority(paramPriority);
    }

    /**
     * Takes a raw Option and Object, so the compile-time link between the option type and the
     * value type that set has is not checked here.
     */
    @NonNull
    @CheckResult
    public RequestOptions setAsOptions(@NonNull Option paramOption, @NonNull Object paramObject) {
        return this.set(paramOption, paramObject);
    }

    @NonNull
    @CheckResult
    public final <T> GlideRequestOptions set(@NonNull Option<T> paramOption, @NonNull T paramT) {
        return (GlideRequestOptions) super.set(paramOption, paramT);
    }

    @NonNull
    @CheckResult
    public RequestOptions signatureAsOptions(@NonNull Key paramKey) {
        return this.signature(paramKey);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions signature(@NonNull Key paramKey) {
        return (GlideRequestOptions) super.signature(paramKey);
    }

    @NonNull
    @CheckResult
    public RequestOptions fallbackAsOptions(@DrawableRes int paramInt) {
        return this.fallback(paramInt);
    }

    @NonNull
    @CheckResult
    public RequestOptions sizeMultiplierAsOptions(@FloatRange(from = 0.0D, to = 1.0D) float paramFloat) {
        return this.sizeMultiplier(paramFloat);
    }

    @NonNull
    @CheckResult
    public RequestOptions fallbackAsOptions(@Nullable Drawable paramDrawable) {
        return this.fallback(paramDrawable);
    }

    /**
     * Same 0 to 1 range as sizeMultiplierOf, enforced by RequestOptions.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float paramFloat) {
        return (GlideRequestOptions) super.sizeMultiplier(paramFloat);
    }

    @NonNull
    @CheckResult
    public RequestOptions applyAsOptions(@NonNull RequestOptions paramRequestOptions) {
        return this.apply(paramRequestOptions);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions fallback(@DrawableRes int paramInt) {
        return (GlideRequestOptions) super.fallback(paramInt);
    }

    /**
     * Copies into this object the settings that the argument has explicitly set, leaving the
     * others untouched; the argument itself is not modified.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions apply(@NonNull RequestOptions paramRequestOptions) {
        return (GlideRequestOptions) super.apply(paramRequestOptions);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions fallback(@Nullable Drawable paramDrawable) {
        return (GlideRequestOptions) super.fallback(paramDrawable);
    }

    @NonNull
    @CheckResult
    public RequestOptions skipMemoryCacheAsOptions(boolean paramBoolean) {
        return this.skipMemoryCache(paramBoolean);
    }

    @NonNull
    public RequestOptions autoCloneAsOptions() {
        return this.autoClone();
    }

    @NonNull
    @CheckResult
    public RequestOptions fitCenterAsOptions() {
        return this.fitCenter();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions skipMemoryCache(boolean paramBoolean) {
        return (GlideRequestOptions) super.skipMemoryCache(paramBoolean);
    }

    /**
     * Routes through cloneOptions, which calls super.clone(). Calling clone() from there instead
     * would dispatch back to this method and recurse.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return this.cloneOptions();
    }

    /**
     * Locks this object and turns on auto-clone, so every later setter works on a copy. On a
     * locked object without auto-clone, a setter throws IllegalStateException in RequestOptions.
     */
    @NonNull
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    public RequestOptions useUnlimitedSourceGeneratorsPoolAsOptions(boolean paramBoolean) {
        return this.useUnlimitedSourceGeneratorsPool(paramBoolean);
    }

    /**
     * Records the resource class the load must decode into, for example Bitmap.class.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions decode(@NonNull Class<?> paramClass) {
        return (GlideRequestOptions) super.decode(paramClass);
    }

    @NonNull
    @CheckResult
    public RequestOptions diskCacheStrategyAsOptions(@NonNull DiskCacheStrategy paramDiskCacheStrategy) {
        return this.diskCacheStrategy(paramDiskCacheStrategy);
    }

    /**
     * The strategy chooses what gets written to and read from the disk cache.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy paramDiskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(paramDiskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public RequestOptions optionalFitCenterAsOptions() {
        return this.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public RequestOptions optionalCenterInsideAsOptions() {
        return this.optionalCenterInside();
    }

    /**
     * The hardware bitmap config is then not used for decoded bitmaps, so the pixels stay in
     * ordinary memory.
     */
    @NonNull
    @CheckResult
    public RequestOptions disallowHardwareConfigAsOptions() {
        return this.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    public RequestOptions optionalCenterCropAsOptions() {
        return this.optionalCenterCrop();
    }

    /**
     * A null theme is accepted, as annotated.
     */
    @NonNull
    @CheckResult
    public RequestOptions themeAsOptions(@Nullable Resources.Theme paramTheme) {
        return this.theme(paramTheme);
    }

    @NonNull
    @CheckResult
    public RequestOptions centerCropAsOptions() {
        return this.centerCrop();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions theme(@Nullable Resources.Theme paramTheme) {
        return (GlideRequestOptions) super.theme(paramTheme);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    public RequestOptions formatAsOptions(@NonNull DecodeFormat paramDecodeFormat) {
        return this.format(paramDecodeFormat);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions format(@NonNull DecodeFormat paramDecodeFormat) {
        return (GlideRequestOptions) super.format(paramDecodeFormat);
    }

    @NonNull
    @CheckResult
    public RequestOptions timeoutAsOptions(@IntRange(from = 0L) int paramInt) {
        return this.timeout(paramInt);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions timeout(@IntRange(from = 0L) int paramInt) {
        return (GlideRequestOptions) super.timeout(paramInt);
    }

    @NonNull
    @CheckResult
    public RequestOptions centerInsideAsOptions() {
        return this.centerInside();
    }

    @NonNull
    @CheckResult
    public RequestOptions frameAsOptions(@IntRange(from = 0L) long paramLong) {
        return this.frame(paramLong);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions frame(@IntRange(from = 0L) long paramLong) {
        return (GlideRequestOptions) super.frame(paramLong);
    }

    @NonNull
    @CheckResult
    public RequestOptions transformAsOptions(@NonNull Transformation paramTransformation) {
        return this.transform(paramTransformation);
    }

    @NonNull
    @CheckResult
    public RequestOptions transformAsOptions(@NonNull Class paramClass, @NonNull Transformation paramTransformation) {
        return this.transform(paramClass, paramTransformation);
    }

    @NonNull
    public RequestOptions lockAsOptions() {
        return this.lock();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> paramT) {
        return (GlideRequestOptions) super.transform(paramT);
    }

    /**
     * Locks in place and returns this. Unlike autoClone, later setters on the object throw instead
     * of copying it, so call lock only after the last setting.
     */
    @NonNull
    public final GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @NonNull
    @CheckResult
    public final <T> GlideRequestOptions transform(@NonNull Class<T> paramClass, @NonNull Transformation<T> paramTransformation) {
        return (GlideRequestOptions) super.transform(paramClass, paramTransformation);
    }

    @NonNull
    @CheckResult
    public RequestOptions circleCropAsOptions() {
        return this.circleCrop();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    /**
     * Passes the raw array on as the varargs argument of transforms.
     */
    @NonNull
    @CheckResult
    public RequestOptions transformsAsOptions(@NonNull Transformation[] paramVarArgs) {
        return this.transforms(paramVarArgs);
    }

    @NonNull
    @CheckResult
    @SafeVarargs
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transforms(transformations);
    }

    /**
     * Returns the same copy as cloneOptions, declared as RequestOptions.
     */
    @CheckResult
    public RequestOptions cloneAsOptions() {
        return this.cloneOptions();
    }

    @NonNull
    @CheckResult
    public RequestOptions onlyRetrieveFromCacheAsOptions(boolean paramBoolean) {
        return this.onlyRetrieveFromCache(paramBoolean);
    }

    @NonNull
    @CheckResult
    public RequestOptions useAnimationPoolAsOptions(boolean paramBoolean) {
        return this.useAnimationPool(paramBoolean);
    }

    /**
     * super.clone() gives a copy with the same settings that is unlocked and has auto-clone off.
     * Its runtime class is GlideRequestOptions, so the cast succeeds, and the copy can be changed
     * freely even when the original is a locked preset.
     */
    @CheckResult
    public final GlideRequestOptions cloneOptions() {
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions onlyRetrieveFromCache(boolean paramBoolean) {
        // When true, the load fails instead of fetching from the source if the resource is not
        // cached.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(paramBoolean);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions useAnimationPool(boolean paramBoolean) {
        return (GlideRequestOptions) super.useAnimationPool(paramBoolean);
    }

    @NonNull
    @CheckResult
    public RequestOptions decodeAsOptions(@NonNull Class paramClass) {
        return this.decode(paramClass);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * Switches source loading to an unbounded thread pool instead of the default one.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean paramBoolean) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(paramBoolean);
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    public RequestOptions optionalCircleCropAsOptions() {
        return this.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    public final GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    public RequestOptions dontAnimateAsOptions() {
        return this.dontAnimate();
    }

    /**
     * Optional form of fitCenter: like optionalTransform, it is skipped instead of failing when
     * the resource type has no matching transformation.
     */
    @NonNull
    @CheckResult
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

}
