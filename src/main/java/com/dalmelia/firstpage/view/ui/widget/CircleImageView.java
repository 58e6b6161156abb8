package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;

/**
 * 圆形头像: draws its image clipped to the largest circle that fits the view. It can carry the
 * user it shows; set as its own click listener it opens that user's page.
 */
public class CircleImageView extends ImageView implements View.OnClickListener {

    private final Path mClipPath = new Path();

    private UserSocial mUser;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUser(UserSocial user) {
        this.mUser = user;
    }

    @Override
    public void onClick(View v) {
        // nothing to open until a user with an id has been set
        if (mUser == null || mUser.getId() == 0) {
            return;
        }
        OtherCenterActivity.startOtherCenter(getContext(), mUser.getId());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
