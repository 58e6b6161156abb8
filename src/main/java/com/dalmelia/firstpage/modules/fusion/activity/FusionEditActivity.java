/*
 * Hosts the fusion photo editor. A single FusionEditWorkPresenter holds the edit state; the tools,
 * menu and work holders share it and report back through editCallBack. Startup runs in stages:
 * layout models are loaded on a background pool if the default layout is missing, then a ruler
 * view's first non-zero layout gives the container size. After a 200 ms delay, the work holder is
 * built with that size and the intent data is applied. Results from the sticker, timeline choice,
 * font and weather screens are routed into the presenter. Saving clears the current edit, then
 * captures the work container after a delay and hands it to the presenter.
 */
package com.dalmelia.firstpage.modules.fusion.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.effects.activity.EffectsMoreActivity;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.font.activity.FontMoreActivity;
import com.dalmelia.firstpage.modules.fusion.domain.FusionPhoto;
import com.dalmelia.firstpage.modules.fusion.holder.FusionEditMenuHolder;
import com.dalmelia.firstpage.modules.fusion.holder.FusionEditToolsHolder;
import com.dalmelia.firstpage.modules.fusion.holder.FusionEditWorkHolder;
import com.dalmelia.firstpage.modules.fusion.presenter.FusionEditWorkPresenter;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.List;

public class FusionEditActivity extends BaseActivity {

