/*
 * Lets the user edit the title and body text of one page held in RamCache, chosen by the
 * "position" intent extra. initView finds the views and creates the presenter. loadData then sets
 * up the title-expand animation, the content TextChangeListener and the delete-all button, and
 * only after that passes the intent to the presenter. The finish button first prepends the current
 * text to a history string stored in DataManager under FROM, then checks the page limit, writes
 * title and text into the page, and either drops an empty page or recomputes its layout. Finally
 * it posts a refresh event and closes. Long-pressing finish loads that history into the content
 * field and blocks saving until the page is reopened.
 */
package com.talrevia.edit.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.listener.TextChangeListener;
import com.talrevia.base.utils.DispUtils;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.Contract;
import com.talrevia.data.DataManager;
import com.talrevia.data.utils.time.DateUtil;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.contract.EditWorkAddTextContract;
import com.talrevia.edit.presenter.EditWorkAddTextPtesenter;
import com.talrevia.edit.utils.V8Utils;
import com.talrevia.edit.view.ViewWrapper;

import org.greenrobot.eventbus.EventBus;

public class EditWorkAddTextActivity extends BaseActivity implements EditWorkAddTextContract.View {

    public EditText mContent;
    public TextView mHint;
    public EditText mTitle;
    private View mTitleGr;
    public TextView mtDeleteAll;
    private TextView mAddTitle;
    /**
     * Wraps the title group so ObjectAnimator can drive a "height" property on it; a height of 0
     * is read as "title not shown yet".
     */
    private ViewWrapper mViewWrapper;
    private EditWorkAddTextContract.Presenter mPresenter;
    private TextChangeListener mContentTextChangeListener;
    public TextView mContentProgress;

    /**
     * Set by a long press on the finish button; once true, the content shows the saved history
     * rather than the page text, and the finish click refuses to save.
     */
    private boolean isShowHistory;
    /**
     * Used both as the DataManager key of the saved-text history and as the intent extra key read
     * by getFromWhere.
     */
    public static final String FROM = "EditWorkAddTextActivity";//标记从完整的编辑页跳到这个页面完成的保存
    public static final int FROM_ITEM = 1000;//正常大小的编辑页
    public static final int FROM_ADDPAGE = 1001;
    @Override
    public int bindLayout() {
        return R.layout.activity_edit_work_add_text;
    }

