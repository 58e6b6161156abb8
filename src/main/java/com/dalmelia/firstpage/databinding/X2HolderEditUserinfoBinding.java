/*
 * Binds the views of the x2_holder_edit_userinfo layout, whose root is a ScrollView, into one
 * object with a final field for each view. inflate builds the tree and passes it to bind. bind
 * looks up eighteen children by id, stops at the first missing one and throws a
 * NullPointerException naming it. The root also fills the llSelfeditCont field, so that field and
 * getRoot refer to the same ScrollView. Only when every lookup succeeds is the private constructor
 * called.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ScrollViewGridView;

/**
 * 与 {@link android.widget.ScrollView ScrollView} 配套的 ViewBinding 类
 * 与 {@code x2_holder_edit_userinfo.xml} 相对应
 * <p>
 * Class for ViewBinding to correspond to {@link ScrollView}
 * Corresponds to {@code x2_holder_edit_userinfo.xml}
 *
 * @see R.layout#x2_holder_edit_userinfo
 */
public final class X2HolderEditUserinfoBinding implements ViewBinding {
    /**
     * This is the ScrollView given to bind. It is the same object that is stored in
     * llSelfeditCont.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * {@code R.id.civ_user_photo,}
     *
     * @see R.id#civ_user_photo
     */
    @NonNull
    public final ImageView civUserPhoto;
    /**
     * {@code R.id.et_des,}
     *
     * @see R.id#et_des
     */
    @NonNull
    public final EditText etDes;
    /**
     * {@code R.id.et_nickname,}
     *
     * @see R.id#et_nickname
     */
    @NonNull
    public final EditText etNickname;
    /**
     * {@code R.id.gv_labels,}
     *
     * @see R.id#gv_labels
     */
    @NonNull
    public final ScrollViewGridView gvLabels;
    /**
     * {@code R.id.iv_select_photo,}
     *
     * @see R.id#iv_select_photo
     */
    @NonNull
    public final ImageView ivSelectPhoto;
    /**
     * {@code R.id.ll_edit_birthday,}
     *
     * @see R.id#ll_edit_birthday
     */
    @NonNull
    public final RelativeLayout llEditBirthday;
    /**
     * {@code R.id.ll_edit_place,}
     *
     * @see R.id#ll_edit_place
     */
    @NonNull
    public final LinearLayout llEditPlace;
    /**
     * This field has no lookup of its own. bind fills it with the root view cast to ScrollView, so
     * it is identical to what getRoot returns, and changes made through either reference affect
     * the same view.
     */
    @NonNull
    public final ScrollView llSelfeditCont;
    /**
     * {@code R.id.rl_lables,}
     *
     * @see R.id#rl_lables
     */
    @NonNull
    public final LinearLayout rlLables;
    /**
     * {@code R.id.rl_photo_container,}
     *
     * @see R.id#rl_photo_container
     */
    @NonNull
    public final RelativeLayout rlPhotoContainer;
    /**
     * {@code R.id.sb_age,}
     *
     * @see R.id#sb_age
     */
    @NonNull
    public final SeekBar sbAge;
    /**
     * {@code R.id.tv_age,}
     *
     * @see R.id#tv_age
     */
    @NonNull
    public final TextView tvAge;
    /**
     * {@code R.id.tv_age_text,}
     *
     * @see R.id#tv_age_text
     */
    @NonNull
    public final TextView tvAgeText;
    /**
     * {@code R.id.tv_des_des,}
     *
     * @see R.id#tv_des_des
     */
    @NonNull
    public final TextView tvDesDes;
    /**
     * {@code R.id.tv_female,}
     *
     * @see R.id#tv_female
     */
    @NonNull
    public final TextView tvFemale;
    /**
     * {@code R.id.tv_male,}
     *
     * @see R.id#tv_male
     */
    @NonNull
    public final TextView tvMale;
    /**
     * {@code R.id.tv_nickname,}
     *
     * @see R.id#tv_nickname
     */
    @NonNull
    public final TextView tvNickname;
    /**
     * {@code R.id.tv_place,}
     *
     * @see R.id#tv_place
     */
    @NonNull
    public final TextView tvPlace;
    /**
     * {@code R.id.view_tip,}
     *
     * @see R.id#view_tip
     */
    @NonNull
    public final View viewTip;

