/*
 * Shows a dialog, progress wheel or one-line message as a full-screen overlay in an Activity's
 * decor view, built from a MessageParams bundle. show() either reuses an overlay container already
 * in the decor view (found by id) or inflates a new one and adds it. It then fills only the
 * section for the params type and sets up how the overlay closes: after a delay, by the back key,
 * by a tap, or by a button. close() hides the container instead of removing it, so a later show()
 * finds and reuses it. For the progress type, bootProgress() must run before updateProgressValue()
 * shows any number, and updateProgress() drives the wheel.
 */
package com.dalmelia.firstpage.view.message;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.ProgressWheel;
import com.dalmelia.firstpage.view.ui.widget.RippleView;

/**
 * One instance owns one set of params; the overlay container it fills can be shared with other
 * instances that use the same decor view.
 */
public class MessageView {
    /**
     * Null until show() runs; afterwards it is the container found in the decor view or the one
     * freshly inflated.
     */
    private RelativeLayout mRlMessageContainer;
    private LinearLayout mRlDialog;
    private RelativeLayout mRlSingleMessage;
    private RelativeLayout mRlProgress;
    private TextView mTvProgressValue;
    private ProgressWheel mProgressWheel;
    /**
     * Built once per show and cancelled on a repeat show; close() sets it back to null, so the
     * next single-message show builds a new set.
     */
    private AnimationSet mSingleMessageAnimation;
    /**
     * Taken from the params in show(); removeMessageView() clears it, which makes a second close()
     * do nothing.
     */
    private Activity mActivity;
    private MessageParams mParams;
    /**
     * 是否正在显示
     */
    private boolean mShow = false;

    /**
     * 是否已经存在Message View
     */
    private boolean mExsit = false;

    /**
     * 进度类型枚举
     */
    public enum MessageProgressType {
        /**
         * None leaves the value text blank, Percent shows current/total as a whole percentage, and
         * Number shows current truncated to an int.
         */
        None,
        Percent,
        Number;
    }

    /**
     * 当前进行的进度类型
     */
    private MessageProgressType mProgressType = MessageProgressType.None;

    /**
     * Nothing is built here; show() reads the Activity and everything else from these params.
     */
    public MessageView(MessageParams params) {
        mParams = params;
    }

    /**
     * 新建实例对象
     */
    public static MessageView newInstance(Activity activity, int type, int iconId, String title, String message, boolean enableOK, MyRunnable okRunnable, String okValue, boolean enableCancle, MyRunnable cancRunnable, String cancValue
            , boolean enableBackup, MyRunnable backupRunnable, String backupValue, boolean lockScreen, long limitTime) {
        // Empty strings fall back to default texts, except the backup label, which has no default.
        // An icon id of 0 becomes the launcher icon, which ininSingleMessage() then leaves unset.
        // For type 2, an empty message is passed through unchanged.
        MessageParams params = new MessageParams();
        // 设置Activity
        params.setActivity(activity);
        // 设置显示类型
        params.setType(type);
        // 设置图标
        params.setIcon(iconId == 0 ? R.mipmap.ic_launcher : iconId);
        // 设置Title
        params.setTitle(TextUtils.isEmpty(title) ? "操作提示" : title);
        // 设置消息
        params.setMessage(TextUtils.isEmpty(message) && type != 2 ? "你确定执行此操作吗？" : message);
        // 设置是否显示确定按钮
        params.setEnableOK(enableOK);
        // 构造确定行为
        params.setOkAction(okRunnable);
        // 设置确定按钮值
        params.setOkBtnValue(TextUtils.isEmpty(okValue) ? "确定" : okValue);
        // 设置是否显示取消按钮
        params.setEnableCancle(enableCancle);
        // 构造取消行为
        params.setCancleAction(cancRunnable);
        // 设置取消按钮值
        params.setCancleBtnValue(TextUtils.isEmpty(cancValue) ? "取消" : cancValue);
        // 是否显示备用按钮
        params.setEnableBackup(enableBackup);
        // 构造备用行为
        params.setBackupAction(backupRunnable);
        // 设置备用按钮值
        params.setBackupBtnValue(backupValue);
        // 是否锁屏
        params.setLockScreen(lockScreen);
        // 设置显示时间
        params.setLimitTiem(limitTime);
        // 构造实例
        return newInstance(params);
    }

