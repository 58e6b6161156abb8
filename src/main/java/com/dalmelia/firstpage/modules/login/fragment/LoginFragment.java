/*
 * Builds the social-login entry screen: onCreateView inflates the layout, picks a background, and
 * wires the login buttons and the two underlined links to this fragment as click listener. Clicks
 * go to the EntryPresenter supplied through setPresenter, or open another activity directly. On
 * the first onResume of an instance the three login buttons fade in one after another.
 * setPresenter must be called before any presenter-backed button is tapped.
 */
package com.dalmelia.firstpage.modules.login.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.OpenFragmentActivity;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.login.activity.LoginByAccountActivity;
import com.dalmelia.firstpage.modules.login.presenter.EntryPresenter;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;

import java.util.Random;

public class LoginFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Stays null until setPresenter runs; the two presenter-backed clicks dereference it without a
     * check.
     */
    private EntryPresenter mPresenter;
    private ImageView mCYLoginBtn;
    private ImageView mWXLoginBtn;
    private ImageView mWBLoginBtn;
    private TextView mTvLawsLink;
    private TextView mTvHelpLink;
    /**
     * Set to false on the first onResume, so the fade-in runs once per fragment instance. A new
     * instance starts at true again.
     */
    private boolean   isFirstOpen = true;

    /**
     * Background candidates for randomLoginBG; with one entry the pick is always index 0.
     */
    private int[] backImgs = {R.drawable.x2_login_bg};

    public LoginFragment()
    {
    }

    /**
     * The tag and the key both come from the same login entry of FragmentFactory's index enum, so
     * they stay consistent with each other.
     */
    @Override
    public String getFlag()
    {
        return FragmentFactory.FragmentIndexEnum.login.getTag();
    }

    @Override
    public int getKey()
    {
        return FragmentFactory.FragmentIndexEnum.login.getIndex();
    }

    @Override
    public void onClick(View view)
    {
        // Views are told apart by resource id, so each view that gets this listener needs a
        // matching case here.
        switch (view.getId())
        {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_wechat_login_btn:
                mPresenter.loginByWechat();
                break;
            case R.id.iv_weibo_login_btn:
                mPresenter.loginByWeibo();
                break;
            case R.id.tv_account_login_btn:
                // The cast assumes the fragment is attached to an Activity; the account login
                // screen is launched from that context.
                LoginByAccountActivity.startLoginByAccountActivity((Activity) getContext());
                break;
            case R.id.tv_customor_bargin_link:
                BrowseWorkActivity.open(getActivity(), ServerUrlData.point("http://static.example/qa/agreement.html"));
                break;
            case R.id.tv_help_relogin_link:
                // Opens the generic fragment host with the settings_BBS index in the
                // "fragment_index" extra, so the host shows that fragment.
                Intent intent = new Intent(getActivity(), OpenFragmentActivity.class);
                intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.settings_BBS.getIndex());
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState)
    {
        View view = inflater.inflate(R.layout.x2_fragment_login, container, false);
        // The background is set before the buttons and links are looked up; all three steps use
        // the same inflated view.
        randomLoginBG(view);
        initLoginBtns(view);
        initBottomUrl(view);
        return view;
    }

    private void initBottomUrl(View view)
    {
        mTvLawsLink = (TextView) view.findViewById(R.id.tv_customor_bargin_link);
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be turned back on in the next call.
        mTvLawsLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvLawsLink.getPaint().setAntiAlias(true);
        mTvLawsLink.setOnClickListener(this);

        mTvHelpLink = (TextView) view.findViewById(R.id.tv_help_relogin_link);
        mTvHelpLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvHelpLink.getPaint().setAntiAlias(true);
        mTvHelpLink.setOnClickListener(this);
    }

    private void initLoginBtns(View view)
    {
        mCYLoginBtn = (ImageView) view.findViewById(R.id.tv_account_login_btn);
        mWXLoginBtn = (ImageView) view.findViewById(R.id.iv_wechat_login_btn);
        mWBLoginBtn = (ImageView) view.findViewById(R.id.iv_weibo_login_btn);
        mCYLoginBtn.setOnClickListener(this);
        mWXLoginBtn.setOnClickListener(this);
        mWBLoginBtn.setOnClickListener(this);
    }

    private void randomLoginBG(View view)
    {
        Random rand = new Random();
        // nextInt(length) returns 0..length-1, so the index is always in range; with one drawable,
        // nextInt(1) gives 0.
        view.setBackgroundResource(backImgs[rand.nextInt(backImgs.length)]);
    }

    /**
     * 登录按钮的渐显/渐隐动画
     */
    private void doPannelAnim(boolean isVisiable)
    {
        long duration = 500;

        // With isVisiable true each button animates alpha from 0 to 1; with false it animates from
        // 1 to 0.
        ObjectAnimator btnPanimA = ObjectAnimator.ofFloat(mCYLoginBtn, "Alpha", new float[]{isVisiable ? 0f : 1f, isVisiable ? 1f : 0f}).setDuration(duration);
        ObjectAnimator btnPanimC = ObjectAnimator.ofFloat(mWXLoginBtn, "Alpha", new float[]{isVisiable ? 0f : 1f, isVisiable ? 1f : 0f}).setDuration(duration);
        ObjectAnimator btnPanimD = ObjectAnimator.ofFloat(mWBLoginBtn, "Alpha", new float[]{isVisiable ? 0f : 1f, isVisiable ? 1f : 0f}).setDuration(duration);

        AnimatorSet exitAnm = new AnimatorSet();
        // The account button animates first, and the other two run together after it. With the 500
        // ms start delay this gives account 500–1000 ms and the other two 1000–1500 ms.
        exitAnm.play(btnPanimC).with(btnPanimD).after(btnPanimA);
        exitAnm.setStartDelay(500);

        exitAnm.start();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (isFirstOpen)
        {
            isFirstOpen = false;
            doPannelAnim(true);
        }
    }

    public void setPresenter(EntryPresenter presenter)
    {
        this.mPresenter = presenter;
    }


}
