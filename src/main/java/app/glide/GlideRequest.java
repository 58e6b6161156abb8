package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.c.b.f0;
import b.c.b.g0;
import b.c.b.j0;
import b.c.b.j_2;
import b.c.b.p_2;
import b.c.b.q_2;
import b.c.b.x;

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
 * A typed RequestBuilder whose option methods and overrides all return GlideRequest, so calls can
 * be chained without casting back from the base type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  public GlideRequest(@f0 Glide glide, @f0 RequestManager requestManager, @f0 Class<TranscodeType> transcodeClass, @f0 Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Builds a request for a different transcode class that starts from another builder;
   * getDownloadOnlyRequest uses it to turn this request into a File request.
   */
  public GlideRequest(@f0 Class<TranscodeType> transcodeClass, @f0 RequestBuilder<?> other) {
    super(transcodeClass, (RequestBuilder)other);
  }

  // Each option method updates the mutable GlideRequestOptions in place when present,
  // otherwise it copies the current options into a new GlideRequestOptions first.
  @j_2
  @f0
  public GlideRequest<TranscodeType> withNoTransform() {
    // Every with* method follows this same two-branch shape; a new option method should keep both
    // branches so it behaves the same whether or not the options are already a
    // GlideRequestOptions.
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).dontTransform();
    } else {
      // The current options are copied into a fresh GlideRequestOptions before the change, so the
      // options object in use until now is not modified by this request.
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).dontTransform();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withDontAnimate() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).dontAnimate();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).dontAnimate();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withSignature(@f0 Key key) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).signature(key);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).signature(key);
    }
    return this;
  }

  @j_2
  @f0
  public <T> GlideRequest<TranscodeType> withTransformation(@f0 Class<T> resourceClass, @f0 Transformation<T> transformation) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transform(resourceClass, transformation);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transform(resourceClass, transformation);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withOptionalCenterCrop() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalCenterCrop();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalCenterCrop();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withOptionalFitCenter() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalFitCenter();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalFitCenter();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withPlaceholder(@g0 Drawable drawable) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).placeholder(drawable);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).placeholder(drawable);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withDiskCacheStrategy(@f0 DiskCacheStrategy strategy) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).diskCacheStrategy(strategy);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).diskCacheStrategy(strategy);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withFallbackResource(@p_2 int resourceId) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallback(resourceId);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fallback(resourceId);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withOptionalCenterInside() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalCenterInside();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalCenterInside();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withCenterCrop() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).centerCrop();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).centerCrop();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withDecodeFormat(@f0 DecodeFormat format) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).format(format);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).format(format);
    }
    return this;
  }

  /**
   * The timeout is in milliseconds and is annotated as not negative.
   */
  @j_2
  @f0
  public GlideRequest<TranscodeType> withTimeout(@x(from = 0L) int timeoutMs) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).timeout(timeoutMs);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).timeout(timeoutMs);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withResourceClass(@f0 Class<?> resourceClass) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).decode(resourceClass);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).decode(resourceClass);
    }
    return this;
  }

  @j_2
  @f0
  public <T> GlideRequest<TranscodeType> withOptionalTransformation(@f0 Class<T> resourceClass, @f0 Transformation<T> transformation) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalTransform(resourceClass, transformation);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalTransform(resourceClass, transformation);
    }
    return this;
  }

  /**
   * Width and height are passed straight through with no check here, so any range rules are left
   * to the options class.
   */
  @j_2
  @f0
  public GlideRequest<TranscodeType> withOverrideSize(int width, int height) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).override(width, height);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).override(width, height);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withFitCenter() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fitCenter();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fitCenter();
    }
    return this;
  }

  /**
   * The multiplier is annotated for the 0 to 1 range, so 0.5 asks for about half of the target
   * size. The value is not checked here.
   */
  @j_2
  @f0
  public GlideRequest<TranscodeType> withSizeMultiplier(@q_2(from = 0.0D,to = 1.0D) float multiplier) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).sizeMultiplier(multiplier);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).sizeMultiplier(multiplier);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withOptionalBitmapTransformation(@f0 Transformation<Bitmap> transformation) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalTransform(transformation);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalTransform(transformation);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withCircleCrop() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).circleCrop();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).circleCrop();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withCenterInside() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).centerInside();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).centerInside();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withDownsample(@f0 DownsampleStrategy strategy) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).downsample(strategy);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).downsample(strategy);
    }
    return this;
  }

  /**
   * The frame time is in microseconds, so 1000000 means the frame at one second.
   */
  @j_2
  @f0
  public GlideRequest<TranscodeType> withFrameTime(@x(from = 0L) long frameTimeMicros) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).frame(frameTimeMicros);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).frame(frameTimeMicros);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withSkipMemoryCache(boolean skip) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).skipMemoryCache(skip);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).skipMemoryCache(skip);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withOptionalCircleCrop() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalCircleCrop();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalCircleCrop();
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withTheme(@g0 Resources.Theme theme) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).theme(theme);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).theme(theme);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withOnlyRetrieveFromCache(boolean onlyFromCache) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).onlyRetrieveFromCache(onlyFromCache);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).onlyRetrieveFromCache(onlyFromCache);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withUseAnimationPool(boolean useAnimationPool) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useAnimationPool(useAnimationPool);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useAnimationPool(useAnimationPool);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withUnlimitedSourceGeneratorsPool(boolean useUnlimited) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useUnlimitedSourceGeneratorsPool(useUnlimited);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useUnlimitedSourceGeneratorsPool(useUnlimited);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withCompressFormat(@f0 Bitmap.CompressFormat format) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).encodeFormat(format);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).encodeFormat(format);
    }
    return this;
  }

  /**
   * Quality is annotated for 0 to 100 and goes unchecked to encodeQuality.
   */
  @j_2
  @f0
  public GlideRequest<TranscodeType> withCompressQuality(@x(from = 0L,to = 100L) int quality) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).encodeQuality(quality);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).encodeQuality(quality);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withBitmapTransformation(@f0 Transformation<Bitmap> transformation) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transform(transformation);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transform(transformation);
    }
    return this;
  }

  /**
   * The value type must match the option's type parameter, which the generic signature enforces.
   */
  @j_2
  @f0
  public <T> GlideRequest<TranscodeType> withOption(@f0 Option<T> option, @f0 T value) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).set(option, value);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).set(option, value);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withPriority(@f0 Priority priority) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).priority(priority);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).priority(priority);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withFallback(@g0 Drawable drawable) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallback(drawable);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fallback(drawable);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withPlaceholderResource(@p_2 int resourceId) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).placeholder(resourceId);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).placeholder(resourceId);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withErrorResource(@p_2 int resourceId) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).error(resourceId);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).error(resourceId);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withError(@g0 Drawable drawable) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).error(drawable);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).error(drawable);
    }
    return this;
  }

  /**
   * All the given transformations are handed to transforms together in one call.
   */
  @j_2
  @f0
  public GlideRequest<TranscodeType> withBitmapTransformations(@f0 Transformation<Bitmap>... transformations) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transforms(transformations);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transforms(transformations);
    }
    return this;
  }

  /**
   * Single-value form of the override size, passing one size on to override(size).
   */
  @j_2
  @f0
  public GlideRequest<TranscodeType> withOverrideSize(int size) {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).override(size);
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).override(size);
    }
    return this;
  }

  @j_2
  @f0
  public GlideRequest<TranscodeType> withDisallowHardwareConfig() {
    if (this.getMutableOptions() instanceof GlideRequestOptions) {
      this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).disallowHardwareConfig();
    } else {
      this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).disallowHardwareConfig();
    }
    return this;
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> listener(@g0 RequestListener<TranscodeType> listener) {
    // The overrides below only narrow the return type of the base method to GlideRequest; the
    // behaviour is the base class's.
    return (GlideRequest)super.listener(listener);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> addListener(@g0 RequestListener<TranscodeType> listener) {
    return (GlideRequest)super.addListener(listener);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    return (GlideRequest)super.thumbnail(sizeMultiplier);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> thumbnail(@g0 RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest)super.thumbnail(thumbnailRequest);
  }

  @Override
  @SafeVarargs
  @f0
  @j_2
  public final GlideRequest<TranscodeType> thumbnail(@g0 RequestBuilder<TranscodeType>... thumbnails) {
    return (GlideRequest)super.thumbnail(thumbnails);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> transition(@f0 TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequest)super.transition(options);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> apply(@f0 RequestOptions options) {
    return (GlideRequest)super.apply(options);
  }

  @Override
  @f0
  public GlideRequest<TranscodeType> error(@g0 RequestBuilder<TranscodeType> errorBuilder) {
    return (GlideRequest)super.error(errorBuilder);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> load(@g0 Bitmap bitmap) {
    return (GlideRequest)super.load(bitmap);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> load(@g0 Drawable drawable) {
    return (GlideRequest)super.load(drawable);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> load(@g0 Uri uri) {
    return (GlideRequest)super.load(uri);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> load(@g0 File file) {
    return (GlideRequest)super.load(file);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> load(@g0 @j0 @p_2 Integer resourceId) {
    return (GlideRequest)super.load(resourceId);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> load(@g0 Object model) {
    return (GlideRequest)super.load(model);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> load(@g0 String string) {
    return (GlideRequest)super.load(string);
  }

  /**
   * Marked deprecated here to match the base overload for URL.
   */
  @Override
  @Deprecated
  @j_2
  public GlideRequest<TranscodeType> load(@g0 URL url) {
    return (GlideRequest)super.load(url);
  }

  @Override
  @f0
  @j_2
  public GlideRequest<TranscodeType> load(@g0 byte[] bytes) {
    return (GlideRequest)super.load(bytes);
  }

  // Object-returning variants that delegate to the typed load overloads.
  @f0
  @j_2
  public Object loadDrawableAsObject(@g0 Drawable drawable) {
    return this.load(drawable);
  }

  @f0
  @j_2
  public Object loadStringAsObject(@g0 String string) {
    return this.load(string);
  }

  @f0
  @j_2
  public Object loadFileAsObject(@g0 File file) {
    return this.load(file);
  }

  @f0
  @j_2
  public Object loadUriAsObject(@g0 Uri uri) {
    return this.load(uri);
  }

  @Deprecated
  @j_2
  public Object loadUrlAsObject(@g0 URL url) {
    return this.load(url);
  }

  @f0
  @j_2
  public Object loadIntegerAsObject(@g0 @j0 @p_2 Integer resourceId) {
    return this.load(resourceId);
  }

  @f0
  @j_2
  public Object loadBytesAsObject(@g0 byte[] bytes) {
    return this.load(bytes);
  }

  @f0
  @j_2
  public Object loadObjectAsObject(@g0 Object model) {
    return this.load(model);
  }

  @f0
  @j_2
  public Object loadBitmapAsObject(@g0 Bitmap bitmap) {
    return this.load(bitmap);
  }

  @j_2
  public RequestBuilder cloneBuilder() {
    // Returns the clone typed as a plain RequestBuilder, for callers that take the base type.
    return this.cloneRequest();
  }

  @j_2
  public GlideRequest<TranscodeType> cloneRequest() {
    // The cast holds because super.clone() copies the runtime class, which here is GlideRequest.
    return (GlideRequest)super.clone();
  }

  @Override
  @f0
  @j_2
  public GlideRequest<File> getDownloadOnlyRequest() {
    // The download-only request is a separate GlideRequest of File built from this one, with
    // DOWNLOAD_ONLY_OPTIONS applied on top of the options it carries over.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @Override
  @j_2
  public GlideRequest<TranscodeType> clone() {
    // Clone goes through cloneRequest, so both entry points produce the same copy.
    return this.cloneRequest();
  }
}
