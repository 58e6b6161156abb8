/*
 * The View takes detail entries as an ArrayList and saves; the Presenter reads an Intent and
 * offers release.
 */
package com.talrevia.edit.contract;

import android.content.Intent;

import com.talrevia.edit.bean.webreturn.Music;

import java.util.ArrayList;

public interface SeleteMusicDetailsContract {
    interface View {
        void setListData(ArrayList<Music.DetailsBean> detailsBeen);

        void save();
    }

    interface Presenter {

        void initData(Intent intent);

        void release();
    }
}
