/*
 * Lets the user crop a picture to a square and returns the saved file to the calling activity.
 * load reads the source path and crop purpose from the fragment arguments, sizes a square crop
 * frame, picks the output size and decodes a downsampled bitmap. createLoadView then hands that
 * bitmap and frame size to the crop and border views, so it relies on load having run first. On
 * confirm, clip cuts the framed area, shrinks it if needed, saves it as JPEG and sets SUCCESS with
 * the file path before closing.
 */
package com.dalmelia.firstpage.social.fragment.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.fragment.BaseFragment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.SizeUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ClipImageView;
import com.dalmelia.firstpage.view.ClipView;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

public class ClipImageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 裁剪成功的结果码
     */
    public static final int SUCCESS = 200;
    /**
     * 传递进来的目标源文件路径的Key
     */
    public static final String SRC_PATH = "src_path";
    /**
     * 返回的裁剪完成后保存的路径
     */
    public static final String RESULT_PATH = "result_path";
    /**
     * 用于标记是为哪个需求进行的裁剪
     */
    public static final String CROP_FOR = "CROP_FOR";
    /**
     * 裁剪的图为用户头像
     */
    public static final int CROP_FOR_USER_AVATAR = 10;
    /**
     * 裁剪的图为作品缩略图
     */
    public static final int CROP_FOR_WORK_THUMBNAIL = 20;
    /**
     * ClipImageView
     * 裁剪的展示视图
     */
    private ClipImageView ivContent;
    /**
     * 文件的存储目录
     */
    private String FileRoot;
    /**
     * 原始图的宽度
     */
    private int srcWidth;
    /**
     * 原始图的高度
     */
    private int srcHeight;
    /**
     * 待存储的图片的宽度
     */
    private int descWidth;
    /**
     * 待存储的图片的高度
     */
    private int descHeight;
    /**
     * 读取到内存中的原始图
     */
    private Bitmap srcBitmap;

    @Override
    public View createLoadView() {
        View rootView = UIUtils.inflate(R.layout.x2_fragment_crop_image);

        ivContent = (ClipImageView) rootView.findViewById(R.id.iv_crop_content);
        ClipView ivBorder = (ClipView) rootView.findViewById(R.id.iv_crop_border);

        ivContent.setImageBitmap(srcBitmap);
        ivContent.setBorderHeight(srcHeight);
        ivContent.setBorderWidth(srcWidth);

        ivBorder.setBorderHeight(srcHeight);
        ivBorder.setBorderWidth(srcWidth);

        rootView.findViewById(R.id.btn_crop_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.btn_crop_ok).setOnClickListener(this);

        return rootView;
    }

    /**
     * 获取文件的目录路径
     *
     * @return
     */
    public String getFileRoot() {
        // The directory is looked up on first use and cached in the field for later saves.
        if (FileRoot == null) {
            FileRoot = FilePathUtils.getUserEditPath();
        }

        return this.FileRoot;
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.crop_image.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return FragmentFactory.FragmentIndexEnum.crop_image.getTitle();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.crop_image.getIndex();
    }

    @Override
    public LoadingPager.LoadResult load() {

        Bundle args = getArguments();

        String srcPath = args.getString(SRC_PATH);
        if (TextUtils.isEmpty(srcPath)) {
            UIUtils.showToastSafe("未选取图片");
            // With no source path the hosting activity is closed at once and the load reports
            // ERROR.
            getNonNullActivity().finish();
            return LoadingPager.LoadResult.ERROR;
        }

        // A missing purpose key reads as 0 and falls through to the default 400 by 400 output.
        int cropFor = args.getInt(CROP_FOR, 0);

        // The crop frame is a square 60% of the screen width; on a 1080-pixel-wide screen both
        // sides come out as 648.
        srcWidth = (int) (UIUtils.getScreenWidth() * 0.6);
        srcHeight = (int) (UIUtils.getScreenWidth() * 0.6);

        switch (cropFor) {
            case CROP_FOR_USER_AVATAR:
                descWidth = 200;
                descHeight = 200;
                break;

            case CROP_FOR_WORK_THUMBNAIL:
                descWidth = 318;
                descHeight = 318;
                break;

            default:
                descWidth = 400;
                descHeight = 400;
                break;
        }
        /** 以下代码用于计算合适的缩放比例 */
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the image bounds, not the pixels, so the sample size can be
        // chosen before memory is spent on the full image.
        opts.inSampleSize = 1;
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);

        // Bounds of -1 mean the file could not be decoded; the load then fails without closing the
        // activity.
        if (!opts.mCancel && !(opts.outWidth == -1 || opts.outHeight == -1)) {
            // The sample size is worked out from the bounds, passing -1 and the screen's total
            // pixel count as the limits.
            opts.inSampleSize = SizeUtils.computeSampleSize(opts, -1,
                    UIUtils.getScreenHeight() * UIUtils.getScreenWidth());
        } else {
            return LoadingPager.LoadResult.ERROR;
        }

        opts.inJustDecodeBounds = false;
        opts.inDither = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inTempStorage = new byte[32 * 1024];

        srcBitmap = BitmapFactory.decodeFile(srcPath, opts);

        // A failed decode closes the activity, but the bitmap is still passed through check rather
        // than an error being returned here.
        if (srcBitmap == null) {
            UIUtils.showToastSafe("选取图片失败");
            getNonNullActivity().finish();
        }


        return check(srcBitmap);
    }

    @Override
    public boolean onBackPressed() {
        Activity activity = getNonNullActivity();

        if (activity != null) {
            activity.finish();

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_crop_cancel:
                onBackPressed();
                break;

            case R.id.btn_crop_ok:
                clip();
                break;
        }
    }

    /**
     * 执行剪切图片
     */
    private void clip() {
        Bitmap bmp = null;

        try {
            bmp = ivContent.clip();

            // The clip is shrunk only when it is wider than the target; for example, a 648-pixel
            // avatar clip becomes 200 by 200, while a clip at or under the target width is saved
            // as is.
            if (bmp.getWidth() > descWidth) {
                bmp = Bitmap.createScaledBitmap(bmp, descWidth, descHeight, true);
            }

            // The clip is saved at JPEG quality 80 in the user edit directory, and the returned
            // path is what the caller receives under RESULT_PATH.
            String resultPath = FileUtils.computeMD5AndSaveFile(getFileRoot(), bmp, 80,
                    Bitmap.CompressFormat.JPEG);

            Intent data = new Intent();
            data.putExtra(RESULT_PATH, resultPath);

            getActivity().setResult(SUCCESS, data);
            onBackPressed();
        } catch (OutOfMemoryError e) {
            System.gc();

            onBackPressed();
        } finally {
            // The bitmap that was saved is recycled here after the write, on success and on
            // failure alike.
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }

            System.gc();
        }
    }
}