    /**
     * 新建实例对象
     */
    private static MessageView newInstance(MessageParams params) {
        return new MessageView(params);
    }


    /**
     * 显示消息
     */
    public void show() {
        // 获取Activity
        mActivity = mParams.getActivity();
        // A finishing or missing Activity gets no overlay, and mShow stays false.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        FrameLayout decorView = ((FrameLayout) mActivity.getWindow().getDecorView());
        // A container left by an earlier show is only hidden, not removed, so it is found here and
        // reused.
        View containerView = decorView.findViewById(R.id.rl_system_msg_container);
        boolean hadContanier = false;
        if (containerView != null && containerView instanceof RelativeLayout) {
            mRlMessageContainer = ((RelativeLayout) containerView);
            hadContanier = true;
        } else {
            // 创建容器
            mRlMessageContainer = createView();
        }
        // 如果创建失败
        if (null == mRlMessageContainer) {
            // A second try at inflating when the first returned null; if both fail, initViews()
            // gets null.
            mRlMessageContainer = createView();
        }
        // 加载视图到页面
        if (hadContanier && mRlMessageContainer != null) {
            // A reused container may still show another type's section, so initVisibility() shows
            // only the one that matches this type.
            mExsit = true;
            initVisibility(mRlMessageContainer);
        } else if (null != mRlMessageContainer) {
            // A new container is stretched over the whole decor view so it covers the page beneath
            // it.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRlMessageContainer.setClipChildren(true);
            mRlMessageContainer.setLayoutParams(layoutParams);
            decorView.addView(mRlMessageContainer);
        }

        // 初始化各种视图
        initViews(mRlMessageContainer);

        // removeMessageView() left a reused container GONE, so it must be made visible again here.
        if (mRlMessageContainer != null && hadContanier) {
            mRlMessageContainer.setVisibility(View.VISIBLE);
        }

        // 设置显示行为
        initShowAction();

        // 标记已经显示
        mShow = true;
    }

