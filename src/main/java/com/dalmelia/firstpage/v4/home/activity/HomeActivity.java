/*
 * Main screen that hosts two tab fragments in one container, switches them from a bottom tab bar,
 * and reacts to app-wide login, logout, expired-session, server-dialog and download-complete
 * broadcasts. Fragments are tagged with their class name when added, and the same name is used to
 * find them again, so restored instances are reused. Every switch goes through showFragment, which
 * hides the previously shown fragment, and lastShowFragment tracks which one is visible. Startup
 * state comes from HomePresenter. Later launches are routed in onNewIntent by the "jumpposition",
 * "jumpuser" and data-URI extras. The receiver registered in initData is removed in onDestroy.
 */
package com.dalmelia.firstpage.v4.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.animation.DynamicAnimation;
import android.support.animation.SpringAnimation;
import android.support.animation.SpringForce;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.application.BelnelixApplicationContext;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.AppUpdateManager;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.creatework.activity.SelectTemplateActivity;
import com.dalmelia.firstpage.modules.homepage.fragment.BelnelixFlowFragment;
import com.dalmelia.firstpage.modules.login.activity.WelcomeActivity;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.login.presenter.EntryPresenter;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.social.fragment.BackHandledInterface;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.home.fragment.MnieFragment;
import com.dalmelia.firstpage.v4.home.presenter.HomePresenter;
import com.dalmelia.firstpage.v4.view.SelectImageView;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;
import com.dalmelia.firstpage.wxapi.WXEntryActivity;
import com.talrevia.base.base.BaseFragment;
import com.talrevia.base.base.BaseFragmentActivity;
import com.talrevia.base.utils.DispUtils;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.base.view.dialog.BasePopWindowDialog;
import com.talrevia.base.view.dialog.ViewConvertListener;
import com.talrevia.base.view.dialog.ViewHolder;
import com.talrevia.data.DataManager;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.view.ViewWrapper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

/**
 * DESC: 主界面
 */
