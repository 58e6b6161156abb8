/*
 * Carries out the share-panel actions for one ShareInfo. The app channel methods first check that
 * the target app is installed, then report the share to the server through sharePost and pass the
 * share fields to the QQ, WeChat or Weibo helper. Poster shares instead save a bitmap as a JPEG on
 * an io thread and share the file path from the main thread. mUsePoster, mPosterBitmap and the
 * detail flag on the ShareInfo decide what doWechatShare sends, and after finish clears the view,
 * context and share data the presenter must not be reused.
 */
package com.dalmelia.firstpage.modules.sharepage.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.sharepage.contract.ShareContract;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose.poster.PosterContentHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.assistant.QQAssistant;
import com.dalmelia.firstpage.modules.sharepage.presenter.assistant.WBAssistant;
import com.dalmelia.firstpage.modules.sharepage.presenter.assistant.WXAssistant;
import com.dalmelia.firstpage.modules.timeline.activity.TimelinePrivacyActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.repository.TimelineRepository;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.PackageUitl;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * share 模块P层，处理各渠道的分享
 */

public class SharePresenter implements ShareContract.Presenter {

	/**
	 * These share types are passed to the helpers. doWechatShare treats any value other than
	 * SHARE_WECHAT_FRIENDS as a chat share, and doTencentShare treats any value other than
	 * SHARE_WITH_QQ_MYZONE as a QQ client share.
	 */
	public static final int SHARE_WECHAT_CHATING  = 0;
	public static final int SHARE_WECHAT_FRIENDS  = 1;
	public static final int SHARE_WITH_QQ_CLIENT = 3;
	public static final int SHARE_WITH_QQ_MYZONE = 4;

	private Context mContext;
	private ShareContract.View mView;
	private ShareInfo mShareInfo;
	private final int version;
	private boolean mIsSetFusion = true;
	/** Share panel choice: the poster image instead of the link card. */
	private boolean mUsePoster = false;
	/** The poster last rendered by getBigPoster and handed back through updatePoster. */
	private Bitmap mPosterBitmap;

	/**
	 * This constructor takes its context from the view; the second constructor takes the context
	 * separately.
	 */
	public SharePresenter(ShareContract.View view, ShareInfo shareInfo, int version) {
		this.mView = view;
		this.mContext = view.getContext();
		this.mShareInfo = shareInfo;
		this.version = version;
	}
	public SharePresenter(ShareContract.View view, ShareInfo shareInfo, int version,Context context) {
		this.mView = view;
		this.mContext = context;
		this.mShareInfo = shareInfo;
		this.version = version;
	}

