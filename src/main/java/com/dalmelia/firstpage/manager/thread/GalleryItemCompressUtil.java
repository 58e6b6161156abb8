/*
 * Prepares a picked gallery photo by writing a resized and rotated JPEG copy into the common image
 * folder and pointing the PhotoEntry at it. clipLocalImagePath first reads only the image bounds
 * and converts WebP and PNG sources to JPEG. It then decodes a scaled bitmap when the long side
 * exceeds 5200 pixels, the file is over 2 MiB or the entry carries a rotation, and it also makes a
 * mini copy when the long side exceeds 2000. saveExif then copies selected EXIF tags from the
 * source onto the saved copy. The method returns the same entry, or null when the path is empty or
 * decoding or writing fails.
 */
package com.dalmelia.firstpage.manager.thread;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;

import com.dalmelia.firstpage.util.BitmapUtils;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.MD5Util;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * File Description: 照片压缩工具
 */

public class GalleryItemCompressUtil {

    //尺寸限制
    private static final int IMAGE_HEIGHT_LIMIT = 5200;
    private static final int IMAGE_WIDTH_LIMIT = 5200;

    //图片大小限制 (单位：B)
    private static final int IMAGE_SIZE_LIMIT = 2 * 1024 * 1024;

    // 小图 长边大于该值的 缩放到该值
    private static final int IMAGE_HEIGHT_MINI_SHOW = 2000;
    /**
     * Long sides above 2000 pixels get an extra mini copy scaled down to 2000.
     */
    private static final int IMAGE_WIDTH_MINI_SHOW = 2000;


