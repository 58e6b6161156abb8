/*
 * Runs the home screen's startup and shutdown work for a HomeView, which supplies the Context used
 * for dialogs, toasts, casts to Activity and broadcast registration. init runs first. It shows any
 * boot confirm dialog and passes the launch Intent's data URI to V4GoToUtils. It registers
 * mHomeReceiver, offers to resume an unfinished poster or draft work, starts the template and
 * update checks, and clears some caches on first boot. destroy unregisters the receiver that init
 * registered, and appRelease closes shared database and upload resources. exitBy2Click implements
 * press-twice-to-exit within a two-second window.
 */
package com.dalmelia.firstpage.v4.home.presenter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.Toast;

import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.manager.AppUpdateManager;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.MyDraftsAssistant;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;
import com.dalmelia.firstpage.modules.layout.repository.MoreLayoutRepository;
import com.dalmelia.firstpage.modules.login.domain.boot.BootConfirm;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.login.domain.boot.ConfirmButton;
import com.dalmelia.firstpage.modules.settings.presenter.SettingsPresenter;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.upload.TencentUploadManager;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.poster.PosterActivity;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleCache;
import com.dalmelia.firstpage.view.message.ButtonRunnable;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.umeng.analytics.MobclickAgent;

import com.dalmelia.firstpage.manager.thread.ThreadManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomePresenter
{

	/**
	 * The Context returned by this view is cast to Activity for dialogs, updates and exit, so the
	 * view must be backed by an Activity or those calls throw ClassCastException.
	 */
	private final HomeView  homeView;
	/**
	 * May be null; checkBootParameters then returns without showing anything.
	 */
	private       BootParameters bootParameters;

	/**
	 * On a download-complete broadcast it starts the app install through
	 * AppUpdateManager.installNormal with a null second argument; any other action reaching it
	 * falls through with no effect.
	 */
	private BroadcastReceiver mHomeReceiver = new BroadcastReceiver()
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()))
			{
				// 下载完成
				AppUpdateManager.installNormal(context, null);
			}
		}
	};
	/**
	 * True only between a first back press and the timer reset two seconds later; the reset runs
	 * on the Timer's own thread.
	 */
	private Boolean        isExitable          = false;


	public HomePresenter(HomeView homeView, BootParameters bootParameters)
	{
		this.homeView = homeView;
		this.bootParameters = bootParameters;
	}


	/**
	 * Closes both cache DAO singletons' databases and the upload manager, and empties both
	 * FragmentFactory caches; nothing in this class reopens them afterwards.
	 */
	public void appRelease()
	{
		// 关闭数据库连接
		CacheDao.getInstance().closeDB();
		UserCacheDao.getInstance().closeDB();
		TencentUploadManager.getUploadManager().close();
		FragmentFactory.clearFragmentCache();
		FragmentFactory.clearSoftFragmentCache();
	}


	/**
	 * Returns silently when there are no parameters, no confirm, or an empty button list. An APK
	 * link on any button takes precedence: a single-button download dialog is shown for the first
	 * such button and the remaining buttons are ignored. Otherwise the button count picks the
	 * MessageManager layout for one, two or three buttons; with four or more the switch matches no
	 * case and no dialog appears.
	 */
	public void checkBootParameters()
	{
		if (bootParameters == null || bootParameters.getConfirm() == null)
		{
			return;
		}
		BootConfirm confirm = bootParameters.getConfirm();
		String message = confirm.getMessage();
		List<ConfirmButton> buttons = confirm.getButtons();
		if (Format.isEmpty(buttons))
		{
			return;
		}
		// 判断是不是apk类型
		for (ConfirmButton button : buttons)
		{
			if (button.getLink().contains(".apk"))
			{
				// Any click emitted by the dialog calls updateFromButton, which hands the link to
				// SettingsPresenter.updateFromUrl.
				DialogManage.getInstance()
										.showSingMssageDialog(homeView.getContext(), message, false, "立即下载")
										.subscribe(click -> updateFromButton(button, click));
				return;
			}
		}
		switch (buttons.size())
		{
			case 1:
				MessageManager.showDialog((Activity) homeView.getContext(), 1, 0, "提示", message, true,
						new ButtonRunnable(buttons.get(0)), buttons.get(0).getTitle(), false, null, null, true, 0l);
				break;

			case 2:
				MessageManager.showDialog((Activity) homeView.getContext(), 1, 0, "提示", message, true,
						new ButtonRunnable(buttons.get(0)), buttons.get(0).getTitle(), true,
						new ButtonRunnable(buttons.get(1)), buttons.get(1).getTitle(), true, 0l);
				break;
			case 3:
				MessageManager.showDialog((Activity) homeView.getContext(), message,
						new ButtonRunnable(buttons.get(0)), buttons.get(0).getTitle(),
						new ButtonRunnable(buttons.get(1)), buttons.get(1).getTitle(),
						new ButtonRunnable(buttons.get(2)), buttons.get(2).getTitle(), true);
				break;
		}

	}


	/**
	 * The click value is not consulted; each emission starts an update from the button's link.
	 */
	private void updateFromButton(ConfirmButton button, MssageDialog.MssageDialogClick click) throws Exception
	{
		new SettingsPresenter((Activity) homeView.getContext()).updateFromUrl(button.getLink());
	}


	/**
	 * Must be paired with an earlier init, since Android throws IllegalArgumentException when
	 * unregistering a receiver that is not registered.
	 */
	public void destroy()
	{
		homeView.getContext().unregisterReceiver(mHomeReceiver);
	}


	/**
	 * The first call arms the flag, shows a toast and schedules a reset after 2000 ms. A call
	 * while armed finishes the Activity and kills the process. Example: presses at 0 ms and 1500
	 * ms exit; presses at 0 ms and 2500 ms each only show the toast.
	 */
	public void exitBy2Click()
	{
		Timer tExit;
		if (!isExitable)
		{
			isExitable = true; // 准备退出
			Toast.makeText(homeView.getContext(), "再按一次退出初页", Toast.LENGTH_SHORT).show();
			tExit = new Timer();
			tExit.schedule(new TimerTask() //2秒内双击有效
			{
				@Override
				public void run()
				{
					isExitable = false; // 取消退出
				}

			}, 2000); //2秒后取消退出状态
		}
		else
		{
			((Activity) homeView.getContext()).finish();
			// Reported to the analytics agent before killProcess, because no code runs after the
			// process is killed.
			MobclickAgent.onKillProcess(homeView.getContext());
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	public void init(Intent intent)
	{
		checkBootParameters();
		// The Intent must be non-null; its data URI may be null.
		Uri versionUri = intent.getData();

		V4GoToUtils.from(homeView.getContext()).autoCheckUrl(versionUri);

		// 主页的广播
		// 下载完成的广播
		homeView.getContext().registerReceiver(mHomeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		IntentFilter filter = new IntentFilter();
		filter.addAction("message_action");
		homeView.getContext().registerReceiver(mHomeReceiver, filter);

		// 是否启用编辑优化
		SPCacheUtil.putBoolean("enable_edit_optimization", true);

		// 检测未编辑完成的海报
		try
		{
			// 当前未编辑完的海报
			Object currentWork = SPCacheUtil.getCurretnPoster();
			// When an unfinished poster is stored, the resume prompt is shown and init returns.
			// The draft-work prompt, template fetch, update check and first-boot cleanup are then
			// skipped for this launch. Anything thrown while reading the poster or showing the
			// dialog is caught, and init continues to the draft check.
			if (null != currentWork)
			{
				// 检测到有未编辑完的海报
				DialogManage.getInstance()
										.showMssageDialog(homeView.getContext(), "检测到您的一张海报未编辑完成，要继续编辑吗？")
										.subscribe(new DialogObserve()
										{
											// Declining discards the saved poster by storing null
											// in its place.
											@Override
											public void left(MssageDialog dialog)
											{
												super.left(dialog);
												SPCacheUtil.saveCurrentPoster(null);
											}

											@Override
											public void right(MssageDialog dialog)
											{
												dialog.dismiss();
												// Accepting dismisses the prompt and reopens the
												// poster editor from the cached poster.
												PosterActivity.openFormCache(homeView.getContext());
											}
										});
				return;
			}
		}
		catch (Exception e)
		{

		}

		HPUserCenterRepository HPUserCenterRepository = new HPUserCenterRepository();
		List<WorkInfo> myPublishWorks = HPUserCenterRepository.doLoadMyPublishListByCache();
		if (myPublishWorks != null)
		{
			for (final WorkInfo workInfo : myPublishWorks)
			{
				// A stored edit ID of 0 means no work is pending. The ID is reset to 0 before the
				// prompt is shown, so the stored value no longer names this work.
				if (SPCacheUtil.getCurrentWorkEdit() != 0 && workInfo.ID == SPCacheUtil.getCurrentWorkEdit())
				{
					SPCacheUtil.saveCurrentWorkEdit(0);
					DialogManage.getInstance()
											.showMssageDialog(homeView.getContext(), "检测到作品《" + workInfo.getTitle() + "》未完成，要继续编辑吗？")
											.subscribe(new DialogObserve()
											{
												@Override
												public void right(MssageDialog dialog)
												{
													dialog.dismiss();
													new MyDraftsAssistant(homeView.getContext()).gotoEditWork(workInfo);
												}

											});
				}
			}
		}

		// Runs on the long-task pool so the network fetch of templates does not block the main
		// thread; its result is not used here.
		ThreadManager.getLongPool().execute(() -> new MoreLayoutRepository().getAllLayoutsModelByNet());//获取模版数据
		// 更新升级
		new SettingsPresenter((Activity) homeView.getContext()).checkUpdateBackground();

		// 第一次进入的时候需要清空一些数据

		if (SPCacheUtil.getBoolean("firstboot", true)) // 首次启动
		{
			// "firstboot" reads as true when never written, so the work-style and layout caches
			// are cleared once after install and the flag is then stored as false.
			WorkStyleCache workStyleCache = new WorkStyleCache();
			workStyleCache.clearCache();
			LayoutManager.instance().clearData();
			SPCacheUtil.putBoolean("firstboot", false);
		}
	}

	/**
	 * Implemented by the home screen; getContext must return an Activity for the casts in
	 * HomePresenter.
	 */
	public interface HomeView
	{
		Context getContext();

		void showNewMsgTag(int index);
	}
}
