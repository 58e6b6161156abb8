/*
 * Serializable record of one image's metadata (id, bucket, path, size, location, timing,
 * orientation), the paths of its cropped and compressed copies, and UI state such as selection.
 * The full constructor stores the values it is given and, when width or height is zero, reads the
 * dimensions from JPEG EXIF, clamping any remaining zero to 1 so the width/height ratios computed
 * later never divide by zero. refreshSizeValidity judges the current width and height, so calling
 * swapSizeIfRotated first makes it judge the rotated shape. isUsable combines that result with the
 * enabled flag.
 */
package app.core;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.Serializable;

public class PhotoInfo implements Serializable {

    /**
     * Explicit serialization id; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5465153196793340145L;

    /**
     * 裁剪路径
     */
    private String cropPath;

    /**
     * 压缩路径
     */
    private String compressPath;

    /**
     * 图片id
     */
    private int id;

    /**
     * 图片名
     */
    private String name;

    /**
     * 图片路径
     */
    private String path;

    private long dateModified;

    private int orientation;

    private int size;

    /**
     * 日期
     */
    private long dateTaken;
    private double latitude;
    private double longitude;
    /**
     * 是否是原图
     */
    private boolean original;

    private double altitude;

    private boolean selected;

    /**
     * Starts true and only refreshSizeValidity changes it, so a photo counts as large enough until
     * that check runs.
     */
    private boolean sizeValid = true;

    /**
     * No setter changes this field in the class, so isUsable follows sizeValid alone.
     */
    private boolean enabled = true;

    private boolean compressed;

    private Object tag;
    private int bucketId;
    private String bucketName;
    /**
     * 图片宽度
     */
    private int width = 1;
    // 图片高度
    private int height = 1;


    public PhotoInfo() {
    }

    /**
     * The name is set to the full path, not just the file name.
     */
    public PhotoInfo(String path) {
        this.path = path;
        this.name = path;
    }

    /**
     * @param id           id
     * @param bucketId     桶id
     * @param bucketName   桶名
     * @param path         图片路径
     * @param width        宽
     * @param height       高
     * @param size         文件大小
     * @param latitude     纬度
     * @param longitude    经度
     * @param altitude     高度
     * @param orientation  拍摄方向
     * @param dateTaken    拍摄时间
     * @param dateModified 新增/删除/修改的时间
     */
    public PhotoInfo(int id, int bucketId, String bucketName, String path, int width, int height, int size, double latitude, double longitude, double altitude, int orientation, long dateTaken, long dateModified) {
        this.bucketId = bucketId; //桶ID
        this.bucketName = bucketName; //桶名称
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.dateModified = dateModified; //修改时间
        this.orientation = orientation; //拍摄方向
        this.path = path;
        this.size = size;
        this.dateTaken = dateTaken;
        this.width = width;
        this.height = height;
        // Either dimension being zero means it is unknown, so EXIF is consulted; non-JPEG paths
        // just get clamped to 1.
        if (width == 0 || height == 0) {
            readExifDimensions();//读取图片exif信息的尺寸
        }
    }

    /**
     * Divides the smaller of the actual and expected ratios by the larger, giving a value in (0,
     * 1]. Example: 1080x1920 gives 0.5625; against 0.75 that is 0.5625 / 0.75 = 0.75, not above
     * 0.79, so false.
     */
    private boolean isAspectRatioMatch(double expectedRatio) {
        // Multiplying by 1.0F forces floating-point division, so 1080 / 1920 gives 0.5625 instead
        // of 0.
        double actualRatio = width * 1.0F / height;
        double ratio = actualRatio > expectedRatio ? expectedRatio / actualRatio : actualRatio / expectedRatio;
        return ratio > 0.79;
    }

    private void readExifDimensions() {
        try {
            if (isJpeg()) {
                ExifInterface exif = new ExifInterface(path);
                // ExifInterface returns the default 1 when the tag is absent.
                width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
                height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
            }
        } catch (IOException e) {
            // A read failure is only printed; the clamp below still runs so both dimensions end up
            // non-zero.
            e.printStackTrace();
        }
        // Example: a PNG row with width 0 skips EXIF and leaves here with width 1.
        width = width == 0 ? 1 : width;
        height = height == 0 ? 1 : height;
    }

