/*
 * Lets the user choose who can see a resource (everyone, limited, password-protected or only the
 * owner), then saves the choice to the server and broadcasts it over EventBus. The launch extras
 * id, type, position, password and level arrive as strings from open. A level of -1 makes loadData
 * fetch the current setting from the server before marking it. The rows move one shared marker
 * between check icons through startAnimation, whose animationisRun flag and mLastSelete record are
 * also read by onClick and initStatus. The field level holds the choice the finish button submits,
 * and pass holds any password entered through the dialog.
 */
package com.dalmelia.firstpage.v4.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.webreturn.MyWork;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 权限修改以及添加.
 */

public class PermissionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * mLastSelete is the check icon currently shown; mDefaultSelete is the marker that slides
     * between rows while an animation runs and is hidden afterwards.
     */
    private ImageView mSeletePublic, mSeletePrivate, mSeleteEncryption, mSeleteMy, mLastSelete, mDefaultSelete;
    /**
     * True while the marker animation runs; startAnimation and the password row refuse new
     * selections until it ends.
     */
    private boolean animationisRun;
    private TextView mPassword;
    private String type;
    private String id;
    /**
     * One of the LEVEL strings; this is the value the finish button sends.
     */
    private String level;

    /**
     * Stays null until a password is confirmed in the dialog, and is sent only when set.
     */
    private String pass = null;

    /**
     * Marks the row for a level string, and a string matching no LEVEL value marks nothing. For
     * PRIVATE nothing moves, because initView already made mSeleteMy the shown check and
     * startAnimation returns false. In the ENCRYPTED case the password is only shown in the label;
     * pass is not set here.
     */
    private void initStatus(String level, String password){
        switch (level) {
            case LEVEL.PUBLIC:
                startAnimation(mSeletePublic);
                break;
            case LEVEL.LIMITED:
                startAnimation(mSeletePrivate);
                break;
            case LEVEL.ENCRYPTED:
                mPassword.setText("凭密码访问（当前密码：" + password + "）");
                startAnimation(mSeleteEncryption);
                break;
            case LEVEL.PRIVATE:
                startAnimation(mSeleteMy);
                break;
        }
    }
    //类型
    public interface TYPE{
        /**
         * onSetResult compares the type extra with "1" and "4", the string forms of WORK and NGN.
         */
        int WORK = 1;
        int TIMELINE = 2;
        int LOVELETTER = 3;
        int NGN = 4;
    }
    //各个级别参数
    public interface LEVEL{
        /**
         * These strings are sent as the level parameter and matched in initStatus.
         */
        String PUBLIC = "0";
        String LIMITED = "1";
        String ENCRYPTED = "2";
        String PRIVATE = "4";
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_permission;
    }

    @Override
    public void initView() {
        setDarkStatusbar();
        findViewById(R.id.permission_public_gr).setOnClickListener(this);
        findViewById(R.id.permission_private_gr).setOnClickListener(this);
        findViewById(R.id.permission_encryption_gr).setOnClickListener(this);
        findViewById(R.id.permission_my_gr).setOnClickListener(this);
        mSeletePublic = (ImageView) findViewById(R.id.permission_select_public);
        mPassword = (TextView) findViewById(R.id.permission_password);
        mSeletePrivate = (ImageView) findViewById(R.id.permission_select_private);
        mSeleteEncryption = (ImageView) findViewById(R.id.permission_select_encryption);
        mSeleteMy = (ImageView) findViewById(R.id.permission_select_my);
        mDefaultSelete = (ImageView) findViewById(R.id.permission_select_default);
        // The screen starts with the owner-only row as the shown selection, matching the default
        // level on the next line.
        mLastSelete = mSeleteMy;
        level = LEVEL.PRIVATE;//默认
        onClick(mDefaultSelete);
    }

    @Override
    public void loadData(Intent intent) {
        // The level extra must be a numeric string because it is parsed just below; open always
        // supplies one.
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        level = getIntent().getStringExtra("level");
        // -1 means the caller does not know the current level. The screen then starts as PRIVATE
        // and asks the server, showing a progress dialog until the response arrives.
        if (Integer.parseInt(level) == -1){//列表进入权限 时需要重新获取云端权限信息.
            level = LEVEL.PRIVATE;//默认
            PopwindowUtils.showProgressDialog(getSupportFragmentManager());
            // Appends the type and then the id as path segments of the authority URL.
            Uri uri = Uri.parse(ServerUrlData.point("https://api.app.example/agent/fusion/v4.1/authority/")).buildUpon().appendPath(type).appendPath(id).build();
            DataManager.getInstance().get(uri.toString(), new HttpCallBack<String>() {

                @Override
                public void onFailure(Request request, Exception e) {
                    PopwindowUtils.dismissRogressdialog();
                }

                @Override
                public void onSuccess(Response response, String body) {
                    BaseBean baseBean = JSON.parseObject(body, BaseBean.class);
                    PopwindowUtils.dismissRogressdialog();
                    if (baseBean.getStatus() == 200) {
                        JSONObject datas = JSON.parseObject(baseBean.getData());
                        // Missing data keeps the PRIVATE default.
                        if (datas == null) return;
                        String newLevel = datas.getString("level");
                        String password = datas.getString("password");
                        // The fetched level replaces the default, so the finish button submits
                        // what the server reported unless the user changes it.
                        level = newLevel;
                        initStatus(newLevel, password);
                    }
                }
            });
        }else{
            // The password extra is used only for display in the ENCRYPTED case.
            initStatus(level, intent.getStringExtra("password"));
        }

    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void customTitle(DrawableTextView leftDrawable, DrawableTextView cntDrawable, DrawableTextView rightDrawable) {
        super.customTitle(leftDrawable, cntDrawable, rightDrawable);
        rightDrawable.setText(getText(R.string.finish));
        cntDrawable.setText("谁可以看");
        rightDrawable.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                PopwindowUtils.showProgressDialog(getSupportFragmentManager());
                JSONObject params = new JSONObject();
                params.put("id", id);//资源ID(作品ID、时间线ID、情书ID、通知报ID) sting类型
                params.put("level", level);//访问控制级别
                // pass is not cleared when another level is picked, so a password entered earlier
                // on this screen is still sent with a non-encrypted level.
                if(pass !=null){
                    params.put("password",pass);
                }
                // This check runs after the progress dialog is shown, so the dialog is dismissed
                // before returning.
                if (id.equals("0"))
                {
                    PopwindowUtils.dismissRogressdialog();
                    ToastUtils.showShort("设置失败-类型错误");
                    return;
                }
                // The id becomes the last path segment of the work authority URL, whatever the
                // type extra is.
                String url = Uri.parse(ServerUrlData.point("https://api.app.example/agent/fusion/v4.1/authority/work")).buildUpon().appendPath(id).toString();
                // On success onSetResult handles the body; on an error the progress dialog is
                // dismissed and no message is shown.
                OkGoClient.defConverterPost(url, params.toJSONString())
                        .subscribe(
                                this::onSetResult
                                ,e ->  PopwindowUtils.dismissRogressdialog()
                        );
            }
            private  void onSetResult(String body) throws Exception {
                BaseBean baseBean = JSON.parseObject(body, BaseBean.class);
                PopwindowUtils.dismissRogressdialog();
                // finish only schedules the activity to close, so the rest of this block still
                // runs and posts the event.
                if (baseBean.getStatus() == 200) {
                    ToastUtils.showShort("设置成功");
                    PermissionActivity.this.finish();
                    //发送消息
                    EventBean eventBean =null;
                    // Only types "1" and "4" map to an event action. For any other type a failure
                    // toast appears after the server has already accepted the change, and nothing
                    // is posted.
                    switch (type) {
                        case "1":
                            eventBean = new EventBean(EventBean.Action.REFRESPERMISSION_PUBLIC);
                            break;
                        case "4":
                            eventBean = new EventBean(EventBean.Action.REFRESPERMISSION_WORK);
                            break;
                    }
                    if (eventBean == null) {
                        ToastUtils.showShort("设置失败-类型错误"+baseBean.getData());
                        return;
                    }
                    // position must be a numeric string, and open stores the int position as one.
                    // The event carries the level and password just saved, together with that
                    // position.
                    eventBean.setPosition(Integer.parseInt(getIntent().getStringExtra("position")));
                    eventBean.setAuthorityBean(new MyWork.ItemsBean.AuthorityBean(level, pass));
                    EventBus.getDefault().post(eventBean);
                    if(type.equals("1")){
                        PermissionActivity.this.finish();
                    }
                } else {
                    ToastUtils.showShort("设置失败"+baseBean.getData());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.permission_public_gr://全站可看
                // The level and label change only when the marker actually moves. Tapping the row
                // already shown, or tapping during an animation, leaves both unchanged.
                if (startAnimation(mSeletePublic)) {
                    mPassword.setText("凭密码访问");
                    level = LEVEL.PUBLIC;
                }
                break;

            case R.id.permission_private_gr:
                if (startAnimation(mSeletePrivate)) {
                    level = LEVEL.LIMITED;
                    mPassword.setText("凭密码访问");
                }
                break;

            case R.id.permission_encryption_gr:
                // Returns instead of breaking, so the tap is ignored while the marker is moving.
                if (animationisRun) {
                    return;
                }
                // level and pass are set once the dialog confirms, even when startAnimation
                // returns false because this row is already shown, so entering a new password for
                // an encrypted item still updates pass.
                PopwindowUtils.showBtnDialog(getSupportFragmentManager(), new Consumer<String>() {
                    @Override
                    public void accept(String password) throws Exception {
                        startAnimation(mSeleteEncryption);
                        mPassword.setText("凭密码访问（当前密码：" + password + "）");
                        //密码 保存
                        pass = password;
                    level = LEVEL.ENCRYPTED;
                    }
                });
                break;

            case R.id.permission_my_gr:
                if (startAnimation(mSeleteMy)) {
                level = LEVEL.PRIVATE;
                    mPassword.setText("凭密码访问");
                }
                break;

        }

    }

    /**
     * Returns true only when a move starts; it returns false while another animation runs or when
     * view is already the shown check.
     */
    private boolean startAnimation(final ImageView view) {
        if (animationisRun) {
            return false;
        }
        if (view == mLastSelete) {
            return false;
        }
        animationisRun = true;

        final ImageView lastSelete = mLastSelete;
        // The old check is hidden at once and the new one is shown only when the animation ends,
        // so in between the sliding marker is the only visible check.
        lastSelete.setVisibility(View.INVISIBLE);

        mDefaultSelete.setVisibility(View.VISIBLE);
        // Each end point is the row's top within its parent plus the icon's top within the row. A
        // row at 200 with its icon at 20 gives 220, and the next row at 360 gives 380, so the
        // marker slides 160 pixels in 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDefaultSelete, "translationY", new float[]{((View) lastSelete.getParent()).getTop() + lastSelete.getTop(), ((View) view.getParent()).getTop() + view.getTop()}).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.VISIBLE);
                mLastSelete = view;
                mDefaultSelete.setVisibility(View.GONE);
                // The flag is cleared last, so taps are accepted again only after mLastSelete
                // points at the new row.
                animationisRun = false;
            }
        });

        animator.start();

        return true;
    }

    /**
     * Every value is stored as a string extra; concatenating a null password produces the text
     * "null".
     */
    public static void open(Context context, int id, int type, int position, String password, int level) {
        BundleBuilder builder = BundleBuilder.getInstance().setParams("type", type + "").setParams("position", position + "").setParams("password", password + "").setParams("level", level + "");
        open(context, PermissionActivity.class, builder.setParams("id", id+"").builder());
    }

}
