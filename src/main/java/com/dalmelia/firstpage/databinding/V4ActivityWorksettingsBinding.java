package com.dalmelia.firstpage.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import b.b.c_2;
import b.c.b.f0;
import b.c.b.g0;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.worksetting.data.WorkSettingsViewData;
import com.talrevia.base.view.DrawableTextView;

/**
 * Base type for the data-bound work settings layout; the concrete subclass supplies setData and
 * the change tracking, while this class keeps the views and the bound data object.
 */
public abstract class V4ActivityWorksettingsBinding extends ViewDataBinding {
    @f0
    public final DrawableTextView baseDtvBack;

    @f0
    public final DrawableTextView baseDtvMore;

    @f0
    public final Toolbar baseToolbar;

    @f0
    public final DrawableTextView baseTvTitle;

    @f0
    public final EditText etWorkTitle;

    @f0
    public final ImageView ivThumbnail;

    @f0
    public final LinearLayout llAutoPlayGr;

    @f0
    public final LinearLayout llPlayMode;

    @f0
    public final LinearLayout llSeekbarGr;

    @f0
    public final LinearLayout llSpeed;

    @f0
    public final LinearLayout rlCofingContainer1;

    @f0
    public final RelativeLayout rlPhotoContainer;

    @f0
    public final Switch svAutoPlay;

    /**
     * Bound data object; null is allowed and makes the views show default values.
     */
    @c_2
    public WorkSettingsViewData mData;

    public V4ActivityWorksettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawableTextView baseDtvBack, DrawableTextView baseDtvMore, Toolbar baseToolbar,
            DrawableTextView baseTvTitle, EditText etWorkTitle, ImageView ivThumbnail,
            LinearLayout llAutoPlayGr, LinearLayout llPlayMode, LinearLayout llSeekbarGr,
            LinearLayout llSpeed, LinearLayout rlCofingContainer1, RelativeLayout rlPhotoContainer,
            Switch svAutoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseDtvBack = baseDtvBack;
        this.baseDtvMore = baseDtvMore;
        this.baseToolbar = baseToolbar;
        this.baseTvTitle = baseTvTitle;
        this.etWorkTitle = etWorkTitle;
        this.ivThumbnail = ivThumbnail;
        this.llAutoPlayGr = llAutoPlayGr;
        this.llPlayMode = llPlayMode;
        this.llSeekbarGr = llSeekbarGr;
        this.llSpeed = llSpeed;
        this.rlCofingContainer1 = rlCofingContainer1;
        this.rlPhotoContainer = rlPhotoContainer;
        this.svAutoPlay = svAutoPlay;
    }

    /**
     * Implementations register for change notifications from the object before storing it.
     */
    public abstract void setData(@g0 WorkSettingsViewData data);

    @g0
    public WorkSettingsViewData getData() {
        return mData;
    }

    @f0
    public static V4ActivityWorksettingsBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the globally configured default one from b.b.l_2.
        return inflate(inflater, root, attachToRoot, b.b.l_2.i());
    }

    @f0
    public static V4ActivityWorksettingsBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, b.b.l_2.i());
    }

    public static V4ActivityWorksettingsBinding bind(@f0 View view) {
        return bind(view, b.b.l_2.i());
    }

    /**
     * The layout id passed here must match the one the binding was generated for, or
     * inflateInternal will not return this type.
     */
    @Deprecated
    @f0
    public static V4ActivityWorksettingsBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup root, boolean attachToRoot,
            @g0 Object bindingComponent) {
        return ViewDataBinding.<V4ActivityWorksettingsBinding>inflateInternal(inflater, R.layout.v4_activity_worksettings, root, attachToRoot, bindingComponent);
    }

    @f0
    @Deprecated
    public static V4ActivityWorksettingsBinding inflate(@f0 LayoutInflater inflater,
            @g0 Object bindingComponent) {
        return ViewDataBinding.<V4ActivityWorksettingsBinding>inflateInternal(inflater, R.layout.v4_activity_worksettings, null, false, bindingComponent);
    }

    @Deprecated
    public static V4ActivityWorksettingsBinding bind(@f0 View view,
            @g0 Object bindingComponent) {
        // The cast is valid only for views inflated from the worksettings layout.
        return (V4ActivityWorksettingsBinding)bind(bindingComponent, view, R.layout.v4_activity_worksettings);
    }
}
