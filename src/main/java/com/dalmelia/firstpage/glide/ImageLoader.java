package com.dalmelia.firstpage.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.stream.StreamUriLoader;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.transformation.GlideBlurTransformation;
import com.dalmelia.firstpage.glide.transformation.GlideCircleTransformation;
import com.dalmelia.firstpage.glide.transformation.GlideRoundTransformation;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * 图片加载类
 */
public class ImageLoader {

    public static final String FILE_PROTOCAL = "file://";

    /**
     * Returns null when CommonUtils.isActivityDestory reports true for the context, so every
     * caller has to null-check before chaining. Because of that check, helpers without their own
     * check are still guarded. When Format.isHttpUrl accepts the string, the request goes through
     * GlideUrl so CustomHeader's accept header is sent. Otherwise the string is treated as a local
     * path.
     */
    public static DrawableTypeRequest buildGlide(String url, Context context) {

        if (CommonUtils.isActivityDestory(context)) {
            return null;
        }

        RequestManager manager = Glide.with(context);
        Uri uri;
        if (Format.isHttpUrl(url)) {
            uri = Uri.parse(url);
        } else {
            uri = Uri.parse(FILE_PROTOCAL + url);
        }
        return Format.isHttpUrl(url) ? manager.load(new GlideUrl(uri.toString(), new CustomHeader())) : manager.load(uri);
    }

    /**
     * Glide does this disk work only when called from a background thread.
     */
    public static void clearDiskCache() {
        Glide.get(UIUtils.getContext()).clearDiskCache();
    }

    /**
     * Glide clears its memory caches only when called from the main thread.
     */
    public static void clearMemory() {
        Glide.get(UIUtils.getContext()).clearMemory();
    }

