package com.talrevia.edit.utils;

import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

public class TranslationUtils
{
    /**
     * Unlike the DataUtils versions, this divides the date by 1000 and sets no id.
     */
    public static Image getImage(PhotoEntry mediaItem)
    {
        Image image = new Image();

        ExifBean exifBean = new ExifBean();

        double[] coords = new double[]{mediaItem.getLongitude(), mediaItem.getLatitude()};

        int[] size = new int[]{mediaItem.getWidth(), mediaItem.getHeight()};

        exifBean.setCoords(coords);
        exifBean.setSize(size);
        exifBean.setDate(mediaItem.getTime() / 1000);

        image.setExif(exifBean);
        image.setPath("http://localhost/file://" + mediaItem.getPath());
        return image;
    }
}