    /**
     * The parameter order matches the argument order in bind's constructor call, including
     * llSelfeditCont in ninth position. Reordering one without the other would silently assign
     * views of the same type to the wrong fields, for example etDes and etNickname, which are both
     * EditText.
     */
    private X2HolderEditUserinfoBinding(@NonNull ScrollView rootView,
                                        @NonNull ImageView civUserPhoto,
                                        @NonNull EditText etDes,
                                        @NonNull EditText etNickname,
                                        @NonNull ScrollViewGridView gvLabels,
                                        @NonNull ImageView ivSelectPhoto,
                                        @NonNull RelativeLayout llEditBirthday,
                                        @NonNull LinearLayout llEditPlace,
                                        @NonNull ScrollView llSelfeditCont,
                                        @NonNull LinearLayout rlLables,
                                        @NonNull RelativeLayout rlPhotoContainer,
                                        @NonNull SeekBar sbAge,
                                        @NonNull TextView tvAge,
                                        @NonNull TextView tvAgeText,
                                        @NonNull TextView tvDesDes,
                                        @NonNull TextView tvFemale,
                                        @NonNull TextView tvMale,
                                        @NonNull TextView tvNickname,
                                        @NonNull TextView tvPlace,
                                        @NonNull View viewTip) {
        this.rootView = rootView;
        this.civUserPhoto = civUserPhoto;
        this.etDes = etDes;
        this.etNickname = etNickname;
        this.gvLabels = gvLabels;
        this.ivSelectPhoto = ivSelectPhoto;
        this.llEditBirthday = llEditBirthday;
        this.llEditPlace = llEditPlace;
        // This receives the root itself, not a child, because bind passes the cast root view in
        // this position.
        this.llSelfeditCont = llSelfeditCont;
        this.rlLables = rlLables;
        this.rlPhotoContainer = rlPhotoContainer;
        this.sbAge = sbAge;
        this.tvAge = tvAge;
        this.tvAgeText = tvAgeText;
        this.tvDesDes = tvDesDes;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvNickname = tvNickname;
        this.tvPlace = tvPlace;
        this.viewTip = viewTip;
    }

    /**
     * The declared return type is ScrollView rather than View, so callers can use scroll methods
     * on it without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The parent is null, so the root ScrollView's layout_ attributes are not applied against any
     * container, and the view is returned detached.
     */
    @NonNull
    public static X2HolderEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static X2HolderEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. The parent only shapes the layout
        // parameters, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.x2_holder_edit_userinfo, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X2HolderEditUserinfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A lookup that comes back null breaks out of this block, which skips the constructor call
        // and falls through to the error path. The checks run top to bottom, so only the first
        // missing id is reported.
        missingId:
        {
            id = R.id.civ_user_photo;
            ImageView civUserPhoto = rootView.findViewById(id);
            if (civUserPhoto == null) {
                break missingId;
            }

            id = R.id.et_des;
            EditText etDes = rootView.findViewById(id);
            if (etDes == null) {
                break missingId;
            }

            id = R.id.et_nickname;
            EditText etNickname = rootView.findViewById(id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.gv_labels;
            ScrollViewGridView gvLabels = rootView.findViewById(id);
            if (gvLabels == null) {
                break missingId;
            }

            id = R.id.iv_select_photo;
            ImageView ivSelectPhoto = rootView.findViewById(id);
            if (ivSelectPhoto == null) {
                break missingId;
            }

            // ll_edit_birthday is assigned to a RelativeLayout while ll_edit_place is assigned to
            // a LinearLayout. Each lookup's result type must match the view that actually has that
            // id, or the assignment throws ClassCastException.
            id = R.id.ll_edit_birthday;
            RelativeLayout llEditBirthday = rootView.findViewById(id);
            if (llEditBirthday == null) {
                break missingId;
            }

            id = R.id.ll_edit_place;
            LinearLayout llEditPlace = rootView.findViewById(id);
            if (llEditPlace == null) {
                break missingId;
            }

            // The root view itself serves as llSelfeditCont.
            ScrollView llSelfeditCont = (ScrollView) rootView;

            // Lookups carry on after the root alias above. No id is recorded for llSelfeditCont,
            // because that step cannot fail with a missing view; it only depends on the root's
            // type.
            id = R.id.rl_lables;
            LinearLayout rlLables = rootView.findViewById(id);
            if (rlLables == null) {
                break missingId;
            }

            id = R.id.rl_photo_container;
            RelativeLayout rlPhotoContainer = rootView.findViewById(id);
            if (rlPhotoContainer == null) {
                break missingId;
            }

            id = R.id.sb_age;
            SeekBar sbAge = rootView.findViewById(id);
            if (sbAge == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_age_text;
            TextView tvAgeText = rootView.findViewById(id);
            if (tvAgeText == null) {
                break missingId;
            }

            id = R.id.tv_des_des;
            TextView tvDesDes = rootView.findViewById(id);
            if (tvDesDes == null) {
                break missingId;
            }

            id = R.id.tv_female;
            TextView tvFemale = rootView.findViewById(id);
            if (tvFemale == null) {
                break missingId;
            }

            id = R.id.tv_male;
            TextView tvMale = rootView.findViewById(id);
            if (tvMale == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView tvPlace = rootView.findViewById(id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.view_tip;
            View viewTip = rootView.findViewById(id);
            if (viewTip == null) {
                break missingId;
            }

            // The root is cast twice, once for the rootView field and once above for
            // llSelfeditCont. If the root is not a ScrollView, the ClassCastException comes from
            // that earlier cast, before this line is reached.
            return new X2HolderEditUserinfoBinding((ScrollView) rootView, civUserPhoto, etDes,
                    etNickname, gvLabels, ivSelectPhoto, llEditBirthday, llEditPlace, llSelfeditCont,
                    rlLables, rlPhotoContainer, sbAge, tvAge, tvAgeText, tvDesDes, tvFemale, tvMale,
                    tvNickname, tvPlace, viewTip);
        }
        // id holds the last id that was tried. For example, if everything through sb_age is found
        // but tv_age is not, the message names tv_age.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
