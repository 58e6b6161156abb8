/*
 * Carries out the actions offered on one work: checking and starting the miao flow, editing,
 * converting, copying, visibility and publish settings, listing joined users, and moving the work
 * to the recycle bin. Most actions read the WorkInfo passed to the constructor. Network calls run
 * off the UI thread, through AsyncTask or RxJava's io scheduler, and their results come back
 * through the Activity that context must be, since it is cast to Activity or FragmentActivity
 * throughout. When an action changes a cached work list, the caller is told through the optional
 * OnUpdateCacheListener, or the usercenter_mypublish_refresh flag is set in SPCacheUtil.
 */
package com.dalmelia.firstpage.modules.workdialog.operate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPSolitUsersActivity;
import com.dalmelia.firstpage.modules.homepage.fragment.HPUserCenterFragment;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.PublishsAssistant;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.bean.Vip1401Bean;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.v4.worksetting.activity.WorkSettingsActivity;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.edit.bean.EventBean;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 作品的删除复制设置功能
 */
public class WorkOperatePresenter extends CommonBasePresenter {

    /**
     * Used only by closeWork for the recycle request; both constructors create it, so it can be
     * final.
     */
    private final CommonWorkRepository mWorkRepository;
	/**
	 * The work every action targets. Several methods null-check it, but closeWork and the is*
	 * getters read it unchecked, so they need a non-null work.
	 */
	private WorkInfo mWorkInfo;
	/**
	 * Repository behind the convert and copy requests and the move of a published work to drafts.
	 */
	private HPUserCenterRepository mDataRepository;
    /**
     * Image count and work ID recorded by apply just before the gallery opens; read and replaced
     * through getMiaoWorkData and setMiaoWorkData.
     */
    private MiaoWorkData mMiaoWorkData;
    /**
     * Set only by the three-argument constructor, and checkMiaoPermission calls it without a
     * check, so that method needs a presenter built with a view.
     */
    private BrowseWorkContract.View mView;
    /**
     * Optional callbacks. The field is public, yet setOnUpdateCacheListener refuses null, so
     * clearing it needs direct assignment.
     */
    public OnUpdateCacheListener mOnUpdateCacheListener;


    /**
     * Constructor for callers that never reach the mView-based paths.
     */
    public WorkOperatePresenter(Context context, WorkInfo workInfo) {
        super(context);
        mWorkInfo = workInfo;
        mDataRepository = new HPUserCenterRepository();
        mWorkRepository = new CommonWorkRepository();
    }

    public WorkOperatePresenter(Context context, WorkInfo workInfo, BrowseWorkContract.View view) {
        super(context);
        mWorkInfo = workInfo;
        this.mView = view;
        mDataRepository = new HPUserCenterRepository();
        mWorkRepository = new CommonWorkRepository();
    }

    /**
     * Requests WORK_UPDATE_WHOLE_PAGE + workId + "/images"; for workId 57 the path ends in
     * "57/images". HttpResultFunction maps the wrapped result to its Integer data, which apply
     * uses as the gallery limit.
     */
    private Observable<Integer> getWorkImageCount(int workId) {
        return OkGoClient.getRequest(FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workId+"/images")
                .converter(new JsonConvert<HttpResult<Integer>>() {})
                .adapt(new ObservableBody<HttpResult<Integer>>())
                .map(new HttpResultFunction<Integer>());

    }

    /**
     * Runs verifyMiaoable on an AsyncTask worker and branches on the UI thread. Success shows the
     * tip dialog or goes straight to the gallery. Code 1401 with data shows the VIP dialog at the
     * parsed level. Any other result, null included, shows it at level 1.
     */
    public void checkMiaoPermission() {
        new AsyncTask<Void, Void, BaseStringResult>() {

            @Override
            public BaseStringResult doInBackground(Void... params) {
                CommonWorkRepository repository = new CommonWorkRepository();
                return repository.verifyMiaoable(mWorkInfo.getWorkID());
            }

            @Override
            public void onPostExecute(BaseStringResult result) {
                if (result != null && result.checkCodeSuccess()) {
                    // The preference defaults to true, so the tip dialog keeps appearing until
                    // something stores false under show_miao_tip.
                    if(SPCacheUtil.getBoolean("show_miao_tip",true)){
                        mView.showMiaoDialog();
                    }else{
                        mView.miaoToGallery();
                    }
                } else if (result != null && result.getCode() == 1401 && result.getData() != null) {
                    Vip1401Bean vip1401Bean = JSON.parseObject(result.getData(), Vip1401Bean.class);

                    mView.showVipDialog(null, vip1401Bean.getVipLevel());
                } else {
                    mView.showVipDialog(null, 1);
                }
            }
        }.execute();

    }

