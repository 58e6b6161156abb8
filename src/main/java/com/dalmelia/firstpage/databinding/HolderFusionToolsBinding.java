/*
 * Binds the holder_fusion_tools layout: a RelativeLayout root whose eight required children are
 * five ImageViews (album, filter, flash, switch camera, take photo), a back Button, a
 * FilterSelectorBar and a VerticalSeekBar. Both inflate overloads create the tree and pass its
 * root to bind. bind resolves the eight children one by one and throws a NullPointerException
 * naming the first missing one. The result is a set of final references; wiring clicks, flash
 * state or zoom is left to the code holding the binding.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.FilterSelectorBar;
import com.dalmelia.firstpage.view.VerticalSeekBar;

/**
 * 融合工具
 */
public final class HolderFusionToolsBinding implements ViewBinding {

    /**
     * Returned by getRoot. The other fields are descendants found under it, not the root itself.
     */
    @NonNull
    private final RelativeLayout rootView;

    // 本地相册选择图片
    @NonNull
    public final ImageView holderFusionToolsAlbumIv;
    // 返回
    @NonNull
    public final Button holderFusionToolsBackBtn;
    // 滤镜风格工作栏
    @NonNull
    public final FilterSelectorBar holderFusionToolsFilterFsb;
    // 滤镜选择功能
    @NonNull
    public final ImageView holderFusionToolsFilterIv;
    // 闪光灯
    @NonNull
    public final ImageView holderFusionToolsFlashIv;
    // 切换摄像头
    @NonNull
    public final ImageView holderFusionToolsSwitchCameraIv;
    // 拍照
    @NonNull
    public final ImageView holderFusionToolsTakePhotoIv;
    /**
     * Field for the VerticalSeekBar child. The binding only exposes it; reading or setting its
     * progress is up to the caller.
     */
    @NonNull
    public final VerticalSeekBar holderFusionToolsZoomBar;

    private HolderFusionToolsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView holderFusionToolsAlbumIv, @NonNull Button holderFusionToolsBackBtn, @NonNull FilterSelectorBar holderFusionToolsFilterFsb, @NonNull ImageView holderFusionToolsFilterIv, @NonNull ImageView holderFusionToolsFlashIv, @NonNull ImageView holderFusionToolsSwitchCameraIv, @NonNull ImageView holderFusionToolsTakePhotoIv, @NonNull VerticalSeekBar holderFusionToolsZoomBar) {
        this.rootView = rootView;
        this.holderFusionToolsAlbumIv = holderFusionToolsAlbumIv;
        this.holderFusionToolsBackBtn = holderFusionToolsBackBtn;
        this.holderFusionToolsFilterFsb = holderFusionToolsFilterFsb;
        this.holderFusionToolsFilterIv = holderFusionToolsFilterIv;
        this.holderFusionToolsFlashIv = holderFusionToolsFlashIv;
        this.holderFusionToolsSwitchCameraIv = holderFusionToolsSwitchCameraIv;
        this.holderFusionToolsTakePhotoIv = holderFusionToolsTakePhotoIv;
        this.holderFusionToolsZoomBar = holderFusionToolsZoomBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFusionToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFusionToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, which bind casts.
        // Attaching is done by addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_fusion_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFusionToolsBinding bind(@NonNull View rootView) {
        // Look up each required child; a missing one is reported by its resource name.
        int id;
        // Lookups follow field order, from album through zoom bar. When several children are
        // absent, only the first in that order is reported; for example, a layout lacking both the
        // flash and zoom views fails naming the flash view.
        missingId:
        {
            ImageView holderFusionToolsAlbumIv = rootView.findViewById(R.id.holder_fusion_tools_album_iv);
            if (holderFusionToolsAlbumIv == null) {
                id = R.id.holder_fusion_tools_album_iv;
                break missingId;
            }

            Button holderFusionToolsBackBtn = rootView.findViewById(R.id.holder_fusion_tools_back_btn);
            if (holderFusionToolsBackBtn == null) {
                id = R.id.holder_fusion_tools_back_btn;
                break missingId;
            }

            // findViewById's generic result is assigned to FilterSelectorBar here. A view with
            // this id but of another class therefore throws ClassCastException instead of being
            // reported missing.
            FilterSelectorBar holderFusionToolsFilterFsb = rootView.findViewById(R.id.holder_fusion_tools_filter_fsb);
            if (holderFusionToolsFilterFsb == null) {
                id = R.id.holder_fusion_tools_filter_fsb;
                break missingId;
            }

            ImageView holderFusionToolsFilterIv = rootView.findViewById(R.id.holder_fusion_tools_filter_iv);
            if (holderFusionToolsFilterIv == null) {
                id = R.id.holder_fusion_tools_filter_iv;
                break missingId;
            }

            ImageView holderFusionToolsFlashIv = rootView.findViewById(R.id.holder_fusion_tools_flash_iv);
            if (holderFusionToolsFlashIv == null) {
                id = R.id.holder_fusion_tools_flash_iv;
                break missingId;
            }

            ImageView holderFusionToolsSwitchCameraIv = rootView.findViewById(R.id.holder_fusion_tools_switch_camera_iv);
            if (holderFusionToolsSwitchCameraIv == null) {
                id = R.id.holder_fusion_tools_switch_camera_iv;
                break missingId;
            }

            ImageView holderFusionToolsTakePhotoIv = rootView.findViewById(R.id.holder_fusion_tools_take_photo_iv);
            if (holderFusionToolsTakePhotoIv == null) {
                id = R.id.holder_fusion_tools_take_photo_iv;
                break missingId;
            }

            VerticalSeekBar holderFusionToolsZoomBar = rootView.findViewById(R.id.holder_fusion_tools_zoom_bar);
            if (holderFusionToolsZoomBar == null) {
                id = R.id.holder_fusion_tools_zoom_bar;
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast to RelativeLayout throws
            // ClassCastException for a root of another type.
            return new HolderFusionToolsBinding((RelativeLayout) rootView, holderFusionToolsAlbumIv, holderFusionToolsBackBtn, holderFusionToolsFilterFsb, holderFusionToolsFilterIv, holderFusionToolsFlashIv, holderFusionToolsSwitchCameraIv, holderFusionToolsTakePhotoIv, holderFusionToolsZoomBar);
        }
        // id holds the failing child's id here, because every break sets it first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