    /**
     * 裁剪本地图片，以求获得最佳的表现
     *
     * @param item 选取的本地图片
     */
    public static PhotoEntry clipLocalImagePath(PhotoEntry item) {
        // A null entry or empty path returns null before any file is opened, so callers must
        // handle a null result as well as a changed path.
        if (item == null || TextUtils.isEmpty(item.getPath())) {
            return null;
        }

        FileInputStream in = null;
        Bitmap big = null;
        Bitmap mini = null;
        File bigFile = null;
        try {

            final String picPath = item.getPath();
            // Orientation is taken from the entry, not from the file's EXIF; any non-zero value
            // forces a re-encode below.
            int imageRotation = item.getOrientation();

            bigFile = new File(picPath);

            //扩展名
            String picExtName = FileUtils.getPictureExtName(picPath).toLowerCase();

            String pictureName = bigFile.getName();
            // File.getName is empty for a root path, which leaves nothing to name the output
            // after.
            if (TextUtils.isEmpty(pictureName)) {
                return null;
            }
            //去掉扩展名
            if (pictureName.contains(".")) {
                // lastIndexOf keeps inner dots, so "a.b.jpg" becomes "a.b".
                pictureName = pictureName.substring(0, pictureName.lastIndexOf("."));
            }
            // The hash of the whole path keeps same-named photos of two folders in files of their
            // own.
            pictureName = pictureName + "_" + MD5Util.md5(picPath);

            // GIFs are returned before the stream is opened, so the original file and path are
            // kept unchanged.
            if (BitmapUtils.isGif(picPath)) {
                //GIF不需要处理，直接返回
                return item;
            }

            in = new FileInputStream(bigFile);
            BitmapFactory.Options options = new BitmapFactory.Options();
            //这一步只读取图片尺寸，并不加入内存
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decoding fills outWidth and outHeight and returns no
            // bitmap; these sizes drive both zoom factors below.
            BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;

            // WebP, found by extension, and PNG, found by BitmapUtils.isPng, are first re-encoded
            // as JPEG at quality 100 into pictureName.jpg, and bigFile is switched to that copy.
            // The 2 MiB check below therefore measures the JPEG, while later decodes still read
            // the original through in.
            if (picExtName.equals("webp")) {
                //直接保存为Bitmap
                options.inJustDecodeBounds = false;
                Bitmap webpTmp = BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
                if (webpTmp == null) {
                    return null;
                }
                String newPath = FilePathUtils.getCommonImagePath() + pictureName + ".jpg";

                bigFile = new File(newPath);
                OutputStream bos = new BufferedOutputStream(new FileOutputStream(bigFile));
                if (webpTmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                    bos.flush();
                    bos.close();
                }
            } else if (BitmapUtils.isPng(picPath)) {
                //直接保存为Bitmap
                options.inJustDecodeBounds = false;
                Bitmap webpTmp = BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
                if (webpTmp == null) {
                    return null;
                }
                String newPath = FilePathUtils.getCommonImagePath() + pictureName + ".jpg";

                bigFile = new File(newPath);
                OutputStream bos = new BufferedOutputStream(new FileOutputStream(bigFile));
                if (webpTmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                    bos.flush();
                    bos.close();
                }
            }

            //获取原图离展示尺寸(IMAGE_HEIGHT_LIMIT IMAGE_WIDTH_LIMIT)的缩放比例
            float zoom = 1f;
            //获取原图离缩略图尺寸(IMAGE_HEIGHT_MINI_SHOW IMAGE_WIDTH_MINI_SHOW)的缩放比例
            float zoomMini = 1f;
            // zoom is the long side divided by 5200 when that side is larger: a 10400x7800 photo
            // gives 2.0, while 4000x3000 leaves it at 1. A square image takes the width branch.
            if (imageWidth >= imageHeight && imageWidth > IMAGE_WIDTH_LIMIT) {
                zoom = imageWidth * 1.0f / IMAGE_WIDTH_LIMIT;
            } else if (imageWidth <= imageHeight && imageHeight > IMAGE_HEIGHT_LIMIT) {
                zoom = imageHeight * 1.0f / IMAGE_HEIGHT_LIMIT;
            }

            // zoomMini applies the 2000 limit the same way: 10400x7800 gives 5.2, while 1800x1200
            // leaves it at 1 and so gets no mini copy.
            if (imageWidth >= imageHeight && imageWidth > IMAGE_WIDTH_MINI_SHOW) {
                zoomMini = imageWidth * 1.0f / IMAGE_WIDTH_MINI_SHOW;
            } else if (imageWidth <= imageHeight && imageHeight > IMAGE_HEIGHT_MINI_SHOW) {
                zoomMini = imageHeight * 1.0f / IMAGE_HEIGHT_MINI_SHOW;
            }

            // Keeps zoom at 1 or more, so the decode below never enlarges the image.
            if (zoom <= 1f) {
                zoom = 1f;
            }

            // Re-encoding happens for any of three reasons: the image needs scaling, the file is
            // over 2 MiB, or a rotation must be applied. Otherwise the entry keeps the current
            // file, with its path made canonical; for WebP and PNG that file is the converted
            // JPEG.
            if (zoom != 1f || bigFile.length() > IMAGE_SIZE_LIMIT || imageRotation != 0) {
                //保存到本次的临时文件夹中

                options.inSampleSize = 1;
                //将压缩比例放大1000倍
                options.inDensity = (int) (1000 * zoom);
                // BitmapFactory scales by inTargetDensity / inDensity, so density 1000*zoom
                // against a target of 1000 shrinks the image by 1/zoom. For example, zoom 2.0
                // gives 2000 against 1000 and halves 10400x7800 to 5200x3900. The int cast
                // truncates, so zoom 1.2345 gives 1234.
                options.inTargetDensity = 1000;
                options.inJustDecodeBounds = false;
                // RGB_565 stores two bytes per pixel and has no alpha channel, so any PNG
                // transparency is lost.
                options.inPreferredConfig = Bitmap.Config.RGB_565;

                //1、生成大图
                big = BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
            } else {
                //没有变化，直接使用当前图片路径
                item.setPath(bigFile.getCanonicalPath());
                return item;
            }

            // 2、生成小图
            if (zoomMini != 1f) {
                options.inSampleSize = 1;
                //将压缩比例放大1000倍
                options.inDensity = (int) (1000 * zoomMini);
                // Uses the same density scaling with zoomMini: for 10400x7800, zoomMini 5.2 gives
                // density 5200 and a mini of about 2000x1500.
                options.inTargetDensity = 1000;
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // The mini is decoded from the file again rather than scaled down from big.
                mini = BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);

                if (imageRotation != 0) {
                    if (mini != null) {
                        mini = BitmapUtils.toturn(mini, imageRotation, false);
                    }
                }
            }

            // Each decoded bitmap is passed once to BitmapUtils.toturn with the entry's
            // orientation, and the result replaces the reference.
            if (imageRotation != 0) {
                if (big != null) {
                    big = BitmapUtils.toturn(big, imageRotation, false);
                }
            }

            //保存到最后的原图
            try {
                // Written as pictureName.jpg in the common image folder, one file a source path.
                FileUtils.saveBitmap(FilePathUtils.getCommonImagePath(), pictureName + ".jpg", big, 75, Bitmap.CompressFormat.JPEG);
                // The mini is saved beside the big copy as pictureName_mini.jpg. Both are written
                // at JPEG quality 75, and for WebP or PNG the big copy replaces the quality-100
                // conversion written earlier under the same name.
                if (mini != null) {
                    FileUtils.saveBitmap(FilePathUtils.getCommonImagePath(), pictureName + "_mini" + ".jpg", mini, 75, Bitmap.CompressFormat.JPEG);
                }
                // Rebuilt to match the name given to saveBitmap, so the entry points at the file
                // just written.
                String newPath = FilePathUtils.getCommonImagePath() + pictureName + ".jpg";
                //保存EXIF等附属图片信息
                saveExif(item.getPath(), newPath);

                item.setPath(newPath);
            } catch (IOException e1) {
                // A write failure returns null here; the finally block below still closes the
                // stream and recycles both bitmaps.
                e1.printStackTrace();
                return null;
            }

            return item;
        } catch (IOException e) {
            // Failures while opening or decoding land here and fall through to return null after
            // cleanup.
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                // Bitmaps are recycled on every path that reached decoding; only the files written
                // to disk outlive this call.
                if (mini != null) {
                    mini.recycle();
                }
                if (big != null) {
                    //手动调用系统GC
                    big.recycle();
                    System.gc();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after the outer IOException, since every other path returns inside the try.
        return null;
    }


    /**
     * 保存EXIF等附属图片信息
     *
     * @param oldPath 原图
     * @param newPath 新图
     */
    private static void saveExif(String oldPath, String newPath) {
        try {
            // Both files are opened by path, so newPath must already exist; the attributes are
            // written back into it by saveAttributes.
            ExifInterface oldExifInterface = new ExifInterface(oldPath);
            ExifInterface newExifInterface = new ExifInterface(newPath);
            //设置属性
            newExifInterface.setAttribute(ExifInterface.TAG_DATETIME, oldExifInterface.getAttribute(ExifInterface.TAG_DATETIME));
            // Numeric tags are read with a default of 0, so a tag missing from the source is
            // written as "0", or "0.0" for doubles, instead of being left out.
            newExifInterface.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, oldExifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0) + "");
            newExifInterface.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, oldExifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0) + "");
            newExifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, oldExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) + "");
            newExifInterface.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, oldExifInterface.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0) + "");
            newExifInterface.setAttribute(ExifInterface.TAG_FLASH, oldExifInterface.getAttributeInt(ExifInterface.TAG_FLASH, 0) + "");
            newExifInterface.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, oldExifInterface.getAttributeInt(ExifInterface.TAG_FOCAL_LENGTH, 0) + "");
            // Make and model come from the current device's Build fields, not from the source
            // photo.
            newExifInterface.setAttribute(ExifInterface.TAG_MAKE, android.os.Build.BRAND);
            newExifInterface.setAttribute(ExifInterface.TAG_MODEL, android.os.Build.MODEL);
            //Android 7.0 及以上才设置以下属性
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newExifInterface.setAttribute(ExifInterface.TAG_ARTIST, oldExifInterface.getAttribute(ExifInterface.TAG_ARTIST));
                newExifInterface.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, oldExifInterface.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION));
                newExifInterface.setAttribute(ExifInterface.TAG_F_NUMBER, oldExifInterface.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0) + "");
                newExifInterface.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, oldExifInterface.getAttributeInt(ExifInterface.TAG_ISO_SPEED_RATINGS, 0) + "");
                newExifInterface.setAttribute(ExifInterface.TAG_GPS_DEST_LATITUDE, oldExifInterface.getAttributeDouble(ExifInterface.TAG_GPS_DEST_LATITUDE, 0) + "");
                newExifInterface.setAttribute(ExifInterface.TAG_GPS_DEST_LATITUDE_REF, oldExifInterface.getAttribute(ExifInterface.TAG_GPS_DEST_LATITUDE_REF));
                newExifInterface.setAttribute(ExifInterface.TAG_GPS_DEST_LONGITUDE, oldExifInterface.getAttributeDouble(ExifInterface.TAG_GPS_DEST_LONGITUDE, 0) + "");
                newExifInterface.setAttribute(ExifInterface.TAG_GPS_DEST_LONGITUDE_REF, oldExifInterface.getAttribute(ExifInterface.TAG_GPS_DEST_LONGITUDE_REF));
            }
            //保存
            newExifInterface.saveAttributes();
        } catch (Exception e) {
            // Any failure is printed and swallowed, and clipLocalImagePath carries on with the
            // saved JPEG.
            e.printStackTrace();
        }

    }
}