    /**
     * 初始化显示规则
     */
    private void initShowAction() {
        // 类型3：单行消息
        if (mParams.getType() == MessageParams.SINGLE_MESSAGE) {
            // On a repeat show, the running animation is cancelled and restarted rather than
            // rebuilt.
            if (null != mSingleMessageAnimation) {
                mSingleMessageAnimation.cancel();
            } else {
                // 动画合集
                mSingleMessageAnimation = new AnimationSet(false);
                // 透明度
                AlphaAnimation alpha = new AlphaAnimation(0.1f, 1);
                // 缩放
                ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                // Starts at 10% opacity and zero size, scaling from the centre to full size over
                // 1000; fill-after keeps the final state.
                mSingleMessageAnimation.addAnimation(alpha);
                mSingleMessageAnimation.addAnimation(scale);
                mSingleMessageAnimation.setDuration(1000);
                mSingleMessageAnimation.setFillAfter(true);
            }
            mSingleMessageAnimation.start();
            // A single-line message always schedules its own close, even when the limit time is 0.
            doCloseSingleMessage();
        } else {
            // Dialogs and progress boxes close by themselves only when the limit is at least 100;
            // below that, they stay until a button, a tap or close().
            if (mParams.getLimitTiem() >= 100) {
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MessageView.this.close();
                    }
                }, mParams.getLimitTiem());
            }
        }
    }

    /**
     * 关闭单行消息
     */
    private void doCloseSingleMessage() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                MessageView.this.close();
            }
        }, mParams.getLimitTiem());
    }

    /**
     * 初始化Views
     *
     * @param messageContainer
     */
    private void initViews(View messageContainer) {
        // 类型1：对话框；类型2：进度框；其他：单行消息
        if (mParams.getType() == MessageParams.DIALOG) {
            // Dialogs and progress boxes get the back-key and tap handling; single-line messages
            // close only on their timer.
            mRlDialog = (LinearLayout) messageContainer.findViewById(R.id.rl_dialog);
            ininDialog();
            initLimitListener(messageContainer);
        } else if (mParams.getType() == MessageParams.PROGRESS) {
            mRlProgress = (RelativeLayout) messageContainer.findViewById(R.id.rl_progress);
            initProgress();
            initLimitListener(messageContainer);
        } else {
            mRlSingleMessage = (RelativeLayout) messageContainer.findViewById(R.id.rl_single_message_container);
            ininSingleMessage();
        }
    }

    /**
     * 设置容器内部样式
     *
     * @param messageContainer
     */
    private void initVisibility(RelativeLayout messageContainer) {
        // Anything that is not a dialog or a progress box is treated as a single-line message, so
        // exactly one of the three sections is visible.
        messageContainer.findViewById(R.id.rl_dialog).setVisibility(mParams.getType() == MessageParams.DIALOG ? View.VISIBLE : View.GONE);

        messageContainer.findViewById(R.id.rl_progress).setVisibility(mParams.getType() == MessageParams.PROGRESS ? View.VISIBLE : View.GONE);

        messageContainer.findViewById(R.id.rl_single_message_container).setVisibility(mParams.getType() == MessageParams.DIALOG || mParams.getType() == MessageParams.PROGRESS ? View.GONE : View.VISIBLE);
    }

    /**
     * 在对话框上加点击行为逻辑
     *
     * @param messageContainer
     */
    private void initLimitListener(View messageContainer) {
        messageContainer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key is always consumed while this listener is set. When the screen is
                // locked it does nothing; otherwise it closes the overlay.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mParams.isLockScreen()) {
                        return true;
                    }
                    MessageView.this.close();
                    return true;
                }
                return false;
            }
        });
        if (mParams.isLockScreen()) {
            // Returning true eats every touch, so nothing beneath the overlay reacts. On a reused
            // container it also stops a click listener left by an earlier unlocked show from
            // firing.
            messageContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else {
            // Clears a blocking touch listener left on a reused container by an earlier locked
            // show; without this, taps would never reach the click listener below.
            messageContainer.setOnTouchListener(null);
            messageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 如果点击到底单色的部分，则在没锁屏的情况下取消
                    // 如果是进度框，则执行取消行为
                    if (mParams.getType() == MessageParams.PROGRESS) {
                        // A tap outside the box on a progress overlay counts as cancel, so the
                        // cancel action runs on the main thread before the overlay closes.
                        if (null != mParams.getCancleAction()) {
                            // 如果是主线程则执行
                            if (UIUtils.isRunInMainThread()) {
                                mParams.getCancleAction().run();
                            } else {
                                // 否则发送到主线程执行
                                UIUtils.runInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mParams.getCancleAction() != null) {
                                            mParams.getCancleAction().run();
                                        }

                                    }
                                });
                            }
                        }
                    }
                    // 关闭
                    MessageView.this.close();
                }
            });
        }
    }

    /**
     * 初始化系统状态框
     */
    private void ininSingleMessage() {
        // The section may have been hidden by an earlier show of another type.
        if (mRlSingleMessage.getVisibility() == View.INVISIBLE || mRlSingleMessage.getVisibility() == View.GONE) {
            mRlSingleMessage.setVisibility(View.VISIBLE);
        }

        TextView message = (TextView) mRlSingleMessage.findViewById(R.id.tv_single_message);

        message.setText(mParams.getMessage());

        // The default launcher icon never replaces the image. The tag records the resource id last
        // set, so the same icon is not loaded twice. With no tag yet, the warning-tip id is
        // skipped.
        if (mParams.getIcon() != 0 && mParams.getIcon() != R.mipmap.ic_launcher) {
            // The icon is looked up from the whole container, not from the single-message section.
            ImageView icon = (ImageView) mRlMessageContainer.findViewById(R.id.iv_message_icon);
            if ((icon.getTag() == null && mParams.getIcon() != R.drawable.x3_warning_tip)
                    || (icon.getTag() != null && (int) icon.getTag() != mParams.getIcon())) {
                icon.setImageResource(mParams.getIcon());
                icon.setTag(mParams.getIcon());
            }
        }

        // Unless MessageManager asks for full screen, the top padding keeps the message below the
        // status bar.
        if (!MessageManager.mFullScreenDialogOrProgress) {
            mRlMessageContainer.setPadding(0, UIUtils.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * 初始化自定义对话框
     */
    private void ininDialog() {
        if (mRlDialog.getVisibility() == View.INVISIBLE || mRlDialog.getVisibility() == View.GONE) {
            mRlDialog.setVisibility(View.VISIBLE);
        }
        TextView title = (TextView) mRlDialog.findViewById(R.id.tv_title);
        title.setText(mParams.getTitle());

        TextView message = (TextView) mRlDialog.findViewById(R.id.tv_message);
        message.setText(mParams.getMessage());

        RippleView okButton = (RippleView) mRlDialog.findViewById(R.id.rv_finish);
        final View splitOne = mRlDialog.findViewById(R.id.split);
        View backup = mRlDialog.findViewById(R.id.split_backup);
        // Hiding either the OK or the cancel button also hides the split view between them.
        if (mParams.isEnableOK()) {
            if (okButton.getVisibility() != View.VISIBLE) {
                okButton.setVisibility(View.VISIBLE);
            }
            okButton.setText(mParams.getOkBtnValue());
            okButton.setCallOnClickListener(new RippleView.CallOnClickListener() {
                @Override
                public void onClick() {
                    MyRunnable ok = mParams.getOkAction();
                    // Each button hides the shared container before running its action. Closing
                    // afterwards would hide any message the action itself shows in that reused
                    // container.
                    close();
                    // 执行方法
                    if (ok != null) {
                        ok.run();
                    }
                }
            });

        } else {
            okButton.setVisibility(View.GONE);
            splitOne.setVisibility(View.GONE);
        }

        RippleView cancleButton = (RippleView) mRlDialog.findViewById(R.id.rv_cancel);
        if (mParams.isEnableCancle()) {
            if (cancleButton.getVisibility() != View.VISIBLE) {
                cancleButton.setVisibility(View.VISIBLE);
            }

            cancleButton.setText(mParams.getCancleBtnValue());

            cancleButton.setCallOnClickListener(new RippleView.CallOnClickListener() {
                @Override
                public void onClick() {
                    MyRunnable cancle = mParams.getCancleAction();
                    // 关闭提示
                    close();
                    if (cancle != null) {
                        cancle.run();
                    }
                }
            });
        } else {
            cancleButton.setVisibility(View.GONE);
            splitOne.setVisibility(View.GONE);
        }

        RippleView backupButton = (RippleView) mRlDialog.findViewById(R.id.rv_backup);
        if (mParams.isEnableBackup()) {
            if (backupButton.getVisibility() != View.VISIBLE) {
                // The backup separator is only switched on when the button was not already
                // visible; a hidden backup button always hides it too.
                backupButton.setVisibility(View.VISIBLE);
                backup.setVisibility(View.VISIBLE);
            }

            backupButton.setText(mParams.getBackupBtnValue());

            backupButton.setCallOnClickListener(new RippleView.CallOnClickListener() {
                @Override
                public void onClick() {
                    MyRunnable backup = mParams.getBackupAction();
                    // 关闭提示
                    close();
                    // 执行的行为
                    if (null != backup) {
                        backup.run();
                    }
                }
            });
        } else {
            backupButton.setVisibility(View.GONE);
            backup.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭提示
     */
    public void close() {
        // Flags are reset at once, but the view change itself always happens on the main thread.
        mShow = false;
        mSingleMessageAnimation = null;
        if (UIUtils.isRunInMainThread()) {
            removeMessageView();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    MessageView.this.removeMessageView();
                }
            });
        }
    }

    private void removeMessageView() {
        if (null == mRlMessageContainer) {
            return;
        }
        // 仅在Activity仍有效时隐藏容器
        if (null != mActivity && !mActivity.isFinishing()) {
            if (mRlMessageContainer != null) {
                mRlMessageContainer.setVisibility(View.GONE);
            }
            mActivity = null;
            mParams.setActivity(null);
        }
    }

    /**
     * 创建容器View
     */
    private RelativeLayout createView() {
        // Inflated with the application context and no parent; the container with the known id is
        // pulled out of the inflated tree.
        View messageView = View.inflate(UIUtils.getContext(), R.layout.x2_message_dialog_fragment, null);
        if (null != messageView) {
            return (RelativeLayout) messageView.findViewById(R.id.rl_system_msg_container);
        }
        return null;
    }

    /**
     * 初始化进度条
     */
    private void initProgress() {
        if (mRlProgress.getVisibility() == View.INVISIBLE || mRlProgress.getVisibility() == View.GONE) {
            mRlProgress.setVisibility(View.VISIBLE);
        }

        TextView message = (TextView) mRlProgress.findViewById(R.id.tv_progress_message);

        mProgressWheel = (ProgressWheel) mRlProgress.findViewById(R.id.progress_wheel);

        mTvProgressValue = (TextView) mRlProgress.findViewById(R.id.tv_progress_value);
        // Clears a value left over from an earlier progress show in a reused container.
        mTvProgressValue.setText("");

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mProgressWheel.getLayoutParams();

        // With no message, the wheel sits in the centre of the box. With a message, passing 0
        // removes the centre rule, the wheel is only centred horizontally, and the text is shown.
        if (Format.isEmpty(mParams.getMessage())) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            CommonUtils.updateVisibility(message, View.GONE);
        } else {
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            message.setText(mParams.getMessage());
            CommonUtils.updateVisibility(message, View.VISIBLE);
        }
        mProgressWheel.setLayoutParams(params);

        // The wheel is told to spin only when the container was reused.
        if (mExsit) {
            mProgressWheel.spin();
        }
    }

    /**
     * 关闭进度
     *
     * @param type 关闭进度时的进度类型
     */
    public void bootProgress(MessageProgressType type) {
        // Applies only to a progress-type view after initProgress() has found the wheel; otherwise
        // the type is not recorded and updateProgressValue() stays silent.
        if (mParams == null || mParams.getType() != MessageParams.PROGRESS || mProgressWheel == null) {
            return;
        }
        // Recording a type other than None is what lets updateProgressValue() write text.
        mProgressType = type;
        if (UIUtils.isRunInMainThread()) {
            mProgressWheel.stopSpinning();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    mProgressWheel.stopSpinning();
                }
            });
        }
    }

    /**
     * 更新进度
     *
     * @param totalTime  总时间
     * @param time       进度时间
     */
    public void updateProgress(float totalTime, float time) {
        // A total of 0 is ignored to avoid dividing by zero.
        if (mProgressWheel == null || totalTime == 0) {
            return;
        }
        // Clamps time to the total. For example, total 200 with time 50 gives 0.25, and time 300
        // gives 1.0. Values at or below -1 become 0, while values between -1 and 0 pass through
        // unchanged.
        if (time <= -1) {
            time = 0;
        } else if (time > totalTime) {
            time = totalTime;
        }
        mProgressWheel.setProgress(time / totalTime);
    }

    /**
     * 更新进度值
     *
     * @param total   总进度
     * @param current 当前进度
     */
    public synchronized void updateProgressValue(float total, float current) {
        // Does nothing until bootProgress() has set Percent or Number.
        if (mProgressType == MessageProgressType.None) {
            return;
        }
        if (null == mTvProgressValue || total == 0) {
            return;
        }
        if (current <= -1) {
            current = 0;
        } else if (current > total) {
            current = total;
        }
        final String value;
        // For example, with total 200 and current 50, Number shows "50" and Percent shows "25%".
        // The int cast truncates, so 199.9 of 200 shows "99%".
        if (mProgressType == MessageProgressType.Number) {
            value = String.valueOf((int) current);
        } else {
            value = (int) (current / total * 100) + "%";
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (UIUtils.isRunInMainThread()) {
            if (mTvProgressValue != null) {
                mTvProgressValue.setText(value);
            }
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mTvProgressValue != null) {
                        mTvProgressValue.setText(value);
                    }

                }
            });
        }
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        // True from a successful show() until close(), even while the hidden container is still in
        // place.
        return mShow;
    }

    /**
     * 是否锁屏
     */
    public boolean lockScreen() {
        // With no params, the screen counts as unlocked.
        return mParams != null && mParams.isLockScreen();
    }
}
