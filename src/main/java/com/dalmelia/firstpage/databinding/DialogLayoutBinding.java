package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of R.layout.dialog_layout. The root itself doubles as the main field, so main
 * and getRoot return the same object.
 */
public final class DialogLayoutBinding implements c_2 {
    @f0
    private final RelativeLayout rootView;

    @f0
    public final Button button1;

    @f0
    public final Button button2;

    @f0
    public final LinearLayout contentPanel;

    @f0
    public final RelativeLayout main;

    @f0
    public final TextView message;

    @f0
    public final LinearLayout parentPanel;

    private DialogLayoutBinding(@f0 RelativeLayout rootView, @f0 Button button1,
            @f0 Button button2, @f0 LinearLayout contentPanel,
            @f0 RelativeLayout main, @f0 TextView message,
            @f0 LinearLayout parentPanel) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.contentPanel = contentPanel;
        this.main = main;
        this.message = message;
        this.parentPanel = parentPanel;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static DialogLayoutBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static DialogLayoutBinding inflate(@f0 LayoutInflater inflater,
            @g0 ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually when asked, so the returned binding wraps
        // the layout root. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static DialogLayoutBinding bind(@f0 View rootView) {
        int id;
        // Each lookup sets id first, so a break reports the first missing view in order: button1,
        // button2, contentPanel, message, then parentPanel.
        missingId: {
            id = R.id.button1;
            Button button1 = (Button) rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            Button button2 = (Button) rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            LinearLayout contentPanel = (LinearLayout) rootView.findViewById(id);
            if (contentPanel == null) {
                break missingId;
            }

            // main is the root itself, with no findViewById and no null check, so this step can
            // never break out. If the root is not a RelativeLayout, it throws ClassCastException
            // here, before message and parentPanel are checked.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.message;
            TextView message = (TextView) rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.parentPanel;
            LinearLayout parentPanel = (LinearLayout) rootView.findViewById(id);
            if (parentPanel == null) {
                break missingId;
            }

            return new DialogLayoutBinding((RelativeLayout) rootView, button1, button2,
                    contentPanel, main, message, parentPanel);
        }
        // Builds the message from the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
