/*
 * Runs the comment screen. It builds a presenter from the CommentData passed in the launching
 * intent, then stacks a back-title bar, a refreshable comment list and an input footer, and serves
 * as the view the presenter calls back into. Sending, replying and reporting start in the footer
 * and list holders, go through the presenter, and come back here as commentStart/commentEnd,
 * replyStart, showOperateHolder, gotoReport and the refresh calls. Every holder takes mPresenter,
 * so init has to set it before initView builds them. On back, the result tells the caller whether
 * a comment was posted.
 */
package com.dalmelia.firstpage.modules.comment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.modules.comment.contract.CommentContract;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.modules.comment.holder.CommentFooterHolder;
import com.dalmelia.firstpage.modules.comment.holder.CommentNewListHolder;
import com.dalmelia.firstpage.modules.comment.holder.CommentOpreateHolder;
import com.dalmelia.firstpage.modules.comment.presenter.CommentPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public class CommentActivity extends BaseActivity implements CommentContract.View{

    private CommentContract.Presenter mPresenter;
    private CommentNewListHolder mCommentNewListHolder;
    private CommentFooterHolder mFooterHolder;
    /**
     * Request code used by open, so the caller can match the result that onBackPressed sets
     * together with the "comment" extra.
     */
    public static final int COMMENT_REQUEST = 1;
    private CommentOpreateHolder mOpreateHolder;
    private View mDisableCommentView;

    @Override
    public void init() {
        mPresenter = new CommentPresenter(this);
        // Reads the extra that open stores under the same "comment_data" key. If the screen is
        // started some other way, the presenter receives a null CommentData.
        mPresenter.setCommentData((CommentData) getIntent().getSerializableExtra("comment_data"));
    }

    @Override
    public void initView() {
        // The layout must be set first so the findViewById calls in the init helpers find their
        // containers. The operate holder is built last and is only needed later, by
        // showOperateHolder.
        setContentView(R.layout.activity_comment);
        initTitle();
        initContent();
        initFooter();
        mOpreateHolder = new CommentOpreateHolder(this, mPresenter);
    }

    private void initFooter() {
        FrameLayout flFooterContainer = (FrameLayout) findViewById(R.id.fl_footer_container);
        mFooterHolder = new CommentFooterHolder(this, mPresenter);
        // Loads the signed-in user's avatar into the footer before it is attached.
        mFooterHolder.refreshView();
        flFooterContainer.addView(mFooterHolder.getRootView());
    }

    private void initTitle() {
        RelativeLayout rlTittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        // The back arrow goes through onBackPressed rather than finish, so the "comment" result is
        // still set when leaving by the title bar.
        rlTittlesContainer.addView(new BaseBackTitleHolder() {

            @Override
            public void callbackToBack() {
                CommentActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return CommentActivity.this.getString(R.string.comment);
            }

        }.getRootView());
    }

    private void initContent() {
        RelativeLayout rlContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        // Looked up first: the list holder loads at once and may show it (comments closed).
        mDisableCommentView = findViewById(R.id.rl_disable_comment);
        RefreshRecyclerview refreshRecyclerview = new RefreshRecyclerview(this);
        // Constructing the list holder starts loading the first page at once, through the
        // presenter set in init.
        mCommentNewListHolder = new CommentNewListHolder(refreshRecyclerview, mPresenter);
        rlContentContainer.addView(refreshRecyclerview);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void refreshData(final CommentData data) {
        // Posted to the UI thread so the presenter can ask for a refresh from any thread. The list
        // reloads through the presenter rather than from the passed data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCommentNewListHolder.refresh();
            }
        });
    }

    public static void open(Activity activity, CommentData commentData) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("comment_data", commentData);
        // Started for a result so the caller learns, through onBackPressed, whether a comment was
        // added.
        activity.startActivityForResult(intent, COMMENT_REQUEST);

    }

    @Override
    public CommentActivity getActivity() {
        return this;
    }

    @Override
    public void reLloadData(final CommentData commentData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCommentNewListHolder.refresh();
            }
        });
    }

    @Override
    public void commentStart() {
        // Blocks repeat taps on the send button while a comment is being sent. commentEnd unblocks
        // it.
        mFooterHolder.setSendEnable(false);
    }

    @Override
    public void commentEnd() {
        mFooterHolder.setSendEnable(true);
        // The hint is reset before the text is cleared. Clearing fires the footer's text watcher,
        // which sees the default reply hint and labels the button send, not cancel.
        mFooterHolder.setEditTextHint(getString(R.string.hint_reply));
        mFooterHolder.setEtContent("");
    }

    @Override
    public void replyStart() {
        // Without a reply target the footer stays in its normal mode.
        if(mPresenter.getReplyUser() == null) {
            return;
        }
        // Names the reply target in the hint. The button becomes cancel until text is typed, and
        // then the footer's watcher switches it back to send.
        mFooterHolder.setEditTextHint("回复 " + mPresenter.getReplyUser().getUserName() + ": ");
        mFooterHolder.setSendText(getString(R.string.btn_cancel));
        mFooterHolder.showSoftKeyboard();
    }

    @Override
    public void showOperateHolder(Comment comment) {
        mOpreateHolder.setData(comment);
        mOpreateHolder.showDialog();
    }

    @Override
    public void gotoReport(Comment comment) {
        Intent intent = new Intent(this, BaseWriteBGActivity.class);
        // Opens the report fragment in BaseWriteBGActivity with category 2 and the comment's id
        // and text. The presenter is then reset to drop the selected comment.
        intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.report.getIndex());
        intent.putExtra("category", 2);
        intent.putExtra("id", comment.getId());
        intent.putExtra("message", comment.getContent());
        startActivity(intent);
        mPresenter.reset();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK with "comment" set to true is returned only if the presenter recorded a posted
        // comment. Otherwise no result is set before finishing.
        if (mPresenter.isCommented()) {
            Intent intent = new Intent();
            intent.putExtra("comment", true);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void hideKeybar() {
        mFooterHolder.hideKeybar();
    }

    @Override
    public void refreshComments() {
        mCommentNewListHolder.refresh();
    }

    @Override
    public void showDisableCommentView() {
        // Called when the server reports that comments are closed for this work. Nothing here
        // hides the view again.
        mDisableCommentView.setVisibility(View.VISIBLE);
    }
}