	/**
	 * Its visibility is the "menu open" state. isMenuOpen, the work-area touch listener and
	 * onBackPressed all read it.
	 */
	private FrameLayout menuFl;
	// 融图作品编辑容器
	private FrameLayout workFl;
	/**
	 * Stays null until initEditWork runs after layout; most callbacks null-check it, but setLayout
	 * does not.
	 */
	private FusionEditWorkHolder workHolder;
	private FusionEditMenuHolder menuHolder;
	/**
	 * Set from the intent in initData and later passed to dealScreen when saving.
	 */
	private boolean isCamera;
	private FusionEditToolsHolder toolsHolder;
	private FusionEditWorkPresenter fusionEditWorkPresenter;
	/**
	 * Only measured once, then detached from its parent, in initEditContainerRuler.
	 */
	private View mEditContainerRuler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before content is set, and initView calls
		// setContentView later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		fusionEditWorkPresenter = new FusionEditWorkPresenter();
		// May be null if the caller sent no timeline; it is passed to the presenter unchanged.
		TimelineInfo timelineInfo = (TimelineInfo) getIntent().getSerializableExtra("timelineInfo");
		fusionEditWorkPresenter.setTimelineInfo(timelineInfo);
		fusionEditWorkPresenter.setEditCallBack(editCallBack);
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_fusion_edit);
		workFl = (FrameLayout) findViewById(R.id.activity_fusion_edit_work_fl);

		menuFl = (FrameLayout) findViewById(R.id.activity_fusion_edit_menu_fl);
		// initModel may defer the work area to a background load and a later layout pass.
		// initTools and initMenu run at once, so their holders exist before the work holder.
		initModel();
		initTools();
		initMenu();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		if (getIntent() != null) {
			// Camera input comes from the static CommonData.photo, with the angle and filter taken
			// from the intent.
			isCamera = getIntent().getBooleanExtra("isCamera", false);
			if (isCamera) {
				float degree = getIntent().getFloatExtra("degree", 0);
				int filterType = getIntent().getIntExtra("filter", 0);
				FusionPhoto fusionPhoto = new FusionPhoto();
				fusionPhoto.setOriginPhoto(CommonData.photo);
				fusionPhoto.setFilterType(filterType);
				fusionPhoto.setDegree(degree);
				fusionEditWorkPresenter.setFusionPhoto(fusionPhoto);
				fusionEditWorkPresenter.setOrientation(degree);
			} else {
				// For a null or empty list, orientation and the default layout id are left at the
				// presenter's own values.
				List<GalleryPhotoItem> photoList = (List<GalleryPhotoItem>) getIntent().getSerializableExtra("imagePath");
				fusionEditWorkPresenter.setImages(photoList);

				if (!Format.isEmpty(photoList)) {
					GalleryPhotoItem galleryPhotoItem = photoList.get(0);
					fusionEditWorkPresenter.setOrientation(galleryPhotoItem.getOrientation());
					// 相册图片使用固定的默认模板
					fusionEditWorkPresenter.setDefaultLayoutID(526);
				}
			}
		}
		//设置ui 列表第一个模板选中状态
		editCallBack.setLayout(fusionEditWorkPresenter.getDefaultLayoutID());
	}

	/**
	 * 初始化编辑容器规则
	 */
	private void initEditContainerRuler() {

		mEditContainerRuler = findViewById(R.id.activity_fusion_edit_container_ruler);

		mEditContainerRuler.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressLint("NewApi")
					@Override
					public void onGlobalLayout() {
						// Global layout fires on every pass. A height of 0 means the ruler is not
						// measured yet, so the listener keeps waiting.
						if (mEditContainerRuler.getHeight() != 0) {
							// The work area is built 200 ms after the first measured pass, not
							// inside the layout callback.
							UIUtils.postDelayed(new Runnable() {
								@Override
								public void run() {
									initEditWork();
								}
							}, 200);
							// Below API 16 only the older removeGlobalOnLayoutListener name
							// exists.
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
								mEditContainerRuler.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							} else {
								mEditContainerRuler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							}

							// The listener is removed first, so this block runs once. The width
							// and height read later in initWork are those kept from this pass.
							CommonUtils.removeSelfFromParent(mEditContainerRuler);

						}
					}
				});
	}

	/**
	 * 初始化数据
	 */
	private void initEditWork() {
		LogUtil.i("ruler:width:" + mEditContainerRuler.getWidth() + ",height:" + mEditContainerRuler.getHeight());
		// initWork must run before initData, because initData ends by calling
		// editCallBack.setLayout, which dereferences workHolder without a null check.
		initWork();
		initData();
	}

	/**
	 * 菜单面板是融图编辑的工具菜单
	 */
	private void initMenu() {
		menuHolder = new FusionEditMenuHolder(this);
		menuHolder.setPresenter(fusionEditWorkPresenter);
		menuHolder.setCallback(editCallBack);
		menuFl.addView(menuHolder.getRootView());

	}

	/**
	 * 初始化模板数据
	 */
	private void initModel() {
		//模板模型为空,开始加载
		if (LayoutManager.instance().getLayout(fusionEditWorkPresenter.getDefaultLayoutID()) == null) {
			// The dialog covers the background load; it is closed on the main thread after the
			// ruler listener is installed.
			MessageManager.showProgressDialog(FusionEditActivity.this, "正在初始化模板", true);
			ThreadManager.getLongPool().execute(new Runnable() {
				@Override
				public void run() {
					// Runs on the long pool. The view work that follows is posted back to the main
					// thread, because views may only be touched there.
					LayoutManager.instance().initData();

					UIUtils.runInMainThread(new Runnable() {
						@Override
						public void run() {
							//初始化容器高宽
							initEditContainerRuler();
							MessageManager.closeProgressDialog();
						}
					});

				}
			});
		} else {

			initEditContainerRuler();
		}
	}

	/**
	 * 融图工具条选中后响应事件
	 */
	public interface FusionEditCallBack {
		/**
		 * 打开工具菜单
		 *
		 * @param menuEnum 菜单类型
		 */
		void openMenu(CommonEnum.EditMenuEnum menuEnum);

		/**
		 * 关闭菜单
		 */
		void closeMenu();

		/**
		 * 关闭地址菜单
		 */
		void closeAddressMenu();

		/**
		 * 关闭天气预览
		 */
		void closeWeatherScreen();

		/**
		 * 完成
		 */
		void save();

		/**
		 * 返回上一步
		 */
		void back();

		/**
		 * 获取activity
		 */
		FragmentActivity getActivity();

		/**
		 * 选中模板
		 */
		void setLayout(int layoutNum);

		/**
		 * 判断菜单是否打开
		 */
		boolean isMenuOpen();

		/**
		 * 获取menuHolder
		 */
		FusionEditMenuHolder getMenuHolder();

		/**
		 * 获取workHolder
		 */
		FusionEditWorkHolder getEditWorkHolder();

		/**
		 * 设置天气类型
		 */
		void setWeatherType(int type);
	}

	/**
	 * A field initializer, so it already exists when init() hands it to the presenter.
	 */
	private FusionEditCallBack editCallBack = new FusionEditCallBack() {
		@Override
		public FragmentActivity getActivity() {
			return FusionEditActivity.this;
		}

		@Override
		public boolean isMenuOpen() {
			return menuFl != null && menuFl.getVisibility() == View.VISIBLE;
		}

		@Override
		public FusionEditMenuHolder getMenuHolder() {
			return menuHolder;
		}

		@Override
		public FusionEditWorkHolder getEditWorkHolder() {
			return workHolder;
		}

		@Override
		public void closeMenu() {
			menuFl.setVisibility(View.GONE);
			if (menuHolder != null) {

				menuHolder.hiddenMenu();
			}
			if (toolsHolder != null) {

				toolsHolder.hiddenTools();
			}
		}

		@Override
		public void closeAddressMenu() {
			// Same steps as closeMenu: hide the menu container, then ask both holders to hide
			// their panels.
			menuFl.setVisibility(View.GONE);
			if (menuHolder != null) {

				menuHolder.hiddenMenu();
			}
			if (toolsHolder != null) {

				toolsHolder.hiddenTools();
			}
		}

		@Override
		public void closeWeatherScreen() {
			if (workHolder != null) {
				// Closes the work holder's effect preview and the tools holder's screen; each is
				// skipped if still null.
				workHolder.closeEffectPriviewWebView(true);
			}
			if (toolsHolder != null) {
				toolsHolder.closeScreen();
			}
		}

		@Override
		public void save() {
			// The current edit is cleared first, and the capture runs 500 ms later, after the
			// progress dialog is shown.
			fusionEditWorkPresenter.clearCurrentEdit();
			MessageManager.showProgressDialog(FusionEditActivity.this, "正在保存图片", true);
			UIUtils.postDelayed(new Runnable() {
				@Override
				public void run() {
					screenCapture();
				}
			}, 500);

		}

		@Override
		public void back() {
			// Opens the gallery screen and finishes this one, so back from the editor does not
			// return here.
			GalleryTodayActivity.openGalleryToday(FusionEditActivity.this);
			finish();
		}

		// 打开次工具菜单
		public void openMenu(CommonEnum.EditMenuEnum menuEnum) {

			if (toolsHolder != null) {
				toolsHolder.hiddenTools();
			}
			if (menuFl != null) {
				// A fresh layout animation is attached on each open, so the menu's children
				// animate in every time.
				Animation showAnim = AnimationUtils.loadAnimation(FusionEditActivity.this, R.anim.anim_up);
				LayoutAnimationController lac = new LayoutAnimationController(showAnim);
				menuFl.setLayoutAnimation(lac);
				menuFl.setVisibility(View.VISIBLE);
				// menuHolder is not null-checked; it is created in initMenu during initView.
				menuHolder.openMenu(menuEnum);
			}
		}

		/**
		 * 重置主题编号
		 */
		public void setLayout(int layoutNum) {
			// Called from initData once workHolder exists. Calling it earlier would throw.
			workHolder.setCurrentLayoutID(layoutNum);
		}

		public void setWeatherType(int type) {
			if (workHolder != null) workHolder.setCurrentWeatherType(type);
		}
	};

	private void initTools() {

		FrameLayout toolsFl = (FrameLayout) findViewById(R.id.activity_fusion_edit_tools_fl);
		toolsHolder = new FusionEditToolsHolder(this);
		toolsHolder.setPresenter(fusionEditWorkPresenter);
		toolsHolder.setEditCallBack(editCallBack);
		toolsFl.addView(toolsHolder.getRootView());
	}

	/**
	 * 初始化作品
	 */
	private void initWork() {
		workHolder = new FusionEditWorkHolder();
		workHolder.setPresenter(fusionEditWorkPresenter);
		workFl.addView(workHolder.getRootView());
		workFl.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// While the menu is visible, the first touch on the work area only closes the menu
				// and is consumed.
				if (menuFl != null && menuFl.getVisibility() == View.VISIBLE) {// 遮掉子模块
					editCallBack.closeMenu();
					return true;
				}
				return false;
			}
		});
		// Hands the ruler's measured size to the work holder, so the work area is sized from the
		// ruler.
		workHolder.setEditWorkRulerHeight(mEditContainerRuler.getHeight());
		workHolder.setEditWorkRulerWidth(mEditContainerRuler.getWidth());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each part is released only if it was created, since the work holder may never exist if
		// the screen closes before layout.
		if (fusionEditWorkPresenter != null) fusionEditWorkPresenter.destory();
		if (workHolder != null) workHolder.destory();
		if (menuHolder != null) menuHolder.destory();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on the request code each screen was started with; a result without data is
		// ignored.
		if (data == null) {
			return;
		}
		switch (requestCode) {
			// Sticker result: the chosen paster is stored on the media edit presenter, then the
			// paster edit is refreshed.
			case 4:// 贴纸
				Paster paster = (Paster) data.getSerializableExtra("paster");
				fusionEditWorkPresenter.getMediaEditPresenter().setSelectPaster(paster);
				fusionEditWorkPresenter.refreshEdit(Media.PASTER);
				break;
			case FusionChoiceTimeActivity.REQUEST_CODE:
				TimelineInfo timelineInfo = (TimelineInfo) data.getSerializableExtra("timelineInfo");
				// Defaults to true if the extra is missing. Example: back on the choice screen
				// sends false, so the work is published, the gallery opens and this screen
				// finishes. OK sends true, so it is published and then the share page opens.
				boolean isShare = data.getBooleanExtra("isShare", true);
				fusionEditWorkPresenter.publish(timelineInfo);
				if (isShare) {
					fusionEditWorkPresenter.openSharePage(timelineInfo, true);
				} else {
					GalleryTodayActivity.openGalleryToday(FusionEditActivity.this);
					finish();
				}

				break;
			case FontMoreActivity.REQUEST_CODE:

				// Text fonts are reloaded only when the font screen reports a download.
				if (data.getBooleanExtra("isDownload", false)) {//编辑了字体管理界面
					menuHolder.refreshTextFont();
				}

				// Reopens the text property menu only while a text media is being edited.
				if (fusionEditWorkPresenter.getCurrentOperater() != null && fusionEditWorkPresenter.getTextPresenter().mCrrentEditTextMedia != null) {//选择了字体
					editCallBack.openMenu(CommonEnum.EditMenuEnum.TEXT_PROPERTY);
				}
				break;
			case EffectsMoreActivity.WEATHER_REQUEST_CODE:

				Effects effect = (Effects) data.getSerializableExtra("Effects");
				// A weather result without an effect ends handling here.
				if (effect == null) {
					return;
				}

				// The effect's serial number is stored as the current weather screen. It is also
				// written as text on the template's screen media when one exists, and the weather
				// screen menu is reopened.
				fusionEditWorkPresenter.getMediaEditPresenter()
						.setCurrentWeatherScreen(effect.getSerialNum());
				menuHolder.refreshWeatherScreen();
				//选中效果框
				if (fusionEditWorkPresenter.getTemplatePresenter().getScreenMedia() != null) {
					fusionEditWorkPresenter.getTemplatePresenter().getScreenMedia()
							.setText(String.valueOf(effect.getSerialNum()));
					editCallBack.openMenu(CommonEnum.EditMenuEnum.WEATHER_SCREEN);
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		fusionEditWorkPresenter.clearCurrentEdit();
		// The edit is cleared even when back only closes the menu; leaving the screen goes through
		// super only when the menu is hidden.
		if (menuFl != null && menuFl.getVisibility() == View.VISIBLE) {
			editCallBack.closeMenu();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 保存图片
	 */
	private void screenCapture() {

		// Enables and builds the container's drawing cache before handing the view to dealScreen,
		// along with whether the source was the camera.
		workFl.setDrawingCacheEnabled(true);
		workFl.buildDrawingCache();

		fusionEditWorkPresenter.dealScreen(workFl, isCamera);
	}
}
