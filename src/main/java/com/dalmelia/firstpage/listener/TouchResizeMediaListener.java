package com.dalmelia.firstpage.listener;

import android.view.View;
import android.widget.ImageView;

public interface TouchResizeMediaListener {

    // 重置文字宽度
    void resetTextWidth(int extra);

    // 根据缩放来重置绘制文字的画布大小
    void resetDrawTextByScale();

    View getView();

    /*== 以下方法为 MyTTIResizeListener 所调用 ==*/
    /**
     * Update delete and resize button position while resize or rotate
     *
     * @param offsetX      X轴偏移量
     * @param offsetY      Y轴偏移量
     * @param mResizeLeft  旋转或者缩放后视图的左边界
     * @param mResizeTop   旋转或者缩放后视图的上边界
     * @param mResizeRight 旋转或者缩放后视图的右边界
     * @param mResizeUp    旋转或者缩放后视图的下边界
     */
    boolean changeBtnLayout(double offsetX, double offsetY, int mResizeLeft, int mResizeTop, int mResizeRight, int mResizeUp, boolean isRotating);

    ImageView getDeleteBtn();

    ImageView getResizeBtn();

    void setDeleteBtn(ImageView deleteBtn);

    void setResizeBtn(ImageView resizeBtn);

    /**
     * MyTTIResizeListener passes 0 when the long press starts and 1 when the gesture ends.
     */
    void setTipType(int tipType);

    int getMediaCategory();
}
