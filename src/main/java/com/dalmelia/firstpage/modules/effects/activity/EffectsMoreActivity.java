/*
 * Screen that lists more effects of one kind, chosen by the "type" extra. init reads the type and
 * builds the presenter and the title holder. initView then places the title and an
 * EffectsMoreHolder grid in their containers and loads the first data. Leaving through the title's
 * right icon or the back key destroys the presenter before the activity finishes.
 */
package com.dalmelia.firstpage.modules.effects.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.effects.holder.EffectsMoreHolder;
import com.dalmelia.firstpage.modules.effects.presenter.EffectsMorePresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

/**
 * 功  能 : 特效更多界面
 */
public class EffectsMoreActivity extends BaseActivity {
    private RelativeLayout titleRl;
    private BaseBackTitleHolder titleHolder;
    private RelativeLayout contentRl;
    private EffectsMoreHolder effectsMoreHolder;
    private EffectsMorePresenter effectsMorePresenter;

    public static final int WEATHER_REQUEST_CODE = 16;

    public static final int SHAKE_ERQUEST_CODE = 17;

    private int type;

    @Override
    public void init() {
        // A missing extra defaults to 0, which is the weather kind; the title treats any other
        // value as the shake kind.
        type = getIntent().getIntExtra("type", 0);
        effectsMorePresenter = new EffectsMorePresenter(this, type);
        initTitle();
    }

    private void initTitle() {
        titleHolder = new BaseBackTitleHolder() {
            @Override
            public String getTitle() {
                if (type == 0) {
                    return "更多天气幕";
                } else {
                    return "更多摇一摇";
                }
            }

            @Override
            public void callbackToBack() {

            }

            @Override
            public boolean showBack() {
                return false;
            }
        };
    }

    @Override
    public void initView() {
        // Uses titleHolder and effectsMorePresenter built in init, so init must run before this
        // method.
        setContentView(R.layout.activity_effects_more);
        titleRl = (RelativeLayout) findViewById(R.id.activity_effects_more_title_rl);
        titleHolder.setRightIconVisibility(View.VISIBLE);
        // showBack returns false, so the right icon is the exit in the title bar.
        titleHolder.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleRl.addView(titleHolder.getRootView());

        contentRl = (RelativeLayout) findViewById(R.id.activity_effects_more_content_rl);
        effectsMoreHolder = new EffectsMoreHolder(this, effectsMorePresenter, type);
        effectsMoreHolder.firstInitData();
        contentRl.addView(effectsMoreHolder.getRootView());
    }

    @Override
    public void onBackPressed() {
        // The back key and the right icon both come here, so the presenter is destroyed before the
        // activity finishes.
        effectsMorePresenter.destory();
        finish();
    }
}
