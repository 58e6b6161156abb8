/*
 * Loads images into ImageViews from worker threads and keeps them in one shared in-memory LRU
 * cache, with disk caches for edit-work and gallery images. The public loadImage overloads
 * validate the path and derive an MD5 key. They tag the view with the path, then either post a
 * cache hit or queue an ImageLoaderItem on the free thread pool, recording it in mMapRuunable so
 * cancel can find it. The task tries memory, then disk, then network; it decodes with sampling and
 * hands the result to refreashBitmap. refreashBitmap posts a message to mUIHandler, which applies
 * the drawable only if the view's tag still equals the path. Static helpers outside the task copy
 * files into the edit-work directory or pre-load them into the LRU cache.
 */
package com.dalmelia.firstpage.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v4.util.LruCache;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.manager.module.image.SmartScrollListener;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.edit.view.MaskImageView;
import com.dalmelia.firstpage.modules.log.domain.AppActionEnum;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.protocol.origin.http.OkHTTPHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The constructor is private and instance() is the only way to build it. Every piece of state is
 * static, so the LRU cache and UI handler exist only after the first instance() call.
 */
public class ImageLoader {
    /**
     * Cache-type codes. They choose which disk directory is searched and which decode options are
     * used; GALLERY_CACHE also triggers the next scroll task once a result is posted.
     */
    public static final int PUBLIC_CACHE = 1;
    public static final int EDIT_WORK_IMAGE_CACHE = 2;
    public static final int GALLERY_CACHE = 3;
    public static final int DAUB_MASK_CACHE = 4;
    public static final int GALLERY_TODAY_CACHE = 5;
    /** assets file 前缀*/
    public static final String ASSETS_FILE = "assets_";
    /**
     * Operation codes stored in each task. 0 means a plain image, and the two preview codes take
     * the GIF path in run() and in the UI handler.
     */
    public static final int OPERATION_TYPE_PREVIEW_GIF = 1;
    public static final int OPERATION_TYPE_PREVIEW_FRAME = 2;
    private static final String TAG = "ImageLoader";
    /**
     * Image-type codes. A failed load of type GIF is not retried, while JPG, the default, is
     * retried once.
     */
    public static final int GIF = 0x2;
    private static final int JPG = 0x1;
    /**
     * Built on the main thread by initUIHandler and used by every task to hand results back; it
     * stays null until that runs.
     */
    private static Handler mUIHandler;
    /**
     * One cache shared by all cache types, keyed by the MD5 of the path. Its budget is set in init
     * and its entries are sized by MyDrawable.getMemorySize.
     */
    private static LruCache<String, MyDrawable> mLruCache;
    private static ImageLoader mInstance;
    /**
     * Decode options shared by all worker threads. They are filled once in the static block and
     * then only read.
     */
    private static BitmapFactory.Options mOptions = new BitmapFactory.Options();
    private static BitmapFactory.Options mEditOptions = new BitmapFactory.Options();
    private static BitmapFactory.Options mMaskOptions = new BitmapFactory.Options();
    /**
     * Maps a key to its most recently queued task. Tasks remove their own entry after loading, and
     * cancel removes it to stop a queued task.
     */
    private static ConcurrentHashMap<String, Runnable> mMapRuunable;
    private static long mReadAssetsSize = 0;
    /**
     * Set in init to a file inside the common picture folder under the app cache root.
     */
    public static String DEFUALT_IMAGE;
    /**
     * Lazily computed square cell size for gallery thumbnails, shared by all gallery tasks after
     * the first one.
     */
    private static ImageSize mGalleryPublicImageSize;

    /**
     * Lazily fills both cache directory fields on first use. The returned path ends in a slash, so
     * callers append key plus extension directly.
     */
    public static String getGallerDiskCacheDir() {
        if (mGallerDiskCacheDir == null || mGallerDiskCacheDir.length() == 0) {
            synchronized (ImageLoader.class) {
                initCacheDir();
            }
        }

        return mGallerDiskCacheDir;
    }
    /**
     * Same lazy initialisation as the gallery directory; initCacheDir checks each field again
     * under the class lock.
     */
    public static String getEditWorkDiskCacheDir() {
        if (mEditWorkDiskCacheDir == null || mEditWorkDiskCacheDir.length() == 0) {
            synchronized (ImageLoader.class) {
                initCacheDir();
            }
        }
        return mEditWorkDiskCacheDir;
    }

    /**
     * Returns ".jpg", ".png" or ".gif" depending on how the text after the last dot begins, and
     * ".jpg" for anything else or for null or empty input. For example, "x/a.PNG?v=2" gives
     * ".png?v=2", which lowercased starts with ".png", so the result is ".png".
     */
    public static String getFileExt(String fileKey) {
        if (fileKey == null || fileKey.length() == 0) {
            return ".jpg";
        }
        // With no dot, lastIndexOf gives -1; Math.max turns that into 0, so the whole string is
        // tested and usually falls through to ".jpg".
        String path = fileKey.substring(Math.max(0, fileKey.lastIndexOf(".")));
        path = path.toLowerCase();
        if (path.startsWith(".jpg")) {
            return ".jpg";
        } else if (path.startsWith(".png")) {
            return ".png";
        } else if (path.startsWith(".gif")) {
            return ".gif";
        }
        return ".jpg";
    }

    /**
     * Lazily created grey ColorDrawable returned by getDefualt.
     */
    public static Drawable mDefualt;
    /**
     * Frame picked by OPERATION_TYPE_PREVIEW_FRAME tasks. It is read when the task runs, not when
     * it is queued, so a later loadFrameFromeGif call changes the frame used by tasks still
     * waiting.
     */
    private static int mFrameIndex = 0;
    /**
     * Both directory fields are filled only by initCacheDir.
     */
    private static String mEditWorkDiskCacheDir;
    private static String mGallerDiskCacheDir;


    static {
        // RGB_565 stores two bytes per pixel instead of four, so a 1000x1000 bitmap takes about 2
        // MB rather than 4 MB.
        mOptions.inDither = false;
        mOptions.inPurgeable = true;
        mOptions.inInputShareable = true;
        mOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        mEditOptions.inDither = false;
        mEditOptions.inPurgeable = true;
        mEditOptions.inInputShareable = true;
        mEditOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        // Mask bitmaps are decoded as mutable, so callers can modify the returned bitmap.
        mMaskOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        mMaskOptions.inMutable = true;
        mMaskOptions.inDither = false;
        // A concurrent map, because worker threads remove entries while the caller thread adds
        // them.
        mMapRuunable = new ConcurrentHashMap<String, Runnable>();
    }

