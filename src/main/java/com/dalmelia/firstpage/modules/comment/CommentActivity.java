/*
 * Hosts the comment screen for one work: a header for the work, a comment list, an input bar for
 * new comments and replies, and a slide-up sheet of reply and delete-or-report actions for a
 * tapped comment. init reads the work and its source from the launching intent into static fields,
 * and initView then builds the holders and wires the listeners, so init must run first. Sends and
 * deletes run on a background pool and pick CommentRepository or CommentTimelineRepository by the
 * source constant, while list edits and view changes happen on the main thread. Reports go through
 * a separate report screen and are applied when this screen resumes. On leaving, a BrowseInfo work
 * gets its comment count back as an activity result.
 */
package com.dalmelia.firstpage.modules.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.CommentRepository;
import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.CommentTimelineRepository;
import com.dalmelia.firstpage.cache.impl.CommentCache;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.browser.domain.BrowseInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.talrevia.data.utils.log.domain.AppActionEnum;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.comment.CommentValueListHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.comment.CommentWorkHeaderHolder;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;
import com.dalmelia.firstpage.view.ui.widget.RippleView;
import com.google.gson.Gson;

import java.util.TreeSet;

public class CommentActivity extends BaseActivity implements View.OnLayoutChangeListener {
    /**
     * Values of the "from" intent extra; they decide which repository publishes and deletes
     * comments.
     */
    public static final int FROM_NORMWORK = 0;
    public static final int FROM_TIMELINE = 1;
    /**
     * Static flag read in onResume; when it is true and a comment is queued for reporting, that
     * comment is removed and recorded, then both are reset.
     */
    public static boolean mReportComment = false;

    private int mRelateWorkId;
    private EditText mEtInput;
    private LinearLayout mRlActionsContainer;
    private RippleView mRlvReplyBtn;
    private RippleView mTvSendBtn;
    private View mShadeView;
    /**
     * Static, so the source of the latest opened comment screen is shared by every instance and by
     * background tasks still running.
     */
    private static int mFrom;
    private UserSocial mReplyUser;
    private CommentCache mCache = new CommentCache();
    private View activityRootView;
    /**
     * Minimum height change, in pixels, of the root layout that counts as the soft keyboard
     * opening or closing; set to one third of the screen height in initView.
     */
    private int keyHeight;
    /**
     * Text of the last accepted comment, used to reject an identical resend; cleared after a
     * delete so the same text may be posted again.
     */
    private String preContent;

    /**
     * The work being commented on, static and set to null when the screen is left by back; publish
     * and delete tasks read it from the worker thread.
     */
    public static IWork mWork;
    private CommentValueListHolder mCommentValueListHolder;
    private RippleView mRlvDeleteBtn;
    private CommentWorkHeaderHolder mHeaderHolder;
    /**
     * Comment awaiting its report, kept static across the trip to the report screen.
     */
    private static Comment mLastReportComment;

