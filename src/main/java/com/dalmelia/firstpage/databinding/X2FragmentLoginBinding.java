/*
 * Binds the views of the login layout to typed final fields so callers can use them without their
 * own lookups. Both inflate methods build the view tree and end in bind, or a caller can pass an
 * already inflated root to bind directly. bind looks up each required child by id in a fixed order
 * and builds an instance only when every lookup succeeds. Otherwise it throws, naming the first id
 * that was absent. Because the fields are final, an instance reflects the tree as it stood when
 * bind ran.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2FragmentLoginBinding implements ViewBinding {

    /**
     * The root handed to bind, cast to RelativeLayout; getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWechatLoginBtn;

    @NonNull
    public final ImageView ivWeiboLoginBtn;

    @NonNull
    public final LinearLayout llBarginLinkContainer;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field and getRoot always
     * refer to the same view.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final ImageView tvAccountLoginBtn;

    @NonNull
    public final TextView tvCustomorBarginLink;

    @NonNull
    public final TextView tvHelpReloginLink;

    private X2FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull ImageView ivWechatLoginBtn, @NonNull ImageView ivWeiboLoginBtn, @NonNull LinearLayout llBarginLinkContainer, @NonNull RelativeLayout rlContainer, @NonNull ImageView tvAccountLoginBtn, @NonNull TextView tvCustomorBarginLink, @NonNull TextView tvHelpReloginLink) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflate: with no parent, the root gets no layout params derived from a container
     * and is not added anywhere.
     */
    @NonNull
    public static X2FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; passing true with a null parent fails
     * at parent.addView.
     */
    @NonNull
    public static X2FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned View is the layout root, which bind needs,
        // and not the parent; the parent, when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.x2_fragment_login, parent, false);
        // Attaching by hand afterwards puts the root into the parent just as the inflater would,
        // while bind still receives the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2FragmentLoginBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so when a lookup returns null the code after the
        // labeled block knows exactly which id failed.
        int id;
        // Each successful lookup nests one level deeper, and the only return is at the innermost
        // level; any null exits the block and falls through to the throw.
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
                                // Needs the root to be a RelativeLayout; otherwise a
                                // ClassCastException is thrown instead of the missing-view error.
                                RelativeLayout rlContainer = (RelativeLayout) rootView;

                                id = R.id.tv_account_login_btn;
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
        // Reached only after a null lookup. getResourceName gives the full "package:type/entry"
        // form, e.g. a missing iv_back yields "com.dalmelia.firstpage:id/iv_back", which the next
        // line appends to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
