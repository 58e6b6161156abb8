/*
 * Builds Glide image requests through a typed, chainable API on top of Glide's RequestBuilder. The
 * with* setters write into the inherited requestOptions field. The load, listener, thumbnail,
 * transition, apply and error overrides call the base method and cast its result, so a chain keeps
 * its GlideRequest type. Every with* setter returns the same builder, so settings pile up on one
 * shared object, and the clone methods are how to fork it. getDownloadOnlyRequest rebuilds the
 * request with File as its output type.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is what the finished request hands to its listeners, for example Drawable or File.
 * It stays fixed for a builder's life and changes only when a new GlideRequest is built from this
 * one, as getDownloadOnlyRequest does.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Passes the owning Glide instance, RequestManager, output class and Context straight to
   * RequestBuilder. This class keeps no extra state beyond what the base class holds.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Copies another builder's state into a new builder for transcodeClass. The raw cast hands other
   * over with its type argument erased, which is how a Drawable builder can become a File builder.
   */
  public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, (RequestBuilder)other);
  }

  // Each option method updates the mutable GlideRequestOptions in place when present,
  // otherwise it copies the current options into a new GlideRequestOptions first.
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withNoTransform() {
    // The instanceof guard is what makes the cast safe. The result is still assigned back to
    // requestOptions, so the field holds whatever dontTransform returns, even on the in-place
    // path.
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).dontTransform();
    } else {
      // apply copies every setting of the current options into the fresh GlideRequestOptions
      // before dontTransform runs. A placeholder or disk strategy set earlier therefore survives
      // the switch of type.
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).dontTransform();
    }
    // Returning this rather than a copy means every variable that references this builder sees the
    // change. Call cloneRequest before turning one base request into two different variants.
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withDontAnimate() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // Same two-way update pattern as above, here applying dontAnimate to the options object.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).dontAnimate();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).dontAnimate();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withSignature(@NonNull Key key) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The Key is passed through unchanged. @NonNull only marks the contract for tooling and adds
      // no runtime check in this method.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).signature(key);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).signature(key);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public <T> GlideRequest<TranscodeType> withTransformation(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The shared type parameter T makes the compiler match the class to the transformation. For
      // example, Bitmap.class must go with a Transformation<Bitmap>, and a mismatch fails to
      // compile.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transform(resourceClass, transformation);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transform(resourceClass, transformation);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withOptionalCenterCrop() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // Calls optionalCenterCrop, a different options method from centerCrop in withCenterCrop.
      // Swapping one wrapper for the other changes which RequestOptions call runs.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalCenterCrop();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalCenterCrop();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withOptionalFitCenter() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalFitCenter();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalFitCenter();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withPlaceholder(@Nullable Drawable drawable) {
    // @Nullable lets a null drawable reach placeholder(drawable) unchanged.
    // withPlaceholderResource is the resource-id form and writes to the same options object.
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).placeholder(drawable);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).placeholder(drawable);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The strategy object is stored as given. Later calls to this method on the same builder
      // replace it, because the same requestOptions field is written each time.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).diskCacheStrategy(strategy);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).diskCacheStrategy(strategy);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withFallbackResource(@DrawableRes int resourceId) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // @DrawableRes is checked only by lint, so any int reaches fallback(resourceId).
      // withFallback takes a Drawable instead.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallback(resourceId);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fallback(resourceId);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withOptionalCenterInside() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalCenterInside();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalCenterInside();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withCenterCrop() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).centerCrop();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).centerCrop();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withDecodeFormat(@NonNull DecodeFormat format) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).format(format);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).format(format);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withTimeout(@IntRange(from = 0L) int timeoutMs) {
    // @IntRange(from = 0) is a lint hint and not a runtime check, so a negative timeoutMs is
    // passed through to timeout unchanged.
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).timeout(timeoutMs);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).timeout(timeoutMs);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withResourceClass(@NonNull Class<?> resourceClass) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // Class<?> accepts any class with no compile-time link to TranscodeType. The choice only
      // takes effect inside the options object.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).decode(resourceClass);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).decode(resourceClass);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public <T> GlideRequest<TranscodeType> withOptionalTransformation(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // Takes the class-keyed form of optionalTransform. withOptionalBitmapTransformation uses the
      // one-argument overload, and the compiler picks between them by argument count.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalTransform(resourceClass, transformation);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalTransform(resourceClass, transformation);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withOverrideSize(int width, int height) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // Width and height go to override as separate values. The one-argument withOverrideSize
      // further down calls a different override overload.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).override(width, height);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).override(width, height);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withFitCenter() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fitCenter();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fitCenter();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withSizeMultiplier(@FloatRange(from = 0.0D,to = 1.0D) float multiplier) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The 0 to 1 range is only an annotation. A value such as 0.5f passes through, and so does
      // an out-of-range value such as 2f, since nothing here checks it.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).sizeMultiplier(multiplier);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).sizeMultiplier(multiplier);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withOptionalBitmapTransformation(@NonNull Transformation<Bitmap> transformation) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // This one-argument optionalTransform is fixed to Bitmap transformations. Use
      // withOptionalTransformation for other resource classes.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalTransform(transformation);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalTransform(transformation);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withCircleCrop() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // circleCrop and optionalCircleCrop, in withOptionalCircleCrop, are separate options methods
      // reached through the same two-way update.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).circleCrop();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).circleCrop();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withCenterInside() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).centerInside();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).centerInside();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withDownsample(@NonNull DownsampleStrategy strategy) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The DownsampleStrategy is passed to downsample as given and replaces any strategy set
      // earlier on this builder.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).downsample(strategy);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).downsample(strategy);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withFrameTime(@IntRange(from = 0L) long frameTimeMicros) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The value is a long in microseconds, going by the parameter name, so 2.5 seconds would be
      // 2500000L. The lower bound of 0 is again only an annotation.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).frame(frameTimeMicros);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).frame(frameTimeMicros);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withSkipMemoryCache(boolean skip) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The boolean is written as given, so false clears an earlier true instead of being ignored.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).skipMemoryCache(skip);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).skipMemoryCache(skip);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withOptionalCircleCrop() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalCircleCrop();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalCircleCrop();
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withTheme(@Nullable Resources.Theme theme) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // A null theme is allowed by the annotation and passed through to theme unchanged.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).theme(theme);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).theme(theme);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withOnlyRetrieveFromCache(boolean onlyFromCache) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // Like the other boolean setters, this stores exactly the value passed, so false undoes an
      // earlier true.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).onlyRetrieveFromCache(onlyFromCache);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).onlyRetrieveFromCache(onlyFromCache);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withUseAnimationPool(boolean useAnimationPool) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useAnimationPool(useAnimationPool);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useAnimationPool(useAnimationPool);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withUnlimitedSourceGeneratorsPool(boolean useUnlimited) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useUnlimitedSourceGeneratorsPool(useUnlimited);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useUnlimitedSourceGeneratorsPool(useUnlimited);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withCompressFormat(@NonNull Bitmap.CompressFormat format) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // Sets the Bitmap.CompressFormat through encodeFormat. withCompressQuality sets the matching
      // quality separately, and the two calls may come in either order.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).encodeFormat(format);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).encodeFormat(format);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withCompressQuality(@IntRange(from = 0L,to = 100L) int quality) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The range 0 to 100 comes from the annotation only. For example, 85 is stored as is, and
      // 150 is not clamped by this method.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).encodeQuality(quality);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).encodeQuality(quality);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withBitmapTransformation(@NonNull Transformation<Bitmap> transformation) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The non-optional one-argument transform for Bitmap. withBitmapTransformations takes
      // several transformations at once.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transform(transformation);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transform(transformation);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public <T> GlideRequest<TranscodeType> withOption(@NonNull Option<T> option, @NonNull T value) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // T ties the value to the option's type, so an Option<Integer> needs an Integer value, and a
      // mismatch fails to compile.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).set(option, value);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).set(option, value);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withPriority(@NonNull Priority priority) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The Priority enum value is stored through priority.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).priority(priority);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).priority(priority);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withFallback(@Nullable Drawable drawable) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // A drawable form of the fallback. It writes through the same requestOptions field as
      // withFallbackResource.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallback(drawable);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fallback(drawable);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withPlaceholderResource(@DrawableRes int resourceId) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).placeholder(resourceId);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).placeholder(resourceId);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withErrorResource(@DrawableRes int resourceId) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The resource-id form of error options. It is separate from error(RequestBuilder) below,
      // which sets a whole fallback request instead of an image.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).error(resourceId);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).error(resourceId);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withError(@Nullable Drawable drawable) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).error(drawable);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).error(drawable);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withBitmapTransformations(@NonNull Transformation<Bitmap>... transformations) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The varargs array goes as is to transforms. Calling with no arguments still compiles and
      // passes an empty array.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transforms(transformations);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transforms(transformations);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withOverrideSize(int size) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // The single-size overload of override. It sits next to the two-argument version and is
      // chosen by argument count.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).override(size);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).override(size);
    }
    return this;
  }

  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> withDisallowHardwareConfig() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      // Like the other no-argument setters, this takes the two-way update and returns the same
      // builder.
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).disallowHardwareConfig();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).disallowHardwareConfig();
    }
    return this;
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    // The cast narrows the base return type so chains keep the with* methods. It succeeds only if
    // the base method returns a GlideRequest, which holds when it returns this builder.
    return (GlideRequest)super.listener(listener);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
    // Same narrowing cast as listener, applied to the result of addListener.
    return (GlideRequest)super.addListener(listener);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Passes the float multiplier to the base thumbnail. Unlike withSizeMultiplier, it carries no
    // range annotation here.
    return (GlideRequest)super.thumbnail(sizeMultiplier);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest)super.thumbnail(thumbnailRequest);
  }

  @Override
  @SafeVarargs
  @NonNull
  @CheckResult
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
    // @SafeVarargs is only allowed on final, static or private methods and constructors, which is
    // why this overload alone is final.
    return (GlideRequest)super.thumbnail(thumbnails);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
    // The wildcard bound ? super TranscodeType accepts transition options written for a supertype
    // of the output, for example options for Drawable when the output is Drawable.
    return (GlideRequest)super.transition(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull RequestOptions options) {
    // getDownloadOnlyRequest relies on this override, so apply returns a GlideRequest<File>
    // without a further cast at the call site.
    return (GlideRequest)super.apply(options);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    // The errorBuilder must produce the same TranscodeType as this request, which the generic
    // parameter enforces.
    return (GlideRequest)super.error(errorBuilder);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    // Each load overload only narrows the base method's result. The source itself is stored by
    // RequestBuilder, and the overload is chosen by the argument's static type.
    return (GlideRequest)super.load(bitmap);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest)super.load(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest)super.load(uri);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest)super.load(file);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
    return (GlideRequest)super.load(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // The Object overload catches any model without a more specific match. A String held in an
    // Object variable lands here, not in load(String).
    return (GlideRequest)super.load(model);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    // A String source goes to the base load(String), which is separate from the Uri and File
    // overloads.
    return (GlideRequest)super.load(string);
  }

  @Override
  @Deprecated
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    // @Deprecated mirrors the base URL overload it overrides, and loadUrlAsObject carries the same
    // mark.
    return (GlideRequest)super.load(url);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    // Passes the byte array through as the source model.
    return (GlideRequest)super.load(bytes);
  }

  // Object-returning variants that delegate to the typed load overloads.
  @NonNull
  @CheckResult
  public Object loadDrawableAsObject(@Nullable Drawable drawable) {
    // Each call is resolved at compile time from the parameter's declared type. Here that is
    // load(Drawable), even if the result is then returned as an Object.
    return this.load(drawable);
  }

  @NonNull
  @CheckResult
  public Object loadStringAsObject(@Nullable String string) {
    // The result is typed Object, so a caller must cast back to GlideRequest before chaining any
    // more calls.
    return this.load(string);
  }

  @NonNull
  @CheckResult
  public Object loadFileAsObject(@Nullable File file) {
    return this.load(file);
  }

  @NonNull
  @CheckResult
  public Object loadUriAsObject(@Nullable Uri uri) {
    return this.load(uri);
  }

  @Deprecated
  @CheckResult
  public Object loadUrlAsObject(@Nullable URL url) {
    return this.load(url);
  }

  @NonNull
  @CheckResult
  public Object loadIntegerAsObject(@Nullable @RawRes @DrawableRes Integer resourceId) {
    // Declaring the parameter as Integer selects load(Integer), not load(Object), even though both
    // would accept the argument.
    return this.load(resourceId);
  }

  @NonNull
  @CheckResult
  public Object loadBytesAsObject(@Nullable byte[] bytes) {
    return this.load(bytes);
  }

  @NonNull
  @CheckResult
  public Object loadObjectAsObject(@Nullable Object model) {
    // The static type is Object, so load(Object) runs even when model is actually a String or a
    // File at runtime.
    return this.load(model);
  }

  @NonNull
  @CheckResult
  public Object loadBitmapAsObject(@Nullable Bitmap bitmap) {
    return this.load(bitmap);
  }

  @CheckResult
  public RequestBuilder cloneBuilder() {
    // Returns the copy as a raw RequestBuilder, which drops both the GlideRequest type and
    // TranscodeType for the caller.
    return this.cloneRequest();
  }

  @CheckResult
  public GlideRequest<TranscodeType> cloneRequest() {
    // Calls the base clone directly, not this.clone(). Since clone() delegates here, calling
    // this.clone() would recurse without end.
    return (GlideRequest)super.clone();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> getDownloadOnlyRequest() {
    // Builds a File-output copy from this builder's state, then applies the inherited
    // DOWNLOAD_ONLY_OPTIONS through the narrowed apply. This builder's own options object is not
    // reassigned by this call.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    // Routes through cloneRequest, so both paths give the same GlideRequest copy. Later with*
    // calls on the copy leave the original untouched only as far as the base clone separates their
    // options.
    return this.cloneRequest();
  }
}
