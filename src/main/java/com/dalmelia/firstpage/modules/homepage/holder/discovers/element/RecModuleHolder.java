/*
 * Shows one recommended module as a tappable thumbnail and opens the module's target when it is
 * tapped. The constructor calls initWhenConstruct, inherited from BaseHolder. refreshView loads
 * data.getThumb() into the image. onClick reads data.getUrl(), preferring a nested actionUrl query
 * parameter when one is present.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers.element;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.RequiresApi;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.homepage.domain.RecModule;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.edit.PublicInterface;
import com.talrevia.base.utils.PopwindowUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class RecModuleHolder extends BaseHolder<RecModule> implements View.OnClickListener {

    private LinearLayout mLinearLayout;
    private ImageView mImageView;
    private TextView mTextView;

    public RecModuleHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    /**
     * The layout is inflated with no parent, so the caller must supply layout params, as
     * RescListHeadHolder does. Only the container gets the click listener.
     */
    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.holder_recommend_module, null);
        mLinearLayout = (LinearLayout) view.findViewById(R.id.ll_container);
        mImageView = (ImageView) view.findViewById(R.id.iv_image);
        mLinearLayout.setOnClickListener(this);
        return view;
    }

    /**
     * If the module url carries a non-empty actionUrl query parameter, that inner value is parsed
     * and opened instead of the outer url; otherwise the outer url is opened. data must be set
     * before any click, because data.getUrl() is read without a check.
     */
    @Override
    public void onClick(View v) {
        String actionUrl = Uri.parse(data.getUrl()).getQueryParameter("actionUrl");
        //如果是活动页面,则取里面的url
        if (!TextUtils.isEmpty(actionUrl)) {
            Uri uri = Uri.parse(actionUrl);
            //跳转
            V4GoToUtils.from(context).autoCheckUrl(uri);
            return;
        }
        //跳转
        V4GoToUtils.from(context).autoCheckUrl(Uri.parse(data.getUrl()));
    }

    /**
     * Shows a progress dialog first. When OkGoClient.checkCokie() passes, it clears any static
     * PublicInterface instance, dismisses the dialog and navigates to the edit-title route through
     * ARouter. Otherwise it sends an "action_unauthorized" broadcast through the application
     * context.
     */
    @SuppressLint("CheckResult")
    private void goToMyWork() {
        PopwindowUtils.showProgressDialog(((FragmentActivity)context).getSupportFragmentManager());
        if(OkGoClient.checkCokie()){
            if (PublicInterface.publicInterface != null) {
                PublicInterface.publicInterface.clear();
            }
            PublicInterface publicInterface = new PublicInterface();
            PopwindowUtils.dismissRogressdialog();
            ARouter.getInstance().build("/edit/EditWorkTitleActivity").navigation();
        }else{
            Intent intent = new Intent("action_unauthorized");
            UIUtils.getContext().sendBroadcast(intent);
        }
    }

    /**
     * DrawableCompat wraps the drawable so a tint list can be applied on older platform versions.
     * The returned wrapper, not the original drawable, carries the tint and must be the one used.
     */
    private Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        Drawable wrappedDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawable);
        android.support.v4.graphics.drawable.DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    private void decodeUrl(RecModule data) {
    }

    /**
     * Does nothing until data is bound; after that it loads the module thumbnail into mImageView
     * through ImageLoader.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }
        Drawable drawableOg = context.getResources().getDrawable(R.drawable.background_yellow_5);
        ImageLoader.loadImage(context, data.getThumb(), mImageView);
    }

}
