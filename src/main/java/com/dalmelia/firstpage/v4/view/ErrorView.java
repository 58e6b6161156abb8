/*
 * A FrameLayout showing an error or feedback state; the constructors add no children, so content
 * comes from whichever set method the caller invokes. setError and setMall add a layout with
 * reload text, info text and an icon, and setError also fills in the message and icon. The two
 * feedback methods inflate a layout and wire its feedback text to the caller's click listener or,
 * when that is null, to the shared FeedbackListener, which opens a feedback page through
 * PrintActivity with an optional keyword.
 */
package com.dalmelia.firstpage.v4.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;

public class ErrorView extends FrameLayout{
    private ImageView mIvIcon;
    private TextView mTvInfo;
    private TextView mTvReload;
    /**
     * One instance serves every feedback button of this view, so each setter call replaces the
     * keyword source used by all of them.
     */
    private FeedbackListener mFeedbackListener = new FeedbackListener();

    public ErrorView(@NonNull Context context) {
        this(context, null);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Points the shared listener at the given keyword source and returns that same instance.
     */
    public FeedbackListener getFeedbackListener(GetKeywordListener listener) {
        mFeedbackListener.setKeyword(listener);
        return mFeedbackListener;
    }

    public ErrorView setError(){
        // Inflating with a null parent and then calling addView means the root's layout_
        // attributes are not applied; the view gets FrameLayout's default layout parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.v4_error_userwork, null);
        this.addView(view);
        // findViewById searches the whole view, so if a layout with these ids was added earlier,
        // the first match in the tree is found rather than the new one.
        mTvReload = (TextView) findViewById(R.id.tv_reload);
        mTvInfo = (TextView) findViewById(R.id.tv_info);
        mIvIcon = (ImageView) findViewById(R.id.iv_icon);
        mTvInfo.setText("当前页面出错了");
        mIvIcon.setImageResource(R.drawable.v4_error_userwork);
        return this;
    }

    public ErrorView setFeedBack(OnClickListener listener, GetKeywordListener keywordListener) {
        // Passing this as the parent attaches the inflated layout directly, unlike setError and
        // setMall.
        LayoutInflater.from(getContext()).inflate(R.layout.v4_error_feedback, this);
        mTvReload = (TextView) findViewById(R.id.tv_feedback);
        // A null listener selects the built-in feedback page; otherwise keywordListener is not
        // used.
        if (listener == null) {
            mTvReload.setOnClickListener(getFeedbackListener(keywordListener));
        } else {
            mTvReload.setOnClickListener(listener);
        }
        return this;
    }

    public ErrorView setFeedBackFooterView(OnClickListener listener, GetKeywordListener keywordListener) {
        LayoutInflater.from(getContext()).inflate(R.layout.v4_error_feedback_footer, this);
        mTvReload = (TextView) findViewById(R.id.tv_feedback);
        if (listener == null) {
            // Same effect as getFeedbackListener: setKeyword updates the shared instance and
            // returns it.
            mTvReload.setOnClickListener(mFeedbackListener.setKeyword(keywordListener));
        } else {
            mTvReload.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Unlike setError, leaves the text and icon as the layout defines them and returns nothing, so
     * it cannot be chained.
     */
    public void setMall(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.v4_errorview, null);
        this.addView(view);
        mTvReload = (TextView) findViewById(R.id.tv_reload);
        mTvInfo = (TextView) findViewById(R.id.tv_info);
        mIvIcon = (ImageView) findViewById(R.id.iv_icon);
    }

    /**
     * An inner rather than static class, so onClick can reach the enclosing view's context.
     */
    public class FeedbackListener implements OnClickListener {
        private GetKeywordListener keyword;

        @Override
        public void onClick(View v) {
            Uri.Builder builder = Uri.parse(ServerUrlData.point("https://pages.example/pages/app-exp/feedback.html")).buildUpon();
            // The keyword parameter is added only when a source is set and returns non-null;
            // otherwise the page opens without it.
            if (keyword != null && keyword.getKeyword() != null) {
                builder.appendQueryParameter("keyword", keyword.getKeyword());
            }
            PrintActivity.open(ErrorView.this.getContext(), builder.toString());
        }

        public FeedbackListener setKeyword(GetKeywordListener listener) {
            keyword = listener;
            return this;
        }
    }

    public interface GetKeywordListener {
        String getKeyword();
    }
}