@Route(path = "/firstpage/modules/homepage/activity/HomepageActivity")
public class HomeActivity extends BaseFragmentActivity
		implements SelectImageView.OnSelectListener, BackHandledInterface, View.OnClickListener, HomePresenter.HomeView {
	private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
	private FrameLayout pageContainer;
	private SelectImageView ivHome;
	private SelectImageView ivMall;
	private ImageView ivAdd;
	private SelectImageView ivMessage;
	private SelectImageView ivMine;
	private BelnelixFlowFragment mBelnelixFlowFragment;
	private MnieFragment mMnieFragment;
	private FragmentTransaction mFragmentTransaction;
	private Fragment lastShowFragment;
	private BasePopWindowDialog mEditPop;
	private HomePresenter mPresenter;
	private TextView tvMsg;
	private ViewWrapper mViewWrapper;
	/**
	 * Set once the server-dialog subscription is made and cleared on confirm or error, so a second
	 * "action_show_server_dialog" broadcast does not stack another dialog.
	 */
	private Boolean isShowing = false;

	// 后台定位权限
	private boolean needCheckBackLocation = false;

	/**
	 * 关闭编辑弹窗
	 */
	private void dismissEditPop() {
		if (mEditPop != null) {
			mEditPop.dismiss();
		}
	}

	/**
	 * 查找fragment
	 *
	 * @param tClass fragment创建反射
	 * @param <T>    fragment泛型
	 * @return fragment
	 */
	@Nullable
	private <T extends Fragment> T findOrCreateFragment(Class<T> tClass) {
		// The tag is the class name, the same tag showFragment uses when adding, so a fragment
		// restored by the system is reused rather than duplicated.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tClass.getName());
		if (fragment == null) {
			try {
				// newInstance needs a public no-argument constructor; if reflection fails the
				// method returns null instead of throwing.
				fragment = tClass.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
				return null;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				return null;
			}
		}
		return (T) fragment;
	}

	/**
	 * 获取主页启动参数,保留
	 */
	private BootParameters getBootParam() {
		// Returns null when the launching intent carries no "boot_parameter" extra.
		return (BootParameters) getIntent().getSerializableExtra("boot_parameter");
	}


	public static void open(Context context) {
		context.startActivity(new Intent(context, HomeActivity.class));
	}


	private void registeBroadcast() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action_logout");
		intentFilter.addAction("action_login");
		intentFilter.addAction("action_unauthorized");
		intentFilter.addAction("action_show_server_dialog");//服务端下发弹窗
		// Only senders holding this permission string can deliver the four app actions to the
		// receiver.
		registerReceiver(myReceiver, intentFilter, "com.dalmelia.firstpage.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
		// Same receiver registered a second time with no permission, so the system's
		// download-complete broadcast reaches it; the single unregisterReceiver in onDestroy
		// removes both registrations.
		registerReceiver(myReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

	}


	private void select(SelectImageView mine) {
		if (mine != null) {
			// Acts only when the tab is not already selected. If the current intent came from a
			// push ("from" equals "push"), the home tab is cleared too, so two tabs are not
			// highlighted at once.
			if (!mine.isSelect()) {
				mine.setSelect(true);
				if (getIntent().getStringExtra("from") != null) {
					if (getIntent().getStringExtra("from").equals("push")) {
						ivHome.setSelect(false);
					}
				}
			}
		}
	}

	private void showEditPop() {
		// The popup is built once and kept; later calls only show it again, so the click listeners
		// and entry animation in convertView are set up on the first build only.
		if (mEditPop == null) {
			mEditPop = PopwindowUtils.showBottomDialog(getSupportFragmentManager(), R.layout.v4_edit_pop,
					new ViewConvertListener() {
						@Override
						public void convertView(final ViewHolder holder, BasePopWindowDialog dialog) {
							holder.getView(R.id.v4_edit_pop_close).setOnClickListener(HomeActivity.this);
							holder.getView(R.id.v4_edit_pop_old_create).setOnClickListener(HomeActivity.this);
							holder.getView(R.id.v4_edit_pop_new_create).setOnClickListener(HomeActivity.this);
							// Posted so the animations start after the popup's views have been
							// laid out.
							holder.getConvertView().post(new Runnable() {
								@Override
								public void run() {
									// 两个创建按钮的入场动画
									SpringAnimation oldCreateAnim = new SpringAnimation(holder.getView(R.id.v4_edit_pop_old_create),
											DynamicAnimation.TRANSLATION_Y);
									// Springs the button from 300 px below back to 0. A damping
									// ratio of 0.6 gives a slight overshoot, and stiffness 50
									// makes the motion slow.
									oldCreateAnim.setSpring(new SpringForce(0).setDampingRatio(0.6F).setStiffness(50)).setStartValue(300).start();

									SpringAnimation newCreateAnim =
											new SpringAnimation(holder.getView(R.id.v4_edit_pop_new_create), DynamicAnimation.TRANSLATION_Y);
									// Starts 600 px down with the same spring, so this button
									// arrives after the first one, giving a staggered entry.
									newCreateAnim.setSpring(new SpringForce(0).setDampingRatio(0.6F).setStiffness(50)).setStartValue(600).start();
								}
							});
						}
					});
		} else {
			mEditPop.show(getSupportFragmentManager());
		}
	}

	private BroadcastReceiver myReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("message_action".equals(intent.getAction())) {
				//推送数据不做处理
			} else if ("action_logout".equals(intent.getAction())) {//退出登录
				// Logout finishes the receiving context unless it is a WXEntryActivity.
				if (!(context instanceof WXEntryActivity))
					((Activity) context).finish();
			} else if ("action_login".equals(intent.getAction())) {//登录
				// Login finishes every receiving context except a HomeActivity.
				if (!(context instanceof HomeActivity))
					((Activity) context).finish();
			} else if ("action_unauthorized".equals(intent.getAction())) {//登录过期
				if (!(context instanceof WelcomeActivity)) showLoginDialog();
			} else if ("action_show_server_dialog".equals(intent.getAction())) {//接收服务端弹窗数据
				if (!(context instanceof WelcomeActivity)) {
					// The "action", "btnText" and "message" extras become the dialog's route,
					// button label and body. The route is opened only when the user confirms.
					final String action = intent.getStringExtra("action");//路由
					String btnText = intent.getStringExtra("btnText");//按钮文字
					String message = intent.getStringExtra("message");//消息

					if (!isShowing) {
						DialogManage.getInstance()
								.showSingMssageDialog(HomeActivity.this, message, false, btnText)
								.subscribe(mssageDialogClick -> handleDialogConfirm(action, mssageDialogClick),
										err -> handleDialogError(err));
					}
					isShowing = true;
				}
			} else if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {  // 下载完成
				// Hands off to AppUpdateManager to open the installer for the downloaded update.
				AppUpdateManager.installNormal(context, null);  // 跳转安装界面
			}
		}

		private void handleDialogError(final Throwable err) throws Exception {
			isShowing = false;
		}

		private void handleDialogConfirm(final String action, final MssageDialog.MssageDialogClick mssageDialogClick) throws Exception {
			V4GoToUtils.from(BelnelixApplicationContext.getContext()).autoCheckUrl(action);
			isShowing = false;
		}
	};

	private void unregisteBroadcast() {
		unregisterReceiver(myReceiver);
	}

	@Override
	public Resources getResources() {
		// Forces the font scale back to 1 whenever it differs, so the layouts ignore the system
		// font-size setting.
		Resources res = super.getResources();
		//Change the user font size.
		Configuration config = res.getConfiguration();
		if (config.fontScale != 1) {//非默认值
			config.fontScale = 1;
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
		return res;
	}

	public void goneBottom() {
		// Collapses the bottom bar by animating the wrapper's height from 48 dp to 0 over 300 ms.
		ObjectAnimator heightAnim2 = ObjectAnimator
				.ofInt(mViewWrapper, "height", DispUtils.dp2Px(48), 0).setDuration(300);
		heightAnim2.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
			}
		});
		heightAnim2.start();
	}

	@Override
	public void initData(Intent intent) {
		registeBroadcast();
		// The presenter receives this activity as its view and the boot parameters, which may be
		// null, then reads the launching intent.
		mPresenter = new HomePresenter(this, getBootParam());
		mPresenter.init(getIntent());
	}

	@Override
	public void initListener() {
		ivHome.setOnSelectListener(this);
		ivMall.setOnSelectListener(this);
		ivMessage.setOnSelectListener(this);
		ivMine.setOnSelectListener(this);
		ivAdd.setOnClickListener(this);
	}

	@Override
	public void initView() {
		super.initView();
		hideToolbar();
		mTvTitle.setTextColor(Color.BLACK);
		mDtvBack.setVisibility(View.GONE);
		setDarkStatusbar();

		ivHome = (SelectImageView) findViewById(R.id.iv_home);
		ivMall = (SelectImageView) findViewById(R.id.iv_mall);
		ivMessage = (SelectImageView) findViewById(R.id.iv_message);
		ivMine = (SelectImageView) findViewById(R.id.iv_mine);
		ivAdd = (ImageView) findViewById(R.id.iv_add);
		tvMsg = (TextView) findViewById(R.id.msg);
		pageContainer = (FrameLayout) findViewById(R.id.page_container);
		// Both fragments are first looked up by tag. findOrCreateFragment repeats the lookup and
		// creates a fragment only if none exists.
		mFragmentManager = getSupportFragmentManager();
		mBelnelixFlowFragment = (BelnelixFlowFragment) mFragmentManager.findFragmentByTag(BelnelixFlowFragment.class.getName());
		mMnieFragment = (MnieFragment) mFragmentManager.findFragmentByTag(MnieFragment.class.getName());
		if (mBelnelixFlowFragment == null) {
			mBelnelixFlowFragment = findOrCreateFragment(BelnelixFlowFragment.class);
		}
		if (mMnieFragment == null) {
			mMnieFragment = findOrCreateFragment(MnieFragment.class);
		}
		View bottom = findViewById(R.id.bootom_container);
		mViewWrapper = new ViewWrapper(bottom);
		// The bottom bar starts at its full 48 dp; goneBottom and showBottom animate this same
		// wrapper.
		mViewWrapper.setHeight(DispUtils.dp2Px(48));
		// Both fragments are added up front. The second call hides the first, so the flow fragment
		// ends up visible and recorded as lastShowFragment, while the other stays added but
		// hidden.
		showFragment(mMnieFragment);
		showFragment(mBelnelixFlowFragment);
		hideToolbar();

		MacUtils.getMacDefault(this);
		MacUtils.getMacFromHardware();
		MacUtils.getMacAddress();

		// 开启 chrome 调试
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			// WebView remote debugging is turned on only in builds whose application info has the
			// debuggable flag.
			WebView.setWebContentsDebuggingEnabled(true);
		}
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_home;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result, as when the picker returns without data, is ignored for every request
		// code.
		if (data == null) {
			return;
		}

		switch (requestCode) {
			case GalleryRequestCode.PLUS_START:
				FunnelUtils.event(this, "belnelix_creating_play");
				// Photos picked from the plus button are passed straight to template selection.
				SelectTemplateActivity.open(this, GalleryBuilder.getPhotoEntries(data));
				break;
			case GalleryRequestCode.APPLY_WORK:
				// Results for requests started by the fragments arrive here and are forwarded to
				// the fragment that owns that request code.
				mBelnelixFlowFragment.onActivityResult(requestCode, resultCode, data);
				break;
			case GalleryRequestCode.APPLY_MY_WORK:
				mMnieFragment.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// With a back stack, popping restores the page beneath it, so the bottom bar is animated
		// back and the back button hidden. Otherwise the press goes to the presenter's exit
		// handling.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStack();
			showBottom();
			mDtvBack.setVisibility(View.GONE);
		} else {
			mPresenter.exitBy2Click();
		}
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.iv_add:
				FunnelUtils.event(this, "belnelix_creating_start");
				GalleryBuilder.from(this).requestCode(GalleryRequestCode.PLUS_START)
						.maxCount(UserInfoRepository.IsVip() ? 50 : 20).start();
				break;
			case R.id.v4_edit_pop_close:
				dismissEditPop();
				break;
			case R.id.v4_edit_pop_old_create:
				dismissEditPop();
				FunnelUtils.event(this, "belnelix_creating_start");
				GalleryBuilder.from(this).requestCode(GalleryRequestCode.PLUS_START)
						.maxCount(UserInfoRepository.IsVip() ? 50 : 20).start();
				break;
			case R.id.v4_edit_pop_new_create:
				dismissEditPop();
				DataManager.event(this, "CREATE");

				// With a valid cookie the editor opens. Otherwise a stored "Authorization" token
				// is only restored into the client without navigating, so the user must tap again;
				// with no stored token the login dialog is shown.
				if (OkGoClient.checkCokie()) {
					ARouter.getInstance().build("/edit/EditWorkTitleActivity").navigation();
				} else {
					String token = SPCacheUtil.getString("Authorization", "");
					if (!token.equals("")) {
						OkGoClient.setCokie(token);
					} else {
						showLoginDialog();
					}
				}

				break;

			default:
				break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Presenter release and receiver removal run before the presenter is destroyed. Clearing
		// the shared RamCache work keeps an edited work from outliving this screen.
		mPresenter.appRelease();
		unregisteBroadcast();
		mPresenter.destroy();
		RamCache.getInstance().setWork(null);
	}

	@Override
	public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent() calls, such as the push check in
		// select, see the new extras.
		setIntent(intent);
		//外部url
		Uri uri = intent.getData();
		V4GoToUtils.from(this).autoCheckUrl(uri);

		// -1 means no tab was requested. Positions 0 to 3 map to home, mall, message and mine,
		// matching the open(Context, int) callers.
		int position = intent.getIntExtra("jumpposition", -1);

		// "jumpuser" takes precedence over "jumpposition" and selects the mine tab directly. Its
		// data is reloaded only when "isRefresh" is true.
		if (intent.getBooleanExtra("jumpuser", false)) {
			boolean isRefresh = intent.getBooleanExtra("isRefresh", false);
			if (ivMine != null) {
				ivMine.setSelect(true);
				if (mMnieFragment != null && isRefresh) {
					mMnieFragment.reLoadData();
				}
			}
		} else if (position != -1) {
			switch (position) {
				case 0:
					select(ivHome);
					break;
				case 3:
					select(ivMine);
					//分享
					WorkInfo workInfo = intent.getParcelableExtra("workInfo");
					if (workInfo != null) {
						mMnieFragment.share(workInfo);
					}
					if (mMnieFragment != null) {
						mMnieFragment.reLoadData();
					}
					break;
				case 2:
					select(ivMessage);
					break;
				case 1:
					select(ivMall);
					break;
				default:
					break;
			}
		}
	}

	private void checkToken() {
	}

	@Override
	@SuppressLint("CheckResult")
	public void onResume() {
		super.onResume();
		checkToken();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState, final PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
	}

	@Override
	public void onSelect(SelectImageView view, boolean isSelect) {
		// Only home and mine switch fragments. Message only sets a title, and mall has no case, so
		// selecting it changes no page.
		hideToolbar();
		switch (view.getId()) {
			case R.id.iv_home:
				if (isSelect) {
					showFragment(mBelnelixFlowFragment);
				}
				break;
			case R.id.iv_message:
				if (isSelect) {
					setTitle("消息");
				}
				break;
			case R.id.iv_mine:
				if (isSelect) {
					showFragment(mMnieFragment);
				}
				break;
		}
	}

	public void showBottom() {
		ObjectAnimator heightAnim2 = ObjectAnimator
				.ofInt(mViewWrapper, "height", DispUtils.dp2Px(48)).setDuration(300);
		heightAnim2.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
			}
		});
		heightAnim2.start();
	}

	@Override
	public void loadData(final Intent intentData) {
		//do nothing
	}

	@Override
	public void setSelectedFragment(final com.dalmelia.firstpage.base.fragment.BaseFragment selectedFragment) {
		//do nothing
	}

	@Override
	public void setSelectedFragment(final com.dalmelia.firstpage.social.fragment.BaseFragment selectedFragment) {
		//do nothing
	}


	public void showFragment(Fragment fragment) {
		if (fragment instanceof BaseFragment) {
			// A non-null fragment title is shown in the toolbar with the more-text cleared; a null
			// title hides the toolbar.
			String title = ((BaseFragment) fragment).getTitle();
			if (title != null) {
				setTitle(title);
				setMoreText("");
			} else {
				hideToolbar();
			}
		}
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (lastShowFragment != null) {
			mFragmentTransaction.hide(lastShowFragment);
		}
		if (!fragment.isAdded()) {
			// The class-name tag lets findFragmentByTag locate this fragment after the activity is
			// recreated.
			mFragmentTransaction.add(pageContainer.getId(), fragment, fragment.getClass().getName())
					.commit();
		} else {
			mFragmentTransaction.show(fragment).commit();
		}
		// Recorded so the next call knows which fragment to hide.
		lastShowFragment = fragment;
	}

	public static void open(Context context, int tabPosition) {
		Intent intent = new Intent(context, HomeActivity.class);
		// The tab index is read back in onNewIntent.
		intent.putExtra("jumpposition", tabPosition);
		context.startActivity(intent);
	}

	public static void open(PreviewActivity activity, int tabPosition, WorkInfo workInfo) {
		Intent intent = new Intent(activity, HomeActivity.class);
		intent.putExtra("jumpposition", tabPosition);
		Bundle bundle = new Bundle();
		bundle.putParcelable("workInfo", workInfo);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	public static void open(Context context, Uri uri) {
		Intent intent = new Intent(context, HomeActivity.class);
		intent.setData(uri);
		context.startActivity(intent);
	}

	@Override
	public void showLoginDialog() {
		// This local presenter shadows the field and exists only to log out.
		final EntryPresenter mPresenter = new EntryPresenter(HomeActivity.this);
		// If a token exists but the activity is already destroyed, logout happens at once without
		// a dialog. In every other case a dialog is shown and logout runs on confirm.
		if (!TextUtils.isEmpty(UserInfoRepository.getToken())) {
			if (CommonUtils.isActivityDestory(HomeActivity.this)) {
				mPresenter.logout();
			} else {
				MessageManager
						.showDialog(HomeActivity.this, 0, "登录提示", "登录过期,请重新登录~",
								new MyRunnable() {
									@Override
									public void run() {
										mPresenter.logout();
									}
								}, true);
			}
		} else {
			MessageManager
					.showDialog(HomeActivity.this, 0, "登录提示", "登录过期,请重新登录~",
							new MyRunnable() {
								@Override
								public void run() {
									mPresenter.logout();
								}
							}, true);
		}
	}

	@Override
	public void showNewMsgTag(int msgCount) {
		// Zero hides the badge; any other count is shown as text, so 5 shows "5".
		if (msgCount != 0) {
			tvMsg.setVisibility(View.VISIBLE);
			tvMsg.setText(String.valueOf(msgCount));
		} else {
			tvMsg.setVisibility(View.GONE);
		}
	}

	@Override
	public Context getContext() {
		// Gives the presenter this activity as its context.
		return this;
	}
}
