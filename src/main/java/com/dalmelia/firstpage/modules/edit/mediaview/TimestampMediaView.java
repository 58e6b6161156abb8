/*
 * Places a timestamp overlay on the editor canvas, inside a rotatable container that also holds a
 * loading spinner and a delete button, and keeps its size, position and content in step with the
 * media item. initView builds the views, registers the callbacks and starts loading the style
 * page; the callbacks then fetch weather and address data, colour and reload data on a pooled
 * worker thread and hand results back on the main thread. A save callback writes the final content
 * and size into media, resizes the container and swaps the spinner for the timestamp. Edit mode is
 * tracked in inEditMode and shared with the presenter as the current operator.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Location;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.media.TimestampMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.TimestampImageView;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddrTotalInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddressInfo;
import com.dalmelia.firstpage.base.domain.common.LocationInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampSaveInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampTextInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.dalmelia.firstpage.modules.fusion.logic.FusionLogic;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.ui.widget.RotationRelativeLayout;
import com.google.gson.Gson;

public class TimestampMediaView extends BaseMediaView {

    /**
     * Density-based factor from initView: at least 1.1, applied to saved widths and heights and
     * passed to the page as a query parameter.
     */
    private float scale;
    private TimestampImageView mTimestampView;
    private RotationRelativeLayout mStampContainer;
    private RelativeLayout mContainer;
    private int timestampMargin;
    /**
     * Editor ruler height divided by 568, used to turn media width, height and position into
     * on-screen pixels; a ruler height of 1136 gives 2.0.
     */
    private float rulerScaleHeight;
    /**
     * False until the first enterEditMode or effects-settings callback, which lets enterEditMode
     * tell a first tap (style menu) from a repeat tap (address menu).
     */
    private boolean inEditMode = false;
    private ImageView mDeleteBtn;
    /**
     * Never reassigned, so getMenuType always reports the style menu.
     */
    private CommonEnum.EditMenuEnum mMenuType = CommonEnum.EditMenuEnum.TIMESTAMP_STYLE;
    /**
     * Assigned only from the media coordinates in the weather callback; if the media latitude is
     * zero it keeps its previous value, which is null until one is set.
     */
    private Location location;
    private int timestapPadding;
    private ProgressBar mProgressBar;

    public TimestampMediaView(Context context, Media media, FrameLayout parentView, EditMediaPresenter editMediaPresenter) {
        super(context, media, parentView, editMediaPresenter);
    }


    //根据视频比例和编辑器高度,生成时间戳容器,然后根据media里面已有的宽高设置参数。
    private void autoResizeStamp() {

        params = new FrameLayout.LayoutParams((int) (media.getW() * rulerScaleHeight) + timestampMargin + 2 * UIUtils.getDip1(),
                (int) (media.getH() * rulerScaleHeight) + timestampMargin + 2 * UIUtils.getDip1());
        int[] position = MatrixUtil.toTargetMatrix(media.getX(), media.getY(), rulerWidth, rulerHeight, coverType);
        params.leftMargin = position[0] - timestampMargin - UIUtils.dip2px(10) ;
        params.topMargin = position[1] - timestampMargin - UIUtils.dip2px(10) ;
        LogUtil.i("timestamp:x:" + position[0] + ",y:" + position[1] + ",meida:x:" + media.getX() + ",y:" + media.getY());
        mStampContainer.setLayoutParams(params);

        RelativeLayout.LayoutParams p = generateTimestampParams();
        // Replaces the negative padding set at creation with a 1dp inset on every side.
        mTimestampView.setPadding(UIUtils.getDip1(), UIUtils.getDip1(), UIUtils.getDip1(), UIUtils.getDip1());
        mTimestampView.setLayoutParams(p);
    }

    //生成默认的web容器的宽高参数
    @NonNull
    private RelativeLayout.LayoutParams generateTimestampParams() {
        float scale = rulerScaleHeight;
        //宽高为0时使用默认的50dp
        int timestampWidth = (int) (media.getW() * scale) ;
        int timestampHeight = (int) (media.getH() * scale) ;
        if (timestampWidth == 0) {
            timestampWidth = UIUtils.dip2px(50);
        }
        if (timestampHeight == 0) {
            timestampHeight = UIUtils.dip2px(50);
        }
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(timestampWidth, timestampHeight);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return p;
    }

    //初始化时间戳的相关回调：主要是时间戳视频加载完成前后的回调，预览，保存，重新加载
    private void initDataProcessListener() {
        mTimestampView.setOnDataProcessedListener(new TimestampImageView.OnDataProcessedListener() {
            @Override
            public void onText2ImageStart(TimestampTextInfo textInfo) {
            }

            @Override
            public void onWeatherGetStart() {
                // A non-zero latitude overwrites the cached location with the media coordinates
                // and location type; otherwise the last cached value, possibly null, is used.
                if (media.getLatitude() != 0) {
                    location = new Location();
                    location.setLatitude(media.getLatitude());
                    location.setLongitude(media.getLongitude());
                    location.setLocationType(media.getLocationType());
                }
                if (location == null) {
                    MessageManager.showMessage(editMediaPresenter.getContext(), "定位失败");
                } else {
                    // startTimestampConstruct performs network or lookup calls, so it runs on the
                    // short pool and posts its own result back to the main thread.
                    ThreadManager.getShortPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            startTimestampConstruct(location);
                        }
                    });
                }
            }

            @Override
            public void onEffectsSettingTrigger() {
                final TimestampMediaView that = TimestampMediaView.this;
                // Does the same work as enterEditMode except for the base call and the
                // current-operator check: it always clears the current edit and always opens the
                // style menu, whatever inEditMode was.
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        editMediaPresenter.clearCurrentEdit();
                        editMediaPresenter.setCurrentOperater(that);
                        editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.TIMESTAMP_STYLE);

                        inEditMode = true;
                        changeTimestampRedBorder(true);
                        mTimestampView.setmTipType(1);
                        mDeleteBtn.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onAddressSettingTrigger() {
                // Since inEditMode is already true on a repeat call, this path opens the address
                // menu rather than the style menu.
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        enterEditMode();
                    }
                });
            }

            @Override
            public void onGetColor() {
                String color = "";
                // A template model font colour takes priority; the stored timestamp colour is sent
                // only when the model colour is empty. Code 5 is the same one changeTimestampColor
                // uses.
                if (TextUtils.isEmpty(editMediaPresenter.getTemplatePresenter().getModelFontColor())) {
                    color = editMediaPresenter.getTemplatePresenter().getTimeStampColor();
                } else {
                    color = editMediaPresenter.getTemplatePresenter().getModelFontColor();
                }
                final String finalColor = color;
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mTimestampView.sendTextFontConfigeration(finalColor, 5);
                    }
                });
            }

            @Override
            public void onReload() {
                // The timestamp string is read on a worker thread and sent to the view on the main
                // thread with code 6.
                ThreadManager.getShortPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        final String timestamp = new FusionLogic().getTimestamp();
                        UIUtils.runInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                mTimestampView.sendReloadDataConfigeration(timestamp, 6);
                            }
                        });
                    }
                });
            }


            @Override
            public void onSave(final String infoStr) {
                if (media != null) {
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // Parsing happens on the main thread, but storing the saved data
                            // through FusionLogic is pushed to the pool, so media is updated
                            // before that store finishes.
                            final TimestampSaveInfo timestampSaveInfo = new Gson().fromJson(infoStr, TimestampSaveInfo.class);
                            ThreadManager.getShortPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    new FusionLogic().addTimestamp(timestampSaveInfo.getData());
                                }
                            });
                            media.setData(timestampSaveInfo.getData());
                            // Saved sizes are multiplied by scale here and by rulerScaleHeight
                            // again in autoResizeStamp; width 100 with scale 1.3 stores W = 130,
                            // which becomes 260 pixels at rulerScaleHeight 2.0.
                            media.W = (int) (timestampSaveInfo.getWidth() * scale);
                            media.H = (int) (timestampSaveInfo.getHeight() * scale);
                            editMediaPresenter.getTemplatePresenter().setTimeMedia(media);
                            LogUtil.i("onSave---front:w:" + timestampSaveInfo.getWidth() + ",h:" + timestampSaveInfo.getHeight() + ",density:w:" + media.getW() + ",h:" + media.getH() + ",density:" + scale);
                            // Resizing must follow the W/H update because autoResizeStamp reads
                            // them; showing the stamp then hides the spinner.
                            autoResizeStamp();
                            setStampShowState(true);
                        }
                    });
                }
            }

        });
    }

    /**
     * Creates and attaches a timestamp view only when none exists, so after initView has run this
     * is a no-op.
     */
    private void initTimestamp() {
        if (mTimestampView == null) {
            RelativeLayout.LayoutParams p = generateTimestampParams();
            mTimestampView = new TimestampImageView(context);
            mTimestampView.setVisibility(View.INVISIBLE);
            mTimestampView.setBackgroundColor(Color.TRANSPARENT);
            mTimestampView.getBackground().setAlpha(0);
            mTimestampView.setLayoutParams(p);
            mTimestampView.setPadding(-timestapPadding, -timestapPadding, -timestapPadding, -timestapPadding);
            mStampContainer.addView(mTimestampView);
        }
    }

    /**
     * The spinner and timestamp always take opposite states; INVISIBLE, unlike GONE, keeps the
     * timestamp's layout space while it loads.
     */
    private void setStampShowState(boolean showTimestamp) {
        if (mProgressBar != null) {
            if (showTimestamp) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        if (mTimestampView != null) {
            if (showTimestamp) {
                mTimestampView.setVisibility(View.VISIBLE);
            } else {
                mTimestampView.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Runs on a worker thread. Non-zero media latitude selects the network lookups, zero latitude
     * the other FusionLogic getters; without weather data nothing further happens.
     */
    private void startTimestampConstruct(final Location location) {
        TimestampAddrTotalInfo addressInfo;
        TimestampWeatherInfo weatherInfo;
        if (media.getLatitude() != 0) {
            weatherInfo = new FusionLogic().getNetWeatherInfo(location, false);
            addressInfo = new FusionLogic().getNetAddressInfo(location, false);
        } else {
            weatherInfo = new FusionLogic().getWeatherInfo(location);
            addressInfo = new FusionLogic().getAddressInfo(location);
        }
        if (weatherInfo != null) {
            if (addressInfo != null) {
                if (addressInfo.getGeoData() != null) {
                    LocationInfo geoInfo = addressInfo.getGeoData();
                    // Gaps cascade downwards: an empty city takes the nation, an empty district
                    // the resulting city, an empty street the resulting district. With only the
                    // nation present, city, district and street all equal it.
                    weatherInfo.setNation(Format.null2Blank(geoInfo.getNation()));
                    weatherInfo.setProvince(Format.null2Blank(geoInfo.getProvince()));
                    weatherInfo.setCity(TextUtils.isEmpty(geoInfo.getCity()) ? geoInfo.getNation() : geoInfo.getCity());
                    weatherInfo.setDistrict(TextUtils.isEmpty(geoInfo.getDistrict()) ? weatherInfo.getCity() : geoInfo.getDistrict());
                    weatherInfo.setStreet(TextUtils.isEmpty(geoInfo.getStreet()) ? weatherInfo.getDistrict() : geoInfo.getStreet());
                }
            }
        }
        // When weatherInfo is null, nothing is stored in media data or sent to the page.
        if (weatherInfo == null) {
            return;
        }
        // The same weather JSON goes to the presenter, into media data and, on the main thread, to
        // the page with code 1.
        editMediaPresenter.setWeatherInfo(weatherInfo);
        final String result = new Gson().toJson(weatherInfo);
        if (media != null) {
            media.setData(result);
        }
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                mTimestampView.sendAddressConfigeration(result, 1);
            }
        });
    }

    /**
     * 修改时间戳的地址信息
     *
     * @param info
     */
    public void changeTimestampAddress(TimestampAddressInfo info) {
        if (info == null) {
            return;
        }
        if (media == null) {
            return;
        }
        // Only the street field of a fresh weather object is filled and sent with code 3; media
        // data is left unchanged here, and is rewritten only when the page saves.
        TimestampWeatherInfo weatherInfo = new TimestampWeatherInfo();
        weatherInfo.setStreet(info.getName());//街道
        final String result = new Gson().toJson(weatherInfo);

        mTimestampView.sendAddressConfigeration(result, 3);
    }

    public void changeTimestampColor(String colorStr) {
        // Stored in the template presenter so later colour requests can use it, but only while no
        // model font colour is set.
        editMediaPresenter.getTemplatePresenter().setTimeStampColor(colorStr);
        mTimestampView.sendTextFontConfigeration(colorStr, 5);
    }

    public void changeTimestampRedBorder(boolean isRedFirePage) {
        mTimestampView.sendRedBorder(isRedFirePage);
    }

    //加载指定样式的时间戳页面
    public void changeTimestampType(int timestampType) {
        // Shows the spinner until a save callback reveals the stamp. The current time in the URL
        // makes every load a distinct address, and serialNum records the chosen style so initView
        // reloads it next time.
        initTimestamp();
        setStampShowState(false);
        if (mTimestampView != null) {
            mTimestampView.loadUrl("file:///android_asset/timestamp_effect_partten/" + timestampType + "/watermark.html?t=" + System.currentTimeMillis() + "&scale=" + scale);
        }
        if (media != null) {
            media.setSerialNum(timestampType);
        }
    }

    @Override
    public void enterEditMode() {
        super.enterEditMode();
        mTimestampView.setmTipType(1);
        mDeleteBtn.setVisibility(View.VISIBLE);
        // Only another operator's edit is cleared, so re-entering this view does not reset itself.
        if (editMediaPresenter.getCurrentOperater() != this) {
            editMediaPresenter.clearCurrentEdit();
        }
        editMediaPresenter.setCurrentOperater(this);
        // First entry opens the style menu; entering again while already editing opens the address
        // menu.
        if (inEditMode) {
            editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.TIMESTAMP_ADDRESS);
        } else {
            editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.TIMESTAMP_STYLE);
        }
        inEditMode = true;
        changeTimestampRedBorder(true);
    }

    //派生类初始化数据
    @Override
    public void initData() {
        initView();
    }

    //是否已初始化完成
    @Override
    public boolean initFinish() {
        // Stays false when initView returned early for zero coordinates, since no timestamp view
        // was built.
        return mTimestampView != null;
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        // Tip type 3 pairs with 1 in enterEditMode; together with the hidden delete button and
        // removed border it undoes every edit-mode change.
        mTimestampView.setmTipType(3);
        mDeleteBtn.setVisibility(View.INVISIBLE);
        inEditMode = false;
        editMediaPresenter.setCurrentOperater(null);
        editMediaPresenter.closeMenu();
        changeTimestampRedBorder(false);
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        return mMenuType;
    }

    @Override
    public boolean isInEditMode() {
        return inEditMode;
    }


    @Override
    public void update() {

    }

    //移除所有
    public void removeSeftToParent() {
        if (mStampContainer != null) {
            mStampContainer.removeAllViews();
        }
        if (mStampContainer != null && mContainer != null) {
            mContainer.removeView(mStampContainer);
        }
    }

    //初始化控件
    @Override
    public void initView() {
        // Only a media item with non-zero latitude and longitude gets a view; otherwise nothing is
        // built, mTimestampView stays null and initFinish() keeps returning false.
        if (media.getLatitude() == 0 || media.getLongitude() == 0) {
            return;
        }
        //根据屏幕密度计算缩放比例
        scale = UIUtils.getScreenDensity() / 2.3f;
        if (scale < 1) {
            scale = 1.1f;
        }
        rulerScaleHeight = editMediaPresenter.getRulerHeight() / 568f;
        timestapPadding = (int) (UIUtils.getDip10() * 0.5);
        timestampMargin = UIUtils.dip2px(20);

        // 时间戳容器,用于响应事件
        mStampContainer = new RotationRelativeLayout(context);
        // Uses whatever params the base class holds at this point; autoResizeStamp replaces them
        // after the first save.
        mStampContainer.setLayoutParams(params);
        mStampContainer.setOrientation(media.getOrientation());
        mParentView.addView(mStampContainer);

        //时间戳
        RelativeLayout.LayoutParams stampParams = generateTimestampParams();
        mTimestampView = new TimestampImageView(context);
        mTimestampView.setClickable(true);
        mTimestampView.setVisibility(View.INVISIBLE);
        mTimestampView.setBackgroundColor(Color.TRANSPARENT);

        mTimestampView.setLayoutParams(stampParams);
        // The negative padding pulls the content outward by half of 10dp on each side until
        // autoResizeStamp sets a 1dp inset.
        mTimestampView.setPadding(-timestapPadding, -timestapPadding, -timestapPadding, -timestapPadding);
        mStampContainer.addView(mTimestampView);


        // 添加加载进度条
        mProgressBar = new ProgressBar(context);
        // Centred in the container and visible by default, so it shows while the page loads and is
        // hidden by setStampShowState(true).
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setLayoutParams(progressParams);
        mProgressBar.setIndeterminateDrawable(UIUtils.getDrawable(R.drawable.process_bg));
        mStampContainer.addView(mProgressBar);

        // 删除按钮
        int deleteWidth = UIUtils.dip2px(36);
        RelativeLayout.LayoutParams deleteTextBtnParams = new RelativeLayout.LayoutParams(deleteWidth, deleteWidth);
        mDeleteBtn = new ImageView(context);
        mDeleteBtn.setImageResource(R.drawable.x2_delete_text_btn);
        mDeleteBtn.setLayoutParams(deleteTextBtnParams);
        int detailPadding = (int) (UIUtils.getDip10() * 0.5);
        mDeleteBtn.setPadding(detailPadding, detailPadding, detailPadding, detailPadding);
        mDeleteBtn.setVisibility(View.INVISIBLE);
        mStampContainer.addView(mDeleteBtn);

        // 点击时间戳移除
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the template's time media before deletion means the template no longer
                // refers to this item once it is removed.
                if (media == null) {
                    return;
                }
                editMediaPresenter.getTemplatePresenter().setTimeMedia(null);
                editMediaPresenter.deleteMedia(media, null, true, null);
            }
        });
        // The presenter receives the view, container, page and media indexes; no reference to it
        // is kept in this class.
        new TimestampMediaPresenter(mTimestampView, this, mStampContainer, media.getCurrentPageIndex(), media.getMediaIndex(), media, editMediaPresenter);
        //时间戳的回调初始化
        initDataProcessListener();
        //加载时间戳
        changeTimestampType(media.getSerialNum());
    }

    public TimestampImageView getmTimestampView() {
        return mTimestampView;
    }
}
