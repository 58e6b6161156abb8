/*
 * Binds the dialog_layout views, two buttons, a message text view and two linear containers, to
 * final fields. It also exposes the root a second time as main. inflate builds the tree and passes
 * its root to bind. bind looks up each child by id in order and either constructs the binding or
 * throws, naming the first id it could not find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class DialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final LinearLayout contentPanel;

    /**
     * The same object as rootView, since bind fills it from the root itself and not from a lookup.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView message;

    @NonNull
    public final LinearLayout parentPanel;

    /**
     * Receives the root twice, once as rootView and once as main.
     */
    private DialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
            @NonNull Button button2, @NonNull LinearLayout contentPanel,
            @NonNull RelativeLayout main, @NonNull TextView message,
            @NonNull LinearLayout parentPanel) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.contentPanel = contentPanel;
        this.main = main;
        this.message = message;
        this.parentPanel = parentPanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent passed here only sets the root's layout params; addView attaches it afterwards,
        // so bind gets the inflated root. attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that failed.
        int id;
        missingId: {
            id = R.id.button1;
            // Searches rootView and its descendants. A view of another class under this id throws
            // ClassCastException rather than the missing-id error.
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

            // There is no lookup or null check here: the root is used directly, so id is not
            // updated, and this cast fails if the root is not a RelativeLayout.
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
        // For example, if message is missing, id holds R.id.message, and the text ends with its
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