	/**
	 * Reports one share to the server, posting a body such as {"Id":42} for work id 42. The reply
	 * is ignored and a failure is only printed, so the share continues either way.
	 */
	private void sharePost() {
		((Observable) ((PostRequest) OkGoClient.postRequest(FirstPageConstants.DataLoadUrl.WORK_SHARE, "{\"Id\":" + mShareInfo.getWorkId() + "}").converter(new JsonConvert<HttpResult<Boolean>>() {}))
				.adapt(new ObservableBody<>())).subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						throwable.printStackTrace();
					}
				});
	}

	private void showMessage(String msg){
		// An Activity context shows the in-page message; any other context falls back to a toast.
		if(mContext instanceof Activity){
			MessageManager.showMessage(((Activity) mContext),msg);
		}else{
			UIUtils.showToastSafe(msg);
		}
	}

	//分享初页
	public void doChuyesShare() {
		mView.forward();
	}

	//调用系统分享更多
	public void doMoreShare() {
		// Sends only the share URL as plain text and lets the user pick the target app in the
		// system chooser.
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, mShareInfo.getShareUrl());
		shareIntent.setType("text/plain");
		mContext.startActivity(Intent.createChooser(shareIntent, "分享到"));
	}

	//微信海报分享
	public void doPosterShare() {
		if (!PackageUitl.checkPackage("com.tencent.mm")) {
			showMessage("请安装微信客户端后重试");
			return;
		}

		// The poster comes from the view here, not from mPosterBitmap, and a missing poster stops
		// the share before anything is reported to the server.
		if(mView.getPosterBitmap() == null){
			UIUtils.showToastSafe("图片分享失败");
			return;
		}

		sharePost();

		// 后台线程保存海报图片，主线程发起分享
		Observable.just(mView.getPosterBitmap())
				.map(new Function<Bitmap, String>() {

					@Override
					public String apply(Bitmap bitmap) throws Exception {
						// Runs on the io scheduler, which keeps the JPEG write at quality 80 off
						// the main thread. The name carries the current time in milliseconds, as
						// in share_poster_12345.jpg, and the returned path is dir plus name with
						// no separator added.
						String dir = FilePathUtils.getPosterPath();
						String screenShotName = "share_poster_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
						FileUtils.saveBitmap(dir, screenShotName, bitmap, 80, Bitmap.CompressFormat.JPEG);
						return dir + screenShotName;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<String>() {

					@Override
					public void accept(String s) throws Exception {
						// The saved path replaces the screenshot on the shared ShareInfo, so
						// hasPoster is true afterwards; this share always targets a WeChat chat.
						mShareInfo.setScreenShot(s);
						String url = mShareInfo.getShareUrl();
						String screen = mShareInfo.getScreenShot();
						String title = mShareInfo.getShareTittle();
						String detail = mShareInfo.getShareDetail();
						WXAssistant.wechatSharePoster(mContext, SHARE_WECHAT_CHATING, title, screen);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						throwable.printStackTrace();
					}
				});
	}

	//QQ 分享
	public void doQQClientShare() {
		// The check returns before sharePost, so when QQ is missing nothing is reported to the
		// server.
		if (!PackageUitl.checkPackage("com.tencent.mobileqq")) {
			showMessage("请安装QQ客户端后重试");
			return;
		}
		sharePost();
		String url = mShareInfo.getShareUrl();
		String thumbs = mShareInfo.getShareThumbs();
		String title = mShareInfo.getShareTittle();
		String detail = mShareInfo.getShareDetail();
		// The cast requires the context to be an Activity.
		QQAssistant.shareToTencentNormal((Activity) mContext, SHARE_WITH_QQ_CLIENT, title, url, detail, thumbs);
	}

	//QQ空间分享
	public void doQQZoneShare() {
		if (!PackageUitl.checkPackage("com.tencent.mobileqq")) {
			showMessage("请安装QQ客户端后重试");
			return;
		}
		sharePost();
		String url = mShareInfo.getShareUrl();
		String thumbs = mShareInfo.getShareThumbs();
		String title = mShareInfo.getShareTittle();
		String detail = mShareInfo.getShareDetail();
		QQAssistant.shareToTencentNormal((Activity) mContext, SHARE_WITH_QQ_MYZONE, title, url, detail, thumbs);
	}

	//微信好友分享
	public void doWechatChatingShare() {
		if (!PackageUitl.checkPackage("com.tencent.mm")) {
			showMessage("请安装微信客户端后重试");
			return;
		}
		sharePost();
		String url = mShareInfo.getShareUrl();
		String thumbs = mShareInfo.getShareThumbs();
		String title = mShareInfo.getShareTittle();
		String detail = mShareInfo.getShareDetail();
		// Sends a link card; doWechatFriendsShare differs only in the share type.
		WXAssistant.wechatShareNormal(mContext, SHARE_WECHAT_CHATING,title, detail,url, thumbs);
	}

	//朋友圈分享
	public void doWechatFriendsShare() {
		if (!PackageUitl.checkPackage("com.tencent.mm")) {
			showMessage("请安装微信客户端后重试");
			return;
		}
		sharePost();
		String url = mShareInfo.getShareUrl();
		String thumbs = mShareInfo.getShareThumbs();
		String title = mShareInfo.getShareTittle();
		String detail = mShareInfo.getShareDetail();
		WXAssistant.wechatShareNormal(mContext, SHARE_WECHAT_FRIENDS,title, detail, url, thumbs);
	}

	//微博分享
	public void doWeibosShare() {
		if (!PackageUitl.checkPackage("com.sina.weibo")) {
			showMessage("请安装微博客户端后重试");
			return;
		}
		sharePost();
		String url = mShareInfo.getShareUrl();
		String thumbs = mShareInfo.getShareThumbs();
		String title = mShareInfo.getShareTittle();
		// Weibo gets no detail text.
		WBAssistant.weiboShareToNormal((Activity) mContext, title, url, thumbs);
	}

	// 销毁分享对象
	public void finish() {
		// The view is told to finish before the references are dropped, and the share methods read
		// these fields directly.
		mView.finish();
		mView = null;
		mContext = null;
		mShareInfo = null;
	}

	//分享需要的数据
	public ShareInfo getShareInfo() {
		return mShareInfo;
	}

	//分享需要的数据
	public void setShareInfo(ShareInfo shareInfo) {
		this.mShareInfo = shareInfo;
	}

	//判断用户是否是作品作者
	public boolean isMyself() {
		return mShareInfo.getUserId() == UserInfoRepository.getUserId();
	}

	//判断微信海报是是否存在
	public boolean hasPoster() {
		// A null or empty screenshot path means there is no poster.
		return !TextUtils.isEmpty(mShareInfo.getScreenShot());
	}

	/**
	 * 是否为公开状态
	 * @return true代表是公开，false代表是私有
	 */
	public boolean isPublic(){
		return mView.isPublic();
	}

	public int getVersion(){
		return version;
	}
	/**
	 * 是否提交过融合
	 */
	public boolean isSetFusion() {
		return mIsSetFusion;
	}

	public void setSetFusion(boolean setFusion) {
		mIsSetFusion = setFusion;
	}

	// 关闭分享面板
	public void dismiss() {
		finish();
	}

	/**
	 * QQ 分享
	 * @param type SHARE_WITH_QQ_CLIENT 或 SHARE_WITH_QQ_MYZONE
	 */
	public void doTencentShare(int type) {
		if (type == SHARE_WITH_QQ_MYZONE) {
			doQQZoneShare();
		} else {
			doQQClientShare();
		}
	}

	/**
	 * 微信分享；选中海报时分享海报图片，否则分享链接
	 * @param type SHARE_WECHAT_CHATING 或 SHARE_WECHAT_FRIENDS
	 */
	public void doWechatShare(int type) {
		// Without the poster choice this hands off to the link-card shares, which do their own
		// WeChat check.
		if (!mUsePoster) {
			if (type == SHARE_WECHAT_FRIENDS) {
				doWechatFriendsShare();
			} else {
				doWechatChatingShare();
			}
			return;
		}
		if (!PackageUitl.checkPackage("com.tencent.mm")) {
			showMessage("请安装微信客户端后重试");
			return;
		}
		// A poster handed in through updatePoster takes priority. Otherwise one is rendered now
		// with the current detail flag, and that bitmap is not kept, so the next call renders it
		// again.
		final Bitmap poster = mPosterBitmap != null ? mPosterBitmap : getBigPoster(isShowDetail());
		if (poster == null) {
			UIUtils.showToastSafe("图片分享失败");
			return;
		}
		sharePost();
		// Title and type are captured before the async work, so the callback does not read
		// mShareInfo.
		final String title = mShareInfo.getShareTittle();
		final int shareType = type;
		// 后台线程保存海报图片，主线程发起分享
		Observable.just(poster)
				.map(new Function<Bitmap, String>() {

					@Override
					public String apply(Bitmap bitmap) throws Exception {
						String dir = FilePathUtils.getPosterPath();
						String posterName = "share_poster_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
						FileUtils.saveBitmap(dir, posterName, bitmap, 80, Bitmap.CompressFormat.JPEG);
						return dir + posterName;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<String>() {

					@Override
					public void accept(String path) throws Exception {
						// Unlike doPosterShare, the saved path is not written back to mShareInfo,
						// and the share type follows the caller.
						WXAssistant.wechatSharePoster(mContext, shareType, title, path);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						throwable.printStackTrace();
					}
				});
	}

	/**
	 * 生成大尺寸海报：在屏幕宽度下排版海报布局并截图
	 * @param showQR 海报是否带二维码详情
	 */
	public Bitmap getBigPoster(boolean showQR) {
		if (mContext == null || mShareInfo == null) {
			return null;
		}
		// The holder is never attached to a window, so it has no size until it is measured. Width
		// is forced to the screen width and height is left unspecified so the content takes its
		// natural height, then layout places it at the origin before the capture.
		PosterContentHolder posterHolder = new PosterContentHolder(mContext, true);
		posterHolder.setData(mShareInfo);
		View posterView = posterHolder.getRootView();
		posterView.measure(View.MeasureSpec.makeMeasureSpec(UIUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		posterView.layout(0, 0, posterView.getMeasuredWidth(), posterView.getMeasuredHeight());
		return posterHolder.getScreenShot(showQR);
	}

	// 更新要分享的海报
	public void updatePoster(Bitmap poster) {
		// Passing null clears the stored poster, so doWechatShare renders a fresh one.
		mPosterBitmap = poster;
	}

	// 是否没有可用的海报（没有作品截图）
	public boolean isPosterEmpty() {
		return !hasPoster();
	}

	public boolean isUsePoster() {
		return mUsePoster;
	}

	public void setUsePoster(boolean usePoster) {
		mUsePoster = usePoster;
	}

	// 海报是否显示二维码详情，记在分享数据上，海报底部据此显示
	public boolean isShowDetail() {
		// The flag lives on the ShareInfo, so anything holding the same object sees the change.
		return mShareInfo.isUseDetail();
	}

	public void setUseDetail(boolean showDetail) {
		mShareInfo.setUseDetail(showDetail);
	}

	// 复制链接
	public void doCopyUrl() {
		ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// Only the URL text is copied, with a null clip label.
		cmb.setPrimaryClip(ClipData.newPlainText(null, mShareInfo.getShareUrl()));
		showMessage("已复制链接");
	}

	// 生成二维码
	public void doEncode2() {
		Intent intent = new Intent(mContext, BaseWriteBGActivity.class);
		// Opens the host activity, using the fragment index to pick the QR-code screen and passing
		// the URL to encode.
		intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.show_qrcode.getIndex());
		intent.putExtra("work_uri", mShareInfo.getShareUrl());
		mContext.startActivity(intent);
	}

	// 举报
	public void doReport() {
		Intent intent = new Intent(mContext, BaseWriteBGActivity.class);
		intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.report.getIndex());
		intent.putExtra("category", 0);
		intent.putExtra("id", String.valueOf(mShareInfo.getWorkId()));
		mContext.startActivity(intent);
	}

	// 收藏作品
	public void favorWork() {
		// The id is read before the task starts, so the background call never touches mShareInfo.
		// The callback skips the message once finish has cleared the context, and a null result
		// counts as a failure.
		final int workId = mShareInfo.getWorkId();
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			public Boolean doInBackground(Void... params) {
				return new CommonWorkRepository().addFavorites(new Integer[]{workId});
			}

			@Override
			public void onPostExecute(Boolean result) {
				if (mContext == null) {
					return;
				}
				showMessage(result != null && result ? "收藏成功" : "收藏失败");
			}
		}.execute();
	}

	// 作品管理：编辑、关闭、重新发布、隐私都交给作品操作的P层
	private WorkOperatePresenter getWorkOperate() {
		// Returns null when there is no share data or work info, which turns the four work actions
		// below into no-ops; a new operate presenter is built on each call.
		if (mShareInfo == null || mShareInfo.getWorkInfo() == null) {
			return null;
		}
		return new WorkOperatePresenter(mContext, mShareInfo.getWorkInfo());
	}

	public void editWork() {
		WorkOperatePresenter operate = getWorkOperate();
		if (operate != null) {
			operate.editWork();
		}
	}

	public void closeWork() {
		WorkOperatePresenter operate = getWorkOperate();
		if (operate != null) {
			operate.closeWork();
		}
	}

	public void publishWork() {
		WorkOperatePresenter operate = getWorkOperate();
		if (operate != null) {
			operate.publishWork();
		}
	}

	public void setWorkVis() {
		WorkOperatePresenter operate = getWorkOperate();
		if (operate != null) {
			operate.setWorkVis();
		}
	}

	// 时间轴隐私：按id在缓存的时间轴列表中找到该时间轴后打开隐私设置
	public void setTimeVis() {
		// Searches the cached list for a timeline whose id equals the work id and opens the
		// privacy screen for the first match; no list or no match does nothing.
		List<TimelineInfo> timelines = new TimelineRepository().doLoadTimelinesListByCache();
		if (timelines == null) {
			return;
		}
		for (TimelineInfo timeline : timelines) {
			if (timeline.getId() == mShareInfo.getWorkId()) {
				TimelinePrivacyActivity.startPrivacyActivity(mContext, true, timeline);
				return;
			}
		}
	}
}
