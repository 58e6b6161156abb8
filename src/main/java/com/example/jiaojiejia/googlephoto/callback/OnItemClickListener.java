package com.example.jiaojiejia.googlephoto.callback;

import android.view.View;

/**
 * Description:点击事件回调接口
 */
public interface OnItemClickListener {

    /**
     * Item点击事件
     */
    void onItemClick(View view, int position);

}
