/*
 * Shows a QR code image for a work address and lets the user save it. createLoadView reads the
 * address from the "work_uri" argument, renders it to a bitmap kept in a field, makes the image
 * view square and wires the save and back buttons. The save button writes that same bitmap to
 * external storage and reports the outcome in a message.
 */
package com.dalmelia.firstpage.social.fragment.impl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.fragment.BaseFragment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.QRUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

import java.io.IOException;

/**
 * ShareQRCodeFragment
 * <p>
 * 生成目标URL路径的QRCode的Fragment
 */
public class ShareQRCodeFragment extends BaseFragment implements View.OnClickListener {

    private Bitmap bmp;

    @Override
    public View createLoadView() {
        View view = UIUtils.inflate(R.layout.x2_fragment_qrcode);
        ImageView iv_qrcode = (ImageView) view.findViewById(R.id.iv_qrcode);

        Bundle arguments = getArguments();
        String url = arguments.getString("work_uri");

        // The bitmap is kept in a field because the save button writes this same image later.
        bmp = QRUtils.createQRImage(url);

        ViewGroup.LayoutParams params = iv_qrcode.getLayoutParams();
        // Sets the height to the width from the layout so that the code shows as a square.
        params.height = params.width;

        iv_qrcode.setLayoutParams(params);
        iv_qrcode.setImageBitmap(bmp);

        view.findViewById(R.id.btn_save_qrcode).setOnClickListener(this);
        view.findViewById(R.id.btn_back_qrcode).setOnClickListener(this);

        return view;
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.show_qrcode.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return FragmentFactory.FragmentIndexEnum.show_qrcode.getTitle();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.show_qrcode.getIndex();
    }

    @Override
    public LoadingPager.LoadResult load() {
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public boolean onBackPressed() {
        // Like the back button, this closes the whole hosting activity.
        getActivity().finish();

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.btn_back_qrcode:
                getNonNullActivity().finish();
                break;

            // 存储
            case R.id.btn_save_qrcode:
                boolean saved = false;
                try {
                    // The image is saved to the Cloud7 folder under the external storage root as
                    // code.png, in PNG format.
                    saved = FileUtils.saveBitmap(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cloud7", "code.png", bmp, 80,
                            Bitmap.CompressFormat.PNG);
                } catch (IOException e) {
                    // An IOException leaves saved false, so the user sees the failure message.
                    e.printStackTrace();
                }

                MessageManager.showMessage(getActivity(), saved ? "已保存在 /sdcard/Cloud7/code.png" : "保存失败");
                break;
        }
    }
}
