/*
 * Binds a button, a RelativeLayout container and a MyWebView from the x2_fragment_settings_bbs
 * layout under a RelativeLayout root. Both inflate overloads end in bind, which looks the three
 * children up in a fixed order. It returns an instance only when all three are found and otherwise
 * throws, naming the first missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class X2FragmentSettingsBbsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button ibOtherQuestButton;

    @NonNull
    public final RelativeLayout rlBbsBtnContainer;

    /**
     * A project WebView subclass; the lookup result is cast to it on assignment, so another view
     * type under this id throws ClassCastException.
     */
    @NonNull
    public final MyWebView wvBbsContent;

    private X2FragmentSettingsBbsBinding(@NonNull RelativeLayout rootView, @NonNull Button ibOtherQuestButton, @NonNull RelativeLayout rlBbsBtnContainer, @NonNull MyWebView wvBbsContent) {
        this.rootView = rootView;
        this.ibOtherQuestButton = ibOtherQuestButton;
        this.rlBbsBtnContainer = rlBbsBtnContainer;
        this.wvBbsContent = wvBbsContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X2FragmentSettingsBbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it after
     * inflating.
     */
    @NonNull
    public static X2FragmentSettingsBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned View as the layout root that bind needs, while a
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.x2_fragment_settings_bbs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2FragmentSettingsBbsBinding bind(@NonNull View rootView) {
        // Records each id just before its lookup so the throw below names the one that failed.
        int id;
        missingId: {
            id = R.id.ib_other_quest_button;
            Button ibOtherQuestButton = rootView.findViewById(R.id.ib_other_quest_button);
            if (ibOtherQuestButton != null) {
                id = R.id.rl_bbs_btn_container;
                RelativeLayout rlBbsBtnContainer = rootView.findViewById(R.id.rl_bbs_btn_container);
                if (rlBbsBtnContainer != null) {
                    id = R.id.wv_bbs_content;
                    MyWebView wvBbsContent = rootView.findViewById(R.id.wv_bbs_content);
                    if (wvBbsContent != null) {
                        // Reached only if all three lookups succeed; the root must be a
                        // RelativeLayout for this cast.
                        return new X2FragmentSettingsBbsBinding((RelativeLayout) rootView, ibOtherQuestButton,
                                rlBbsBtnContainer, wvBbsContent);
                    }
                }
            }
        }
        // If ib_other_quest_button is absent the later ids are never checked, so the message names
        // it, e.g. "com.dalmelia.firstpage:id/ib_other_quest_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
