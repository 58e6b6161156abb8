/*
 * Lets the user choose a work's title, either by typing up to 10 characters or by tapping a
 * suggestion in a tag flow layout. A tapped suggestion is copied into a floating TextView, which
 * is animated along a path to the input box; the title is then written into the input, and the
 * suggestion is kept as mCurrentCover for its cover and music id. The presenter is created with
 * the intent, loads the suggestions and handles the save and refresh clicks. goToEditActivity
 * either posts the new title as an EDITWORK event and goes back, or creates a work on the server.
 * On status 200 it caches that work and opens NewEditworkActivity.
 */
package com.talrevia.edit.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.base.utils.StatusBarUtil;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.TitlelistBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.post.AddWork;
import com.talrevia.edit.bean.post.JsSingle;
import com.talrevia.edit.bean.webreturn.CreateWork;
import com.talrevia.edit.contract.EditWorkTitleContract;
import com.talrevia.edit.presenter.EditWorkTitlePresenter;
import com.talrevia.edit.utils.V8Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

@Route(path = "/edit/EditWorkTitleActivity")
public class EditWorkTitleActivity extends BaseActivity implements EditWorkTitleContract.View {
    private EditText mInputEt;
    private TextView mHintTv;
    private TagFlowLayout mTitleTfl;
    private TextView mRefreshIv;
    private TextView mText;
    /**
     * One list is shared by the adapter, the tag click handler and getView; setTitleListData
     * replaces its contents in place, so the adapter always sees the same list object.
     */
    private List<TitlelistBean> mTitleListData;
    private EditWorkTitleContract.Presenter mPresenter;
    private TitleListAdapter mTitleListAdapter;
    private LayoutInflater mInflater;
    /**
     * The suggestion picked last, which supplies the cover and music id when a work is created; it
     * stays null if the user only typed.
     */
    private TitlelistBean mCurrentCover;

