/*
 * Hosts the work editing screen registered under the router path, wiring a page list and a bottom
 * photo panel to NewEditworkPresenter. initView registers with EventBus, swaps in the layout's own
 * toolbar, and binds the list builder to that toolbar, the add button and the bottom builder.
 * loadData then hands the intent and list builder to the presenter, which drives the view back
 * through methods such as setPhotoData, showHintPop and openPreView. A back press first closes the
 * bottom panel and goes to the home page only when the panel is closed.
 */
package com.talrevia.edit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.Image;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.contract.Editwork;
import com.talrevia.edit.presenter.NewEditworkPresenter;
import com.talrevia.edit.viewbuild.editwork.EditworkBottomViewBuilder;
import com.talrevia.edit.viewbuild.editwork.EditworkRecyclerViewBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/edit/EditWorkActivity")
public class NewEditworkActivity extends BaseActivity implements Editwork.View {

    /**
     * 顶部 返回和下一步
     */
    private ImageView mBack, mNext;
    /**
     * 底部选择栏
     */
    private EditworkBottomViewBuilder mBottomViewBuilder;
    /**
     * 中间列表
     */
    private EditworkRecyclerViewBuilder mRecyclerViewBuild;

    private NewEditworkPresenter mPresenter;

    private PopupWindow mLastShowHintPopupWindow = null;
    @Override
    public int bindLayout() {
        // The fullscreen flag is added before the layout is bound.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.edit_activity_neweditwork;
    }

    @Override
    public void initData(Intent intent) {
        // Created first, because initListener and loadData both use it.
        mPresenter = new NewEditworkPresenter(this);
    }

    @Override
    public void initListener() {
        // The presenter handles both the back and the next click.
        mBack.setOnClickListener(mPresenter);
        mNext.setOnClickListener(mPresenter);
    }

    @Override
    public void initView() {
        // EventBus registration needs at least one @Subscribe method on this class, which showHint
        // provides.
        EventBus.getDefault().register(this);
        hideToolbar();
        // The base toolbar is hidden and mToolbar is replaced by this layout's toolbar, so the
        // title-bar colour methods below act on this one.
        mToolbar = (Toolbar)findViewById(R.id.edit_toolbar);
        mBack = (ImageView) findViewById(R.id.edit_back);
        mNext = (ImageView) findViewById(R.id.edit_next);

        View bottom = findViewById(R.id.edit_bottom);
        mRecyclerViewBuild = new EditworkRecyclerViewBuilder((RecyclerView) findViewById(R.id.newedit_list));
        mBottomViewBuilder = new EditworkBottomViewBuilder((RecyclerView) findViewById(R.id.edit_photos));
        mRecyclerViewBuild.bindToobar(mToolbar);
        mRecyclerViewBuild.bindAddBtn(findViewById(R.id.newedit_add_2));
        mBottomViewBuilder.setParent(bottom);
        mBottomViewBuilder.setItem((ImageView) findViewById(R.id.edit_item));
        mBottomViewBuilder.setMask(findViewById(R.id.edit_mask));
        mBottomViewBuilder.setGoPhotos(findViewById(R.id.edit_gophotos));
        mBottomViewBuilder.setSeleteSuccess((TextView) findViewById(R.id.edit_seletesc));
        // The list builder gets the bottom panel builder, so the two are linked once both are
        // configured.
        mRecyclerViewBuild.bind(mBottomViewBuilder);
    }

    @Override
    public void loadData(Intent intent) {
        mPresenter.initData(intent, mRecyclerViewBuild);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request results are forwarded to the presenter, which handles them.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the bottom panel is open, a back press only closes it.
        if(mBottomViewBuilder.isShow()) {
            mBottomViewBuilder.close();

        }else
        {
            // Opens the home page with isjumpmy set, then finishes this screen.
            ARouter.getInstance().build("/firstpage/modules/homepage/activity/HomepageActivity")
                    .withBoolean("isjumpmy", true)
                    .navigation();
            super.onBackPressed();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against destruction before initView created the builder.
        if(mRecyclerViewBuild != null) {
            mRecyclerViewBuild.destroy();
        }
    }

    @Override
    public void Back() {
        // A back request from the presenter goes through the same bottom-panel check as the system
        // back key.
        onBackPressed();
    }

    @Override
    public void openPreView() {


        // Dismisses an open hint so it does not stay above the preview screen.
        if (mLastShowHintPopupWindow != null){
            mLastShowHintPopupWindow.dismiss();
        }
        // Records a "NEXT" event through DataManager before opening the preview.
        DataManager.event(this,"NEXT");
        open(PreviewActivity.class);
    }

    @Override
    public void setPhotoData(List<Image> list) {
        mBottomViewBuilder.setListData(list);
    }

    @Override
    public void setWhiteTitleBar() {
        mToolbar.setBackgroundColor(getColorR(R.color.white));
    }

    @Override
    public void setTranTitleBar() {
        // Alpha 00 makes the toolbar fully transparent.
        mToolbar.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @Override
    public void showHintPop(int type) {
        // Only one hint is shown at a time; any earlier one is dismissed first.
        if (mLastShowHintPopupWindow != null){
            mLastShowHintPopupWindow.dismiss();
        }
        View mHintView = LayoutInflater.from(NewEditworkActivity.this).inflate(R.layout.hint_editwork_next, null);
        final PopupWindow mHintPopupWindow = new PopupWindow(mHintView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView title = (TextView) mHintView.findViewById(R.id.hint_editwork_text);
        String text =  "你的照片已智能排版为 "+type+"页点击 ‘下一步’ 预览动态效果";
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, text.length(), 0);
        // Colours the page count pink, from just after "为" up to "页". Example: for type 3, "为" is
        // at index 9 and "页" at 12, so the span 10..12 covers " 3"; longer numbers widen the span.
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#fc4f79")), text.indexOf("为") + 1, text.indexOf("页"), 0);
        // The +1 skips the opening quote mark and the span stops at "预览", so "下一步’ " is pink.
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#fc4f79")), text.indexOf("‘下一步’") + 1, text.indexOf("预览"), 0);
        title.setText(spanText);
        mHintView.findViewById(R.id.hint_editwork_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHintPopupWindow.dismiss();
            }
        });
        mHintPopupWindow.showAsDropDown(mNext);
        // Kept so the next hint or openPreView can dismiss it.
        mLastShowHintPopupWindow = mHintPopupWindow;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public View getRootView() {
        return null;
    }

    /**
     * Receives EventBean posts on the main thread while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void showHint(EventBean message) {
        message.getAction();
    }
}
