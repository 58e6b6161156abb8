/*
 * Connects WorkSettingsViewData to the work-settings views in both directions. Changes are
 * recorded as bits in mDirtyFlags: setData and whole-object changes set 0x1, each observed
 * property of the data object sets its own bit, and invalidateAll sets 0x100. executeBindings
 * takes and clears those bits, reads only the properties whose bits are set, and pushes them into
 * the matching views. Three inverse listeners, attached only on a full rebind, copy the edit text,
 * seek bar progress and switch state back into the data object when the user changes them. The
 * data object must be registered through setData for its property changes to reach onFieldChange.
 */
package com.dalmelia.firstpage.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.worksetting.data.WorkSettingsViewData;
import com.talrevia.base.view.DrawableTextView;

public class V4ActivityWorksettingsBindingImpl extends V4ActivityWorksettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 8 to 18 hold
     * views that only need a reference; slots 0 to 7 hold the root and the views that receive
     * data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the toolbar lands in slot 8 and is read back as bindings[8] in the
        // constructor below.
        sViewsWithIds.put(R.id.base_toolbar, 8);
        sViewsWithIds.put(R.id.base_dtv_back, 9);
        sViewsWithIds.put(R.id.base_tv_title, 10);
        sViewsWithIds.put(R.id.base_dtv_more, 11);
        sViewsWithIds.put(R.id.rl_cofing_container_1, 12);
        sViewsWithIds.put(R.id.rl_photo_container, 13);
        sViewsWithIds.put(R.id.iv_thumbnail, 14);
        sViewsWithIds.put(R.id.ll_play_mode, 15);
        sViewsWithIds.put(R.id.ll_auto_play_gr, 16);
        sViewsWithIds.put(R.id.ll_speed, 17);
        sViewsWithIds.put(R.id.ll_seekbar_gr, 18);
    }

    /**
     * The mboundView fields are views that receive data but have no public field: the root (0),
     * the mode text (2), the speed seek bar (4) and the giftable, disableComment and miao texts
     * (5, 6, 7).
     */
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final TextView mboundView2;
    @android.support.annotation.NonNull
    private final SeekBar mboundView4;
    @android.support.annotation.NonNull
    private final TextView mboundView5;
    @android.support.annotation.NonNull
    private final TextView mboundView6;
    @android.support.annotation.NonNull
    private final TextView mboundView7;
    /**
     * Each listener writes one view's current value back into mData. They are attached in
     * executeBindings only when bit 0x100 is set.
     */
    private InverseBindingListener etWorkTitleandroidTextAttrChanged;
    private InverseBindingListener mboundView4androidProgressAttrChanged;
    private InverseBindingListener svAutoPlayandroidCheckedAttrChanged;
    /**
     * Pending-update bits. 0x1 means data was replaced or changed as a whole. 0x2 is title, 0x4
     * mode, 0x8 auto, 0x10 speed, 0x20 giftable, 0x40 disableComment and 0x80 miao. 0x100 asks for
     * a full rebind including listener wiring. Every access is guarded by synchronized (this).
     */
    private long mDirtyFlags;

    public V4ActivityWorksettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @android.support.annotation.NonNull View root) {
        // 19 is the size of the bindings array, one slot per index from 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }

    private V4ActivityWorksettingsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed objects; data is tracked as local field 0 by setData and
        // onFieldChange.
        super(bindingComponent, root, 1
                , (DrawableTextView) bindings[9]
                , (DrawableTextView) bindings[11]
                , (Toolbar) bindings[8]
                , (DrawableTextView) bindings[10]
                , (EditText) bindings[1]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[13]
                , (Switch) bindings[3]
        );
        // Runs when the title text changes. If no data object is set, the edit is not stored
        // anywhere.
        this.etWorkTitleandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                WorkSettingsViewData data = V4ActivityWorksettingsBindingImpl.this.mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // etWorkTitle text as a string
                String etWorkTitleGetTextToString = null;
                dataJavaLangObjectNull = (data) != (null);


                etWorkTitleGetTextToString = TextViewBindingAdapter.getTextString(V4ActivityWorksettingsBindingImpl.this.etWorkTitle);

                if (dataJavaLangObjectNull) {
                    data.setTitle(etWorkTitleGetTextToString);
                }
            }
        };
        // Copies the seek bar progress into data.speed; a null data object drops the change.
        this.mboundView4androidProgressAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                WorkSettingsViewData data = V4ActivityWorksettingsBindingImpl.this.mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // mboundView4.getProgress()
                int mboundView4GetProgress = 0;
                dataJavaLangObjectNull = (data) != (null);


                mboundView4GetProgress = V4ActivityWorksettingsBindingImpl.this.mboundView4.getProgress();

                if (dataJavaLangObjectNull) {
                    // data.speed
                    data.setSpeed(mboundView4GetProgress);
                }
            }
        };
        // Copies the switch's checked state into data.auto; with no data object set, toggling
        // changes only the switch.
        this.svAutoPlayandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                WorkSettingsViewData data = V4ActivityWorksettingsBindingImpl.this.mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // svAutoPlay.isChecked()
                boolean svAutoPlayIsChecked = false;

                dataJavaLangObjectNull = (data) != (null);

                svAutoPlayIsChecked = V4ActivityWorksettingsBindingImpl.this.svAutoPlay.isChecked();

                if (dataJavaLangObjectNull) {
                    // data.auto
                    data.setAuto(svAutoPlayIsChecked);
                }
            }
        };
        // Overwritten by invalidateAll at the end of this constructor, which leaves exactly 0x100
        // pending.
        this.mDirtyFlags = -1L;
        // Clears the tags on the captured views and the root so they no longer carry layout tags;
        // setRootTag then associates the root with this binding.
        this.etWorkTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (SeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.svAutoPlay.setTag(null);
        setRootTag(root);
        // Schedules the first binding, which both fills the views and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit; 0x100 is enough on its own because every
            // view-update mask in executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; it clears the flags to 0 when it
        // runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is known to this binding. The value is cast to WorkSettingsViewData,
        // so an object of another type fails with ClassCastException, while other ids return false
        // without changing anything.
        if (2 == variableId) {
            setData((com.dalmelia.firstpage.v4.worksetting.data.WorkSettingsViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable WorkSettingsViewData Data) {
        // Registers the object as local field 0, so its property changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is part of every view-update mask, so a new data object refreshes all
            // data-bound views but does not re-attach listeners.
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 2 as changed to anything observing this binding, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registered object; any other id is ignored and reports
                // false.
                return onChangeData((com.dalmelia.firstpage.v4.worksetting.data.WorkSettingsViewData) object, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the data object to its dirty flag.
    private boolean onChangeData(WorkSettingsViewData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, then views are updated outside it. A
        // change that arrives during binding sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataSpeed = 0;
        java.lang.String dataMode = null;
        java.lang.String dataDisableComment = null;
        boolean dataAuto = false;
        java.lang.String dataMiao = null;
        java.lang.String dataGiftable = null;
        WorkSettingsViewData data = mData;

        // 0x1ff covers every bit. Each read below checks its own mask; for example, 0x111 is speed
        // (0x10) plus whole-data (0x1) plus full rebind (0x100).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each value keeps its default (null, 0 or false) when data is null. Replacing data
            // with null therefore clears the texts, sets the seek bar to 0 and unchecks the
            // switch.
            if (((dirtyFlags & 0x103L) != 0) && (data != null)) {
                // read data.title
                dataTitle = data.getTitle();
            }
            if (((dirtyFlags & 0x111L) != 0) && (data != null)) {
                // read data.speed
                dataSpeed = data.getSpeed();
            }
            if (((dirtyFlags & 0x105L) != 0) && (data != null)) {
                // read data.mode
                dataMode = data.getMode();
            }
            if (((dirtyFlags & 0x141L) != 0) && (data != null)) {
                // read data.disableComment
                dataDisableComment = data.getDisableComment();
            }
            if (((dirtyFlags & 0x109L) != 0) && (data != null)) {
                // read data.auto
                dataAuto = data.isAuto();
            }
            if (((dirtyFlags & 0x181L) != 0) && (data != null)) {
                // read data.miao
                dataMiao = data.getMiao();
            }
            if (((dirtyFlags & 0x121L) != 0) && (data != null)) {
                // read data.giftable
                dataGiftable = data.getGiftable();
            }
        }
        // Example: a change to property 12 sets only 0x2, so only this block and the title read
        // run and the other views are left alone.
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.etWorkTitle, dataTitle);
        }
        // Set only by invalidateAll, so the three inverse listeners are installed on a full rebind
        // and not on ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etWorkTitle, null, null, null, etWorkTitleandroidTextAttrChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView4, null, null, null, mboundView4androidProgressAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.svAutoPlay, null, svAutoPlayandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataMode);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Speed is written as raw seek bar progress; no scaling happens in this binding.
            SeekBarBindingAdapter.setProgress(this.mboundView4, dataSpeed);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataGiftable);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, dataDisableComment);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, dataMiao);
        }
        // Applied last; the switch follows data.auto whenever bit 0x8, 0x1 or 0x100 is set.
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.svAutoPlay, dataAuto);
        }
    }
}
