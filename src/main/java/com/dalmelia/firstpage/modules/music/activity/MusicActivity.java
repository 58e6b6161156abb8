/*
 * Lets the user pick a music track from a remote page and a local page in a ViewPager, with a
 * search dialog on top. The presenter holds the selected music; a shared callback lets one
 * fragment clear the other's status while recording the new selection in the presenter. Confirm
 * either returns the selection as the "MusicInfo" extra with RESULT_OK or, for a local track not
 * yet on the server, asks the local fragment to upload it. initView must run setContentView, then
 * initTitle, then initContent, before the presenter is created. Pausing stops playback, destroying
 * releases it, and resuming refreshes the remote list after the upload help page was opened.
 */
package com.dalmelia.firstpage.modules.music.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import android.support.v4.app.FragmentManager;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.music.contract.MusicContract;
import com.dalmelia.firstpage.modules.music.contract.OnSelectAnotherCallback;
import com.dalmelia.firstpage.modules.music.fragment.LocalMusicFragment;
import com.dalmelia.firstpage.modules.music.fragment.RemoteMusicFragment;
import com.dalmelia.firstpage.modules.music.holder.SearchMusicHolder;
import com.dalmelia.firstpage.modules.music.presenter.MusicPresenter;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐相关的界面
 */
public class MusicActivity extends BaseFragmentActivity
		implements MusicContract.View, ViewPager.OnPageChangeListener, View.OnClickListener {
	private ViewPager mViewPager;
	private List<Fragment> mMusicViews;
	private MusicAdapter mAdapter;
	private RemoteMusicFragment mRemoteMusicFragment;
	private LocalMusicFragment mLocalMusicFragment;
	private TextView mTvRemoteMusic, mTvLocalMusic;
	private MusicContract.Presenter mPresenter;
	private SearchMusicHolder mSearchMusicHolder;
	/**
	 * Set when the upload help page opens; onResume consumes it to refresh the remote list once.
	 */
	private boolean mOpenRefresh;

	/**
	 * Given to both fragments; each method clears the named fragment's status, then stores the
	 * passed music as the presenter's selection.
	 */
	private OnSelectAnotherCallback mCallback = new OnSelectAnotherCallback() {
		@Override
		public void clearLocalMusic(Music music) {
			mLocalMusicFragment.clearStatus();
			mPresenter.setSelectedMusic(music);
		}

		@Override
		public void clearRemoateMusic(Music music) {
			mRemoteMusicFragment.clearStatus();
			mPresenter.setSelectedMusic(music);
		}
	};
	public static final int REQUEST_CODE = 0xA;

	private void initContent() {
		mRemoteMusicFragment = RemoteMusicFragment.newInstance();
		mLocalMusicFragment = LocalMusicFragment.newInstace();
		// List order fixes page indexes: 0 is remote, 1 is local, matching onClick and
		// onPageSelected.
		mMusicViews = new ArrayList<>(2);
		mMusicViews.add(mRemoteMusicFragment);
		mMusicViews.add(mLocalMusicFragment);
		// Only the remote fragment receives the launching intent's extras.
		mRemoteMusicFragment.setArguments(getIntent().getExtras());
		mRemoteMusicFragment.setOnSelectAnotherCallback(mCallback);
		mLocalMusicFragment.setOnSelectAnotherCallback(mCallback);

		mViewPager = (ViewPager) findViewById(R.id.vp_homepage_content);
		mAdapter = new MusicAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		mViewPager.addOnPageChangeListener(this);
	}

	private void initTitle() {
		mTvRemoteMusic = (TextView) findViewById(R.id.tv_remote_music);
		mTvLocalMusic = (TextView) findViewById(R.id.tv_local_music);
		// The remote tab starts selected because the pager opens on page 0.
		mTvRemoteMusic.setSelected(true);
		mTvRemoteMusic.setOnClickListener(this);
		mTvLocalMusic.setOnClickListener(this);

		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.tv_confirm).setOnClickListener(this);
		findViewById(R.id.rl_music_search).setOnClickListener(this);
		findViewById(R.id.up_music).setOnClickListener(this);
	}

	private void selectFinish() {
		Music music = mPresenter.getSelectedMusic();
		// With nothing selected the screen closes without setting a result.
		if (music == null) {
			finish();
			return;
		}

		String url = music.getUrl();
		// A non-empty path that Format.isHttpUrl rejects, such as a local file path, is uploaded
		// first; an HTTP URL or an empty URL is returned immediately.
		if (!Format.isHttpUrl(url) && !TextUtils.isEmpty(url)) {
			// 本地音乐, 但是还未上传服务器, 现在先上传
			mLocalMusicFragment.uploadMusic();
		} else {
			Intent intent = new Intent();
			intent.putExtra("MusicInfo", music);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private void showSearchHolder() {
		// The holder is created on first use and reused afterwards.
		if (mSearchMusicHolder == null) {
			mSearchMusicHolder = new SearchMusicHolder(this, mPresenter);
		}

		mSearchMusicHolder.showDialog();
	}

	@Override
	public void closeSearchHolder() {
		// Relies on the holder created in showSearchHolder; the chosen search result is added to
		// the remote list.
		mSearchMusicHolder.closeDialog();
		mRemoteMusicFragment.addSearchResult(mPresenter.getSelectedMusic());
	}

	@Override
	public void fullData(List<Music> musicList) {
		mSearchMusicHolder.fullData(musicList);
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_music);

		initTitle();
		initContent();
		// The presenter is created last, and clicks and callbacks that use it depend on this.
		mPresenter = new MusicPresenter(this);
	}

	@Override
	public void onBackPressed() {
		// Back first dismisses an open search dialog; only otherwise does it close the screen.
		if (mSearchMusicHolder != null && mSearchMusicHolder.isShowing()) {
			mSearchMusicHolder.closeDialog();
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.rl_music_search:
				// Both fragments stop playback before the search dialog opens.
				mRemoteMusicFragment.stopMusic();
				mLocalMusicFragment.stopMusic();
				showSearchHolder();
				break;
			case R.id.tv_confirm:
				selectFinish();
				break;
			case R.id.tv_local_music:
				mViewPager.setCurrentItem(1);
				break;
			case R.id.tv_remote_music:
				mViewPager.setCurrentItem(0);
				break;
			case R.id.up_music:
				mOpenRefresh = true;
				PrintActivity.open(this, ServerUrlData.point("http://musichelp.example/helper/music.html"));
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Music is released through the presenter after the base class finishes its teardown.
		mPresenter.destoryMusic();
	}

	@Override
	public void onPageSelected(int position) {
		// The selected tab turns white and the other red_text_1; for position 1 the local tab is
		// white and the remote tab red.
		mTvRemoteMusic.setSelected(position == 0);
		mTvRemoteMusic.setTextColor(
				getResources().getColor(position == 0 ? R.color.white : R.color.red_text_1));
		mTvLocalMusic.setSelected(position == 1);
		mTvLocalMusic.setTextColor(
				getResources().getColor(position == 1 ? R.color.white : R.color.red_text_1));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Playback stops whenever the screen leaves the foreground.
		mPresenter.closeMusic();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mOpenRefresh) {
			mRemoteMusicFragment.refreshData();
		}
		// The flag is cleared on every resume, so each opening of the help page refreshes at most
		// once.
		mOpenRefresh = false;
	}

	@Override
	public void refreshSearchList(Music curMusic) {
		mSearchMusicHolder.refreshList(curMusic);
	}

	@Override
	public void showProgress() {
		MessageManager.showProgressDialog(this, "搜索中...");
	}

	@Override
	public boolean isTranslucent() {
		return true;
	}

	@Override
	public void onPageScrolled(
			int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	public class MusicAdapter extends FragmentPagerAdapter {

		public MusicAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Returns null if initContent has not yet built the page list.
			if (mMusicViews == null) {
				return null;
			}
			return mMusicViews.get(position);
		}

		@Override
		public int getCount() {
			// Fixed at 2, so it must match the size of mMusicViews.
			return 2;
		}
	}
}