    /**
     * The one-element array lets the anonymous target write the bitmap back into this method. The
     * method returns whatever the slot holds when into() returns. That is a bitmap only if Glide
     * delivered it before returning, as it can for a memory-cache hit; otherwise the method
     * returns null. DiskCacheStrategy.ALL stores both the source and the decoded result.
     */
    public static Bitmap getCacheBitmap(String url) {

        final Bitmap[] bmp = new Bitmap[1];
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                bmp[0] = resource;
            }
        };
        Glide.with(UIUtils.getContext())
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);

        return bmp[0];
    }

    /**
     * 获取图片在磁盘中的file路径
     */
    public static String getCachePath(Context context, String url, int w, int h) {
        if (CommonUtils.isActivityDestory(context)) {
            return null;
        }

        File file = null;
        Future<File> future = Glide.with(context).load(url).downloadOnly(w, h);
        try {
            // Blocks the calling thread until the download finishes or fails, so the method must
            // not run on the main thread.
            file = future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Loads synchronously through buildGlide, so http urls carry CustomHeader. into(maxWidth,
     * maxHeight) returns a future whose get() blocks until a bitmap center-cropped to that size is
     * ready. Because of that blocking get(), this must run off the main thread. Interruption and
     * load failure are printed and give null.
     */
    public static Bitmap getNetBitmap(Context context, String webPath, int maxWidth, int maxHeight) {
        if (CommonUtils.isActivityDestory(context)) {
            return null;
        }

        try {
            DrawableTypeRequest requestBuilder = buildGlide(webPath, context);
            if (null == requestBuilder) {
                return null;
            }
            // The cast is needed because buildGlide returns a raw DrawableTypeRequest, so get() is
            // typed as Object.
            return (Bitmap) requestBuilder
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(maxWidth, maxHeight)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a request that reads a Uri as an InputStream and yields only the image's dimensions,
     * not its pixels. With SOURCE caching, StreamEncoder first writes the raw stream to disk.
     * BitmapSizeDecoder then reads that cached file back, so callers learn width, height and mime
     * type without allocating a bitmap. This builder has no destroyed-context check.
     */
    public static GenericRequestBuilder<Uri, InputStream, BitmapFactory.Options, BitmapFactory.Options> getRequestBuilder
            (Context context) {
        return Glide.with(context)
                .using(new StreamUriLoader(context), InputStream.class)
                .from(Uri.class)
                .as(BitmapFactory.Options.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new BitmapSizeDecoder())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new LoggingListener<Uri, BitmapFactory.Options>());
    }

    /**
     * The private constructor means instances are created only inside ImageLoader. The width and
     * height passed to decode are ignored.
     */
    public static class BitmapSizeDecoder implements ResourceDecoder<File, BitmapFactory.Options> {
        private BitmapSizeDecoder() {
        }

        @Override
        public String getId() {
            // Glide uses this id as part of the cache key, so results from this decoder are kept
            // apart from those of other decoders.
            return getClass().getName();
        }

        @Override
        public Resource<BitmapFactory.Options> decode(File source, int width, int height)
                throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile fills only outWidth, outHeight and
            // outMimeType and returns no bitmap. The Options object itself is therefore the
            // result.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            return new SimpleResource<>(options);
        }
    }

    /**
     * Blurs the image, then uses error both as the placeholder and as the failure drawable.
     */
    public static void loadBlurImage(Context context, String url, ImageView successView, int error) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }
        // The explicit array fills the varargs parameter. The int argument selects the overload
        // that takes an errorId.
        loadImage(context, url, successView, error, new BitmapTransformation[]{new GlideBlurTransformation(context)});
    }

    /**
     * Stays on the drawable request instead of switching to a bitmap request. The transformations
     * run in the order given: the image is blurred first, then rounded corners of size conner are
     * cut from the blurred result. RESULT caching keeps the transformed output, so showing the
     * image again skips both steps.
     */
    public static void loadBlurImageWithConner(Context context, String url, ImageView successView, int conner) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        GlideBlurTransformation blurTransformation = new GlideBlurTransformation(context);
        GlideRoundTransformation roundTransformation = new GlideRoundTransformation(context, conner);
        DrawableRequestBuilder builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        builder.diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(blurTransformation, roundTransformation)
                .placeholder(R.drawable.x3_jpg_default_timeline)
                .error(R.drawable.src_null_400)
                .into(successView);
    }


    /**
     * 加载圆形的用户头像类型图片
     *
     * @param context     上下文
     * @param url         url
     * @param successView 成功时控件
     */
    public static void loadCircleImage(Context context, String url, ImageView successView) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        loadImage(context, url, successView, R.drawable.portrait, new GlideCircleTransformation(context));
    }

    /**
     * fitCenter keeps the whole image visible inside the view. IMMEDIATE priority moves the
     * request ahead of normal loads, ALL caching keeps both source and result, and no placeholder
     * or fade is applied.
     */
    public static void loadEditImage(Context context, String url, ImageView successView) {
        DrawableRequestBuilder builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        builder.fitCenter()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(successView);
    }

    /**
     * 加载画廊里面的图片
     */
    public static void loadGalleryImage(Context context, String url, ImageView successView) {
        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        builder.asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(successView);
    }

    /**
     * 加载画廊里面的图片
     */
    public static void loadGalleryPreviewImage(Context context, String url, ImageView successView) {
        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        builder.asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(successView);
    }

    /**
     * 加载画廊里面的图片
     */
    public static void loadImage(Context context, String url, ImageView successView) {
        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        builder.asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .placeholder(R.drawable.src_null_400)
                .error(R.drawable.src_null_400)
                .dontAnimate()
                .into(successView);
    }

    public static void loadImageAsBitmap(Context context, String imageUrl, ImageView successView) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .placeholder(R.drawable.src_null_400)
                .error(R.drawable.src_null_400)
                .dontAnimate()
                .into(successView);
    }

    /**
     * asGif accepts only GIF data. Anything Glide cannot decode as a GIF ends in the error
     * drawable. SOURCE caching keeps the original bytes on disk.
     */
    public static void loadImageAsGif(Context context, String url, ImageView successView) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .centerCrop()
                .placeholder(R.drawable.src_null_400)
                .error(R.drawable.src_null_400)
                .dontAnimate()
                .into(successView);
    }

    /**
     * 加载图片，渐变显示
     *
     * @param context     context
     * @param url         地址
     * @param successView 成功的view
     * @param action      加载成功后执行的runnable对象
     */
    public static void loadImageCrossFade(Context context, String url, ImageView successView, final Runnable action) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .centerCrop()
                .crossFade()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // 回调执行runnable
                        action.run();
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(successView);

    }

    /**
     * @param imageView
     * @param listener  为空时使用默认监听：出现IllegalArgumentException时改用loadImage重新加载
     */
    public static void loadImageStaticPaster(final Context context, final String url, final ImageView imageView, RequestListener listener) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        if (null == listener) {
            listener = new RequestListener() {
                @Override
                public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                    if (e instanceof IllegalArgumentException) {
                        loadImage(context, url, imageView);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                    return false;
                }
            };
        }

        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        if (null != listener) {
            // The caller's listener or the default one is attached, and the bitmap is cached in
            // both source and transformed form.
            builder.asBitmap()
                    .listener(listener)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            builder.asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * 加载画廊里面的图片
     * 去掉placeholder为imageview加载
     */
    public static void loadImageWithoutPlaceholder(Context context, String url, ImageView successView) {
        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        builder.asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().dontAnimate().into(successView);
    }


    /**
     * 加载贴纸图片
     *
     * @param context     上下文
     * @param url         url
     * @param successView 成功时控件
     */
    public static void loadPasterImage(Context context, String url, ImageView successView) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        Uri uri;
        if (Format.isHttpUrl(url)) {
            uri = Uri.parse(url);
        } else {
            uri = Uri.parse("file://" + url);
        }

        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }

        if (uri != null && uri.toString().endsWith("gif")) {
            builder.diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.src_null_400)
                    .error(R.drawable.src_null_400)
                    .into(successView);

        } else {
            builder.asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(successView);
        }
    }

    /**
     * 加载图片，绘制圆角显示
     *
     * @param context     上下文
     * @param url         url
     * @param successView 成功时控件
     * @param cornerSize  圆角尺寸
     */
    public static void loadRoundImage(Context context, String url, ImageView successView, int cornerSize) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }
        loadImage(context, url, successView, new GlideRoundTransformation(context, cornerSize));
    }

    /**
     * 加载分享类型图片
     *
     * @param context     上下文
     * @param id          图片id
     * @param successView 成功时控件
     */
    public static void loadShareImage(Context context, int id, ImageView successView) {

        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        GlideCircleTransformation circleTransformation = new GlideCircleTransformation(context);

        Glide.with(context)
                .load(id)
                .transform(circleTransformation)
                .into(successView);
    }

    /**
     * 设置thumbnail缩略
     *
     * @param context        上下文
     * @param url            url
     * @param sizeMultiplier 缩略图比例
     */
    public static void loadThumbnail(Context context, String url, ImageView successView, float sizeMultiplier) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        DrawableRequestBuilder builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }

        builder.thumbnail(sizeMultiplier)
                .signature(new StringSignature(UIUtils.getAppVersionName()))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .error(R.drawable.src_null_400)
                .into(successView);
    }

    /**
     * 加载圆形的用户头像类型图片
     *
     * @param context     上下文
     * @param url         url
     * @param successView 成功时控件
     */
    public static void loadUserHeadImage(Context context, String url, ImageView successView) {

        GlideCircleTransformation circleTransformation = new GlideCircleTransformation(context);
        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        builder.asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .transform(circleTransformation)
                .placeholder(R.drawable.portrait)
                .error(R.drawable.portrait)
                .dontAnimate()
                .into(successView);
    }

    /**
     * 以BitmapImageViewTarget加载图片
     */
    public static void simpLoadImg(Context context, String url, ImageView imageView) {
        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }
        builder.asBitmap()
                .into(new BitmapImageViewTarget(imageView));
    }

    /**
     * Shared base for the blur, circle and round-with-errorId helpers. errorId serves as both
     * placeholder and error drawable, and the result is cached after transformation.
     */
    public static void loadImage(Context context, String path, ImageView successView, int errorId, BitmapTransformation... transformations) {
        DrawableTypeRequest builder = buildGlide(path, context);
        if (null == builder) {
            return;
        }
        builder.asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .transform(transformations)
                .placeholder(errorId)
                .error(errorId)
                .dontAnimate()
                .into(successView);
    }

    /**
     * Same as the errorId overload, but with src_null_400 fixed as placeholder and error drawable.
     */
    public static void loadImage(Context context, String path, ImageView successView, BitmapTransformation... transformations) {
        DrawableTypeRequest builder = buildGlide(path, context);
        if (null == builder) {
            return;
        }
        builder.asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .transform(transformations)
                .placeholder(R.drawable.src_null_400)
                .error(R.drawable.src_null_400)
                .dontAnimate()
                .into(successView);
    }

    /**
     * Rounded-corner load in which the caller picks the drawable used for both placeholder and
     * error.
     */
    public static void loadRoundImage(Context context, String path, ImageView successView, int errorId, int cornerSize) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }
        loadImage(context, path, successView, errorId, new GlideRoundTransformation(context, cornerSize));
    }

    /**
     * override fixes the decode size no matter how large the view is. With 1080x1920, fitCenter
     * scales the image to fit inside that box while keeping its aspect ratio. priority comes from
     * the caller; ALL caching keeps both source and result.
     */
    @SuppressLint("CheckResult")
    public static void loadEditImage(Context context, String url, ImageView successView,
                                     int width,
                                     int height,
                                     Priority priority,
                                     DecodeFormat decodeFormat) {
        DrawableTypeRequest builder = buildGlide(url, context);
        if (null == builder) {
            return;
        }

        builder.asBitmap()
                .override(width, height)
                .fitCenter()
                .priority(priority)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(successView);
    }


    /**
     * A File goes straight to Glide, so neither the http test nor CustomHeader applies.
     */
    public static void loadImage(Context context, File url, ImageView successView) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        Glide.with(context).
                load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .placeholder(R.drawable.src_null_400)
                .error(R.drawable.src_null_400)
                .dontAnimate()
                .into(successView);
    }

    /**
     * Loads an Android resource id with Glide's default settings.
     */
    public static void loadImage(Context context, int id, ImageView successView) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }
        Glide.with(context)
                .load(id)
                .into(successView);
    }

    /**
     * Same as the errorId varargs overload, but with no transformation.
     */
    public static void loadImage(Context context, String path, ImageView successView, int errorId) {

        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        DrawableTypeRequest builder = buildGlide(path, context);
        if (null == builder) {
            return;
        }

        builder.asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .placeholder(errorId)
                .error(errorId)
                .dontAnimate()
                .into(successView);
    }

    /**
     * The request stays a drawable request, so a GIF can still animate. The image is scaled to fit
     * within width by height.
     */
    public static void loadImage(Context context, String path, ImageView successView, int width, int height) {

        DrawableRequestBuilder builder = buildGlide(path, context);
        if (null == builder) {
            return;
        }
        builder.diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(width, height)
                .fitCenter()
                .placeholder(R.drawable.src_null_400)
                .error(R.drawable.src_null_400)
                .dontAnimate()
                .into(successView);
    }

    /**
     * File counterpart of the width and height overload above, loaded through Glide.with without
     * buildGlide.
     */
    public static void loadImage(Context context, File url, ImageView successView, int width, int height) {
        if (CommonUtils.isActivityDestory(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(width, height)
                .fitCenter()
                .placeholder(R.drawable.src_null_400)
                .error(R.drawable.src_null_400)
                .dontAnimate()
                .into(successView);
    }


    public static class CustomHeader implements Headers {
        @Override
        public Map<String, String> getHeaders() {
            HashMap<String, String> header = new HashMap<>();
            header.put("accept", "image/webp,image/jpeg,image/png,image/gif,image/*;q=0.8");
            return header;
        }
    }


}
