/*
 * A card view for one work in a channel list, showing a thumbnail with rounded corners, the work's
 * title and the author's nickname. It inflates its layout once in the constructor and adds it as
 * its only child. setData stores the work and calls refreshView, which reads the author, creates
 * the assistant used for clicks, loads the image and fills the texts. setItemWidth makes the
 * thumbnail a square of the given width. A tap on the card hands the work to
 * NormChannelAssistant.browseWork.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers.element.itemholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.assistant.NormChannelAssistant;

/**
 * 说明：频道专辑列表item
 */

public class ChannelListItemView extends FrameLayout implements View.OnClickListener{
    private Context context;

    private ImageView mIvThumbnail;
    private TextView mTvDescripts;
    private TextView mTvUsersName;

    private View view;

    private NormalWorkInfo data;

    private NormChannelAssistant mChannelAssist;

    private int itemWidth;

    public ChannelListItemView(Context context) {
        // The one- and two-argument constructors both chain to the three-argument one, so setup
        // happens in one place.
        this(context, null, 0);
    }

    public ChannelListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initView(context);

        // Adds the view inflated by initView, so initView must run first or a null view would be
        // added.
        addView(view);
    }

    /**
     * 动态设置宽高平衡
     * @param width 宽度
     */
    public void setItemWidth(int width){
        this.itemWidth = width;

        resetImageRect();
    }

    private void resetImageRect(){
        ViewGroup.LayoutParams params = mIvThumbnail.getLayoutParams();
        params.width = itemWidth;
        // Height is set equal to width, e.g. setItemWidth(300) gives a 300 by 300 thumbnail.
        params.height = itemWidth;
        mIvThumbnail.setLayoutParams(params);
    }

    public void initView(Context context){
        view = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_discoverys_list_item, null);

        mIvThumbnail = (ImageView)view.findViewById(R.id.iv_thumbnail);
        mTvDescripts = (TextView) view.findViewById(R.id.tv_work_tittle);
        mTvUsersName = (TextView)view.findViewById(R.id.tv_user_name);

        // The listener sits on the inflated child, which covers the card, rather than on this
        // FrameLayout.
        view.setOnClickListener(this);
    }

    //--------------------数据填充-------------------->>

    public void setData(NormalWorkInfo data){
        this.data = data;

        refreshView();
    }

    public void refreshView(){
        // parseData must come before loadTextInfo, which reads the mUserInfo it sets.
        parseData();

        initNormChannelAssist();

        loadUserInfoDetail();

        loadTextInfo();
    }

    //--------------------解析数据-------------------->>

    private User mUserInfo;
    /**
     * 解析数据
     */
    private void parseData(){
        // With null data nothing is reset, so mUserInfo keeps the author from the previous
        // setData.
        if(data != null){
            mUserInfo = data.getAuthor();
        }
    }

    private void loadTextInfo(){
        if(mUserInfo != null) {
            //填充内容
            String name = mUserInfo.getNickname();

            // A null or empty name leaves the text view showing what it had before; the same holds
            // for the title below.
            if (name!=null && !name.isEmpty()){
                mTvUsersName.setText(name);
            }
        }

        if(data != null){
            String title = data.getTitle();

            if(title!=null && !title.isEmpty()){
                mTvDescripts.setText(title);
            }
        }

    }

    private void loadUserInfoDetail(){
        if(data != null){
            //加载缩略图
            ImageLoader.loadRoundImage(context, data.getThumbnailUrl(), mIvThumbnail, 4);
        }
    }

    //--------------------助理-------------------->>

    private void initNormChannelAssist(){
        if(data != null){
            // A new assistant is made on each refresh with data. With null data the previous one,
            // if any, stays in place.
            mChannelAssist = new NormChannelAssistant(context);
        }
    }

    //--------------------点击事件-------------------->>

    @Override
    public void onClick(View v) {
        // Taps do nothing until setData has been called with a non-null work.
        if(mChannelAssist != null) {
            if (data != null) {
                mChannelAssist.browseWork(data);
            }
        }
    }


}
