/*
 * Screen that shows the list of downloadable fonts. init creates the FontMorePresenter. initView
 * then builds the title bar and a FontMoreHolder with that presenter, adds both views to their
 * containers and starts the first data load. The title bar hides its own back button and uses its
 * right icon to go back instead. Both the back key and that icon go through onBackPressed, so the
 * presenter's destory step runs before finish.
 */
package com.dalmelia.firstpage.modules.font.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.font.holder.FontMoreHolder;
import com.dalmelia.firstpage.modules.font.presenter.FontMorePresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

public class FontMoreActivity extends BaseActivity {
    public static final int REQUEST_CODE = 15;

    private RelativeLayout titleRl;
    private RelativeLayout contentRl;

    /**
     * Title bar setup: the split line is shown, with no back button and no extra right-hand text
     * action. callbackToBack and callbackToOther therefore have nothing to do.
     */
    public BaseBackTitleHolder titleHolder = new BaseBackTitleHolder() {
        @Override
        public boolean isShowSplit() {
            return true;
        }

        @Override
        public boolean showBack() {
            return false;
        }

        @Override
        public String getTitle() {
            return "更多字体";
        }

        @Override
        public void setOther(TextView textView) {
        }

        @Override
        public void callbackToBack() {
        }

        @Override
        public boolean getOther() {
            return false;
        }

        @Override
        public void callbackToOther(View v) {
        }
    };

    private FontMorePresenter fontMorePresenter;
    private FontMoreHolder fontMoreHolder;

    @Override
    public void init() {
        fontMorePresenter = new FontMorePresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_font_more);

        titleRl = (RelativeLayout) findViewById(R.id.activity_font_more_title_rl);
        contentRl = (RelativeLayout) findViewById(R.id.activity_font_more_content_rl);

        // The right icon takes the place of the hidden back button and routes through
        // onBackPressed.
        titleHolder.setRightIconVisibility(View.VISIBLE);
        titleHolder.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleRl.addView(titleHolder.getRootView());

        // The holder needs fontMorePresenter, which init creates, so init must run before
        // initView.
        fontMoreHolder = new FontMoreHolder(this, fontMorePresenter);
        //初始化数据
        fontMoreHolder.firstInitData();
        contentRl.addView(fontMoreHolder.getRootView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. destory runs first, so anything it sets on the
        // Activity is in place before finish.
        fontMorePresenter.destory();
        finish();
    }
}