    /**
     * Title bar holder: back hides the keyboard, hands the comment count back through
     * prepareResult, finishes and clears the static work, and the page background is set to a
     * light grey.
     */
    private BaseBackTitleHolder mTitleHolder = new BaseBackTitleHolder() {
        @Override
        public boolean getOther() {
            return false;
        }

        @Override
        public void callbackToBack() {
            if (mEtInput != null) {
                UIUtils.hideIME(mEtInput);
            }
            prepareResult();
            finish();
            mWork = null;
        }

        @Override
        public void callbackToOther(View view) {

        }

        @Override
        public boolean isShowSplit() {
            return true;
        }

        @Override
        public void setOther(TextView other) {
        }

        @Override
        public void setupRootView(View rootView) {
            rootView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        @Override
        public String getTitle() {
            return "评论";
        }
    };

    /**
     * Rate-limit state for publishComment: duration holds a time mark set when the keyboard opens
     * and is turned into an elapsed span on each send, and count holds sends since resetTimer last
     * ran.
     */
    private long duration = 0;
    private int count = 0;

    /**
     * Callbacks handed to the list holder: a tap on a comment opens the action sheet, and the
     * holder reads the work id through getRelateWorkId. Its replyComment does nothing; replies
     * start from the action sheet instead.
     */
    private CallCommentListener mCallCommentListener = new CallCommentListener() {
        @Override
        public void replyComment(UserSocial user) {
        }

        @Override
        public void callShowActions(Comment comment) {
            showActions(comment);
        }

        @Override
        public int getRelateWorkId() {
            return mRelateWorkId;
        }
    };

    /**
     * Hides the action sheet by fading the shade from opaque to clear over 250 ms; sheet and shade
     * both turn invisible when the fade ends or is cancelled. Clickability is dropped first, and
     * nothing is animated when the sheet is not visible.
     */
    public void dismissActions() {
        mRlActionsContainer.setClickable(false);
        if (mRlActionsContainer.getVisibility() == View.VISIBLE) {
            ObjectAnimator
                    .ofFloat(mRlActionsContainer, "TranslationY", 0, mRlActionsContainer.getHeight());
            ObjectAnimator dis = ObjectAnimator.ofFloat(mShadeView, "Alpha", 1, 0);
            dis.setDuration(250);
            dis.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mRlActionsContainer.setVisibility(View.INVISIBLE);
                    mShadeView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    mRlActionsContainer.setVisibility(View.INVISIBLE);
                    mShadeView.setVisibility(View.INVISIBLE);
                }
            });
            dis.start();
        }
    }

    /**
     * Runs the confirmed action for the label set by initRlvDeleteBtn. A report does not remove
     * the comment here: it remembers the comment and opens the report screen with category 2, the
     * comment id and its text, and onResume finishes the job.
     */
    private void deleteBtnAction(String btnName, final Comment comment) {
        if ("删除".equals(btnName)) {
            deleteComment(comment);
        } else if ("举报".equals(btnName)) {
            // 举报用户操作
            mLastReportComment = comment;
            Intent it = new Intent(CommentActivity.this, BaseWriteBGActivity.class);
            it.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.report.getIndex());
            it.putExtra("category", 2);
            it.putExtra("id", comment.getId());
            it.putExtra("message", comment.getContent());
            startActivity(it);
        }
    }

    /**
     * 举报评论
     */
    private void reportComment(Comment comment) {
        // The comment leaves the local list at once; the background task then adds its id to the
        // cached set of reported comments, which holds at most 30 entries.
        mCommentValueListHolder.getData().remove(comment);
        mCommentValueListHolder.refreshAdapter();

        //将被举报评论的标识保存到本地缓存
        final String commentId = comment.getId();
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(commentId))
                    return;

                if (mCache == null)
                    mCache = new CommentCache();
                TreeSet<String> set = mCache.readBadComment();

                if (set == null)
                    set = new TreeSet<>();

                // TreeSet keeps ids sorted, so pollFirst drops the smallest id rather than the
                // oldest; the loop leaves room for one more, e.g. 30 entries become 29 before the
                // add brings the set back to 30.
                while (set.size() >= 30) {
                    set.pollFirst();
                }

                // Only the first five characters of the id are stored (the whole id when it is
                // shorter), so two ids sharing a prefix share one entry.
                set.add(commentId.substring(0, Math.min(5, commentId.length())));
                mCache.saveBadComment(set);
            }
        });
    }

    /**
     * 删除评论
     */
    private void deleteComment(Comment comment) {
        // The comment leaves the list before the server call is made, and the call's outcome is
        // not read.
        mCommentValueListHolder.getData().remove(comment);
        mCommentValueListHolder.refreshAdapter();

        //向后台请求删除该评论
        final String commentId = comment.getId();
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                // Nothing is done for any mFrom value other than the two constants. FROM_TIMELINE
                // handles a BrowseInfo or a NormalWorkInfo work, as publishComment does.
                switch (mFrom) {
                    case FROM_NORMWORK:
                        CommentRepository commentRepository = new CommentRepository();
                        commentRepository.deleteComment(commentId);
                        break;
                    case FROM_TIMELINE:
                        // Read once into a local so both type checks and the casts see the same
                        // work even if the static field changes meanwhile.
                        IWork work = mWork;
                        if (work instanceof BrowseInfo) {
                            BrowseInfo browseInfo = (BrowseInfo) work;
                            CommentTimelineRepository commentTimelineRepository = new CommentTimelineRepository();
                            commentTimelineRepository.deleteCommentAction(browseInfo.getTimelineId(), browseInfo.getWorkID(), commentId);
                        } else if (work instanceof NormalWorkInfo) {
                            NormalWorkInfo normalWorkInfo = (NormalWorkInfo) work;
                            CommentTimelineRepository commentTimelineRepository = new CommentTimelineRepository();
                            commentTimelineRepository.deleteCommentAction(normalWorkInfo.getTimelineID(), normalWorkInfo.getWorkID(), commentId);
                        }
                        break;

                }
            }
        });

        // Lets the deleted text be posted again without the duplicate check refusing it.
        preContent = null;
    }

    /**
     * 初始化输入框
     */
    private void initCommentInputContainer() {

        // Wires the input bar: the user's avatar at 32 dp, the send button that doubles as a
        // cancel for replies, and a watcher that switches the button's label.
        mTvSendBtn = (RippleView) findViewById(R.id.rlv_send);
        mEtInput = (EditText) findViewById(R.id.et_input);
        CircleImageView ivUserHeadPhoto = (CircleImageView) findViewById(R.id.iv_reply_user_head_photo);

        int size = UIUtils.dip2px(32);

        // Skipped when no basic user info is available, leaving the avatar view as laid out.
        if (UserInfoRepository.getBasicUserInfo() != null) {
            ImageLoader.instance().loadImage(UserInfoRepository.getBasicUserInfo().getHeadPhoto(), ivUserHeadPhoto, true, true, 1, size, size, true, false);
        }

        // Acts as cancel only when a reply target is set and the box is empty, the state in which
        // the label reads "取消"; any text in the box is sent through publishComment.
        mTvSendBtn.setCallOnClickListener(new RippleView.CallOnClickListener() {
            @Override
            public void onClick() {
                // 如果回复人不为空说明是回复之后，点击按钮为取消，这时应该清空回复用户,重置提示
                if (mReplyUser != null && TextUtils.isEmpty(mEtInput.getText().toString())) {
                    if (mEtInput != null) {
                        UIUtils.hideIME(mEtInput);
                    }
                    mReplyUser = null;
                    mEtInput.setHint("说点什么...");
                    mTvSendBtn.setText("发送");
                } else {
                    //评论发布
                    publishComment(mEtInput.getText().toString());
                }
            }
        });

        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 如果一个字符没有的话,并且不等于自己,就显示回复,否则是评论
                if (s.length() < 1) {
                    // Restores the reply prompt and cancel label when the box is emptied, unless
                    // the reply target's id equals the current user's id; with no reply target the
                    // label is left as it was.
                    if (mReplyUser != null && UserInfoRepository.getBasicUserInfo() != null && mReplyUser.getId() != UserInfoRepository.getUserId()) {
                        mEtInput.setHint("回复 " + mReplyUser.getUserName() + ": ");
                        mTvSendBtn.setText("取消");
                    }
                } else {
                    mTvSendBtn.setText("发送");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

    /**
     * Reads the source and work from the intent, with the source defaulting to FROM_NORMWORK. With
     * no work it shows a message, blocks the calling thread for 500 ms and finishes without
     * setting mRelateWorkId.
     */
    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            mFrom = intent.getIntExtra("from", 0);
            mWork = (IWork) intent.getSerializableExtra("work");
        }

        if (mWork == null) {
            MessageManager.showMessage(this, "无法加载作品,请重新打开");
            SystemClock.sleep(500);
            prepareResult();
            finish();
            return;
        }

        mRelateWorkId = mWork.getWorkID();

    }

    /**
     * Adds three holders into their containers: title, work header and comment list, the list
     * getting the source and the callbacks. It then finds the action sheet buttons, wires the
     * input bar and shade, and records the root view and keyboard threshold that onLayoutChange
     * uses.
     */
    @Override
    public void initView() {
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_2_comment);

        //title
        RelativeLayout title_rl = (RelativeLayout) findViewById(R.id.rl_title_container);
        title_rl.addView(mTitleHolder.getRootView());
        //header
        mHeaderHolder = new CommentWorkHeaderHolder();
        mHeaderHolder.setData(mWork);
        RelativeLayout header_rl = (RelativeLayout) findViewById(R.id.rl_header_container);
        header_rl.addView(mHeaderHolder.getRootView());
        //content
        RelativeLayout content_rl = (RelativeLayout) findViewById(R.id.rl_content);
        mCommentValueListHolder = new CommentValueListHolder(mFrom, this);
        mCommentValueListHolder.setCallCommentListener(mCallCommentListener);
        content_rl.addView(mCommentValueListHolder.getRootView());

        mRlActionsContainer = (LinearLayout) findViewById(R.id.ll_actions_container);
        mRlvReplyBtn = (RippleView) findViewById(R.id.rlv_reply_btn);
        mRlvDeleteBtn = (RippleView) findViewById(R.id.rlv_delete_btn);
        RippleView mRlvCanlceBtn = (RippleView) findViewById(R.id.rlv_cancle_btn);

        // The cancel button and the shade both close the sheet; the shade also hides the keyboard.
        mRlvCanlceBtn.setCallOnClickListener(new RippleView.CallOnClickListener() {
            @Override
            public void onClick() {
                dismissActions();
            }
        });
        initCommentInputContainer();

        mShadeView = findViewById(R.id.v_handler);
        mShadeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissActions();
                //隐藏输入法
                if (mEtInput != null) {
                    UIUtils.hideIME(mEtInput);
                }
            }
        });

        activityRootView = findViewById(R.id.rl_reply_root);
        int screenHeight = UIUtils.getScreenHeight();
        // E.g. a 1920 px screen gives 640, so a shrink of more than 640 px counts as the keyboard
        // opening.
        keyHeight = screenHeight / 3;
    }

    /**
     * Same exit path as the title bar's back button.
     */
    @Override
    public void onBackPressed() {
        if (mEtInput != null) {
            UIUtils.hideIME(mEtInput);
        }
        prepareResult();
        finish();
        mWork = null;
    }

    /**
     * A drop of the root view's bottom edge by more than keyHeight is taken as the keyboard
     * opening, fading the shade in and marking the time for the rate limit; a rise by more than
     * keyHeight fades it out. Zero bottoms are ignored. E.g. with keyHeight 640, a bottom moving
     * from 1800 to 1000 drops 800 and counts as opening.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            startShadeViewClickAnimation(true);
            duration = SystemClock.currentThreadTimeMillis();
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            startShadeViewClickAnimation(false);
        }
    }

    /**
     * The layout listener is attached only while resumed, so keyboard tracking stops when the
     * screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        activityRootView.removeOnLayoutChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        activityRootView.addOnLayoutChangeListener(this);

        // Completes a report begun in deleteBtnAction once the flag has been raised and this
        // screen is back in front.
        if (mReportComment && mLastReportComment != null) {
            reportComment(mLastReportComment);
            mReportComment = false;
            mLastReportComment = null;
        }
    }

    /**
     * Only a BrowseInfo work is returned: its comment count becomes the list size and the work
     * goes back as JSON under "BrowseInfo" with result code 20920. Other works, or a list that is
     * not built, set no result.
     */
    private void prepareResult() {
        if (mWork != null && mWork instanceof BrowseInfo) {
            if (mCommentValueListHolder != null && mCommentValueListHolder.getData() != null) {
                ((BrowseInfo) mWork).setCommentCount(mCommentValueListHolder.getData().size());
                setResult(20920, new Intent().putExtra("BrowseInfo", new Gson().toJson(mWork)));
            }
        }
    }

    /**
     * 发布评论
     *
     * @param content 评论内容
     */
    private void publishComment(final String content) {
        // Checks run in order: empty text, then the counters are updated, then duplicate text,
        // then the rate limit. count rises even when the duplicate check refuses the send.
        if (TextUtils.isEmpty(content)) {
            UIUtils.hideIME(mEtInput);
            MessageManager.showMessage(this, "请写点内容吧^");
            return;
        }
        // E.g. keyboard opened at mark 1000 and send at mark 4000 give a span of 3000, under the
        // 10 s limit.
        duration = SystemClock.currentThreadTimeMillis() - duration;
        count++;
        //与上次发布的内容相同时不允许重复评论
        if (preContent != null && content.equals(preContent)) {
            UIUtils.hideIME(mEtInput);
            MessageManager.showMessage(this, "请不要重复评^");
            return;
        }
        //短时间内连续评论3次，需要用户休息下
        if (duration < 10 * 1000 && count >= 3) {
            // A third send within the span is refused, e.g. count 3 with span 3000; the reset is
            // moved to 10 s from now, so further rapid tries keep pushing it back.
            UIUtils.hideIME(mEtInput);
            UIUtils.getHandler().removeCallbacks(resetTimer);
            UIUtils.getHandler().postDelayed(resetTimer, 10 * 1000);
            MessageManager.showMessage(this, "发言太快了亲，请休息一下吧^");
            return;
        }
        preContent = content;

        // The first accepted send schedules a reset of count 30 s later.
        if (count == 1) {
            UIUtils.getHandler().postDelayed(resetTimer, 30 * 1000);
        }

        LogUtil.recordUserAction(AppActionEnum.action_click_send_comment);
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                switch (mFrom) {
                    case FROM_NORMWORK:
                        CommentRepository commentRepository = new CommentRepository();
                        // Reply target id 0 means a top-level comment.
                        isSuccess = commentRepository.comment(mRelateWorkId, content, mReplyUser == null ? 0 : mReplyUser.getId());

                        break;
                    case FROM_TIMELINE:
                        //直接从timeline评论
                        if (mWork instanceof BrowseInfo) {
                            BrowseInfo browseInfo = (BrowseInfo) CommentActivity.mWork;
                            CommentTimelineRepository commentTimelineRepository = new CommentTimelineRepository();
                            isSuccess = commentTimelineRepository.createCommentAction(browseInfo.getTimelineId(), browseInfo.getWorkID(), mReplyUser == null ? 0 : mReplyUser.getId(), content);
                            //从归档中评论
                        } else if (mWork instanceof NormalWorkInfo) {
                            NormalWorkInfo normalWorkInfo = (NormalWorkInfo) mWork;
                            CommentTimelineRepository commentTimelineRepository = new CommentTimelineRepository();
                            isSuccess = commentTimelineRepository.createCommentAction(normalWorkInfo.getTimelineID(), normalWorkInfo.getWorkID(), mReplyUser == null ? 0 : mReplyUser.getId(), content);
                        }

                        break;

                }
                // The reply target is cleared on the worker thread after the request, whether or
                // not it succeeded.
                mReplyUser = null;

                final boolean result = isSuccess;
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success the list is emptied and reloaded so the new comment comes
                        // from the server; on failure the typed text stays and the send button is
                        // enabled again.
                        if (result) {
                            mEtInput.setText("");
                            UIUtils.hideIME(mEtInput);
                            if (mCommentValueListHolder != null) {
                                mCommentValueListHolder.getData().clear();
                                mCommentValueListHolder.autoRefreshList();
                            }
                        } else {
                            mTvSendBtn.setEnabled(true);
                            MessageManager.showMessage(CommentActivity.this, "评论发布失败，请稍后重试");
                        }
                    }
                });
            }
        });
    }

    /**
     * Starts a reply: sets the reply prompt and cancel label, stores the target for
     * publishComment, focuses the box and forces the soft keyboard open. A null user leaves
     * everything unchanged.
     */
    @TargetApi(15)
    public void replyComment(UserSocial user) {
        if (user == null) {
            return;
        }
        mEtInput.setHint("回复 " + user.getUserName() + ": ");
        mTvSendBtn.setText("取消");
        mReplyUser = user;
        if (mEtInput != null) {
            mEtInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEtInput, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

    }

    /**
     * Opens the action sheet for a comment: the reply button targets its author and the second
     * button is set up as delete or report, then the sheet slides up from the screen's bottom over
     * 500 ms while the shade fades in.
     */
    public void showActions(final Comment comment) {
        mRlActionsContainer.setClickable(true);
        mRlActionsContainer.setVisibility(View.VISIBLE);

        // getUser() may be null; the label then omits the name.
        mRlvReplyBtn.setText("回复 " + (comment.getUser() == null ? "" : comment.getUser().getUserName()));
        mRlvReplyBtn.setCallOnClickListener(new RippleView.CallOnClickListener() {
            @Override
            public void onClick() {
                replyComment(comment.getUser());
                dismissActions();
            }
        });

        // The commenter, whose id equals the current user's, gets "删除"; the work author on someone
        // else's comment gets "删除" overwritten by "举报"; anyone else, or a comment with no user,
        // gets "举报".
        if (comment.getUser() != null && (comment.getUser().getUserId() == UserInfoRepository.getUserId() || mWork.getWorkUser().getUserId() == comment.getUser().getUserId())) {
            // 评论者本人或作品作者可以删除评论,作者删除他人评论时按钮改为举报

            initRlvDeleteBtn("删除", comment);

            if (comment.getUser().getUserId() != UserInfoRepository.getUserId()) {
                initRlvDeleteBtn("举报", comment);
            }

        } else {
            initRlvDeleteBtn("举报", comment);
        }

        ObjectAnimator.ofFloat(mRlActionsContainer, "TranslationY", UIUtils.getScreenHeight(), 0).setDuration(500).start();
        startShadeViewClickAnimation(true);
    }

    /**
     * Each call replaces the label and the click listener, so the last call wins. A click opens a
     * confirm dialog titled by the label and closes the sheet right away; only the confirm action
     * runs deleteBtnAction.
     */
    private void initRlvDeleteBtn(final String btnName, final Comment comment) {
        mRlvDeleteBtn.setText(btnName);
        mRlvDeleteBtn.setVisibility(View.VISIBLE);
        mRlvDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageManager.showDialog(CommentActivity.this, 0
                        , String.format("%s", btnName)
                        , String.format("确认%s这条评论吗？", btnName), new MyRunnable() {
                            @Override
                            public void run() {
                                deleteBtnAction(btnName, comment);
                            }
                        }, "确定", true, new MyRunnable() {
                            @Override
                            public void run() {
                                MessageManager.closeCrrentDialog();
                            }
                        }, "取消");
                dismissActions();
            }
        });
    }

    /**
     * Fades the shade in or out over 250 ms and sets its visibility to match once the fade ends or
     * is cancelled.
     */
    private void startShadeViewClickAnimation(final boolean isOpen) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mShadeView, "Alpha",
                isOpen ? 0 : 1, isOpen ? 1 : 0).setDuration(250);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mShadeView.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mShadeView.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
            }
        });
        animator.start();
    }


    /**
     * Zeroes the send counter; posted 30 s after the first send and re-posted 10 s ahead whenever
     * the rate limit refuses a send.
     */
    public Runnable resetTimer = new Runnable() {
        @Override
        public void run() {
            count = 0;
        }
    };


    /**
     * Contract between the comment list holder and this screen: opening the action sheet for a
     * comment, starting a reply, and reading the id of the work.
     */
    public interface CallCommentListener {
        public void replyComment(UserSocial user);

        public void callShowActions(Comment comment);

        public int getRelateWorkId();
    }

}