    /**
     * Cleared while a pick animation runs, so taps on other tags are ignored until the first pick
     * has been applied.
     */
    private boolean isCheck = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_work_title;
    }

    @Override
    public void initView() {
        mInflater = getLayoutInflater();
        setStatusbarBg(R.color.white);
        StatusBarUtil.StatusBarLightMode(this);
        mInputEt = findViewById(R.id.neweditwork_title_et);
        mHintTv = findViewById(R.id.neweditwork_title_tv);
        mTitleTfl = findViewById(R.id.neweditwork_title_tfl);
        mRefreshIv = findViewById(R.id.neweditwork_title_refresh_iv);
        mText = findViewById(R.id.neweditwork_text);
        // Created in initView because loadData calls mPresenter.initData right after building the
        // adapter.
        mPresenter = new EditWorkTitlePresenter(this, getIntent());
    }

    @Override
    public void initData(Intent intent) {
        // Created in initData so that loadData can build the adapter over it.
        mTitleListData = new ArrayList<>();
    }


    @Override
    public void loadData(Intent intent) {
        mTitleListAdapter = new TitleListAdapter(mTitleListData);
        mTitleTfl.setAdapter(mTitleListAdapter);
        mPresenter.initData();
        mInputEt.setMaxLines(1);
    }

    @Override
    public void moveIndexEnd() {
        // Places the cursor after the last character.
        mInputEt.setSelection(mInputEt.getText().length());
    }

    @Override
    public void customTitle(DrawableTextView leftback, DrawableTextView text, final DrawableTextView right) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(3);
        }
        // Turns the back button into a plain text "cancel" with no icon.
        leftback.setDrawableLeft(null);
        leftback.setDrawable(null);
        leftback.setTextSize(18);
        leftback.setTextColor(ContextCompat.getColor(this, R.color.black_333));
        leftback.setText(getText(R.string.cancle));
        right.setText(getText(R.string.save));
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is handled by the presenter, which receives the clicked view.
                mPresenter.onClick(view);
            }
        });
    }

    @Override
    public void initListener() {
        // The refresh button also routes its clicks to the presenter.
        setOnClickListener(mPresenter, mRefreshIv);
        mTitleTfl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(final View view, final int position, FlowLayout parent) {
                // On API levels below 21 no animation runs, so the title is applied at once and
                // isCheck is reset directly.
                if (isCheck) {
                    isCheck = false;
                } else {
                    return false;
                }
                mText.setVisibility(View.VISIBLE);

                mText.setText(mTitleListData.get(position).getTitle());
                //把选中的标题沿路径移动到输入框位置
                Path path = new Path();
                // Tag coordinates are relative to the flow layout, so the layout's top is added to
                // reach the same frame as the input box; the path runs from there to the input's
                // top-left corner.
                path.moveTo(view.getLeft(), view.getTop() + mTitleTfl.getTop());
                path.lineTo(mInputEt.getLeft(), mInputEt.getTop());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // With two property names and a Path, the animator moves translationX and
                    // translationY along the path's x and y. The text size grows from 15 to 24
                    // over the same 400 ms.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mText, "translationX", "translationY", path);
                    ObjectAnimator.ofFloat(mText, "textSize", 15, 24).setDuration(400).start();
                    objectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The title is applied and the guard released only when the move ends,
                            // so the input changes once the floating copy arrives.
                            mText.setVisibility(View.GONE);
                            mInputEt.setText(mTitleListData.get(position).getTitle());
                            mCurrentCover = mTitleListData.get(position);
                            isCheck = true;
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    objectAnimator.setDuration(400);
                    objectAnimator.start();
                } else {
                    mText.setVisibility(View.GONE);
                    mInputEt.setText(mTitleListData.get(position).getTitle());
                    mCurrentCover = mTitleListData.get(position);
                    isCheck = true;
                }

                return false;
            }
        });
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            @SuppressLint("SetTextI18n")
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The input takes at most 10 characters (maxLength). For example, 3 characters gives "7字".
                mHintTv.setText("您还可以输入" + (10 - charSequence.toString().length()) + "字");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each callback writes the same hint. In beforeTextChanged it counts the old text,
                // and afterTextChanged leaves the count of the final text.
                mHintTv.setText("您还可以输入" + (10 - charSequence.toString().length()) + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mHintTv.setText("您还可以输入" + (10 - editable.toString().length()) + "字");
            }
        });
    }


    @Override
    public String getSeleteTitle() {
        return mInputEt.getText().toString();
    }

    @Override
    public TagFlowLayout getRecyclerView() {
        return mTitleTfl;
    }

    @Override
    public void setWorkTitle(String title) {
        mInputEt.setText(title);
    }

    @Override
    public void setTitleListData(List<TitlelistBean> data) {
        // A null list leaves the current suggestions in place.
        if (data == null) {
            return;
        }
        mTitleListData.clear();
        mTitleListData.addAll(data);
        // notifyDataChanged makes the TagFlowLayout rebuild its tag views from the refilled list.
        mTitleListAdapter.notifyDataChanged();
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void goToEditActivity(final String title) {
        // When the intent carries a "title" extra, no work is created; the chosen title is sent as
        // an EDITWORK event, and the screen is closed.
        if (getIntent().getStringExtra("title") != null) {
            EventBus.getDefault().post(new EventBean(title, EventBean.Action.EDITWORK));
            onBackPressed();
        } else {
            AddWork addWork = new AddWork();
            AddWork.CoverBean coverBean = new AddWork.CoverBean();
            coverBean.setTitle(title);
            // Without a picked suggestion, the request carries only the title and date, with no
            // cover or music.
            if (mCurrentCover != null) {
                coverBean.setCover(mCurrentCover.getCover());
                addWork.setMusic(mCurrentCover.getMusicId());
            }
            // The date is sent as whole seconds since the epoch.
            coverBean.setDate(getNowData());
            addWork.setCover(coverBean);
//        保存之后,创建作品
            PopwindowUtils.showProgressDialog(getSupportFragmentManager());
            DataManager.getInstance().postJson(Urls.CREATE_WORK, addWork, new HttpCallBack<CreateWork>() {
                @Override
                public void onSuccess(Response call, CreateWork createWork) {
                    // For a non-200 status nothing is cached.
                    PopwindowUtils.dismissRogressdialog();
                    if (createWork.getStatus() != 200) {
                        return;
                    }
                    //创建对象
                    Work work = new Work();
                    // The local Work combines the server's id, layout and share uri with the
                    // title, cover and music chosen on this screen.
                    work.setWorkId(createWork.getData().getId());
                    work.setLayout(createWork.getData().getLayout());
                    if (mCurrentCover != null) {
                        work.setMusic(mCurrentCover.getMusicId());
                    }
                    work.setShareUri(createWork.getData().getUri());
                    Work.CoverBean coverBean = new Work.CoverBean();
                    coverBean.setTitle(title);
                    if (mCurrentCover != null) {
                        coverBean.setCover(mCurrentCover.getCover());
                    }
                    work.setCover(coverBean);
                    //缓存作品
                    RamCache.getInstance().setWork(work);
                    DataManager.getInstance().getWorkCacheProxy().addCache(work);
                    DataManager.event(EditWorkTitleActivity.this, "SAVETITLE");
                    // finish only marks this activity to close, so the editor is still started on
                    // the next line.
                    back();
                    Intent mIntent = new Intent(EditWorkTitleActivity.this, NewEditworkActivity.class);
                    startActivity(mIntent);
                }

                @Override
                public void onFailure(Request call, Exception e) {
                    PopwindowUtils.dismissRogressdialog();
                }
            });
        }
    }

    private String getNowData() {
        // Milliseconds are divided by 1000 and turned into a string; for example, 12345678 ms
        // gives "12345".
        return TimeUtils.getNowMills() / 1000 + "";
    }

    @Override
    public void onRestart() {
        super.onRestart();
        setStatusbarBg(R.color.white);
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    public class TitleListAdapter extends TagAdapter<TitlelistBean> {

        public TitleListAdapter(List<TitlelistBean> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, TitlelistBean self) {
            // Inflated without attaching, so the TagFlowLayout adds the view itself; the text is
            // read from mTitleListData, the same list the adapter was built over.
            TextView textView = (TextView) mInflater.inflate(R.layout.item_editworktitlelist, mTitleTfl, false);
            textView.setText(mTitleListData.get(position).getTitle());
            return textView;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a JsSingle from the image's exif and the current work's layout, and runs the
     * "selectCover" script through V8Utils.editJs. It then reads "label" from the JSON result and
     * sets the image's src and exif as the work's cover. The label is overwritten only when the
     * script returned one, and the work is then passed to DataManager.changeCover.
     */
    private void changeCover(Image data) {
        Work work = RamCache.getInstance().getWork();
        JsSingle jsSingle = new JsSingle();
        ArrayList<ExifBean> exifList = new ArrayList<>();
        exifList.add(data.getExif());
        jsSingle.setTitle(true);
        jsSingle.setExif(exifList);
        jsSingle.setLayout(work.getLayout());
        String js = V8Utils.editJs("selectCover", jsSingle);
        JSONObject jsonObject = JSON.parseObject(js);
        String label = jsonObject.getString("label");
        work.getCover().setCover(data.getSrc());
        if (label != null) {
            work.getCover().setLabel(label);
        }
        work.getCover().setExif(data.getExif());
        DataManager.getInstance().changeCover(work);
    }

}
