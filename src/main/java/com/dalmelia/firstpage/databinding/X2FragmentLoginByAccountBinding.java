/*
 * Holds typed references to the eleven required children of the x2_fragment_login_by_account
 * layout and to its RelativeLayout root. Either inflate overload builds the tree and passes its
 * root to bind, which can also be called on a tree inflated elsewhere. bind resolves every child
 * by id in field order and constructs the instance only after all are found; a missing one ends in
 * an exception naming its id. Every field here comes from a lookup, none is the root itself, and
 * all are final, so an instance is bound to one view tree for good.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2FragmentLoginByAccountBinding implements ViewBinding {

    /**
     * The root given to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLogin;

    /**
     * The binding keeps the EditText views, not their text; read the current input from these
     * views whenever it is needed.
     */
    @NonNull
    public final EditText etLoginPassword;

    @NonNull
    public final EditText etLoginUsername;

    @NonNull
    public final TextView hintPrivacy;

    @NonNull
    public final TextView hintService;

    @NonNull
    public final ImageView ivAccountIcon;

    @NonNull
    public final ImageView ivPassworkIcon;

    @NonNull
    public final ImageView ivWechatLoginBtn;

    @NonNull
    public final ImageView ivWeiboLoginBtn;

    @NonNull
    public final LinearLayout llBarginLinkContainer;

    @NonNull
    public final TextView tvTitle;

    private X2FragmentLoginByAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin, @NonNull EditText etLoginPassword, @NonNull EditText etLoginUsername, @NonNull TextView hintPrivacy, @NonNull TextView hintService, @NonNull ImageView ivAccountIcon, @NonNull ImageView ivPassworkIcon, @NonNull ImageView ivWechatLoginBtn, @NonNull ImageView ivWeiboLoginBtn, @NonNull LinearLayout llBarginLinkContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etLoginPassword = etLoginPassword;
        this.etLoginUsername = etLoginUsername;
        this.hintPrivacy = hintPrivacy;
        this.hintService = hintService;
        this.ivAccountIcon = ivAccountIcon;
        this.ivPassworkIcon = ivPassworkIcon;
        this.ivWechatLoginBtn = ivWechatLoginBtn;
        this.ivWeiboLoginBtn = ivWeiboLoginBtn;
        this.llBarginLinkContainer = llBarginLinkContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built detached, with no container
     * supplying layout params.
     */
    @NonNull
    public static X2FragmentLoginByAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, since attaching calls
     * parent.addView.
     */
    @NonNull
    public static X2FragmentLoginByAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind requires; a
        // non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.x2_fragment_login_by_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the fields, and only the first missing id is reported: if both
     * et_login_username and tv_title are absent, the message names et_login_username, since the
     * lookup for tv_title is never reached.
     */
    @NonNull
    public static X2FragmentLoginByAccountBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a null result it still holds the id that failed.
        int id;
        // A null at any level breaks out of this labeled block to the throw; only a full chain of
        // non-null results reaches the return.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = rootView.findViewById(R.id.btn_login);
            if (btnLogin != null) {
                id = R.id.et_login_password;
                EditText etLoginPassword = rootView.findViewById(R.id.et_login_password);
                if (etLoginPassword != null) {
                    id = R.id.et_login_username;
                    EditText etLoginUsername = rootView.findViewById(R.id.et_login_username);
                    if (etLoginUsername != null) {
                        id = R.id.hint_privacy;
                        TextView hintPrivacy = rootView.findViewById(R.id.hint_privacy);
                        if (hintPrivacy != null) {
                            id = R.id.hint_service;
                            TextView hintService = rootView.findViewById(R.id.hint_service);
                            if (hintService != null) {
                                id = R.id.iv_account_icon;
                                ImageView ivAccountIcon = rootView.findViewById(R.id.iv_account_icon);
                                if (ivAccountIcon != null) {
                                    id = R.id.iv_passwork_icon;
                                    ImageView ivPassworkIcon = rootView.findViewById(R.id.iv_passwork_icon);
                                    if (ivPassworkIcon != null) {
                                        id = R.id.iv_wechat_login_btn;
                                        ImageView ivWechatLoginBtn = rootView.findViewById(R.id.iv_wechat_login_btn);
                                        if (ivWechatLoginBtn != null) {
                                            id = R.id.iv_weibo_login_btn;
                                            ImageView ivWeiboLoginBtn = rootView.findViewById(R.id.iv_weibo_login_btn);
                                            if (ivWeiboLoginBtn != null) {
                                                id = R.id.ll_bargin_link_container;
                                                LinearLayout llBarginLinkContainer = rootView.findViewById(R.id.ll_bargin_link_container);
                                                if (llBarginLinkContainer != null) {
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = rootView.findViewById(R.id.tv_title);
                                                    if (tvTitle != null) {
                                                        // The root is cast only here, after all eleven
                                                        // lookups succeed; a root that is not a
                                                        // RelativeLayout then throws ClassCastException, not
                                                        // the missing-view error.
                                                        return new X2FragmentLoginByAccountBinding((RelativeLayout) rootView,
                                                                btnLogin, etLoginPassword, etLoginUsername, hintPrivacy,
                                                                hintService, ivAccountIcon, ivPassworkIcon,
                                                                ivWechatLoginBtn, ivWeiboLoginBtn, llBarginLinkContainer,
                                                                tvTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its "package:type/entry" name, e.g.
        // "com.dalmelia.firstpage:id/tv_title", which the next line appends to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
