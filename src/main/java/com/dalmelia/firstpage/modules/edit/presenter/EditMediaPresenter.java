/*
 * Abstract base for the work-editing screen's presenter. It declares the operations a concrete
 * editor must supply: page caches, media views, menus, saving, uploading, error dispatch and the
 * assist presenters for text, layout, image, template, media and page editing. It keeps only a
 * little shared state of its own: the edit mode, the current media operator, the current layout ID
 * and enum, the ruler size, and a VIP badge bitmap built on first use. Its concrete methods lean
 * on the subclass: setCurrentLayoutID reads pages through getPageByIndex and getCurrentIndex, and
 * the bitmap and dialog helpers need getContext to return a live activity.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.listener.DeleteMediaAfterAction;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistImagePresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistLayoutPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistMediaEditPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistPageEditPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistSwapTemplatePresenter;
import com.dalmelia.firstpage.modules.edit.presenter.assist.AssistTextPresenter;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.MyRunnable;
import com.dalmelia.firstpage.view.message.VipMessageDialog;

import kotlin.Pair;

import java.util.List;

/**
 * @desc   编辑媒体View的业务逻辑
 */

public abstract class EditMediaPresenter extends BasePresenter {
	//存储图片的Bitmap
	private Bitmap vipBitmap;

	/**
	 * 页面编辑模式
	 */
	public enum MODE{
		/**
		 * DEFULT is the ordinary editing state; SAVEPAGE marks that the page layout is being
		 * saved.
		 */
		DEFULT, //默认
		SAVEPAGE //保存页面布局
	};

	//页面编辑模式
	private MODE mMode;

	/**
	 * Returns null until setMode has been called, because the field has no initializer.
	 */
	public MODE getMode() {
		return mMode;
	}

	public void setMode(MODE mMode) {
		this.mMode = mMode;
	}

	/**
	 * Empty hook that subclasses may override; it does nothing here.
	 */
	public void getPresenterMode() {}

	// 检查上次媒体是否需要编辑完成
	public abstract boolean clearCurrentEdit();

	// 显示输入框
	public abstract void showInputPage(CommonEnum.InputTypeEnum type, Runnable callback, boolean isMulti);

	// 动态编辑图层
	public abstract void workEditPageDraw(FrameLayout workView, int pageIndex);

	//刷新所有该页的视图
	public abstract void refreshPage(int pageID);

	// 获取编辑view
	public abstract FrameLayout getEditView(int pageIndex);

	// 将页面存入缓存
	public abstract void putCache(int pageIndex, FrameLayout pageFrame);

	// 根据pageID获取Page对象
	public abstract Page getPageByPageID(int pageID);

	// 获取该页的所有编辑操作器
	public abstract List<MediaView> getPageObservers(int index);

	// 获取当前作品
	public abstract WorkInfo getWorkInfo();

	// 同步保存页面
	public abstract void savePageSync(Page mPage);

	// 保存更改
	public abstract void savePage(Page mPage);

	// 当前的媒体操作器，多媒体被移出作品时取消绑定
	public abstract void clearCurrentOperater();

	// 删除媒体
	public abstract void deleteMedia(Media media, MyRunnable cancelRunnable, boolean isAction, DeleteMediaAfterAction afterAction);

	public abstract void closePageEffect();

	public abstract CommonEnum.LayoutEnum getCurrentLayoutEnum();

	// 操作提示
	public abstract void showMessage(String message);

	////////////////////////////////// 变量引出方法 ///////////////////////////

	// 拿去主线程工作的Activity
	public abstract FragmentActivity getContext();

	// 提交作品
	public abstract void uploadPage(int workId);

	// 异常分发
	public abstract boolean dispatchError(Pair<String, Integer> error);

	public abstract void refreshWorkPublishInfo();

	public abstract List<TouchImageView> getCurrentPageAllImageView(View view);

	public abstract AssistTextPresenter getTextPresenter();

	public abstract AssistLayoutPresenter getLayoutPresenter();

	public abstract AssistImagePresenter getImagePresenter();

	public abstract AssistSwapTemplatePresenter getTemplatePresenter();

	public abstract AssistMediaEditPresenter getMediaEditPresenter();

	public abstract AssistPageEditPresenter getPageEditPresenter();

	public abstract WorkPublishInfo getWorkPublishInfo();

	//获取此刻的页面
	public abstract Page getCurrentPage();

	// 获取当前页
	public abstract int getCurrentIndex();

	public abstract void setCurrentIndex(int currentIndex);

	public abstract EditWorkActivity.ViewOperater getViewOperater();

	public abstract int getViewIndex(Media media, ViewGroup canvasView);

	public abstract void closeMenu();

	public abstract boolean isMenuOpen();

	public abstract void openMenu(CommonEnum.EditMenuEnum typeEnum);

	public abstract void refreshEditMenu(CommonEnum.EditMenuEnum typeEnum);

