package com.example.jiaojiejia.googlephoto.imageloader;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {
    private static ImageLoader mInstance;
    private ImageLoaderProxy mProxy;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer one from each creating an instance.
        if (mInstance == null) {
            synchronized (ImageLoader.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoader();
                }
            }
        }
        return mInstance;
    }

    public void setProxy(ImageLoaderProxy proxy) {
        mProxy = proxy;
    }

    public void loadImage(Context context, String path, ImageView imageView) {
        if(path == null){
            return;
        }
        if(path.contains("http://localhost/file://")){
            path = path.replace("http://localhost/file://","");
        }
        // With no proxy set, the request is silently dropped.
        if (mProxy != null)
            mProxy.loadImage(context, path, imageView);

    }

    public void loadImagePreview(Context context, String path, ImageView imageView) {
        if(path == null){
            return;
        }
        if(path.contains("http://localhost/file://")){
            path = path.replace("http://localhost/file://","");
        }
        if (mProxy != null)
            mProxy.loadImagePreview(context, path, imageView);

    }

    /**
     * True when the Activity is finishing, or on API 17 and above when it is destroyed; any
     * non-Activity context gives false.
     */
    public static boolean isActivityDestory(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing()
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
        }
        return false;
    }

    public static void loadGalleryImage(Context context, String path, ImageView imageView) {
        if (isActivityDestory(context))
            return;
        Uri uri = Uri.parse("file://" + path);
        Glide.with(context).load(uri).asBitmap().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }


    public static void loadGalleryPreviewImage(Context context, String path, ImageView imageView) {
        if (isActivityDestory(context))
            return;
        // Unlike loadGalleryImage, the path goes to Glide unchanged and no centerCrop is applied.
        Glide.with(context).load(path).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }


}
