package com.talrevia.edit.utils;

import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;

import d.o.a.a.f.f_2;

public class TranslationUtils
{
    /**
     * Unlike the DataUtils versions, this divides the date by 1000 and sets no id.
     */
    public static Image getImage(f_2 mediaItem)
    {
        Image image = new Image();

        ExifBean exifBean = new ExifBean();

        double[] coords = new double[]{mediaItem.j(), mediaItem.i()};

        int[] size = new int[]{mediaItem.r(), mediaItem.g()};

        exifBean.setCoords(coords);
        exifBean.setSize(size);
        exifBean.setDate(mediaItem.p() / 1000);

        image.setExif(exifBean);
        image.setPath("http://localhost/file://" + mediaItem.m());
        return image;
    }
}