    private boolean isJpeg() {
        // Matches "jpeg" or "jpg" anywhere in the lowercased path, directory names included, not
        // only the extension.
        return path.toLowerCase().contains("jpeg") || path.toLowerCase().contains("jpg");

    }

    public boolean isSizeValid() {

        return sizeValid;

    }

    public boolean isCompressed() {

        return compressed;

    }

    public void reset() {

    }

    public void setAltitude(double altitude) {

        this.altitude = altitude;

    }

    public void setName(String name) {

        this.name = name;

    }

    public void setOriginal(boolean original) {

        this.original = original;

    }

    public void setHeight(int height) {

        this.height = height;

    }

    public void setId(int id) {

        this.id = id;

    }

    public void setDateModified(long dateModified) {

        this.dateModified = dateModified;

    }

    public void setOrientation(int orientation) {

        this.orientation = orientation;

    }

    public void setPath(String path) {

        this.path = path;

    }

    public void setSelected(boolean selected) {

        this.selected = selected;

    }

    public void setSize(int size) {

        this.size = size;

    }

    public void setTag(Object tag) {

        this.tag = tag;

    }

    public void setCropPath(String cropPath) {

        this.cropPath = cropPath;

    }

    public void setDateTaken(long dateTaken) {

        this.dateTaken = dateTaken;

    }

    public void setCompressPath(String compressPath) {

        this.compressPath = compressPath;

    }

    public void setCompressed(boolean compressed) {

        this.compressed = compressed;

    }

    public void setRatio(double w_h_ratio) {

    }

    public void setScale(double scale) {

    }

    public void setWidth(int width) {

        this.width = width;

    }

    /**
     * Only exact 90 or 270 swap; example 4000x3000 with orientation 90 becomes 3000x4000. A second
     * call swaps back.
     */
    public void swapSizeIfRotated() {

        if (orientation == 90 || orientation == 270) {

            int temp = width;
            width = height;
            height = temp;

        }

    }

    /**
     * Portrait images need at least 640 wide and 960 tall; landscape and square need 960 wide and
     * 640 tall. Example: 800x1200 has ratio 0.67, portrait, 800 >= 640 and 1200 >= 960, so valid;
     * 1000x600 is landscape and 600 < 640, so invalid.
     */
    public void refreshSizeValidity() {

        double pictureRatio = width * 1.0F / height;
        if (pictureRatio < 1.0F)

            sizeValid = width >= 640 && height >= 960;

        else
            sizeValid = width >= 960 && height >= 640;

    }

    public double getAltitude() {

        return altitude;

    }

    public String getName() {

        return name;

    }

    public int getHeight() {

        return height;

    }

    public int getId() {

        return id;

    }

    public double getLatitude() {

        return latitude;

    }

    public double getLongitude() {

        return longitude;

    }

    public long getDateModified() {

        return dateModified;

    }

    public int getOrientation() {

        return orientation;

    }

    public String getPath() {

        return path;

    }

    public int getSize() {

        return size;

    }

    public Object getTag() {

        return tag;

    }

    public String getCropPath() {

        return cropPath;

    }

    public long getDateTaken() {

        return dateTaken;

    }

    public String getCompressPath() {

        return compressPath;

    }

    public int getWidth() {

        return width;

    }

    /**
     * Goes through setSelected, so a subclass override of setSelected also sees toggles.
     */
    public void toggleSelected() {

        setSelected(!selected);

    }

    public boolean isOriginal() {

        return original;

    }

    public boolean isSelected() {

        return selected;

    }

    /**
     * A photo is usable only if it passed the size check (or was never checked) and is enabled.
     */
    public boolean isUsable() {

        return sizeValid && enabled;

    }


    public boolean isEnabled() {

        return enabled;

    }


}
