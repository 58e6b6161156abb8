// Stand-in for the uCrop image-cropping library (com.yalantis.ucrop), which no reachable package registry serves.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without a screen: decodes the source image, takes the largest centred region of the asked
 * aspect ratio, scales it down to the largest result size, writes it as JPEG to the destination Uri
 * and finishes with RESULT_OK and the destination Uri, or with {@link UCrop#RESULT_ERROR} and the error.
 */
public class UCropActivity extends Activity {

    private static final int COMPRESS_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (inputUri == null || outputUri == null) {
                throw new NullPointerException("Both input and output Uri must be specified");
            }
            crop(inputUri, outputUri,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Uri inputUri, Uri outputUri, float ratioX, float ratioY, int maxWidth, int maxHeight)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = openInput(inputUri);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        int rawWidth = bounds.outWidth;
        int rawHeight = bounds.outHeight;
        if (rawWidth <= 0 || rawHeight <= 0) {
            throw new IOException("Cannot decode image: " + inputUri);
        }

        // The region is chosen as the image is shown, i.e. after its EXIF rotation.
        int rotation = readRotation(inputUri);
        boolean turned = rotation == 90 || rotation == 270;
        int shownWidth = turned ? rawHeight : rawWidth;
        int shownHeight = turned ? rawWidth : rawHeight;

        int cropWidth = shownWidth;
        int cropHeight = shownHeight;
        if (ratioX > 0 && ratioY > 0) {
            if (shownWidth * ratioY > shownHeight * ratioX) {
                cropWidth = Math.max(1, Math.round(shownHeight * ratioX / ratioY));
            } else {
                cropHeight = Math.max(1, Math.round(shownWidth * ratioY / ratioX));
            }
        }

        int targetWidth = cropWidth;
        int targetHeight = cropHeight;
        if (maxWidth > 0 && maxHeight > 0 && (cropWidth > maxWidth || cropHeight > maxHeight)) {
            float scale = Math.min(maxWidth / (float) cropWidth, maxHeight / (float) cropHeight);
            targetWidth = Math.max(1, Math.round(cropWidth * scale));
            targetHeight = Math.max(1, Math.round(cropHeight * scale));
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (cropWidth / (options.inSampleSize * 2) >= targetWidth
                && cropHeight / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap source;
        in = openInput(inputUri);
        try {
            source = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (source == null) {
            throw new IOException("Cannot decode image: " + inputUri);
        }

        // The centred region in the decoded (unrotated, sampled) bitmap.
        float factor = source.getWidth() / (float) rawWidth;
        int regionWidth = Math.min(source.getWidth(), Math.max(1, Math.round((turned ? cropHeight : cropWidth) * factor)));
        int regionHeight = Math.min(source.getHeight(), Math.max(1, Math.round((turned ? cropWidth : cropHeight) * factor)));
        int left = (source.getWidth() - regionWidth) / 2;
        int top = (source.getHeight() - regionHeight) / 2;

        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        matrix.postScale(targetWidth / (float) (turned ? regionHeight : regionWidth),
                targetHeight / (float) (turned ? regionWidth : regionHeight));
        Bitmap result = Bitmap.createBitmap(source, left, top, regionWidth, regionHeight, matrix, true);

        OutputStream out = getContentResolver().openOutputStream(outputUri);
        if (out == null) {
            throw new FileNotFoundException("Cannot write to " + outputUri);
        }
        try {
            if (!result.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out)) {
                throw new IOException("Cannot write image to " + outputUri);
            }
        } finally {
            out.close();
            if (result != source) {
                result.recycle();
            }
            source.recycle();
        }
    }

    private InputStream openInput(Uri uri) throws FileNotFoundException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }

    /** The EXIF rotation of a file image in degrees; 0 for other Uris or when it has none. */
    private static int readRotation(Uri uri) {
        if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(uri.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