    /**
     * Same path prefix as getWorkImageCount, ending in "/verifymiao". It returns the raw
     * HttpResult so that apply can branch on the status code itself.
     */
    private Observable<HttpResult<String>> verifyMiaoable(int workId) {
        return OkGoClient.getRequest(FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workId + "/verifymiao")
                .converter(new JsonConvert<HttpResult<String>>() {})
                .adapt(new ObservableBody<HttpResult<String>>());
    }

    /**
     * Chains two requests behind a progress dialog: verify, map the result to a flag, then fetch
     * the image count or emit -1. The subscriber closes the progress dialog in every case, opens
     * the gallery for a count of 0 or more, and otherwise shows the level-1 VIP dialog; errors
     * from either request end the same way.
     */
    @SuppressLint("CheckResult")
    public void apply() {
        MessageManager.showProgressDialog((Activity) context);
        verifyMiaoable(mWorkInfo.getWorkID())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(((Activity) context)::runOnUiThread))
                .map(new Function<HttpResult<String>, Boolean>() {
                    @Override
                    public Boolean apply(HttpResult<String> stringHttpResult) throws Exception {

                        // Code 200 passes the data through Boolean.parseBoolean, so only the text
                        // "true" (any case) permits the flow; any other text or null gives false.
                        if (stringHttpResult.getCode() == 200) {
                            return Boolean.parseBoolean(stringHttpResult.getData());
                        } else if (stringHttpResult.getCode() == 1401) {
                            // 不是vip且不能秒picture
                            JSONObject data = JSON.parseObject(stringHttpResult.getData());
                            // getIntValue reads the VipLevel key from the JSON data and returns 0
                            // if it is absent.
                            int vipLevel = data.getIntValue("VipLevel");
                            showVipDialog(vipLevel);
                            return false;
                        }
                        return false;
                    }
                }).flatMap(new Function<Boolean, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Boolean finded) throws Exception {
                // true subscribes to the image-count request on io; false emits -1, the value the
                // subscriber treats as not permitted. For example, verify data "false" ends in
                // showVipDialog(1).
                return finded ? getWorkImageCount(mWorkInfo.getWorkID()).subscribeOn(Schedulers.io()) : Observable.just(-1);
            }
        })
                .observeOn(Schedulers.from(((Activity) context)::runOnUiThread))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer imageCount) throws Exception {
                        MessageManager.closeProgressDialog();

                        // 0 counts as permitted, so a work with no images still opens the gallery
                        // with maxCount 0.
                        if (imageCount >= 0) {
                            // The same count and ID go into both the static field on
                            // HPUserCenterFragment and this presenter's own field.
                            HPUserCenterFragment.mMiaoWorkData = new MiaoWorkData(imageCount, mWorkInfo.getWorkID());
                            mMiaoWorkData = new MiaoWorkData(imageCount, mWorkInfo.getWorkID());
                            openGallery(imageCount);
                        } else {
                            showVipDialog(1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MessageManager.closeProgressDialog();
                        showVipDialog(1);
                        throwable.printStackTrace();
                    }
                });
    }

    private void openGallery(int imageCount) {
        // APPLY_MY_WORK is the request code the host Activity's result handler can match on;
        // maxCount caps the selection at the work's image count.
        GalleryBuilder.from((Activity) context).requestCode(GalleryRequestCode.APPLY_MY_WORK).maxCount(imageCount).start();
    }


    public boolean isVip() {
        return UserInfoRepository.IsVip();
    }


    public void editWork() {
        if (mWorkInfo != null) {
			// Works with editversion 4 go through PublishsAssistant.checkData with the editor
			// route. All others log a funnel event and open EditWorkActivity with the work as the
			// Parcelable extra "work".
			if(mWorkInfo.getEditversion()==4){
				PublishsAssistant.checkData(mWorkInfo,"/edit/EditWorkActivity",context);
			}else{
				FunnelUtils.event(context, "belnelix_editor","mylist");
				Intent editIntent = new Intent(context, EditWorkActivity.class);
				editIntent.putExtra("work", (Parcelable) mWorkInfo);
				context.startActivity(editIntent);
			}
        }
    }

    /**
     * Sends getID(), as recycleWork does, while copy and verify send getWorkID(), so keep the two
     * identifiers apart when changing these calls.
     */
    public void convertToNormalWork() {
        if (mWorkInfo != null) {
            MessageManager.showProgressDialog((Activity) context);
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                public Boolean doInBackground(Void... params) {
                    return mDataRepository.convertToNormalWork(mWorkInfo.getID());
                }

                @Override
                public void onPostExecute(Boolean result) {
                    MessageManager.closeProgressDialog();
                    // On false only the progress dialog closes. On true the listener's net-refresh
                    // action runs, if any, and a toast confirms the conversion.
                    if (result) {
                        refreshByNet();
                        UIUtils.showToastSafe("转为普通作品成功");
                    }
                }
            }.execute();
        }
    }

    public void copyWork() {
        if (mWorkInfo != null) {
            // The refresh flag is set before the request, so it stays set whether the copy
            // succeeds or fails.
            SPCacheUtil.putBoolean("usercenter_mypublish_refresh", true);
            mDataRepository.copyWork(mWorkInfo.getWorkID())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            MessageManager.showProgressDialog((Activity) context);
                        }
                    }).subscribe(new Consumer<HttpResult<WorkInfo>>() {

                @Override
                public void accept(HttpResult<WorkInfo> workInfoHttpResult) {
                    MessageManager.closeProgressDialog();
                    // On success the copied work's settings are saved on an io thread; errors
                    // there are only printed.
                    if (workInfoHttpResult.checkoutSuccess()) {
                        Observable.just(workInfoHttpResult.getData())
                                .subscribeOn(Schedulers.io())
                                .subscribe(info -> saveWorkSettings(info), error -> error.printStackTrace());
                    } else if (workInfoHttpResult.getCode() == 1401){
                        FunnelUtils.event(context,"belnelix_vip_center","copywork");
                        showVipDialog("复制作品");
                    }
                }

                // Writes WorkSettings built from the copied work, then opens HomeActivity from
                // that same io thread.
                private void saveWorkSettings(WorkInfo info) throws Exception {
                    new EditRepository().updateWorkSettings(new WorkSettings(info));
                    HomeActivity.open(context);

                }
            }, e -> {
                e.printStackTrace();
                MessageManager.closeProgressDialog();
                UIUtils.showToastSafe("复制失败");
            });
        }
    }

    /**
     * 设置作品权限
     */
    public void setWorkVis() {
        if (mWorkInfo != null) {
            SPCacheUtil.putBoolean("usercenter_mypublish_refresh", true);
            // BaseWriteBGActivity receives the visibility fragment index and the work as extras;
            // the refresh flag is set first, so the list reloads afterward.
            Intent intent = new Intent(context, BaseWriteBGActivity.class);
            intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.visibility.getIndex());
            intent.putExtra("workinfo", (Parcelable) mWorkInfo);

            context.startActivity(intent);
        }
    }

    /**
     * @Description: 作品上线功能
     */
    public void publishWork() {
        if (mWorkInfo != null) {
            SPCacheUtil.putBoolean("usercenter_mypublish_refresh", true);
            // Sets the refresh flag before opening the settings screen for this work.
            WorkSettingsActivity.open(context, mWorkInfo);
		}
	}


	public void gotoJoinList() {
		if (mWorkInfo != null) {
			HPSolitUsersActivity.startSolitUsersActivity(context, mWorkInfo);
		}
	}


    public void closeWork() {
        // lastIndexOf("？") finds the full-width mark this line appends, even if the work title has
        // its own, because the suffix contains none. For title "A", both spans below cover from
        // "？" to the end of the text.
        String title = "确定删除《" + mWorkInfo.getWorkTitle() + "》？删除后将无法在微信中预览";
        SpannableString spannableString = new SpannableString(title);
        // 问号之后的提示文字缩小并置灰
        spannableString.setSpan(new RelativeSizeSpan(0.8f), title.lastIndexOf("？"),
                title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#707070")), title.lastIndexOf("？"),
                title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        DialogManage.getInstance().showMssageDialog(context, spannableString)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<MssageDialog.MssageDialogClick>() {
                    @Override
                    public void accept(MssageDialog.MssageDialogClick mssageDialogClick) throws Exception {
                        if (mssageDialogClick.getButton() == MssageDialog.Button.RIGHT) {
                            mssageDialogClick.getDialog().dismiss();
                            MessageManager.showProgressDialog((Activity) context);
                            boolean isSuccesful = mWorkRepository.recycleWork(mWorkInfo.getID());
                            MessageManager.closeProgressDialog();
                            // On success an event is posted to the mine page and the work moves
                            // from published to drafts in the repository. Then either the
                            // listener's update action runs on the UI thread, or the refresh flag
                            // is set and HomeActivity opens with argument 3.
                            if (isSuccesful) {
                                //通知mine页面刷新数据
                                EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHMNIEDATA));
                                mDataRepository.movePublishToDraft(mWorkInfo);
                                if (mOnUpdateCacheListener != null && mOnUpdateCacheListener.getUpdateAction() != null) {
                                    ((Activity) context).runOnUiThread(mOnUpdateCacheListener.getUpdateAction());
                                } else {
                                    SPCacheUtil.putBoolean("usercenter_mypublish_refresh", true);
                                    HomeActivity.open(context, 3);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
	}

    private void refreshByNet() {
        // Does nothing unless a listener with a non-null net-refresh action is set.
        if (mOnUpdateCacheListener != null && mOnUpdateCacheListener.getNetRefreshAction() != null) {
            ((Activity) context).runOnUiThread(mOnUpdateCacheListener.getNetRefreshAction());
        }
    }



    /**
     * @Description: 是否是互动类作品
     */
    public boolean isSolitrait() {
        return mWorkInfo.isInteraction();
    }

    /**
     * @Description: 是否是老作品
     */
    public boolean isOldWork() {
        return mWorkInfo.isOldWork();
    }

    public boolean isMv() {
        return mWorkInfo.isMv();
    }

    public WorkInfo getWorkInfo() {
        return mWorkInfo;
    }

    /**
     * Appends the vip_function_tip string resource to tips, so "复制作品" becomes "复制作品" followed by
     * that text, and shows the DEFAULT VIP dialog.
     */
    public void showVipDialog(String tips) {
        String info = tips + UIUtils.getString(R.string.vip_function_tip);
        DialogManage.getInstance().showVipDialog((FragmentActivity) context, VipDialog.Type.DEFAULT.setInfo(info));
    }

    /**
     * Overload taking a level and using the TEMPLATE type; calls such as showVipDialog(1) pick
     * this one by the int parameter.
     */
    private void showVipDialog(int vipLevel){
        DialogManage.getInstance().showVipDialog((FragmentActivity) context, VipDialog.Type.TEMPLATE.setVipLevel(vipLevel));
    }

    public void setOnUpdateCacheListener(OnUpdateCacheListener onUpdateCacheListener) {
        if (onUpdateCacheListener != null) {
            mOnUpdateCacheListener = onUpdateCacheListener;
        }
    }

    public MiaoWorkData getMiaoWorkData() {
        return mMiaoWorkData;
    }

    public void setMiaoWorkData(MiaoWorkData miaoWorkData) {
        mMiaoWorkData = miaoWorkData;
    }

	/**
	 * Either getter may return null; closeWork and refreshByNet check each before running it.
	 */
	public interface OnUpdateCacheListener {
		Runnable getUpdateAction();

		Runnable getNetRefreshAction();
	}

}
