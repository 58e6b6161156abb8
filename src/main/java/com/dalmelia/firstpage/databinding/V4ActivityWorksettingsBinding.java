/*
 * Declares the typed view fields and the bindable WorkSettingsViewData variable of the
 * work-settings layout for the Android data binding library. The class is abstract: setData is
 * left to a subclass that pushes data values into the views. The static inflate and bind overloads
 * without a component fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, which build the concrete binding.
 */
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

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.worksetting.data.WorkSettingsViewData;
import com.talrevia.base.view.DrawableTextView;

public abstract class V4ActivityWorksettingsBinding extends ViewDataBinding {
    @NonNull
    public final DrawableTextView baseDtvBack;

    @NonNull
    public final DrawableTextView baseDtvMore;

    @NonNull
    public final Toolbar baseToolbar;

    @NonNull
    public final DrawableTextView baseTvTitle;

    @NonNull
    public final EditText etWorkTitle;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final LinearLayout llAutoPlayGr;

    @NonNull
    public final LinearLayout llPlayMode;

    @NonNull
    public final LinearLayout llSeekbarGr;

    @NonNull
    public final LinearLayout llSpeed;

    @NonNull
    public final LinearLayout rlCofingContainer1;

    @NonNull
    public final RelativeLayout rlPhotoContainer;

    @NonNull
    public final Switch svAutoPlay;

    /**
     * The current data object. It is only read here by getData; the subclass's setData assigns it
     * and registers for its property changes.
     */
    @Bindable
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
     * Implementations register for change notifications on the object so its property changes
     * trigger a rebind; a null argument is accepted.
     */
    public abstract void setData(@Nullable WorkSettingsViewData data);

    @Nullable
    public WorkSettingsViewData getData() {
        return mData;
    }

    @NonNull
    public static V4ActivityWorksettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the globally configured default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V4ActivityWorksettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from v4_activity_worksettings, since the layout id passed
     * below selects the concrete binding.
     */
    public static V4ActivityWorksettingsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static V4ActivityWorksettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id fixes which binding the library creates; the result is typed through the
        // explicit type argument rather than a cast.
        return ViewDataBinding.<V4ActivityWorksettingsBinding>inflateInternal(inflater, R.layout.v4_activity_worksettings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static V4ActivityWorksettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<V4ActivityWorksettingsBinding>inflateInternal(inflater, R.layout.v4_activity_worksettings, null, false, bindingComponent);
    }

    @Deprecated
    public static V4ActivityWorksettingsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The library's bind returns a ViewDataBinding, so the result is cast to this type.
        return (V4ActivityWorksettingsBinding)bind(bindingComponent, view, R.layout.v4_activity_worksettings);
    }
}