    /**
     * init sizes the LRU cache and sets up the UI handler; instance() calls this constructor only
     * once.
     */
    private ImageLoader() {
        init();
    }

    /**
     * Message payload carried from a worker thread to mUIHandler. bitmap is set for decoded images
     * and preview frames, and bytes for animated GIF previews.
     */
    public static class ImgBeanHolder {
        public Drawable bitmap;
        public String path;
        public ImageView imageView;
        public byte[] bytes;
        public int imageType;
        public int operationType;
        public int cacheType;

        private ImgBeanHolder() {}
    }
    /**
     * Builds each directory path under the app cache root only if it is still empty, then creates
     * the folder on disk if it is missing.
     */
    public static void initCacheDir(){
        if (mEditWorkDiskCacheDir == null || mEditWorkDiskCacheDir.length() == 0) {
            ImageLoader.mEditWorkDiskCacheDir = FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/work/";
            File file = new File(ImageLoader.mEditWorkDiskCacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        if (mGallerDiskCacheDir == null || mGallerDiskCacheDir.length() == 0) {
            ImageLoader.mGallerDiskCacheDir = FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/gallery/";
            File file = new File(ImageLoader.mGallerDiskCacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }
    /**
     * Target decode size in pixels. A zero in either field leads caculateInSampleSize to treat the
     * image as larger than the target.
     */
    public static class ImageSize {
        public int width;
        public int height;
    }

    /**
     * Shared factory for the first attempt in loadImage and the single retry in run(). It takes
     * the full parameter set, so a retry copies every setting.
     */
    private static Runnable buildTask(String path, String key, ImageView imageView, boolean isFromNet, boolean isCompress, int cacheType, int imageWidth, int imageHeigth, boolean usedMomoryCache, boolean useDiskCache, int imageType, int operationType, GalleryPhotoItem galleryPhotoItem, int imageOutWidth, int imageOutHeight, int loadCount) {
        return new ImageLoaderItem(path, key, imageView, isFromNet, isCompress, cacheType, imageWidth, imageHeigth, usedMomoryCache, useDiskCache, imageType, operationType, galleryPhotoItem, imageOutWidth, imageOutHeight, loadCount);
    }

    /**
     * One load request, run on a worker thread. It is not reused: a retry builds a new instance
     * carrying the current loadCount.
     */
    public static class ImageLoaderItem implements Runnable {
        private String path;
        private String key;
        private ImageView imageView;
        private final boolean isFromNet;
        private final boolean isCompress;
        private final int cacheType;
        private int imageWidth;
        private int imageHeigth;
        private final boolean usedMomoryCache;
        private final boolean useDiskCache;
        private final int imageType;
        private final int operationType;
        private final GalleryPhotoItem galleryPhotoItem;
        private final int imageOutWidth;
        private final int imageOutHeight;
        private int loadCount;
        /**
         * Results of the current run. They are cleared before a retry is queued.
         */
        private Bitmap bm = null;
        private Drawable gifDrawable = null;
        private MyDrawable myDrawable = null;
        /**
         * Set when nothing could be loaded; run() checks it at the end to decide whether to queue
         * one more attempt.
         */
        private boolean reloadFlag = false;

        public ImageLoaderItem(String path, String key, ImageView imageView, boolean isFromNet, boolean isCompress, int cacheType, int imageWidth, int imageHeigth, boolean usedMomoryCache, boolean useDiskCache, int imageType, int operationType, GalleryPhotoItem galleryPhotoItem, int imageOutWidth, int imageOutHeight, int loadCount) {
            this.path = path;
            this.key = key;
            this.imageView = imageView;
            this.isFromNet = isFromNet;
            this.isCompress = isCompress;
            this.cacheType = cacheType;
            this.imageWidth = imageWidth;
            this.imageHeigth = imageHeigth;
            this.usedMomoryCache = usedMomoryCache;
            this.useDiskCache = useDiskCache;
            this.imageType = imageType;
            this.operationType = operationType;
            this.galleryPhotoItem = galleryPhotoItem;
            this.imageOutWidth = imageOutWidth;
            this.imageOutHeight = imageOutHeight;
            this.loadCount = loadCount;
        }


        /**
         * Decodes from disk in two phases. First, for gallery requests, it reads a thumbnail
         * earlier saved as galleryDir/key.jpg. If that yields nothing, it chooses a source by
         * cache type and decodes it, sampled when isCompress is set. It returns null when no
         * source exists or decoding fails.
         */
        private Bitmap decodeSampledBitmapFromPath() {
            Bitmap bm = null;
            FileInputStream stream = null;
            try {
                // The gallery thumbnail was itself written by this method, already sampled, so it
                // is decoded at full size with no options.
                if (cacheType == GALLERY_CACHE) {
                    String fileName = getGallerDiskCacheDir() + key + ".jpg";
                    File file = new File(fileName);
                    if (file.exists()) {
                        stream = new FileInputStream(fileName);
                        if (stream.getFD() != null) {
                            bm = BitmapFactory.decodeFileDescriptor(stream.getFD());
                        } else {
                            bm = BitmapFactory.decodeStream(stream);
                        }
                    }
                }
            } catch (OutOfMemoryError e) {
                // Out of memory on the thumbnail aborts the whole load, without trying the
                // original file.
                System.gc();
                return null;
            } catch (FileNotFoundException e) {
                // The flag limits logging to one report each time it is set, and "Too many open
                // files" failures are not logged.
                if (AppActionEnum.imageCompressError) {
                    AppActionEnum.imageCompressError = false;
                    if (!e.getMessage().equals("Too many open files")) {
                        LogUtil.saveLogToFile(304, e, path);
                    }
                }
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (bm != null) {
                return bm;
            }

            try {

                FileDescriptor fd = null;
                if (cacheType == EDIT_WORK_IMAGE_CACHE && path.startsWith(ASSETS_FILE)) {//读取assets目录下文件
                    // An empty FileDescriptor only marks that a source exists so the null check
                    // below passes; assets are always reopened as streams below. For example,
                    // "assets_frames/a.png" opens asset "frames/a.png".
                    fd = new FileDescriptor();
                    stream = null;
                } else if ((cacheType == EDIT_WORK_IMAGE_CACHE || cacheType == DAUB_MASK_CACHE)) {
                    String fileName = null;
                    if (isFromNet) {
                        fileName = getEditWorkDiskCacheDir() + key + getFileExt(path);
                        File file = new File(fileName);
                        if (file.exists() && file.isFile()) {
                            stream = new FileInputStream(fileName);
                            fd = stream.getFD();
                        }
                    } else {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            stream = new FileInputStream(path);
                            fd = stream.getFD();
                        }
                    }
                } else {
                    // Other cache types read path directly, but only for local images or when disk
                    // cache use is allowed.
                    if (!isFromNet || useDiskCache) {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            stream = new FileInputStream(path);
                            fd = stream.getFD();
                        }
                    }
                }
                // No readable source, so the caller moves on to the network.
                if (fd == null) {
                    return null;
                }
                boolean isGif = false;
                // First pass with inJustDecodeBounds reads only the dimensions; the second pass
                // decodes with the computed inSampleSize. decodeFileDescriptor leaves the
                // descriptor position unchanged, so the same fd can be decoded twice.
                if (isCompress) {
                    //检测图片的大小
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    if (cacheType == EDIT_WORK_IMAGE_CACHE && path.startsWith(ASSETS_FILE)) {//读取assets目录下文件
                        InputStream inputStream = UIUtils.getContext().getAssets().open(path.substring(ASSETS_FILE.length()));
                        try {
                            BitmapFactory.decodeStream(inputStream, null, options);
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                    } else if (cacheType == GALLERY_CACHE && galleryPhotoItem != null) {
                        // Gallery items cache their dimensions. The bounds pass runs only when
                        // width or height is still 0, and it stores the result on the item for
                        // later loads.
                        if (galleryPhotoItem != null && (galleryPhotoItem.getImageHeight() == 0 || galleryPhotoItem.getImageWidth() == 0)) {
                            BitmapFactory.decodeFileDescriptor(fd, null, options);
                            galleryPhotoItem.setImageHeight(options.outHeight);
                            galleryPhotoItem.setImageWidth(options.outWidth);
                            isGif = true;
                        }
                    } else {
                        BitmapFactory.decodeFileDescriptor(fd, null, options);
                    }

                    //申请一块空间//申请多大的空间
                    if (cacheType == GALLERY_CACHE && galleryPhotoItem != null) {
                        // Gallery requests take the source size from the item. Setting isGif here
                        // means every gallery decode with an item is later saved as a thumbnail.
                        options.inSampleSize = caculateInSampleSize(galleryPhotoItem.getImageWidth(), galleryPhotoItem.getImageHeight(), imageWidth, imageHeigth);
                        isGif = true;
                    } else {
                        options.inSampleSize = caculateInSampleSize(options.outWidth, options.outHeight, imageWidth, imageHeigth);

                    }
                    // Same settings as mOptions, plus the computed sample size.
                    options.inJustDecodeBounds = false;
                    options.inDither = false;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    // Assets cannot be decoded from the placeholder descriptor, so the asset is
                    // opened again for the full decode.
                    if (cacheType == EDIT_WORK_IMAGE_CACHE && path.startsWith(ASSETS_FILE)) {
                        InputStream inputStream = UIUtils.getContext().getAssets().open(path.substring(ASSETS_FILE.length()));
                        try {
                            bm = BitmapFactory.decodeStream(inputStream, null, options);
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }

                    } else {
                        bm = BitmapFactory.decodeFileDescriptor(fd, null, options);
                    }
                    //根据源图片并且根据大小压缩图片，并且输出这张图片到指定文件
                    if (isGif && bm != null) {//只压缩缓存进行cache保存
                        // Writes the sampled gallery bitmap as JPEG quality 85 to the path the
                        // first phase checks. A failure to save only affects later loads; bm is
                        // still returned.
                        ByteArrayOutputStream baos = null;
                        OutputStream fs = null;
                        try {
                            if (cacheType == GALLERY_CACHE) {
                                baos = compressImage(bm, 85);
                                if (baos != null) {
                                    String fileName = getGallerDiskCacheDir() + key + ".jpg";
                                    fs = new FileOutputStream(fileName);
                                    saveFile(fs, baos.toByteArray());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (baos != null) {
                                try {
                                    baos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fs != null) {
                                try {
                                    fs.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                } else {
                    if (cacheType == EDIT_WORK_IMAGE_CACHE && path.startsWith(ASSETS_FILE)) {
                        InputStream inputStream = UIUtils.getContext().getAssets().open(path.substring(ASSETS_FILE.length()));
                        try {
                            bm = BitmapFactory.decodeStream(inputStream, null, mEditOptions);
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Unsampled decode. Masks get mutable options, edit-work images
                        // mEditOptions, and everything else mOptions.
                        bm = BitmapFactory.decodeFileDescriptor(fd, null, cacheType == DAUB_MASK_CACHE ? mMaskOptions : (cacheType == EDIT_WORK_IMAGE_CACHE ? mEditOptions : mOptions));
                    }
                }
                return bm;
            } catch (FileNotFoundException e) {
                // These handlers fall through to return bm, which is still null or a partly
                // finished result.
                if (AppActionEnum.imageCompressError) {
                    AppActionEnum.imageCompressError = false;
                    if (!e.getMessage().equals("Too many open files")) {
                        LogUtil.saveLogToFile(304, e, path);
                    }
                }
            } catch (OutOfMemoryError e) {
                System.gc();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bm;
        }

        /**
         * Encodes the bitmap as JPEG at the given quality (0 to 100) into memory; the caller
         * writes and closes the stream.
         */
        private ByteArrayOutputStream compressImage(Bitmap image, int qulity) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, qulity, baos);//质量压缩，把压缩后的数据存放到baos中

            return baos;
        }

        /**
         * Inside the task this method hides the outer static getFileExt. Unlike that one, a ".gif"
         * suffix falls through to ".jpg" here, so every file name built inside the task uses this
         * mapping.
         */
        public String getFileExt(String fileKey) {
            if (fileKey == null || fileKey.length() == 0) {
                return ".jpg";
            }
            String path = fileKey.substring(Math.max(0, fileKey.lastIndexOf(".")));
            path = path.toLowerCase();
            if (path.startsWith(".jpg")) {
                return ".jpg";
            } else if (path.startsWith(".png")) {
                return ".png";
            }
            return ".jpg";
        }

        /**
         * Returns the image bytes, or null on any failure. A path starting with the file separator
         * is read as a local file; anything else goes through OkHTTPHelper.download.
         */
        private byte[] downloadImgByUrl() {
            try {
                File file = null;
                InputStream in = null;
                ByteArrayOutputStream os = null;
                if (path.startsWith(File.separator)) {
                    file = new File(path);
                    if (file.exists() && file.canRead()) {
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(file);
                            // The buffer is sized by available() and filled with one read call.
                            byte[] buffer = new byte[fis.available()];
                            fis.read(buffer);
                            return buffer;
                        } catch (final FileNotFoundException e) {
                            return null;
                        } finally {
                            if (fis != null) {
                                fis.close();
                            }
                        }
                    }
                    return null;
                } else {
                    in = OkHTTPHelper.download(path);
                    // Network edit-work images with disk cache on are copied to the edit-work
                    // cache file while being read, so later disk loads find them under the same
                    // key.
                    if (in != null && useDiskCache && cacheType == EDIT_WORK_IMAGE_CACHE) {
                        String fileName = getEditWorkDiskCacheDir() + key + getFileExt(path);
                        OutputStream fs = new FileOutputStream(fileName);
                        try {
                            return saveFileNeedResult(fs, in);
                        } finally {
                            fs.close();
                        }

                    } else if (in != null) {
                        try {
                            os = new ByteArrayOutputStream();
                            // Reads in 10 KB chunks until end of stream, keeping the whole image
                            // in memory.
                            byte[] buffer = new byte[10 * 1024];
                            int len = -1;
                            while ((len = in.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                            }
                            byte[] bdata = os.toByteArray();
                            return bdata;
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (final FileNotFoundException e) {
                e.printStackTrace();
            } catch (final IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Decodes downloaded bytes. When isCompress is set, the target size comes from the view
         * and overwrites the task's stored size before sampling.
         */
        private Bitmap getBitmapByBytes(byte[] bytes) {
            if (isCompress) {
                ImageSize imageSize = null;
                try {
                    imageSize = getImageViewSize();
                } catch (OutOfMemoryError e) {
                    System.gc();
                    return null;
                }
                if (imageSize != null) {
                    imageWidth = imageSize.width;
                    imageHeigth = imageSize.height;
                }
                //检测图片的大小
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Bounds-only pass over the array; the array is decoded a second time below with
                // the sample size.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                //申请一块空间//申请多大的空间
                options.inSampleSize = caculateInSampleSize(options.outWidth, options.outHeight, imageWidth, imageHeigth);
                options.inJustDecodeBounds = false;
                options.inDither = false;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            } else {
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, mOptions);
            }
        }

        /**
         * Returns the divisor for both image sides: 1 when the source already fits, otherwise the
         * larger of the rounded width and height ratios. For example, 1000x800 into 200x200 gives
         * 5.0 and 4.0, so the result is 5. Because of rounding, 1.4 gives 1, so the result can
         * stay up to about 1.5 times the target.
         */
        public static int caculateInSampleSize(int outWidth, int outHeight, int width, int heigh) {
            if (outWidth <= width && outHeight <= heigh) {
                return 1;
            }
            // A target of 0 with a larger source gives an infinite ratio, and Math.round turns
            // that into Integer.MAX_VALUE.
            float widthPercent = outWidth * 1.f / width;
            float heithPercent = outHeight * 1.f / heigh;
            return Math.max(Math.round(widthPercent), Math.round(heithPercent));
        }

        /**
         * Uses the requested size when both sides are at least 1. Otherwise it measures the view:
         * measured size first, then layout params, then the private mMaxWidth and mMaxHeight
         * fields read by reflection.
         */
        private ImageSize getImageViewSize() {
            ImageSize imageSize = new ImageSize();
            if (this.imageWidth >= 1 && this.imageHeigth >= 1) {
                imageSize.width = this.imageWidth;
                imageSize.height = this.imageHeigth;
                return imageSize;
            }

            // Only a NullPointerException, such as missing layout params, causes a retry: it
            // sleeps 500 ms and tries again. With 200 tries this can block the worker for up to
            // 100 seconds; any other outcome exits after one pass.
            int i = 200;
            while ((imageSize.width <= 0 || imageSize.height <= 0) && i > 0) {
                try {
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    int width = imageView.getWidth();
                    if (width <= 0) {
                        width = lp.width;
                    }
                    if (width <= 0) {
                        width = getImageViewFieldValue(imageView, "mMaxWidth");
                    }

                    int heigth = imageView.getHeight();
                    if (heigth <= 0) {
                        heigth = lp.height;
                    }

                    if (heigth <= 0) {
                        heigth = getImageViewFieldValue(imageView, "mMaxHeight");
                    }

                    // A side at least as large as the screen is halved. For example, a 1080 px
                    // wide view on a 1080 px screen is sampled for 540.
                    if (width >= UIUtils.getScreenWidth()) {
                        width = width >> 1;
                    }
                    if (heigth >= UIUtils.getScreenHeight()) {
                        heigth = heigth >> 1;
                    }
                    imageSize.width = width;
                    imageSize.height = heigth;
                } catch (NullPointerException e) {
                    SystemClock.sleep(500);
                    i--;
                    continue;
                }
                // Leaves after one successful pass even if a size is still 0 or negative.
                break;
            }

            return imageSize;
        }


        @Override
        public void run() {
            // The counter starts at 0 and becomes 1 on the first run, so the check loadCount < 2
            // at the end allows exactly one retry.
            loadCount = loadCount + 1;
            if ((key == null || key.length() == 0) && (path == null || path.length() == 0)) {
                return;
            }
            // Falls back to hashing the path when no key was given, so the disk and memory entries
            // match those keyed by callers with MD5Util.md5.
            if (key == null || key.length() == 0) {
                key = MD5Util.md5(path);
            }
            // GIF previews keep raw bytes: they look in the edit-work disk cache and then
            // download, and only "http:" paths may be downloaded.
            if (operationType == OPERATION_TYPE_PREVIEW_FRAME || operationType == OPERATION_TYPE_PREVIEW_GIF) {
                byte[] bytes = null;
                if (useDiskCache) {
                    bytes = loadGifFromLocal();
                }
                if ((bytes == null || bytes.length == 0) && isFromNet) {
                    if (path.startsWith("http:")) {
                        bytes = downloadImgByUrl();
                    } else {
                        LogUtil.i(TAG + ":download path is error:" + path);
                    }
                }
                // The map entry is removed once loading is done, so cancel can no longer reach
                // this task.
                mMapRuunable.remove(key);
                if (bytes != null) {
                    try {
                        // A single-frame preview decodes the whole GIF, extracts frame mFrameIndex
                        // as a BitmapDrawable and recycles the GifDrawable; other previews pass
                        // the bytes on so the UI thread builds the animated drawable.
                        if (operationType == OPERATION_TYPE_PREVIEW_FRAME && imageView instanceof GifImageView) {
                            GifDrawable gif = new GifDrawable(bytes);
                            gifDrawable = new BitmapDrawable(UIUtils.getResources(), gif.seekToFrameAndGet(mFrameIndex));
                            gif.recycle();
                            refreashBitmap(path, imageView, gifDrawable, bytes, imageType, operationType, cacheType);
                        } else {
                            refreashBitmap(path, imageView, null, bytes, imageType, operationType, cacheType);
                        }
                    } catch (OutOfMemoryError e) {
                        System.gc();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No bytes were found, so one retry is queued below.
                    reloadFlag = true;
                }
            } else if (operationType == 0) {
                if (usedMomoryCache) {
                    // operationType is 0 in this branch, so operation is 0; getBitmapFromLruCache
                    // ignores it, and every cache type shares the one LRU.
                    int operation = (operationType == OPERATION_TYPE_PREVIEW_GIF) || operationType == 3 ? PUBLIC_CACHE : operationType;
                    myDrawable = getBitmapFromLruCache(key, operation);
                }

                if (myDrawable == null && useDiskCache) {
                    bm = loadImageFromLocal();
                }
                // The network is used only when memory and disk both missed, and only for paths
                // starting with "http:".
                if (myDrawable == null && bm == null && isFromNet && path.startsWith("http:")) {
                    byte[] bytes = downloadImgByUrl();
                    if (bytes != null && bytes.length != 0) {
                        bm = getBitmapByBytes(bytes);
                    }
                }
                mMapRuunable.remove(key);
                if (myDrawable == null && bm == null) {
                    // A missing GIF-type image is not retried. A MaskImageView receives a null
                    // drawable instead, which clears it if its tag still matches.
                    if (imageType == GIF) {
                        if (imageView instanceof MaskImageView) {
                            refreashBitmap(path, imageView, null, null, imageType, operationType, cacheType);
                        }
                    } else {
                        reloadFlag = true;
                    }
                } else {
                    try {
                        if (bm != null) {
                            myDrawable = new MyDrawable(bm);
                        }

                        // Reaching this point means a cached drawable or a decoded bitmap exists,
                        // so myDrawable is non-null. A cache hit is stored again under the same
                        // key.
                        mLruCache.put(key, myDrawable);
                        refreashBitmap(path, imageView, myDrawable.getDrawable(), null, imageType, operationType, cacheType);

                    } catch (OutOfMemoryError e) {
                        System.gc();
                    }
                }
            }
            // Only the first run can retry. For example, a first run fails with loadCount 1 and
            // queues a task carrying 1; that task runs with 2 and stops even if it fails.
            if (reloadFlag && loadCount < 2) {
                reloadFlag = false;
                bm = null;
                gifDrawable = null;
                myDrawable = null;
                LogUtil.i(TAG + ":load image  path:" + path + ", fail count :" + loadCount);
                // The retry is registered in the map before it runs, so cancel works on it as
                // well.
                Runnable runable = buildTask(path, key, imageView, isFromNet, isCompress, cacheType, imageWidth, imageHeigth, usedMomoryCache, useDiskCache, imageType, operationType, galleryPhotoItem, imageOutWidth, imageOutHeight, loadCount);
                mMapRuunable.put(key, runable);
                ThreadManager.getFreePool().execute(runable);
            }
        }

        /**
         * Sets the target size before decoding from disk. Gallery tasks use the shared cell size,
         * and other compressed tasks measure the view; uncompressed tasks keep their given size.
         */
        private Bitmap loadImageFromLocal() {
            ImageSize imageSize = null;
            if (isCompress) {
                if (cacheType == GALLERY_CACHE) {
                    if (mGalleryPublicImageSize != null) {
                        imageSize = mGalleryPublicImageSize;
                    } else {
                        mGalleryPublicImageSize = new ImageSize();
                        // Three cells per row with 20 px left over. For example, a 1080 px screen
                        // gives (1080 - 20) / 3 = 353 px squares.
                        mGalleryPublicImageSize.width = (UIUtils.getScreenWidth() - 20) / 3;
                        mGalleryPublicImageSize.height = mGalleryPublicImageSize.width;
                        imageSize = mGalleryPublicImageSize;
                    }
                } else if (isCompress) {
                    try {
                        imageSize = getImageViewSize();
                    } catch (OutOfMemoryError e) {
                        System.gc();
                        return null;
                    }
                }

                if (isCompress) {
                    imageWidth = imageSize.width;
                    imageHeigth = imageSize.height;
                }
            }

            return decodeSampledBitmapFromPath();
        }

        /**
         * Reads the cached GIF file, named key plus this class's extension mapping, into one array
         * sized by available(); it returns null if the file is missing or reading fails.
         */
        private byte[] loadGifFromLocal() {
            FileInputStream stream = null;
            try {
                String fileName = getEditWorkDiskCacheDir() + key + getFileExt(path);
                File file = new File(fileName);
                if (file.exists() && file.isFile()) {
                    stream = new FileInputStream(fileName);
                    byte[] buffer = new byte[stream.available()];
                    stream.read(buffer);
                    return buffer;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        /**
         * Reads an int field declared on ImageView by reflection. Values of 0 or less, and
         * Integer.MAX_VALUE, which means no maximum was set, are reported as 0 so the caller
         * treats them as unknown.
         */
        private int getImageViewFieldValue(Object object, String fieldName) {
            int value = 0;
            try {
                Field field = ImageView.class.getDeclaredField(fieldName);
                field.setAccessible(true);
                int fieldValue = field.getInt(object);
                if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                    value = fieldValue;
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return value;
        }

        /**
         * Copies src to fs through an intermediate buffer. It returns false only on out of memory;
         * IO errors propagate, and the caller closes fs.
         */
        private boolean saveFile(OutputStream fs, byte[] src) throws IOException {
            ByteArrayOutputStream bos = null;
            boolean result = true;
            try {
                bos = new ByteArrayOutputStream();
                bos.write(src);
                bos.writeTo(fs);
            } catch (OutOfMemoryError e) {
                System.gc();
                result = false;
            } finally {
                if (bos != null) {
                    bos.close();
                }
            }
            return result;
        }

        /**
         * Reads the whole stream into memory, writes it to fs and returns the bytes so the caller
         * can decode without reading the file again. It closes in but not fs.
         */
        private byte[] saveFileNeedResult(OutputStream fs, InputStream in) throws IOException {
            ByteArrayOutputStream bos = null;
            try {
                int len = -1;
                byte[] buffer = new byte[10 * 1024];
                bos = new ByteArrayOutputStream();
                while ((len = in.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                bos.writeTo(fs);
                return bos.toByteArray();
            } finally {
                if (in != null) {
                    in.close();
                }
                if (bos != null) {
                    bos.close();
                }
            }

        }
    }


    /**
     * Returns null before the LRU exists, that is before the first instance() call. cacheType does
     * not affect the lookup.
     */
    private static MyDrawable getBitmapFromLruCache(String key, int cacheType) {
        if (mLruCache == null) {
            return null;
        }
        return mLruCache.get(key);
    }


    /**
     * Results go to the UI handler and are dropped silently if it has not been created yet.
     */
    private static void refreashBitmap(String path, ImageView imageView, Drawable bitmap, byte[] bytes, int imageType, int operationType, int cacheType) {
        Message msg = Message.obtain();
        ImgBeanHolder holder = new ImgBeanHolder();
        holder.bitmap = bitmap;
        holder.path = path;
        holder.imageView = imageView;
        holder.bytes = bytes;
        holder.imageType = imageType;
        holder.operationType = operationType;
        holder.cacheType = cacheType;
        msg.obj = holder;
        if (mUIHandler != null) {
            mUIHandler.sendMessage(msg);
        }
    }


    /**
     * The LRU budget in bytes is one eighth of the heap, capped at 40 MB and raised to 20 MB when
     * it would be 16 MB or less. For example, a 256 MB heap gives 32 MB, 512 MB gives 40 MB, and
     * 128 MB gives 16 MB, which then becomes 20 MB.
     */
    private void init() {
        final int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int memoryCache = maxMemory / 8;
        int maxMemoryCahc = 40 * 1024 * 1024;
        if (memoryCache > maxMemoryCahc) {
            memoryCache = maxMemoryCahc;
        }

        if (memoryCache <= 16 * 1024 * 1024) {
            memoryCache = 20 * 1024 * 1024;
        }


        // sizeOf must report the same units as the budget, bytes, or eviction happens at the wrong
        // point.
        mLruCache = new LruCache<String, MyDrawable>(memoryCache) {
            @Override
            public int sizeOf(String key, MyDrawable value) {
                return (int) value.getMemorySize();
            }
        };

        // A Handler built with no arguments binds to the current thread's Looper, so it has to be
        // created on the main thread; from another thread its creation is posted there.
        if (UIUtils.isRunInMainThread()) {
            initUIHandler();
        } else {
            UIUtils.runInMainThread(new Runnable() {

                @Override
                public void run() {
                    initUIHandler();
                }
            });
        }
        DEFUALT_IMAGE = FirstPageConstants.FileRoot.getFirstPageCachePath() + "/Cloud7/picture/common/" + UIUtils.getString(R.string.first_page_default_null);
    }

    /**
     * Runs on the main thread and applies each posted result to its view.
     */
    private void initUIHandler() {
        mUIHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                ImgBeanHolder holder = (ImgBeanHolder) msg.obj;
                Drawable bitmap = holder.bitmap;
                ImageView imageView = holder.imageView;
                String path = holder.path;
                // loadImage set the tag to the path. If the view was reused for another path since
                // then, the tag differs and the stale result is skipped.
                String url = imageView.getTag().toString();
                try {
                    // Plain images and single frames get the drawable; an animated preview builds
                    // a GifDrawable from the bytes. Preview types only touch a GifImageView.
                    if (url.equals(path)) {
                        switch (holder.operationType) {
                            case 0:
                                imageView.setImageDrawable(bitmap);
                                break;
                            case OPERATION_TYPE_PREVIEW_GIF:
                                if (imageView instanceof GifImageView) {
                                    imageView.setImageDrawable(new GifDrawable(holder.bytes));
                                }
                                break;
                            case OPERATION_TYPE_PREVIEW_FRAME:
                                if (imageView instanceof GifImageView) {
                                    imageView.setImageDrawable(bitmap);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Gallery results schedule the next scroll task 50 ms later, whether or not
                    // the result was applied.
                    if (holder.cacheType == GALLERY_CACHE) {
                        UIUtils.getHandler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                SmartScrollListener.doNextTask();
                            }
                        }, 50);
                    }

                }
            }
        };
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls build only one
     * instance.
     */
    public static ImageLoader instance() {
        if (mInstance == null) {
            synchronized (ImageLoader.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoader();
                }
            }
        }
        return mInstance;
    }

    public void loadImage(String path, ImageView view, boolean isFromNet, boolean isCompress, int cacheType, int imageWidth, int imageHeight) {
        loadImage(path, view, isFromNet, isCompress, cacheType, imageWidth, imageHeight, true, true);
    }

    public void loadImage(String path, ImageView view, boolean isFromNet, boolean isCompress, int cacheType) {
        loadImage(path, view, isFromNet, isCompress, cacheType, 0, 0);
    }

    /**
     * Gallery loads are local, compressed and use both caches; imageOutWidth and imageOutHeight
     * become the decode target.
     */
    public void loadGalleryImage(String path, ImageView view, int imageOutWidth, int imageOutHeight) {
        loadImage(path, view, false, true, ImageLoader.GALLERY_CACHE, imageOutWidth, imageOutHeight, true, true);
    }

    /**
     * Network load into the public cache, compressed to the given size.
     */
    public void loadImage(String path, ImageView view, int imageOutWidth, int imageOutHeight) {
        loadImage(path, view, true, true, ImageLoader.PUBLIC_CACHE, imageOutWidth, imageOutHeight, true, true);
    }

    /**
     * Sets the shared frame index and then queues a GIF task, which reads the index when it runs.
     */
    public void loadFrameFromeGif(String path, ImageView imageView, int imageOutWidth, int imageOutHeight, boolean usedMomoryCache, int operationType, int frameIndex) {
        mFrameIndex = frameIndex;
        loadImageByGif(path, imageView, imageOutWidth, imageOutHeight, usedMomoryCache, operationType);
    }

    /**
     * Queues a GIF-type load with both caches on and no compression. The caller's usedMomoryCache
     * value fills the isFromNet argument, so it controls whether a download may happen.
     */
    public void loadImageByGif(String path, ImageView imageView, int imageOutWidth, int imageOutHeight, boolean usedMomoryCache, int operationType) {
        if (TextUtils.isEmpty(path) || (path.startsWith("http:") && path.contains(" ")) || !path.contains("/")) {
            return;
        }
        String key = null;
        try {
            key = MD5Util.md5(path);
        } catch (OutOfMemoryError e) {
            System.gc();
            return;
        }
        if (key == null) {
            return;
        }
        // GIF loads always go to a task, because the cache shortcut in loadImage applies only when
        // operationType is 0.
        loadImage(path, key, imageView, usedMomoryCache, false, EDIT_WORK_IMAGE_CACHE, imageOutWidth, imageOutHeight, true, true, GIF, operationType);
    }

    public void loadImage(String path, ImageView view, boolean isFromNet, boolean isCompress, int cacheType, int imageOutWidth, int imageOutHeight, boolean usedMomoryCache, boolean useDiskCache) {
        // Rejects empty paths, "http:" paths containing spaces and paths without a "/".
        if (TextUtils.isEmpty(path) || (path.startsWith("http:") && path.contains(" ")) || !path.contains("/")) {
            return;
        }
        String key = null;
        try {
            key = MD5Util.md5(path);
        } catch (OutOfMemoryError e) {
            System.gc();
            return;
        }
        if (key == null) {
            return;
        }
        loadImage(path, key, view, isFromNet, isCompress, cacheType, imageOutWidth, imageOutHeight, usedMomoryCache, useDiskCache);
    }

    /**
     * JPG type with operation 0, that is a plain image load.
     */
    public void loadImage(String path, String key, ImageView imageView, boolean isFromNet, boolean isCompress, int cacheType, int imageOutWidth, int imageOutHeight, boolean usedMomoryCache, boolean useDiskCache) {
        loadImage(path, key, imageView, isFromNet, isCompress, cacheType, imageOutWidth, imageOutHeight, usedMomoryCache, useDiskCache, JPG, 0);
    }

    /**
     * imageWidth and imageHeight are the decode target; outWidth and outHeight are only stored in
     * the task and passed on to its retry.
     */
    public void loadImage(String path, ImageView view, boolean isFromNet, boolean isCompress, int cacheType, int imageWidth, int imageHeight, int outWidth, int outHeight) {
        if (TextUtils.isEmpty(path) || (path.startsWith("http:") && path.contains(" ")) || !path.contains("/")) {
            return;
        }
        String key = null;
        try {
            key = MD5Util.md5(path);
        } catch (OutOfMemoryError e) {
            System.gc();
            return;
        }
        if (key == null) {
            return;
        }
        loadImage(path, key, view, isFromNet, isCompress, cacheType, imageWidth, imageHeight, true, true, JPG, 0, null, outWidth, outHeight);
    }

    public void loadImage(String path, String key, ImageView imageView, boolean isFromNet, boolean isCompress, int cacheType, int imageOutWidth, int imageOutHeight, boolean usedMomoryCache, boolean useDiskCache, int imageType, int operationType) {
        loadImage(path, key, imageView, isFromNet, isCompress, cacheType, imageOutWidth, imageOutHeight, usedMomoryCache, useDiskCache, imageType, operationType, null, 0, 0);
    }

    /**
     * Path every load takes. It validates, keys and tags the view, then posts a memory hit or
     * queues a new task.
     */
    public void loadImage(String path, String key, ImageView imageView, boolean isFromNet, boolean isCompress, int cacheType, int imageOutWidth, int imageOutHeight, boolean usedMomoryCache, boolean useDiskCache, int imageType, int operationType, GalleryPhotoItem galleryPhotoItem, int outWidth, int outHeight) {
        if (TextUtils.isEmpty(path) || (path.startsWith("http:") && path.contains(" ")) || !path.contains("/")) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            try {
                key = MD5Util.md5(path);
            } catch (OutOfMemoryError e) {
                System.gc();
                return;
            }
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The tag must be set before anything is posted, because the UI handler compares it with
        // the result's path.
        imageView.setTag(path);
        MyDrawable myDrawable = null;
        if (usedMomoryCache) {
            int operation = cacheType == PUBLIC_CACHE || cacheType == GALLERY_CACHE ? PUBLIC_CACHE : cacheType;
            myDrawable = getBitmapFromLruCache(key, operation);
        }
        // A cached drawable is posted at once only for plain images. Previews are always reloaded,
        // because they need bytes or a frame rather than the cached drawable.
        if (myDrawable != null && operationType == 0) {
            refreashBitmap(path, imageView, myDrawable.getDrawable(), null, imageType, operationType, cacheType);
        } else {
            Runnable runable = buildTask(path, key, imageView, isFromNet, isCompress, cacheType, imageOutWidth, imageOutHeight, usedMomoryCache, useDiskCache, imageType, operationType, galleryPhotoItem, outWidth, outHeight, 0);
            // A second request for the same key replaces the entry, so cancel reaches only the
            // newest task; the older one still runs.
            mMapRuunable.put(key, runable);
            ThreadManager.getFreePool().execute(runable);
        }
    }

    /**
     * Two lowercase hex digits per byte. For example, 0x0A gives "0a", and the byte -1 masked with
     * 0xFF gives 255, which is "ff".
     */
    public String bytes2hex02(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        String tmp = null;
        for (byte b : bytes) {
            // 将每个字节与0xFF进行与运算，然后转化为10进制，然后借助于Integer再转化为16进制
            tmp = Integer.toHexString(0xFF & b);
            // toHexString drops leading zeros, so single-digit values get a 0 prefix to keep every
            // byte two characters long.
            if (tmp.length() == 1) {//每个字节8为，转为16进制标志，2个16进制位
                tmp = "0" + tmp;
            }
            sb.append(tmp);
        }

        return sb.toString();

    }

    /**
     * Hex MD5 of the string's bytes in the platform default charset. It returns null only if the
     * runtime lacks MD5.
     */
    public String md5(String key) {
        try {
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("md5");
            // 使用指定的字节更新摘要

            byte[] paths = mdInst.digest(key.getBytes());
            // A 16-byte digest becomes 32 hex characters.
            return bytes2hex02(paths);

        } catch (NoSuchAlgorithmException e) {
            Log.i(TAG, "md5 image path : [" + key + "] error : [" + e.getMessage() + "]");
            return null;
        }
    }

    /**
     * Drops only the memory entry for the path; files in the disk cache stay and can be loaded
     * again.
     */
    public void clearCache(String path, int cacheType) {

        if (TextUtils.isEmpty(path)) {
            return;
        }
        String key = md5(path);
        mLruCache.remove(key);

    }

    /**
     * Removes the key's task from the map and asks the long, short and upload pools in turn to
     * cancel it, stopping at the first pool that reports success.
     */
    public static void cancel(String key, int cacheType) {
        if (mMapRuunable == null || mMapRuunable.isEmpty()) {
            return;
        }
        Runnable runable = mMapRuunable.remove(key);
        if (runable != null) {
            boolean isCanceled = ThreadManager.getLongPool().cancel(runable);
            if (!isCanceled) {
                isCanceled = ThreadManager.getShortPool().cancel(runable);
            }
            if (!isCanceled) {
                ThreadManager.getUploadPool().cancel(runable);
            }
        }
    }

    public LruCache<String, MyDrawable> getLruCache() {

        return mLruCache;
    }

    /**
     * Returns a bitmap synchronously on the caller's thread. Local mask files are always decoded
     * fresh and cached; otherwise it uses the memory cache and then the edit-work disk cache,
     * storing any disk hit in memory.
     */
    public static Bitmap getCacheBitmap(String path, int cacheType) {

        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String key = MD5Util.md5(path);

        // If the mask file is missing or fails to open, the lookup continues with the cache below.
        if (cacheType == DAUB_MASK_CACHE && !path.startsWith("http:")) {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                FileInputStream in = null;
                try {
                    in = new FileInputStream(path);
                    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(in.getFD(), null, mMaskOptions);
                    if (mLruCache != null && bitmap != null) {
                        mLruCache.put(key, new MyDrawable(bitmap));
                    }
                    return bitmap;
                } catch (final FileNotFoundException e) {
                    e.printStackTrace();
                } catch (final IOException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Gallery lookups use PUBLIC_CACHE, but the shared LRU ignores the type.
        MyDrawable myDrawable = getBitmapFromLruCache(key, cacheType == GALLERY_CACHE ? PUBLIC_CACHE : cacheType);
        if (myDrawable != null) {
            return ((BitmapDrawable) myDrawable.getDrawable()).getBitmap();
        } else {
            Bitmap bitmap = getImageToDiskCache(key, path, cacheType);
            if (bitmap != null) {
                myDrawable = null;
                if (bitmap != null) {
                    myDrawable = new MyDrawable(bitmap);
                }
                mLruCache.put(key, myDrawable);
                return bitmap;
            }
        }

        return null;
    }


    /**
     * Only edit-work images have a disk copy here. Any other cache type returns null, and IO
     * errors are logged with the key.
     */
    private static Bitmap getImageToDiskCache(String key, String path, int cacheType) {
        Bitmap bitmap = null;
        FileInputStream in = null;
        if (cacheType == EDIT_WORK_IMAGE_CACHE) {
            try {
                String fileName = getEditWorkDiskCacheDir() + key + getFileExt(path);
                File file = new File(fileName);
                if (file.exists()) {
                    in = new FileInputStream(fileName);
                    FileDescriptor fd = in.getFD();
                    if (fd != null) {
                        bitmap = BitmapFactory.decodeFileDescriptor(fd, null, mOptions);
                    }
                }
            } catch (IOException e) {
                LogUtil.saveLogToFile(304, e, key);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bitmap;
    }


    /**
     * Created on first call and then reused.
     */
    public static Drawable getDefualt() {
        if (mDefualt == null) {
            mDefualt = new ColorDrawable(UIUtils.getColor(R.color.glay_font));
        }
        return mDefualt;
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. Returns null for a null or recycled
     * bitmap.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        if (bm != null && !bm.isRecycled()) {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
                return baos.toByteArray();
            } finally {
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the local file an image was uploaded from into the edit-work disk cache under the
     * uploaded url, then loads it into the memory cache, so the url shows without a download.
     */
    public static void autoImageToCacheByLocal(String url, int cacheType, String localPath) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
            return;
        }
        // The cached copy is named after the url's key and extension, the same name that
        // autoImageToCache and edit-work task loads look for.
        String fileName = getEditWorkDiskCacheDir() + MD5Util.md5(url) + getFileExt(url);
        try {
            // saveFile closes in; fs is closed in finally. If copying fails the method returns
            // before anything goes into memory.
            FileInputStream in = new FileInputStream(localPath);
            FileOutputStream fs = new FileOutputStream(fileName);
            try {
                saveFile(fs, in, true);
            } finally {
                fs.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        autoImageToCache(url, cacheType);
    }

    /**
     * Decodes the edit-work disk copy of path, if it exists and is non-empty, and puts it in the
     * LRU under the path's key. Masks are decoded mutable and everything else with mOptions.
     */
    public static void autoImageToCache(String path, int cacheType) {
        FileInputStream inputStram = null;
        try {
            String key = MD5Util.md5(path);
            String fileName = getEditWorkDiskCacheDir() + key + getFileExt(path);
            File localFile = new File(fileName);
            FileDescriptor fileDescriptor = null;
            if (localFile.exists() && localFile.length() > 0) {
                inputStram = new FileInputStream(localFile);
                fileDescriptor = inputStram.getFD();
            }

            if (fileDescriptor != null) {
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, cacheType == DAUB_MASK_CACHE ? mMaskOptions : mOptions);
                if (bitmap != null) {
                    MyDrawable myDrawable = new MyDrawable(bitmap);
                    mLruCache.put(key, myDrawable);

                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStram != null) {
                try {
                    inputStram.close();
                } catch (IOException e) {
                }
            }
        }


    }

    /**
     * Downloads path into the edit-work disk cache only; the memory cache is not touched.
     */
    public static void uploadImageToCache(String path, int cacheType) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            InputStream inStream = OkHTTPHelper.download(path);
            if (inStream != null) {
                String key = MD5Util.md5(path);
                String fileName = getEditWorkDiskCacheDir() + key + getFileExt(path);
                FileOutputStream fs = new FileOutputStream(fileName);
                try {
                    saveFile(fs, inStream, true);
                } finally {
                    fs.close();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Buffers the whole input in memory and then writes it to fs. It closes in but not fs, and
     * closeOutput does not change that. IO errors propagate to the caller.
     */
    private static boolean saveFile(OutputStream fs, InputStream in, boolean closeOutput) throws IOException {
        ByteArrayOutputStream bos = null;
        try {
            int len = -1;
            byte[] buffer = new byte[10 * 1024];
            bos = new ByteArrayOutputStream();
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.writeTo(fs);
            return true;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Downloads and decodes with mOptions without caching on disk or in memory. It returns null
     * for an empty uri, an empty body or any IO error.
     */
    public static Bitmap getUploadImage(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = OkHTTPHelper.download(uri);
            if (inputStream != null) {
                ByteArrayOutputStream os = null;
                try {
                    os = new ByteArrayOutputStream();
                    byte[] buffer = new byte[10 * 1024];
                    int len = -1;
                    while ((len = inputStream.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    byte[] bytes = os.toByteArray();
                    if (bytes != null && bytes.length != 0) {
                        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, mOptions);
                    }
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
