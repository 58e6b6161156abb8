/*
 * Routes in-app link URIs to screens: autoCheckUrl reads the host, hands the rest of the URI to
 * scenariosJump, viewsJump or actionsJump by host prefix, and each of these matches the path by
 * prefix and opens an activity, a WeChat mini program, a search or an update check. Callers must
 * call from(context) first, which stores the context in a static field shared by every later call
 * and returns the one shared instance, so the most recent context wins. Most parse failures and
 * unknown paths end in notSupport's dialog, but scenariosJump catches its own failures and shows a
 * toast instead. parse splits a path into a base and a query map for the branches that need
 * parameters.
 */
package com.dalmelia.firstpage.v4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.browser.activity.MiaoBrowserActivity;
import com.dalmelia.firstpage.modules.comment.activity.CommentActivity;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.fusion.activity.GalleryTodayActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPFavoritesActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyDraftsActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyForwardActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyJoinInsActivity;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserInfoEditorActivity;
import com.dalmelia.firstpage.modules.login.activity.WelcomeActivity;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.settings.presenter.SettingsPresenter;
import com.dalmelia.firstpage.modules.socialpage.activity.SocialListActivity;
import com.dalmelia.firstpage.modules.topicpage.activity.TopicDetailActivity;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.bean.UrlEntity;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.home.activity.SortActivity;
import com.dalmelia.firstpage.v4.poster.PosterActivity;
import com.dalmelia.firstpage.v4.poster.PosterListActivity;
import com.dalmelia.firstpage.v4.serch.activity.SearchActivity;
import com.dalmelia.firstpage.v4.serch.activity.SearchByTypeActivity;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.dalmelia.firstpage.v4.vip.V4VipCenterActivity;
import com.dalmelia.firstpage.v4.workstyle.activity.WorkStyleActivity;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.data.DataManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class V4GoToUtils {

	/**
	 * Created eagerly and returned by every from() call, so all callers share one instance.
	 */
	private static V4GoToUtils v4GoToUtils = new V4GoToUtils();
	/**
	 * Static, so every handler uses whatever context the last from() call stored; the Activity
	 * casts below fail if it was not an Activity.
	 */
	private static Context context;

	/** 作品跳转 **/
	private void gotoWork(int workId) {
		// The work id is appended to the base address with a trailing slash, e.g. id 12 gives the
		// base followed by "12/".
		String workUrl = ServerUrlData.point("http://api.site.example/work/") + workId + "/";
		BrowseWorkActivity.open(context, workUrl);
	}

	/** 时间轴跳转 **/
	private void gotoTimeline(int timeLineId) {
		String timUrl = ServerUrlData.point("http://www.site.example/timeline/") + timeLineId;
		BrowseWorkActivity.open(context, timUrl);
	}

	/** 专题跳转 **/
	private void gotoTopic(int topicId) {
		TopicDetailActivity.startTopicDetailActivity(context, topicId);
	}

	/**
	 * 使用场景截取
	 *
	 * @param urlString URL链接
	 */
	private void scenariosJump(String urlString) {
		// A leading "/" makes split[0] empty, so split[2] is the segment after the keyword, e.g.
		// "/users/42" gives "42".
		String[] split = urlString.split("/");
		try {
			if (urlString.startsWith("/works")) {
				// works：作品分析html5的地址，单个作品详情
				int workID = Integer.parseInt(split[2].split("\\?")[0]);
				gotoWork(workID);
			} else if (urlString.startsWith("/apply")) {
				// apply：申请认证首页
			} else if (urlString.startsWith("/channel")) {
				// channel：默认分类页
				URI uri = new URI(urlString);
				// The keyword is the path after "/channel/", and the index is the first query pair
				// with "index=" removed, e.g. "/channel/food?index=3&x=1" gives "food" and 3. With
				// no query, getQuery() is null and the resulting exception ends in the toast
				// below.
				String keyword = uri.getPath().replace("/channel/", "");
				String index = uri.getQuery().split("&")[0].replace("index=", "");
				SortActivity.open(context, keyword,
						Integer.parseInt(index));
			} else if (urlString.startsWith("/moments")) {
				// moments：动态分析html5的地址，单个动态详情
			} else if (urlString.startsWith("/timelines")) {
				// timelines：时间轴html5的地址，单个时间轴详情
				int timeLineId = Integer.parseInt(split[2]);
				gotoTimeline(timeLineId);
			} else if (urlString.startsWith("/albums")) {
				// albums：相册专辑html5的地址，单个相册详情
			} else if (urlString.startsWith("/topics")) {
				// topics：专题html5的地址,单个专题详情
				int topicId = Integer.parseInt(split[2]);
				gotoTopic(topicId);
			} else if (urlString.startsWith("/chuyefuture")) {
				// chuyefuture：新版作品创建
				goNewVerNewWork();
			} else if (urlString.startsWith("/praiselist")) {
				// praiselist：点赞列表界面，实现参数userId
				int userId = Integer.parseInt(split[2]);
				SocialListActivity.startSocialListActivity(context, 2, userId);
			} else if (urlString.startsWith("/commentlist")) {
				// commentlist：评论列表界面，实现参数userId
				int userId = Integer.parseInt(split[2]);
				CommentActivity.open((Activity) context, new CommentData(userId));
			} else if (urlString.startsWith("/users")) {
				// users：用户页，实现参数userId
				int userId = Integer.parseInt(split[2]);
				OtherCenterActivity.startOtherCenter(context, userId);
			} else if (urlString.startsWith("/membercenter")) {
				//会员中心，实现单独页面
				FunnelUtils.event(context, "belnelix_vip_center", "urlscheme");
				// "/membercenter/3" opens tab 3, while bare "/membercenter" opens tab 1; a
				// non-numeric suffix throws and shows the toast.
				if (urlString.contains("/membercenter/")) {
					String index = urlString.replace("/membercenter/", "");
					V4VipCenterActivity.open(context, Integer.valueOf(index));
				} else {
					V4VipCenterActivity.open(context, 1);
				}
			} else if (urlString.contains("minchuyecamera") || urlString.contains("minichuyealbum") || urlString.contains("minchuyecalendar") || urlString
					.contains("openminprogram")) {
				IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
				WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
				if (urlString.contains("minchuyecamera")) {
					req.userName = "YOUR_CAMERA_MINI_PROGRAM_ID";
				} else if (urlString.contains("minichuyealbum")) {
					req.userName = "YOUR_ALBUM_MINI_PROGRAM_ID";
				} else if (urlString.contains("minchuyecalendar")) {
					req.userName = "YOUR_CALENDAR_MINI_PROGRAM_ID";
				} else if (urlString.contains("openminprogram")) {
					String[] split1 = urlString.split("\\?");

					// The mini program name is the last path segment before the first "?", and
					// every later "?" piece is rejoined with "?" so that a path carrying its own
					// query survives. For example, "/openminprogram/abc?path=pages/index?id=1"
					// gives name "abc" and path "pages/index?id=1".
					String userid = split1[0].split("/")[split1[0].split("/").length - 1];
					req.userName = userid;
					StringBuilder sb = new StringBuilder();
					for (int i = 1; i < split1.length; i++) {
						sb.append(split1[i]);
						if (i != split1.length - 1) {
							sb.append("?");
						}
					}
					String s = sb.toString().replace("path=", "");
					req.path = s;
				}
				req.miniprogramType = 0;// 正式版
				api.sendReq(req);
			} else {
				notSupport();
			}
		} catch (Exception e) {
			// Any parse or cast failure in this method, including a missing split[2], ends here
			// rather than in notSupport.
			ToastUtils.showLong("当前版本暂不支持查看此消息");
		}
	}

	/**
	 * 操作行为解析url
	 *
	 * @param urlString URL链接
	 */
	private void actionsJump(String urlString) {
		if (urlString.startsWith("/open-url")) {
			// open-url：网页浏览
			String url = urlString.substring(10);
			if (url.endsWith("pkgname=com.belnelix.xiaoqingshu")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// Needed because the stored context may not be an Activity, and starting an
				// activity from a non-Activity context requires a new task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
			} else {
				BrowseWorkActivity.open(context, url);
			}
		} else if (urlString.startsWith("/compose-moment")) {
			// compose-moment：创建动态
			GalleryTodayActivity.openGalleryToday(context);
		} else if (urlString.startsWith("/compose-by-style")) {
			// compose-by-style：创建样式
			// compose-by-style/100：创建自定义ID为100的样式的作品
			UrlEntity uri = parse(urlString);
			// "/compose-by-style/100" opens the editor for style 100, while "/compose-by-style"
			// without an id opens the style list.
			if (uri.baseUrl.contains("/compose-by-style/")) {
				String styleIDString = uri.baseUrl.replace("/compose-by-style/", "");
				EditWorkActivity.open(context, Integer.parseInt(styleIDString));
			} else {
				BaseActivity.open(context, WorkStyleActivity.class);
			}
		} else if (urlString.startsWith("/compose-work")) {
			// compose-work：创建作品
			GalleryBuilder.from((Activity) context).requestCode(GalleryRequestCode.PLUS_START).maxCount(20).start();
		} else if (urlString.startsWith("/compose-ngnwork")) {
			// compose-ngnwork：创建新版作品
			DataManager.event(context, "COMPOSE-NGNWORK");
			// When no cookie is present, a stored "Authorization" value is only set as the cookie,
			// and this call does not navigate. When none is stored, an "action_unauthorized"
			// broadcast is sent instead.
			if (OkGoClient.checkCokie()) {
				ARouter.getInstance().build("/edit/EditWorkTitleActivity").navigation();
			} else {
				String authorization = SPCacheUtil.getString("Authorization", "");
				if (!authorization.equals("")) {
					OkGoClient.setCokie(authorization);
				} else {
					UIUtils.getContext().sendBroadcast(new Intent("action_unauthorized"));
				}
			}
		} else if (urlString.startsWith("/compose-by-template")) {
			// 暂不处理
		} else if (urlString.startsWith("/go-rating")) {
			// 暂不处理
		} else if (urlString.startsWith("/search")) {
			if (urlString.contains("/search/")) {
				UrlEntity uri = parse(urlString);
				Map<String, String> qureys = uri.params;
				// With no query at all the source is "", and with a query that has no "from" it is
				// null; both go to SearchFrom.get.
				String type = qureys != null ? qureys.get("from") : "";
				SearchContract.SearchFrom from = SearchContract.SearchFrom.get(type);
				String highlightKey = uri.baseUrl.replace("/search/", "");
				String quryString = null;
				// A second path segment selects the typed search, e.g. baseUrl "/search/cat/tag"
				// gives key "cat" and type "tag".
				if (highlightKey.contains("/")) {
					String[] split = highlightKey.split("/");
					highlightKey = split[0];
					quryString = split[1];
				}
				StringBuilder namesAndvalues = new StringBuilder();
				if (qureys != null) {
					// qureys is the same map as uri.params, so removing "from" here keeps it out
					// of the "name=value|" list built below. HashMap gives no fixed order for the
					// pairs.
					qureys.remove("from");
					Set<String> names = uri.params.keySet();
					for (String name : names) {
						namesAndvalues.append(name).append("=").append(uri.params.get(name)).append("|");
					}
				}
				if (quryString == null) {
					SearchActivity.openAwait(context, highlightKey, from, namesAndvalues.toString(), null);
				} else {
					SearchByTypeActivity.openAwait(context, highlightKey, quryString, from, 0, namesAndvalues.toString());
				}
			} else {
				SearchActivity.openAwait(context, null, SearchContract.SearchFrom.UNKNOWN, "", null);
			}
		} else if (urlString.startsWith("/discovery")) {
			String[] split = urlString.split("/");
			if (split.length == 3) {
				try {
					int index = Integer.valueOf(split[2].trim());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		} else if (urlString.startsWith("/openprint-url")) {
			// openprint-url : 云印
			String trans = urlString.replace("/openprint-url/", "");
			PrintActivity.open(context, trans);
		} else if (urlString.startsWith("/upgrade/")) {
			String trans = urlString.replace("/upgrade/", "");
			SettingsPresenter update = new SettingsPresenter((Activity) context);
			update.updateFromUrl(trans);
		} else if (urlString.startsWith("/upgrade")) {
			SettingsPresenter update = new SettingsPresenter((Activity) context);
			update.checkUpdate();
		} else if (urlString.startsWith("/compose-poster")) {
			try {
				String[] split = urlString.split("\\?");
				String s = split[0];
				// "/compose-poster/7?x=1" opens poster 7. "/compose-poster?title=abc" opens the
				// list titled "abc". With no "?", split[1] throws, and the catch opens the
				// untitled list.
				if (urlString.contains("/compose-poster/")) {
					String id = s.replace("/compose-poster/", "");
					PosterActivity.open(context, Integer.valueOf(id));   //  打开海报
				} else {
					String s1 = split[1];
					if (s1 != null) {
						String ss = s1.replace("title=", "");
						PosterListActivity.open(context, ss);
					} else {
						PosterListActivity.open(context);
					}
				}
			} catch (Exception e) {
				PosterListActivity.open(context);
				e.printStackTrace();
			}
		} else if (urlString.startsWith("/open-template")) {
			// 打开模板链接
			String url = urlString.replace("/open-template/", "");
			MiaoBrowserActivity.open(context, url);
		} else {
			notSupport();
		}
	}

	/**
	 * 操作视图解析url
	 *
	 * @param urlString URL链接
	 */
	private void viewsJump(String urlString) {
		if (urlString.startsWith("/my-settings")) {
			// my-settings：我的设置
			UserInfoEditorActivity.startSelfEditorActivity(context);
		} else if (urlString.startsWith("/my-stars")) {
			// my-stars：我的点赞
			HPFavoritesActivity.startFavoritesActivity(context);
		} else if (urlString.startsWith("/my-drafts")) {
			// my-drafts：我的草稿
			HPMyDraftsActivity.startMyDraftsActivity(context);
		} else if (urlString.startsWith("/message")) {
			// message：我的消息
			Intent intent = new Intent(context, WelcomeActivity.class);
			// The message view is reached by restarting at WelcomeActivity with jumpposition 2
			// instead of opening a messages screen directly.
			intent.putExtra("jumpposition", 2);
			context.startActivity(intent);
		} else if (urlString.startsWith("/my-friends")) {
			// my-friends：我的好友
		} else if (urlString.startsWith("/my-forwards")) {
			// my-forwards：我的传递
			HPMyForwardActivity.startMyForwardActivity(context);
		} else if (urlString.startsWith("/my-participates")) {
			// my-participates：我的参与
			HPMyJoinInsActivity.startMyJoinInsActivity(context);
		} else {
			notSupport();
		}
	}

	/**
	 * Same cookie check and fallback as the "/compose-ngnwork" action: navigate when a cookie
	 * exists, otherwise restore it from the cache or broadcast "action_unauthorized".
	 */
	private void goNewVerNewWork() {
		if (OkGoClient.checkCokie()) {
			ARouter.getInstance().build("/edit/EditWorkTitleActivity").navigation();
		} else {
			String authorization = SPCacheUtil.getString("Authorization", "");
			if (!authorization.equals("")) {
				OkGoClient.setCokie(authorization);
			} else {
				UIUtils.getContext().sendBroadcast(new Intent("action_unauthorized"));
			}
		}
	}

	/**
	 * 获取V4GoToUtils实体类对象
	 */
	public static V4GoToUtils from(Context con) {
		// Overwrites the shared static context and affects every later call on the instance, even
		// one obtained earlier.
		context = con;
		return v4GoToUtils;
	}

	/**
	 * url跳转链接
	 *
	 * @param url 链接
	 */
	@SuppressWarnings("unused")
	public void autoCheckUrl(String url) {
		if (null == url) {
			return;
		}
		try {
			// Failures in Uri.parse show a toast with the raw text. Failures while routing are
			// caught inside the Uri overload and show notSupport's dialog.
			autoCheckUrl(Uri.parse(url));
		} catch (Exception e) {
			UIUtils.showToastSafe("数据解析错误" + url);
		}
	}


	public void notSupport() {
		// Only the right button is handled: it checks for updates when the context is an Activity,
		// and it dismisses the dialog either way.
		DialogManage.getInstance().
				showMssageDialog(context, "当前版本暂不支持查看此消息\r\n是否更新版本？")
				.subscribe(new DialogObserve() {
					@Override
					public void right(MssageDialog dialog) {
						if (context instanceof Activity) {
							SettingsPresenter update = new SettingsPresenter((Activity) context);
							update.checkUpdate();
						}
						dialog.dismiss();
					}
				});
	}

	/**
	 * 解析url
	 *
	 * @param url 链接地址
	 * @return 实体类对象
	 */
	public UrlEntity parse(String url) {
		// Null or blank input returns an entity with nothing set, and params stays unset unless a
		// "?" is present.
		UrlEntity entity = new UrlEntity();
		if (url == null) {
			return entity;
		}
		url = url.trim();
		if (url.equals("")) {
			return entity;
		}
		// Only the text between the first and second "?" is read as the query, e.g. "/a?x=1&y=2"
		// gives baseUrl "/a" and {x=1, y=2}.
		String[] strings = url.split("\\?");
		entity.baseUrl = strings[0];
		if (strings.length == 1) {
			return entity;
		}
		String[] namesAndValue = strings[1].split("&");
		entity.params = new HashMap<>();
		for (String name : namesAndValue) {
			String[] array = name.split("=");
			// A repeated name keeps its last value. "a=b=c" stores "b", and a pair with no "="
			// throws ArrayIndexOutOfBoundsException, which callers' catch blocks turn into the
			// not-supported path.
			entity.params.put(array[0], array[1]);
		}
		return entity;
	}

	/**
	 * 跳转逻辑
	 *
	 * @param uri 路径
	 */
	public void autoCheckUrl(Uri uri) {
		if (null == uri) {
			return;
		}
		try {
			String host = uri.getHost();
			// Drops the first host.length()+9 characters of the full URI. For host "views" that is
			// 14 characters, so the result starts at the path only when exactly nine characters
			// come before the host. A missing host throws here and falls to notSupport.
			String urlString = uri.toString().substring(host.length() + 9);
			// Hosts are matched by prefix, so any host starting with "scenarios" takes this
			// branch.
			if (host.startsWith("scenarios")) {
				scenariosJump(urlString);
			} else if (host.startsWith("views")) {
				viewsJump(urlString);
			} else if (host.startsWith("actions")) {
				actionsJump(urlString);
			} else if (host.startsWith("updata")) {
				// 更新
			} else {

				//如果没有任何的规则,并且是一个合法的网址,那么就直接打开网址
				if (uri.toString().contains("http")) {
					BrowseWorkActivity.open(context, uri.toString());
				} else {
					notSupport();
				}
			}
		} catch (Exception e) {
			notSupport();
		}
	}
}