    @Override
    public void initView() {
        // The presenter also serves as the click listener of the delete-all button, so it must
        // exist before loadData runs.
        mPresenter = new EditWorkAddTextPtesenter(this);
        mTitle = findViewById(R.id.addtext_title);
        mContent = findViewById(R.id.addtext_content);
        mTitleGr = findViewById(R.id.addtext_title_gr);
        mtDeleteAll = findViewById(R.id.addtext_delete_all);
        mAddTitle = findViewById(R.id.addtext_addtitle);
        mContentProgress = findViewById(R.id.addtext_content_progress);
    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void loadData(Intent intent) {
        // Built in loadData because mTitleGr is only found in initView.
        mViewWrapper = new ViewWrapper(mTitleGr);
        mtDeleteAll.setOnClickListener(mPresenter);
        mAddTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a collapsed group is animated, so repeated taps do not restart the
                // animation; the height grows from 0 to 52dp over 300 ms.
                if (mViewWrapper.getHeight() == 0) {
                    mTitleGr.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofInt(mViewWrapper, "height", 0, DispUtils.dp2Px(52)).setDuration(300).start();
                    mTitle.requestFocus();
                }

            }
        });
        // initFromItemView calls setMaxLineCount on this listener, so the listener must exist
        // before it is called.
        mContentTextChangeListener = new TextChangeListener(mContent);
        mContentTextChangeListener.setHint((TextView) findViewById(R.id.addtext_hint));
        mContent.addTextChangedListener(mContentTextChangeListener);
        // The intent is handed over last, once every view and listener above is ready.
        mPresenter.initData(intent);
    }


    @Override
    public void customTitle(DrawableTextView leftback, DrawableTextView text, final DrawableTextView right) {
        super.customTitle(leftback, text, right);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(3);
        }
        right.setText(getText(R.string.finish));
        right.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                isShowHistory = true;
                // Passes -1 in place of the 14-line cap that initFromItemView sets, before the
                // possibly longer history is loaded.
                mContentTextChangeListener.setMaxLineCount(-1);
                // The whole history string saved under FROM; it is null when nothing was saved
                // yet, and the content is then left unchanged.
                String query = DataManager.getInstance().query(FROM, String.class);
                if (query != null) {
                    mContent.setText(query);
                }
                return true;
            }
        });
        right.setTextSize(16);
        leftback.setTextSize(16);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowHistory) {
                    ToastUtils.showShort("请重新打开此页");
                    return;
                }
                //将内容做缓存，防止内容丢失
                showProgressDialog();
                // The history keeps the newest entry first, with a newline before the older ones:
                // with "A" stored and content "B", it becomes "<current date>：B\nA". It is written
                // before the page-count check, so even rejected text is kept.
                String save = DataManager.getInstance().query(FROM, String.class);
                if (save != null) {
                    DataManager.getInstance().saveData(DateUtil.getCurDateStr() + "：" + getContent() + "\n" + save, FROM);
                } else {
                    DataManager.getInstance().saveData(DateUtil.getCurDateStr() + "：" + getContent(), FROM);
                }
                // Integer division by 14 lines per page and then by 25. For example, 700 lines
                // gives 700/14 = 50, and 50/25 = 2, so saving stops only when that quotient is
                // greater than Contract.PAGE_COUNT.
                if (mContentTextChangeListener.getLine() / 14 / 25 > Contract.PAGE_COUNT) {
                    ToastUtils.showShort("最多" + Contract.PAGE_COUNT + "页");
                    return;
                }
                String contentTitle = getContentTitle();
                String content = getContent();
                // The page is looked up by the "position" extra, which defaults to 0.
                Page page = RamCache.getInstance().getPages().get(getItemPosition());
                page.setTitle(contentTitle);
                page.setText(content);
                // A page with no title, no text and no photos is removed, and preIndex is set to
                // its own position. Any other page keeps position + 1. For position 3 this gives
                // "3" when removed and "4" when kept.
                if (EmptyUtils.isEmpty(contentTitle) && EmptyUtils.isEmpty(content) && page.getPhotos().size() == 0) {
                    RamCache.getInstance().getPages().remove(page);
                    RamCache.getInstance().setPreIndex(getItemPosition() + "");
                    DataManager.getInstance().deleteCache(page);
                } else {
                    // The layout is recomputed from the page's new title and text before the
                    // cached copy is updated.
                    page.setLayout(V8Utils.singlePage(page).getLayout());
                    DataManager.getInstance().changeCache(page);
                    RamCache.getInstance().setPreIndex((getItemPosition() + 1) + "");
                }
                // Posted before finish so that listeners reload the edited work data.
                EventBus.getDefault().post(new EventBean(EventBean.Action.REFRESHEDITWORKDATA));
                finish();
            }
        });
    }


    @Override
    public String getContentTitle() {
        return mTitle.getText().toString();
    }

    @Override
    public String getContent() {
        return mContent.getText().toString();
    }

    @Override
    public void setTitle(String title) {
        // A non-empty title opens the group with the same 0 to 52dp animation as the add-title
        // button; an empty title hides the group.
        if (EmptyUtils.isNotEmpty(title)) {
            mTitleGr.setVisibility(View.VISIBLE);
            ObjectAnimator.ofInt(mViewWrapper, "height", 0, DispUtils.dp2Px(52)).setDuration(300).start();
            mTitle.setText(title);
        } else {
            mTitleGr.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContent(String content) {
        mContent.setText(content);
    }

    @Override
    public int getFromWhere() {
        // Reads the FROM extra from BaseActivity's mIntent, falling back to 0 when it is absent.
        return mIntent.getIntExtra(FROM, 0);
    }

    @Override
    public void initFromItemView() {
        // The 14-line cap matches the 14 lines per page used in the finish button's page-count
        // check.
        mContent.setMaxLines(14);
        mContentTextChangeListener.setMaxLineCount(14);
    }

    @Override
    public void initFromAddPageView() {
        //隐藏文本个数显示view
        mContentProgress.setVisibility(View.GONE);
    }

    @Override
    public int getItemPosition() {
        return getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }
}
