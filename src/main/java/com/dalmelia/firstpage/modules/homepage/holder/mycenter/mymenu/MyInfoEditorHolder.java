/*
 * Builds the profile-editing form (photo, gender, nickname, intro, label grid, age band and place)
 * and keeps an HPUserEditorPresenter in step with it. initView inflates the layout and wires the
 * click, text and seek-bar listeners. refreshView then copies a MyPersonalInfo from the presenter
 * into data and pushes it into the widgets, so it needs the widgets that initView creates. Edits
 * go back as presenter setter calls, and clicks open the photo picker, the place picker, the label
 * editor or the nickname dialog. loadLabels and refreshLocation are the public ways to push labels
 * and a chosen address back into the form.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.mymenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserEditorPresenter;
import com.dalmelia.firstpage.modules.settings.activity.LabelsEditActivity;
import com.dalmelia.firstpage.modules.settings.domain.Interest;
import com.dalmelia.firstpage.modules.settings.holder.ChangeNicknameDialog;
import com.dalmelia.firstpage.social.domain.user.MyPersonalInfo;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class MyInfoEditorHolder extends HomepageBaseHolder<MyPersonalInfo> implements View.OnClickListener {

    private ImageView mIvMyPhotos;
    private LabelsAdapter mAdapter;
    private TextView mTvGenderMA;
    private TextView mTvGenderFM;
    private EditText mEtMyNkName;
    private GridView mGvLabels;
    private EditText mEtMyIntros;
    private TextView mTvPlace;
    private SeekBar mSbAge;
    private TextView mTvAge;
    private HPUserEditorPresenter mPresenter;
    /**
     * Tip view that opens ChangeNicknameDialog when tapped. It is hidden after that tap, or in
     * loadUserInfos when the user is a VIP.
     */
    private View mClickView;

    public MyInfoEditorHolder(Context context, HPUserEditorPresenter presenter) {
        super(context);
        // mPresenter is stored before initWhenConstruct because the listeners and load methods of
        // this class all call into it.
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_edit_userinfo, null);
        initPhotosInfo(view);
        initDetailInfo(view);
        // The watchers are attached before any data is loaded. So the setText calls in
        // loadUserInfos also fire afterTextChanged and pass the loaded nickname and intro straight
        // to the presenter.
        initTextListener();
        return view;
    }

    /**
     * 第一段区域：画像
     */
    private void initPhotosInfo(View view) {
        mIvMyPhotos = (ImageView) view.findViewById(R.id.civ_user_photo);
        view.findViewById(R.id.iv_select_photo).setOnClickListener(this);
        mIvMyPhotos.setOnClickListener(this);
        // ll_selfedit_cont has no case in onClick, so tapping it only runs hideIME and closes the
        // keyboard.
        view.findViewById(R.id.ll_selfedit_cont).setOnClickListener(this);
    }

    /**
     * 第二段区域：性别，昵称，标签，生日，地点
     */
    private void initDetailInfo(View view) {
        mTvGenderMA = (TextView) view.findViewById(R.id.tv_male);
        mTvGenderFM = (TextView) view.findViewById(R.id.tv_female);
        mEtMyNkName = (EditText) view.findViewById(R.id.et_nickname);
        mEtMyIntros = (EditText) view.findViewById(R.id.et_des);
        mGvLabels = (GridView) view.findViewById(R.id.gv_labels);
        mTvPlace = (TextView) view.findViewById(R.id.tv_place);
        mSbAge = (SeekBar) view.findViewById(R.id.sb_age);
        mTvAge = (TextView) view.findViewById(R.id.tv_age);
        mClickView = view.findViewById(R.id.view_tip);

        mAdapter = new LabelsAdapter();
        mGvLabels.setAdapter(mAdapter);

        mTvGenderMA.setOnClickListener(this);
        mTvGenderFM.setOnClickListener(this);
        mClickView.setOnClickListener(this);
        view.findViewById(R.id.ll_edit_birthday).setOnClickListener(this);
        view.findViewById(R.id.ll_edit_place).setOnClickListener(this);
        view.findViewById(R.id.rl_lables).setOnClickListener(this);
    }

    private void initTextListener() {
        // MyTextWatcher leaves all three callbacks empty, so each anonymous subclass overrides
        // only afterTextChanged.
        mEtMyNkName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.setName(s.toString());
            }
        });

        mEtMyIntros.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.setIntro(s.toString());
            }
        });

        mSbAge.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires when loadBirthdayAndLoaction calls setProgress; the presenter
                // is only updated for user changes, so a loaded birthday such as 1995-06-12 is
                // kept as it is.
                switch (progress) {
                    // Progress 0 to 6 maps to an era label, youngest first. A user drag to step 2,
                    // for example, shows 80后 and sends 1980-01-01, the first day of that decade.
                    // Step 6 covers everything older and sends 1940-01-01.
                    case 0:
                        mTvAge.setText("00后");
                        if (fromUser) mPresenter.setBirthday("2000-01-01");
                        break;
                    case 1:
                        mTvAge.setText("90后");
                        if (fromUser) mPresenter.setBirthday("1990-01-01");
                        break;
                    case 2:
                        mTvAge.setText("80后");
                        if (fromUser) mPresenter.setBirthday("1980-01-01");
                        break;
                    case 3:
                        mTvAge.setText("70后");
                        if (fromUser) mPresenter.setBirthday("1970-01-01");
                        break;
                    case 4:
                        mTvAge.setText("60后");
                        if (fromUser) mPresenter.setBirthday("1960-01-01");
                        break;
                    case 5:
                        mTvAge.setText("50后");
                        if (fromUser) mPresenter.setBirthday("1950-01-01");
                        break;
                    case 6:
                        mTvAge.setText("更早以前");
                        if (fromUser) mPresenter.setBirthday("1940-01-01");
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 获取用户数据
     */
    private void parseData() {
        // Replaces data wholesale; every load method called after this in refreshView reads from
        // it.
        this.data = mPresenter.getMyselfBaseInfo();
    }

    /**
     * 加载头像
     */
    private void loadUserPhoto() {
        String userHeadImagePath = data.getHeadPhoto();
        // A null or empty path returns early, so whatever image the ImageView already holds stays
        // in place.
        if (userHeadImagePath == null || userHeadImagePath.isEmpty()) {
            return;
        }
        ImageLoader.loadUserHeadImage(context, userHeadImagePath, mIvMyPhotos);
    }

    /**
     * 获取用户性别先设置性别
     */
    private void loadUserGender() {
        String usex = data.getSex();
        // Only a parsed value of 1 selects male. A stored 2, or any other result, shows female.
        if (Format.str2Int(usex) == 1) {
            changeGender(true);
        } else {
            changeGender(false);
        }
    }


    private void changeGender(boolean isMA) {
        // The selected gender's view is disabled and the other one enabled, so the enabled state
        // marks the choice and a tap on the current choice is not delivered. For example, isMA
        // true leaves only tv_female clickable. Both keep white text, so only the enabled state
        // changes.
        mTvGenderMA.setEnabled(!isMA);
        mTvGenderFM.setEnabled(isMA);
        mTvGenderMA.setTextColor(UIUtils.getColor(R.color.white));
        mTvGenderFM.setTextColor(UIUtils.getColor(R.color.white));
    }

    /**
     * 加载昵称与介绍
     */
    private void loadUserInfos() {
        mEtMyNkName.setText(data.getNickname());
        // The presenter's filter replaces any filters the nickname field had, and it applies to
        // later typing in that field.
        InputFilter inputFilter = mPresenter.getInputFilter();
        mEtMyNkName.setFilters(new InputFilter[]{inputFilter});
        mEtMyIntros.setText(data.getIntroduction());
        // VIP users never see the nickname tip. For others it stays until tapped.
        if (UserInfoRepository.IsVip()) {
            CommonUtils.updateVisibility(mClickView, View.GONE);
        }

    }

    /**
     * 加载生日以及地址
     */
    private void loadBirthdayAndLoaction() {
        // Without birth and location data, the place text and the seek bar keep their current
        // state.
        if (data.getBirthAndLocation() == null) {
            return;
        }
        String birth = data.getBirthAndLocation().getBirth();
        String location = data.getBirthAndLocation().getAddress();
        if (!TextUtils.isEmpty(location)) {
            mTvPlace.setText(location);
            // The darker text colour is applied only when a real location exists. refreshLocation
            // does the same for a newly picked address.
            mTvPlace.setTextColor(UIUtils.getColor(R.color.black_text_1));
        }
        if (TextUtils.isEmpty(birth)) {
            return;
        }
        try {
            // Only the leading four characters, the year, are read. For example, 1987-03-02 gives
            // 1987, which fails the 2000 and 1990 checks and passes 1980, so progress becomes 2.
            int age = Integer.parseInt(birth.substring(0, 4));
            if (age >= 2000) {
                mSbAge.setProgress(0);
            } else if (age >= 1990) {
                mSbAge.setProgress(1);
            } else if (age >= 1980) {
                mSbAge.setProgress(2);
            } else if (age >= 1970) {
                mSbAge.setProgress(3);
            } else if (age >= 1960) {
                mSbAge.setProgress(4);
            } else if (age >= 1950) {
                mSbAge.setProgress(5);
            } else {
                mSbAge.setProgress(6);
            }
        } catch (NumberFormatException e) {
            // A year that is not numeric is logged, and the seek bar keeps its previous position.
            e.printStackTrace();
        }
    }


    @Override
    public void refreshView() {
        // parseData must come first because every following load step reads data. The label
        // refresh is left to the presenter at the end.
        parseData();
        loadUserPhoto();

        loadUserGender();
        loadUserInfos();
        loadBirthdayAndLoaction();
        mPresenter.fullLables();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any handling, so dialogs and new screens don't open under
        // it.
        hideIME();
        switch (v.getId()) {
            case R.id.civ_user_photo:
            case R.id.iv_select_photo:
                mPresenter.gotoSelectPhoto();
                break;
            case R.id.ll_edit_place:
                PlacePikerDialogHolder placePikerDialogHolder = new PlacePikerDialogHolder(context, mPresenter);
                placePikerDialogHolder.showDialog();
                break;
            case R.id.tv_male:
                changeGender(true);
                // The codes sent here, 1 for male and 2 for female, are the ones loadUserGender
                // reads back.
                mPresenter.setSex("1");
                break;
            case R.id.tv_female:
                changeGender(false);
                mPresenter.setSex("2");
                break;
            case R.id.rl_lables:
                // The cast requires the holder to have been built with an Activity context. The
                // label editor is started for a result with request code 0.
                Intent intent = new Intent(context, LabelsEditActivity.class);
                ((Activity) context).startActivityForResult(intent, 0);
                break;
            case R.id.view_tip:
                ChangeNicknameDialog changeNicknameDialog = new ChangeNicknameDialog(context);
                changeNicknameDialog.showDialog();
                // The tip is hidden as soon as the dialog is shown, whatever the user then does in
                // it.
                CommonUtils.updateVisibility(mClickView, View.GONE);
                break;
        }
    }

    public void hideIME() {
        // view stays null until the layout has been created, so this is a no-op before then.
        if (view == null) {
            return;
        }
        UIUtils.hideIME(view);
    }

    public class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public class LabelsAdapter extends BaseAdapter {
        private List<Interest> data;

        @Override
        public int getCount() {
            // A null or empty list reports zero rows, so the grid is blank until setData gets a
            // list.
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new label view and styles it with the fixed background and red
            // text.
            TextView labelText = (TextView) View.inflate(context, R.layout.holder_interest_label, null);
            Interest interest = data.get(position);
            labelText.setText(interest.getTag());
            labelText.setBackground(context.getResources().getDrawable(R.drawable.background_lable_show));
            labelText.setTextColor(context.getResources().getColor(R.color.red_text_3));
            return labelText;
        }

        /**
         * Only stores the reference. loadLabels follows this with notifyDataSetChanged so the grid
         * redraws.
         */
        public void setData(List<Interest> list) {
            this.data = list;
        }

    }

    public void loadLabels(List<Interest> interestsTemp) {
        mAdapter.setData(interestsTemp);
        mAdapter.notifyDataSetChanged();
    }

    public void refreshLocation(String address) {
        // Shows a newly picked address with the same dark colour that loadBirthdayAndLoaction
        // uses.
        mTvPlace.setText(address);
        mTvPlace.setTextColor(UIUtils.getColor(R.color.black_text_1));
    }
}
