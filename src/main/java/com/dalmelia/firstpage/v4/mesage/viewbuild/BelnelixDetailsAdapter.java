package com.dalmelia.firstpage.v4.mesage.viewbuild;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.v4.mesage.BelneLixPushMsg;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixPushChildData;

import java.util.List;

/**
 * The messages of one conversation, one row layout per display type: 1 big picture, 2 picture
 * beside the text, 3 text only, 0 a message this version cannot show. A row shows its date only
 * when it differs from the row before (getDate() is null otherwise).
 */
public class BelnelixDetailsAdapter extends BaseMultiItemQuickAdapter<BelneLixPushMsg, BaseViewHolder> {

    public BelnelixDetailsAdapter(List<BelneLixPushMsg> data) {
        super(data);
        addItemType(0, R.layout.item_chuyemassage_unknown);
        addItemType(1, R.layout.item_chuyemassage_bigimg);
        addItemType(2, R.layout.item_chuyemassage_standard);
        addItemType(3, R.layout.item_chuyemassage_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, BelneLixPushMsg item) {
        View time = helper.getView(R.id.tv_time);
        if (TextUtils.isEmpty(item.getDate())) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time, item.getDate());
        }
        BelnelixPushChildData data = item.getChildData();
        BelnelixPushChildData.ContentBean content = data == null ? null : data.getContent();
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                if (content != null) {
                    ImageLoader.loadImage(mContext, content.getThumbnail(), (ImageView) helper.getView(R.id.img));
                    helper.setText(R.id.status, content.getStatue());
                }
                // fall through: the picture rows also carry title and description
            case 3:
                helper.setText(R.id.title, content != null && content.getTitle() != null ? content.getTitle() : item.getTitle());
                helper.setText(R.id.dec, content != null && content.getDesc() != null ? content.getDesc() : item.getContent());
                break;
            default:
                break;
        }
    }
}
