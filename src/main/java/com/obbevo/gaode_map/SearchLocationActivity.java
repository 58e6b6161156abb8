/*
 * Lets the user search for places around their current position with AMap POI search, shows the
 * results in a paged list, and posts the tapped PoiItem through EventBus before closing the page.
 * loadData starts a one-shot location request, and onLocationChanged stores the position in lp and
 * runs a search with the current text. The search button, the keyboard search action and the
 * presenter's refresh and load-more hooks all call search, which reads the shared currentPage and
 * lp when it is subscribed on an io thread and delivers results on the main thread. Runtime
 * permissions are checked in onResume through reflective calls, and a denial shows a dialog and
 * turns off further checks.
 */
package com.obbevo.gaode_map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.framework.view.base.BaseRecyclerViewActivity;
import com.obbevo.framework.view.base.BaseRecyclerViewPresenter;
import app.util2.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import com.obbevo.framework.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询页面的操作实现
 */
public class SearchLocationActivity extends BaseRecyclerViewActivity<PoiItem> implements
        BaseQuickAdapter.OnItemClickListener, AMapLocationListener , TextWatcher,
        Inputtips.InputtipsListener {
    /**
     * Keyword source for every search trigger; its text is read at the moment the search starts.
     */
    private EditText mContentEt;
    private RefreshRecyclerview mListRv;
    private TextView mSearchBt;
    /**
     * Page number sent to PoiSearch: new searches set it to 1 and loadMoreData increments it, and
     * search reads it inside subscribe, so it takes whatever value the field holds at
     * subscription.
     */
    private int currentPage;
    /**
     * Centre of the search bound; it stays at (0,0) until the first location fix arrives in
     * onLocationChanged.
     */
    private LatLonPoint lp = new LatLonPoint(0,0);
    /**
     * The one live location client, released in loadData before a new one is made and in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient;

    /**
     * 申请定位权限(标识码)
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * Compared by equals in findDeniedPermissions to filter out background location unless
     * needCheckBackLocation is set.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * 是否需要检测后台定位权限
     */
    private boolean needCheckBackLocation = false;
    /**
     * 判断定位权限是否需要检测，防止不停的弹框
     */
    private boolean isNeedCheck = true;
    /**
     * Checked on each onResume while isNeedCheck holds; it holds the background permission, which
     * findDeniedPermissions drops unless initView enabled it.
     */
    public String[] needPermissions = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            BACK_LOCATION_PERMISSION
    };

    /**
     * 隐藏键盘
     * @param inputEditText 文本输入框
     */
    public void hideIME(EditText inputEditText) {
        if (inputEditText == null) {
            return;
        }
        // Focus is cleared first so the field does not keep focus once the keyboard is gone.
        inputEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is only attempted while the input method service reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(inputEditText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 返回传入的权限在本App内是否被允许
     * @param permission 权限
     */
    private int checkMySelfPermission(String permission) {
        try {
            // The method is looked up on the runtime class; any failure, such as a missing method
            // or an invocation error, maps to PERMISSION_DENIED so the permission ends up in the
            // request list.
            Method method = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
            return (Integer) method.invoke(this, new Object[]{permission});
        } catch (Throwable e) {
            return PackageManager.PERMISSION_DENIED;
        }
    }

    /**
     * 判断是否需要显示自己的样式授权提示
     * @param permission 权限
     */
    private boolean shouldShowMyRequestPermissionRationale(String permission) {
        try {
            // Any reflective failure yields false, so a rationale check alone never adds a
            // permission.
            Method method = getClass().getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
            return (Boolean) method.invoke(this, new Object[]{permission});
        } catch (Throwable e) {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList;
        try {
            // Below API 23, or with a target below 23, there are no runtime requests and the
            // method returns at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
                return;
            }
            // The list is null when findDeniedPermissions threw and empty when nothing is missing;
            // both end the check here.
            needRequestPermissonList = findDeniedPermissions(permissions);
            if (null == needRequestPermissonList
                    || needRequestPermissonList.size() <= 0) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        try {
            String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
            // requestPermissions is invoked reflectively with request code 0, and the answer
            // arrives in onRequestPermissionsResult.
            Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});
            method.invoke(this, new Object[]{array, PERMISSON_REQUESTCODE});
        } catch (Throwable e) {
            // 申请失败时不做处理
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     * @param permissions 权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private List<String> findDeniedPermissions(String[] permissions) {
        try {
            List<String> needRequestPermissonList = new ArrayList<String>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M){
                for (String perm : permissions){
                    // A permission is added when it is not granted or a rationale should be shown;
                    // for example, a granted coarse location with no rationale is skipped, while a
                    // denied fine location is added.
                    if (checkMySelfPermission(perm) != PackageManager.PERMISSION_GRANTED
                            || shouldShowMyRequestPermissionRationale(perm)) {
                        // Background location is only requested when initView found the device
                        // above 28 and the target SDK above 26; otherwise it is skipped even though
                        // it sits in needPermissions.
                        if (!needCheckBackLocation
                                && BACK_LOCATION_PERMISSION.equals(perm)) {
                            continue;
                        }
                        needRequestPermissonList.add(perm);
                    }
                }
            }
            // On devices or targets below API 23 the list comes back empty, so nothing is
            // requested.
            return needRequestPermissonList;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Null is only returned after an exception; checkPermissions treats it the same as an
        // empty list.
        return null;
    }

    /**
     * 系统权限管理页面
     */
    private void startAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the settings screen at this app's own details page.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("当前应用缺少必要权限。\n\n"
                    + "请点击设置-权限-打开所需权限");
            // 拒绝, 关闭当前页面
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            try {
                                finish();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });
            builder.setPositiveButton("设置",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                startAppSettings();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // Not cancelable, so the user must pick one of the two buttons: closing the page or
            // opening settings.
            builder.setCancelable(false);
            builder.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        try {
            // Results for any other request code are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == PERMISSON_REQUESTCODE) {
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();
                    // Clearing isNeedCheck stops onResume from asking again when the user comes
                    // back, for example from the settings page.
                    isNeedCheck = false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after the permission dialog closes and after returning from settings,
        // so the check is repeated until a denial clears isNeedCheck.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    /**
     * 确认所有权限是否已授权
     * @param grantResults 权限集合
     */
    private boolean verifyPermissions(int[] grantResults) {
        try {
            // An empty grantResults array passes through the loop and yields true.
            for (int result : grantResults) {
                // 至少有一个权限未被授予
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    public SearchLocationActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_serch_location;
    }

    @Override
    public BaseRecyclerViewPresenter<PoiItem> getPresenter() {
        // loadNewData resets to page 1 and loadMoreData moves forward; after a refresh, two
        // load-more calls request pages 2 and then 3, each with the current text of the input
        // field.
        return new BaseRecyclerViewPresenter<PoiItem>(this) {
            @Override
            public void loadMoreData() {
                currentPage++;
                search(mContentEt.getText().toString()).subscribe(subscribeData(true));
            }

            @Override
            public void loadNewData() {
                currentPage = 1;
                search(mContentEt.getText().toString()).subscribe(subscribeData());
            }
        };
    }

    @Override
    public int getRecyclerViewId() {
        // Same id that initView looks up as mListRv.
        return R.id.list_rv;
    }

    @Override
    public int getRecyclerViewItemId() {
        return R.layout.item_serch_location;
    }

    @Override
    public void initView() {
        super.initView();
        // The window pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 高版本系统还需检测后台定位权限
        if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.P ){
            // Both checks must pass: a device above API 28 and a target above API 26.
            if ( getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.O ) {
                // Holds the same five permissions as the field initializer; the effective change
                // here is needCheckBackLocation.
                needPermissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        BACK_LOCATION_PERMISSION
                };
                needCheckBackLocation = true;
            }
        }

        mContentEt = ((EditText) findViewById(R.id.search_et));
        mListRv = ((RefreshRecyclerview) findViewById(R.id.list_rv));
        mSearchBt = ((TextView) findViewById(R.id.search_bt));

        // The keyboard is hidden before the query starts, and the page is reset so the result
        // replaces the list.
        mSearchBt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                hideIME(mContentEt);
                currentPage = 1;
                // A failed search shows an empty result.
                search(mContentEt.getText().toString()).subscribe(new Consumer<List<PoiItem>>() {
                    @Override
                    public void accept(List<PoiItem> poiItems) throws Exception {
                        loadNewData(poiItems);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadNewData(new ArrayList<PoiItem>());
                    }
                });
            }
        });

        // Taps on list rows go to onItemClick.
        mListRv.getRecyclerAdapter().setOnItemClickListener(this);

        // Shown by the list in place of rows when a search returns nothing.
        TextView nullView = new TextView(this);
        nullView.setTextSize(16);
        nullView.setTextColor(Color.parseColor("#333333"));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ScreenUtils.dp2px(15);
        nullView.setLayoutParams(layoutParams);
        nullView.setText("暂未找到此地址~");
        mListRv.setNullView(nullView);
        // All three watcher callbacks are empty, so typing alone never searches; searches start
        // from the button, the keyboard action, a location fix or the presenter.
        mContentEt.addTextChangedListener(this);

        mContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("CheckResult")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default editor action go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Same page-1 search as the button, but the keyboard is hidden only after the
                    // result or the error arrives.
                    currentPage = 1;
                    search(mContentEt.getText().toString()).subscribe(new Consumer<List<PoiItem>>() {
                        @Override
                        public void accept(List<PoiItem> poiItems) throws Exception {
                            loadNewData(poiItems);
                            hideIME(mContentEt);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            loadNewData(new ArrayList<PoiItem>());
                            hideIME(mContentEt);
                        }
                    });
                }
                return false;
            }
        });
    }

    @Override
    public void loadData() {
        // The base class load runs first, then the location request starts.
        super.loadData();
        // The client is kept in mLocationClient and destroyed on the next load or at destroy;
        // setOnceLocation makes it stop after one fix.
        if (mLocationClient != null) {
            // Any earlier client is released before a new one is made, so repeated loads never
            // leave two clients running.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        AMapLocationClient locationClient = null;
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //初始化定位
        try {
            // This AMap SDK version declares the constructor as throwing (privacy consent not given).
            locationClient = new AMapLocationClient(this);
            // The client is stored as soon as it exists, so onDestroy can release it even if setup
            // stops after this point.
            mLocationClient = locationClient;
        } catch (Exception e) {
            e.printStackTrace();
            // If construction fails, no location is requested, lp stays at (0,0) and no
            // location-triggered search happens.
            return;
        }
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //设置定位模式为低功耗模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //只定位一次，true为一次，false为连续定位。
        locationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // The location client is released before the base class teardown.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void initItem(BaseViewHolder helper, PoiItem item) {
        // Title and description come straight from the PoiItem; the description joins city, ad
        // name and snippet with no separator.
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.dec_tv, item.getCityName() + item.getAdName() + item.getSnippet());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read by adapter position from the list builder's data.
        PoiItem poiItem = mBaseRecyclerViewBuild.getData(position);
        // The chosen PoiItem is posted through EventBus before the page closes, so a receiver
        // must already be registered elsewhere.
        EventBus.getDefault().post(poiItem);
        // The page closes right after the post, returning to the previous screen.
        onBackPressed();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // currentPage is not reset here, so the query uses its present value, which is 0 if no
        // other search has run yet.
        lp = new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude());
        search(mContentEt.getText().toString()).subscribe(new Consumer<List<PoiItem>>() {
            @Override
            public void accept(List<PoiItem> poiItems) throws Exception {
                loadNewData(poiItems);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                loadNewData(new ArrayList<PoiItem>());
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * 按关键字查询当前位置周边的地点
     * @param keyword 查询关键字
     */
    public Observable<List<PoiItem>> search(final String keyword){
        return Observable.create(new ObservableOnSubscribe<List<PoiItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PoiItem>> e) throws Exception {
                // The query carries the keyword, a page size of 20 and the shared currentPage as
                // read at subscription.
                PoiSearch.Query textQuery = new PoiSearch.Query(keyword, "", "");
                textQuery.setPageSize( 20);
                textQuery.setPageNum(currentPage);

                // A new PoiSearch is built for each subscription, so concurrent searches share no
                // search object.
                PoiSearch mpoiSearch = new PoiSearch(SearchLocationActivity.this, textQuery);
                // The bound is centred on lp as read at subscription, so a search before the first
                // fix is centred on (0,0).
                PoiSearch.SearchBound bound = new PoiSearch.SearchBound(lp, 5000000 ,true);
                mpoiSearch.setBound(bound);
                // searchPOI blocks until the service replies, which is why the Observable
                // subscribes on the io scheduler; an exception thrown here reaches the
                // subscriber's error consumer, and the callers then show an empty list.
                PoiResult poiResult = mpoiSearch.searchPOI();
                // The page's PoiItem list is emitted, and observeOn hands it to the main thread so
                // the consumers can update views.
                e.onNext(poiResult.getPois());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onGetInputtips(List<Tip> list, int resultCode) {
    }
}
