/*
 * Resolves the fragment_belnelix_flow layout into typed fields. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and then always delegates to bind. bind
 * resolves the five children in a fixed order before the private constructor stores them next to
 * the root. Code that wants a binding for a view tree it already holds can call bind directly and
 * skip inflation.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the root and five required children of fragment_belnelix_flow, including the MagicIndicator
 * and ViewPager; bind guarantees none is null.
 */
public final class FragmentBelnelixFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ImageView ivMessageBtn;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvNotReadMessage;

    @NonNull
    public final ViewPager vpChannelContainer;

    /**
     * Only bind calls this, and only after it has checked each argument, so holders of a binding
     * can use the public fields without null checks.
     */
    private FragmentBelnelixFlowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSearch, @NonNull ImageView ivMessageBtn,
            @NonNull MagicIndicator magicIndicator,
            @NonNull TextView tvNotReadMessage,
            @NonNull ViewPager vpChannelContainer) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.ivMessageBtn = ivMessageBtn;
        this.magicIndicator = magicIndicator;
        this.tvNotReadMessage = tvNotReadMessage;
        this.vpChannelContainer = vpChannelContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelnelixFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false; the root then has no parent and no layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelnelixFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params at this point. Adding the root to it
        // is a separate step so that inflation and attaching stay under this method's control.
        // Calling with attachToParent true and a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_belnelix_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelnelixFlowBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Every assignment to id comes before its lookup, so when a break leaves the block, id
        // names the view that was not found rather than the last one that was.
        missingId: {
            id = R.id.btn_search;
            TextView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.iv_message_btn;
            ImageView ivMessageBtn = rootView.findViewById(id);
            if (ivMessageBtn == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            // findViewById infers the view class from the assignment target, so a view with this
            // id that is not a MagicIndicator fails with a ClassCastException rather than yielding
            // null.
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tv_not_read_message;
            TextView tvNotReadMessage = rootView.findViewById(id);
            if (tvNotReadMessage == null) {
                break missingId;
            }

            id = R.id.vp_channel_container;
            ViewPager vpChannelContainer = rootView.findViewById(id);
            if (vpChannelContainer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a tree whose root is another ViewGroup passes
            // every lookup above and then fails here.
            return new FragmentBelnelixFlowBinding((LinearLayout) rootView, btnSearch, ivMessageBtn,
                    magicIndicator, tvNotReadMessage, vpChannelContainer);
        }
        // getResourceName turns the integer id into its package:type/entry form, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
