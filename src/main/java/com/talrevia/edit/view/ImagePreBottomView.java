/*
 * Builds a row of image thumbnails, each paired with a delete icon, from a list of Image entries.
 * Each thumbnail is an 8 dp square set 8 dp further right per index and 4 dp down, and DataManager
 * loads its picture from the image path. init appends views and keeps any children already added.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talrevia.base.utils.DispUtils;
import com.talrevia.data.workbean.Image;
import com.talrevia.edit.R;

import com.talrevia.data.DataManager;

import java.util.List;

public class ImagePreBottomView extends RelativeLayout {
    public ImagePreBottomView(Context context) {
        this(context, null);
    }

    public ImagePreBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePreBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(List<Image> data) {
        for (int i = 0; i < data.size(); i++) {
            int picSize = DispUtils.dp2Px(8);
            //图标
            Image image = data.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(0, 0, picSize, 0);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(picSize, picSize);
            imageParams.setMargins(picSize * i, DispUtils.dp2Px(4), 0, 0);
            addView(imageView, imageParams);
            DataManager.getInstance().loadImage(getContext(), image.getPath(), imageView);

            ImageView imageViewDelete = new ImageView(getContext());
            imageViewDelete.setImageResource(R.drawable.delete);
            LayoutParams deleteParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The delete icon's left margin shrinks by 4 dp per index, 8 dp for the first, 4 dp
            // for the second and 0 for the third, and -3 dp lifts it above the top edge.
            deleteParams.setMargins(picSize - DispUtils.dp2Px(4) * i, -DispUtils.dp2Px(3), 0, 0);
            addView(imageViewDelete, deleteParams);
        }
    }
}
