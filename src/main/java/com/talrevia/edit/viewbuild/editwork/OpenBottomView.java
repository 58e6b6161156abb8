/*
 * Callbacks to open a bottom view for a list of images, and to close it.
 */
package com.talrevia.edit.viewbuild.editwork;

import android.view.View;

import com.talrevia.data.workbean.Image;

import java.util.List;

public interface OpenBottomView<T> {
    void open(List<Image> images, View view, int position);


    void close();


}
