package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binding for R.layout.x2_fragment_login. Every view is resolved once in bind and kept in a final
 * field, so a binding that exists never holds a null view.
 */
public final class X2FragmentLoginBinding implements c_2 {

    @f0
    private final RelativeLayout rootView;

    @f0
    public final ImageView imageView;

    @f0
    public final ImageView ivBack;

    @f0
    public final ImageView ivWechatLoginBtn;

    @f0
    public final ImageView ivWeiboLoginBtn;

    @f0
    public final LinearLayout llBarginLinkContainer;

    @f0
    public final RelativeLayout rlContainer;

    @f0
    public final ImageView tvAccountLoginBtn;

    @f0
    public final TextView tvCustomorBarginLink;

    @f0
    public final TextView tvHelpReloginLink;

    private X2FragmentLoginBinding(@f0 RelativeLayout rootView, @f0 ImageView imageView, @f0 ImageView ivBack, @f0 ImageView ivWechatLoginBtn, @f0 ImageView ivWeiboLoginBtn, @f0 LinearLayout llBarginLinkContainer, @f0 RelativeLayout rlContainer, @f0 ImageView tvAccountLoginBtn, @f0 TextView tvCustomorBarginLink, @f0 TextView tvHelpReloginLink) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivWechatLoginBtn = ivWechatLoginBtn;
        this.ivWeiboLoginBtn = ivWeiboLoginBtn;
        this.llBarginLinkContainer = llBarginLinkContainer;
        this.rlContainer = rlContainer;
        this.tvAccountLoginBtn = tvAccountLoginBtn;
        this.tvCustomorBarginLink = tvCustomorBarginLink;
        this.tvHelpReloginLink = tvHelpReloginLink;
    }

    @Override
    @f0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @f0
    public static X2FragmentLoginBinding inflate(@f0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @f0
    public static X2FragmentLoginBinding inflate(@f0 LayoutInflater inflater, @g0 ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so parent only supplies layout params, and is then added
        // by hand. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.x2_fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f0
    public static X2FragmentLoginBinding bind(@f0 View rootView) {
        int id;
        // The chain stops at the first lookup that returns null and falls through to the throw
        // below. Because id is set before each lookup, it names that first missing view and no
        // later one.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_wechat_login_btn;
                    ImageView ivWechatLoginBtn = rootView.findViewById(R.id.iv_wechat_login_btn);
                    if (ivWechatLoginBtn != null) {
                        id = R.id.iv_weibo_login_btn;
                        ImageView ivWeiboLoginBtn = rootView.findViewById(R.id.iv_weibo_login_btn);
                        if (ivWeiboLoginBtn != null) {
                            id = R.id.ll_bargin_link_container;
                            LinearLayout llBarginLinkContainer = rootView.findViewById(R.id.ll_bargin_link_container);
                            if (llBarginLinkContainer != null) {
                                // rlContainer is the root itself, not a searched child. This cast
                                // throws ClassCastException if the layout root is not a
                                // RelativeLayout.
                                RelativeLayout rlContainer = (RelativeLayout) rootView;

                                id = R.id.tv_account_login_btn;
                                // This view is typed as ImageView despite its tv prefix. A view of
                                // another class under this id fails here with ClassCastException.
                                ImageView tvAccountLoginBtn = rootView.findViewById(R.id.tv_account_login_btn);
                                if (tvAccountLoginBtn != null) {
                                    id = R.id.tv_customor_bargin_link;
                                    TextView tvCustomorBarginLink = rootView.findViewById(R.id.tv_customor_bargin_link);
                                    if (tvCustomorBarginLink != null) {
                                        id = R.id.tv_help_relogin_link;
                                        TextView tvHelpReloginLink = rootView.findViewById(R.id.tv_help_relogin_link);
                                        if (tvHelpReloginLink != null) {
                                            return new X2FragmentLoginBinding((RelativeLayout) rootView, imageView, ivBack,
                                                    ivWechatLoginBtn, ivWeiboLoginBtn, llBarginLinkContainer,
                                                    rlContainer, tvAccountLoginBtn, tvCustomorBarginLink,
                                                    tvHelpReloginLink);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id to its full name, such as package:id/iv_back, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
