/*
 * Base for dialog fragments whose subclasses supply a layout id and bind its views in convertView.
 * Chained setters store dim amount, gravity, size, margin, animation and cancelability.
 * onSaveInstanceState writes these to the bundle and onCreate reads them back, so a recreated
 * dialog keeps its settings. initParams applies them to the dialog window in onStart, once the
 * window exists, so setters called after that take effect only on a later start. show adds the
 * fragment under a unique tag without a back-stack entry.
 */
package com.talrevia.base.view.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talrevia.base.R;

public abstract class BasePopWindowDialog extends DialogFragment {

    /**
     * Bundle keys; each one must match between onSaveInstanceState and onCreate.
     */
    private static final String ANIM = "anim_style";
    private static final String CANCEL = "out_cancel";
    private static final String DIM = "dim_amount";
    private static final String HEIGHT = "height";
    private static final String LAYOUT = "layout_id";
    private static final String MARGIN = "margin";
    private static final String POSITION = "position";
    private static final String WIDTH = "width";
    @StyleRes
    private int animStyle;
    private float dimAmount = 0.5f;
    private int height;
    @LayoutRes
    public int layoutId;
    private int margin;
    private boolean outCancel = true;
    private int position;
    private int width;

    private void initParams()
    {
        // Before the dialog is created there is no window to configure, so nothing is applied.
        if(getDialog() == null || getDialog().getWindow() == null){

            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = dimAmount;
            layoutParams.gravity = this.position;
            // A bottom dialog with no animation set gets DefaultAnimation. The chosen value is
            // stored back in animStyle, so it is saved with the other settings.
            if ((this.position == Gravity.BOTTOM) && (this.animStyle == 0)) {
                this.animStyle = R.style.DefaultAnimation;
            }
            // Width 0 means the full screen width minus the margin on both sides, -1 means wrap
            // content, and any other value is a size in dp.
            if (this.width == 0) {
                layoutParams.width = (Utils.getScreenWidth(getContext()) - 2 * Utils.dp2px(getContext(), this.margin));
            } else if (this.width == -1) {
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = Utils.dp2px(getContext(), this.width);
            }
            // Height 0 wraps the content; any other value is in dp.
            if (this.height == 0) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = Utils.dp2px(getContext(), this.height);
            }
            window.setWindowAnimations(this.animStyle);
            window.setAttributes(layoutParams);
        }
        // On the fragment, setCancelable decides whether back or an outside touch can cancel the
        // dialog.
        setCancelable(this.outCancel);
    }

    public abstract void convertView(ViewHolder holder, BasePopWindowDialog dialog);

    public abstract int intLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialog);
        this.layoutId = intLayoutId();
        // On restore, the saved settings override the defaults and anything set before recreation.
        if (savedInstanceState != null)
        {
            this.margin = savedInstanceState.getInt(MARGIN);
            this.width = savedInstanceState.getInt(WIDTH);
            this.height = savedInstanceState.getInt(HEIGHT);
            this.dimAmount = savedInstanceState.getFloat(DIM);
            this.position = savedInstanceState.getInt(POSITION);
            this.outCancel = savedInstanceState.getBoolean(CANCEL);
            this.animStyle = savedInstanceState.getInt(ANIM);
            this.layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false, because the fragment attaches the returned view
        // itself.
        View view = inflater.inflate(this.layoutId, container, false);
        // The subclass binds views and listeners here each time the view is created, including
        // after recreation.
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, this.margin);
        outState.putInt(WIDTH, this.width);
        outState.putInt(HEIGHT, this.height);
        outState.putFloat(DIM, this.dimAmount);
        outState.putInt(POSITION, this.position);
        outState.putBoolean(CANCEL, this.outCancel);
        outState.putInt(ANIM, this.animStyle);
        outState.putInt(LAYOUT, this.layoutId);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs on every start, so the settings are applied again when the dialog comes back from
        // the background.
        initParams();
    }

    /**
     * Setters return this for chaining; their values are applied at the next onStart.
     */
    public BasePopWindowDialog setAnimStyle(@StyleRes int animStyle)
    {
        this.animStyle = animStyle;
        return this;
    }

    public BasePopWindowDialog setDimAmount(float dimAmount)
    {
        this.dimAmount = dimAmount;
        return this;
    }

    public BasePopWindowDialog setGravity(int position)
    {
        this.position = position;
        return this;
    }

    /**
     * Height in dp, or 0 for wrap content.
     */
    public BasePopWindowDialog setHeight(int height)
    {
        this.height = height;
        return this;
    }

    public BasePopWindowDialog setMargin(int margin)
    {
        this.margin = margin;
        return this;
    }

    public BasePopWindowDialog setOutCancel(boolean outCancel)
    {
        this.outCancel = outCancel;
        return this;
    }

    public BasePopWindowDialog setWidth(int width)
    {
        this.width = width;
        return this;
    }

    public BasePopWindowDialog show(FragmentManager Manager)
    {
        // An already added instance is showing and is left as it is: removed and added again, it
        // would be removed once more by the old dialog's late dismiss.
        if (isAdded()) {
            return this;
        }
        FragmentTransaction f = Manager.beginTransaction();
        try {
            // Using the current time as the tag gives each added instance its own tag.
            f.add(this, String.valueOf(System.currentTimeMillis()));
            // commitAllowingStateLoss lets show run after the activity has saved its state, at the
            // cost of losing this transaction if that state is restored.
            f.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
        }
        return this;
    }
}
