/*
 * Keeps the select dialog's views in step with a SelectDialogData: the title, an optional message,
 * two tab labels and which tab is highlighted. setData registers the object as observed field 0
 * and marks it dirty, and property changes reported through onFieldChange each set one dirty bit.
 * executeBindings snapshots and clears the bits, then updates only the views whose inputs changed.
 * Clicking either tab calls _internalCallbackOnClick, which passes that tab's label to the data's
 * select method. mDirtyFlags is shared by these methods, which touch it only inside
 * synchronized(this) blocks.
 */
package com.dalmelia.firstpage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.dalmelia.firstpage.R;

public class V4DialogSelectBindingImpl extends V4DialogSelectBinding implements com.dalmelia.firstpage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views the constructor needs but binds no expression to: tv_content goes to
        // slot 5 and save to slot 6 of the array mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.save, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public V4DialogSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into 7 slots, and the private constructor hands
        // them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V4DialogSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that one field is the data object
        // registered in setData. Slots 2 and 3 become tvOneTab and tvTwoTab, and slots 5 and 6
        // become the container and the save view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the bound views once they are mapped; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOneTab.setTag(null);
        this.tvTwoTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalmelia.firstpage.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dalmelia.firstpage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so the next pass rewrites all views and attaches the click listeners. The field
                // starts with all bits set, and the constructor's call here narrows it to 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 routes to setData and 13 to setViwe. Any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setData((com.dalmelia.firstpage.v4.dialog.data.SelectDialogData) variable);
        }
        else if (13 == variableId) {
            setViwe((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalmelia.firstpage.v4.dialog.data.SelectDialogData Data) {
        // Registers the new object as observed field 0 so that its property changes reach
        // onFieldChange. Bit 0x1 then forces every data-derived view to refresh.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViwe(@Nullable android.view.View Viwe) {
        // Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViwe = Viwe;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data object, is observed; notifications for any other local
        // field return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.dalmelia.firstpage.v4.dialog.data.SelectDialogData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.dalmelia.firstpage.v4.dialog.data.SelectDialogData Data, int fieldId) {
        // Each property maps to one dirty bit: 0 (the whole object) to 0x1, 10 to 0x4, 8 to 0x8,
        // 11 to 0x10 and 5 to 0x20. executeBindings shows that 0x4 feeds tabOneString, 0x8
        // selectString, 0x10 tabTwoString and 0x20 message. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change reported while views are
            // being updated sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTabOneString = null;
        android.graphics.drawable.Drawable tvTwoTabTwoTabSelectedRightAndroidDrawableTabTwoSelectedLeftAndroidDrawableNull = null;
        java.lang.String dataSelect = null;
        java.lang.String dataMessage = null;
        int dataMessageEmptyMboundView4AndroidVisibilityGONEMboundView4AndroidVisibilityVISIBLE = 0;
        android.graphics.drawable.Drawable tvOneTabOneTabSelectedLeftAndroidDrawableNull = null;
        int dataSelectTabTwoTvTwoTabAndroidColorMainColorTvTwoTabAndroidColorBlackAll = 0;
        int dataSelectTabOneTvOneTabAndroidColorMainColorTvOneTabAndroidColorBlackAll = 0;
        java.lang.String dataTabTwoString = null;
        java.lang.String dataTitle = null;
        com.dalmelia.firstpage.v4.dialog.data.SelectDialogData data = mData;
        boolean dataMessageEmpty = false;
        boolean tabTwoSelected = false;
        boolean selectTabOne = false;

        // 0x7d is the union of every input bit (0x1, 0x4, 0x8, 0x10, 0x20, 0x40); with none of
        // them set there is nothing to recompute.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The title depends only on the data object itself (0x1) or a full refresh (0x40), so
            // a single property change never re-reads it.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                    if (data != null) {
                        // read data.tabOneString
                        dataTabOneString = data.getTabOneString();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.message
                        dataMessage = data.getMessage();
                    }


                    // data.message == null
                    dataMessageEmpty = (dataMessage) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataMessageEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // A null message hides the text view with GONE; an empty string is not null
                    // and leaves the view VISIBLE.
                    if (dataMessageEmpty) {
                        dataMessageEmptyMboundView4AndroidVisibilityGONEMboundView4AndroidVisibilityVISIBLE = android.view.View.GONE;
                    } else {
                        dataMessageEmptyMboundView4AndroidVisibilityGONEMboundView4AndroidVisibilityVISIBLE = mboundView4.VISIBLE;
                    }
            }
            // Mask 0x5d covers every bit that either tab's selection depends on. Both later
            // selection masks, 0x4d and 0x59, fall inside it, so dataSelect is always read before
            // it is compared.
            if ((dirtyFlags & 0x5dL) != 0) {
                    if (data != null) {
                        // read data.selectString
                        dataSelect = data.getSelectString();
                    }

                if((dirtyFlags & 0x4dL) != 0) {

                    // read data.selectString.equals(data.tabOneString)
                    selectTabOne = (dataSelect) == null ? false : dataSelect.equals(dataTabOneString);
                    if(selectTabOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    // For example, with selectString "A", tabOneString "A" and tabTwoString "B",
                    // tab one gets the v4_permission_selected drawable and main_color, while tab
                    // two gets no drawable and black_all. A null selectString leaves both tabs
                    // unselected, and if both labels equal it, both are highlighted.
                    if (selectTabOne) {
                        tvOneTabOneTabSelectedLeftAndroidDrawableNull = AppCompatResources.getDrawable(tvOneTab.getContext(), R.drawable.v4_permission_selected);
                    } else {
                        tvOneTabOneTabSelectedLeftAndroidDrawableNull = null;
                    }
                    if (selectTabOne) {
                        dataSelectTabOneTvOneTabAndroidColorMainColorTvOneTabAndroidColorBlackAll = ViewDataBinding.getColorFromResource(tvOneTab, R.color.main_color);
                    } else {
                        dataSelectTabOneTvOneTabAndroidColorMainColorTvOneTabAndroidColorBlackAll = ViewDataBinding.getColorFromResource(tvOneTab, R.color.black_all);
                    }
                }
            }
            // tabTwoString is read here, so a change to it (0x10) also re-evaluates tab two's
            // highlight.
            if ((dirtyFlags & 0x59L) != 0) {
                    if (data != null) {
                        // read data.tabTwoString
                        dataTabTwoString = data.getTabTwoString();
                    }


                    // read data.selectString.equals(data.tabTwoString)
                    tabTwoSelected = (dataSelect) == null ? false : dataSelect.equals(dataTabTwoString);
                if((dirtyFlags & 0x59L) != 0) {
                    if(tabTwoSelected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    if (tabTwoSelected) {
                        tvTwoTabTwoTabSelectedRightAndroidDrawableTabTwoSelectedLeftAndroidDrawableNull = AppCompatResources.getDrawable(tvTwoTab.getContext(), R.drawable.v4_permission_selected);
                    } else {
                        tvTwoTabTwoTabSelectedRightAndroidDrawableTabTwoSelectedLeftAndroidDrawableNull = null;
                    }
                    if (tabTwoSelected) {
                        dataSelectTabTwoTvTwoTabAndroidColorMainColorTvTwoTabAndroidColorBlackAll = ViewDataBinding.getColorFromResource(tvTwoTab, R.color.main_color);
                    } else {
                        dataSelectTabTwoTvTwoTabAndroidColorMainColorTvTwoTabAndroidColorBlackAll = ViewDataBinding.getColorFromResource(tvTwoTab, R.color.black_all);
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, dataMessage);
            this.mboundView4.setVisibility(dataMessageEmptyMboundView4AndroidVisibilityGONEMboundView4AndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.tvOneTab, tvOneTabOneTabSelectedLeftAndroidDrawableNull);
            this.tvOneTab.setTextColor(dataSelectTabOneTvOneTabAndroidColorMainColorTvOneTabAndroidColorBlackAll);
        }
        // Listeners are attached only on a full refresh. They read mData at click time, so later
        // setData calls need no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvOneTab.setOnClickListener(mCallback1);
            this.tvTwoTab.setOnClickListener(mCallback2);
        }
        // For example, a selectString change sets only 0x8. That passes 0x4d and 0x59, so both
        // tabs' drawable and colour are redone, but it fails 0x45 and 0x51, leaving the tab labels
        // untouched.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvOneTab, dataTabOneString);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.tvTwoTab, tvTwoTabTwoTabSelectedRightAndroidDrawableTabTwoSelectedLeftAndroidDrawableNull);
            this.tvTwoTab.setTextColor(dataSelectTabTwoTvTwoTabAndroidColorMainColorTvTwoTabAndroidColorBlackAll);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.tvTwoTab, dataTabTwoString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId matches the ids given when the callbacks were created. A click that arrives
        // while mData is null does nothing.
        switch(sourceId) {
            case 1: {
                // data
                com.dalmelia.firstpage.v4.dialog.data.SelectDialogData data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Passes tab one's current label, the same string executeBindings compares
                    // with selectString.
                    data.select(data.getTabOneString());
                }
                break;
            }
            case 2: {
                // data
                com.dalmelia.firstpage.v4.dialog.data.SelectDialogData data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.select(data.getTabTwoString());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