	/**
	 * Empty default, so subclasses that don't track layer changes need not override it.
	 */
	public void addNeedChangeLayer(MediaView mediaView, View view) {}

	public abstract void showPageEffect(int effectId, String pageEffectThumb);

	// 媒体长按预操作
	public void changeLayer(ViewGroup selectedView) {}

	public abstract Page getPageByIndex(int pageIndex);

	public abstract void startRecord();

	/**
	 * Written only by setRulerWidth and setRulerHeight, which also copy the values into static
	 * CommonData fields; both stay 0 until set.
	 */
	private int rulerWidth;
	private int rulerHeight;

	/**
	 * 清理页面缓存
	 */
	public abstract void clearPageCache();

	/**
	 * 设置天气信息
	 * @param info
	 */
	public abstract void setWeatherInfo(TimestampWeatherInfo info);

	/**
	 * 取得图层中的缓存
	 * @param pageIndex
	 * @return
	 */
	public abstract FrameLayout getCache(int pageIndex);

	/**
	 * 删除页面缓存
	 * @param currentIndex
	 */
	public abstract void removeCache(int currentIndex);

	/**
	 * 克隆媒体
	 * @param media
	 * @return
	 */
	public abstract Media cloneMedia(Media media);

	/**
	 * 获取媒体ID最大值
	 * @param medias
	 * @return
	 */
	public abstract int getMediaListMaxId(List<Media> medias);

	public abstract List<String> getUsedPhotos();

	//当前的操作器
	private MediaView mediaView;

	/**
	 * Returns null until setCurrentOperater stores a media view, so callers must handle the
	 * no-selection case.
	 */
	public MediaView getCurrentOperater() {
		return mediaView;
	}

	public void setCurrentOperater(MediaView currentOperater) {
		this.mediaView = currentOperater;
	}

	//当前模板ID
	public int currentLayoutID;

	public int getCurrentLayoutID() {
		return currentLayoutID;
	}

	//当前模板枚举
	public CommonEnum.LayoutEnum currentLayoutEnum;

	/**
	 * A value of 0 means "take the layout of the current page". For example, setCurrentLayoutID(0)
	 * while the page at getCurrentIndex() has layout ID 12 stores 12. If no page is found there, 0
	 * is stored. Any nonzero value is stored unchanged.
	 */
	public void setCurrentLayoutID(int currentLayoutID) {
		if (currentLayoutID == 0) {
			Page page = getPageByIndex(getCurrentIndex());
			if (page != null) {
				currentLayoutID = page.getLayoutID();
			}
		}
		this.currentLayoutID = currentLayoutID;
	}

	//设置高度和宽度
	public void setRulerWidth(int rulerWidth) {
		// Mirrored into the static CommonData.rulerWidth, so code that reads CommonData sees the
		// size most recently set by any presenter instance.
		this.rulerWidth = rulerWidth;
		CommonData.rulerWidth = rulerWidth;
	}

	public void setRulerHeight(int rulerHeight) {
		// Mirrored into CommonData.rulerHeight for the same reason as the width.
		this.rulerHeight = rulerHeight;
		CommonData.rulerHeight = rulerHeight;
	}

	public int getRulerWidth() {
		return rulerWidth;
	}

	public int getRulerHeight() {
		return rulerHeight;
	}

	private VipMessageDialog.Builder builder;


	public VipMessageDialog vipMessageDialog;


	public EditMediaPresenter() {
	}

	/**
	 * 获取VIP标识位图
	 * @return
	 */
	public Bitmap getVipBitmap() {
		// Decoded and scaled only on the first call; later calls return the same cached bitmap.
		// The target size is 30 by 16 dp, converted to pixels through UIUtils.dip2px, with
		// filtering on.
		if (vipBitmap == null) {
			//根据相关的资源文件创建位图对象
			Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.vip_level1_icon);
			//对图片大小进行处理
			vipBitmap = Bitmap.createScaledBitmap(bitmap, UIUtils.dip2px(30), UIUtils.dip2px(16), true);
		}
		return vipBitmap;
	}

	/**
	 * Empty overrides that satisfy BasePresenter; this base class has no startup work of its own.
	 */
	@Override
	public void startTask() {
	}

	@Override
	public void start() {

	}

	/**
	 * 获取用户的VIP信息
	 * @return
	 */
	public boolean isVip() {
		// Reads the VIP flag from the static UserInfoRepository on every call, so the result
		// follows the latest stored user info.
		return UserInfoRepository.IsVip();
	}

	/**
	 * 打开VIP升级提示对话框
	 * @param type
	 */
	public void showVipDialog(VipDialog.Type type) {
		// Shows the dialog through the shared DialogManage instance, hosted by the activity that
		// getContext returns.
		DialogManage.getInstance().showVipDialog(getContext(), type);
	}
}
