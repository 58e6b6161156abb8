/*
 * Sends each photo's time, size and location, with the work's layout, to the JavaScript matrix
 * step. It runs the native compute routine on the returned row-by-column values. The int result
 * goes in as the clustering, together with the work's current page count, to the multiplePage
 * step, and that step's JSON array becomes the result. The native library loads once, when the
 * class initializes.
 */
package com.talrevia.edit.jni;

import com.alibaba.fastjson.JSON;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.bean.JsDispatchBean;
import com.talrevia.edit.bean.JsExifData;
import com.talrevia.edit.bean.JsExifReturnData;
import com.talrevia.edit.utils.V8Utils;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.ArrayList;
import java.util.List;

public class BelneLixCUtil {
    static {
        System.loadLibrary("native-lib");
    }

    public List<JsDispatchBean> sort(List<PhotoEntry> list, Work work) {
        // Holds three values per photo. The matrix items are copied in order, so they must not
        // outnumber this; unused slots stay 0.0.
        double[] input = new double[list.size() * 3];
        JsExifData data = new JsExifData();
        List<JsExifData.ExifBean> exif = new ArrayList<>();
        for (PhotoEntry photo :
                list) {
            long picTime;
            // A zero taken date means none was recorded, so the file's date is used instead.
            if (photo.getTime() != 0) {
                picTime = photo.getTime();
            } else {
                picTime = photo.getTimestamp();
            }
            List<Integer> size = new ArrayList<>(2);
            size.add(photo.getWidth());
            size.add(photo.getHeight());
            List<Double> latlng = new ArrayList<>(2);
            latlng.add(photo.getLatitude());
            latlng.add(photo.getLongitude());
            // Times are milliseconds and are sent as whole seconds: 1,600,000,000,123 becomes
            // 1,600,000,000.
            exif.add(new JsExifData.ExifBean((int) (picTime / 1000), size, latlng));
        }
        data.setExif(exif);
        data.setLayout(work.getLayout());
        JsExifReturnData matrix = JSON.parseObject(V8Utils.editJs("matrix", data), JsExifReturnData.class);
        List<Double> items = matrix.getItems();
        int column = matrix.getColumn();
        int row = matrix.getRow();
        int i = 0;
        for (double i1 :
                items) {
            input[i] = i1;
            i++;
        }
        int[] tempInt = compute(row, column, input);
        data.setClustering(tempInt);
        data.setExistingPageCount(work.getPages().size());
        return JSON.parseArray(V8Utils.editJs("multiplePage", data), JsDispatchBean.class);
    }


    public native int[] compute(int order, int isFirstOrder, double[] inputs);
}
