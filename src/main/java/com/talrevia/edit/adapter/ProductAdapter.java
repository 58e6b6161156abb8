/*
 * Binds product cards. Each card shows an inside image if the product has one, or else a PageView
 * drawn from the shared LayoutData. A background bitmap loads asynchronously, and a detail button
 * opens the product's forward URL in a web view route. The one LayoutData instance set through
 * setLayoutData is read, rescaled and passed to PageView by every bind that has no inside image.
 */
package com.talrevia.edit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talrevia.data.DataManager;
import com.talrevia.data.layout.LayoutData;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.webreturn.ProductInfo;
import com.talrevia.edit.view.PageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class ProductAdapter extends CommonAdapter<ProductInfo.ItemsBean> {

    private float mCoverHeight;
    private float mCoverWidth;

    public ProductAdapter(Context context, List<ProductInfo.ItemsBean> datas) {
        super(context, R.layout.v4_item_product, datas);
    }

    /**
     * Must be set before the first bind, because convert dereferences it without a null check.
     */
    private LayoutData mLayoutData;

    public void setLayoutData(LayoutData layoutData) {
        mLayoutData = layoutData;
    }

    @Override
    public void convert(final ViewHolder holder, ProductInfo.ItemsBean item, int positionInt) {
        // The bean is read from mDatas at the bound position; all later work and the click
        // listener use that bean.
        final ProductInfo.ItemsBean bean = mDatas.get(positionInt);
        // Payload size is read as [width, height], and each entry's String form is parsed as a
        // float.
        final List size = mLayoutData.getPayload().getSize();
        final View viewById = holder.getView(R.id.v4_it_pa_cover);
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup parent = (ViewGroup) viewById;
        // The cover container is cleared on every bind, so a recycled card never keeps the
        // previous product's cover.
        parent.removeAllViews();
        if (bean.getInside() != null) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            parent.addView(imageView);
            DataManager.getInstance().loadImage(mContext, bean.getInside(), imageView);
        } else {
            final PageView pageView = new PageView(mContext);
            pageView.setLayoutParams(layoutParams);
            parent.addView(pageView);

            // Posted so it runs after layout, when the PageView has real width and height.
            pageView.post(new Runnable() {
                @Override
                public void run() {
                    // Width scale is view width over page width. The height scale is the larger of
                    // the two ratios; for example, a 300x400 view with size 600x600 gives 0.5 and
                    // about 0.667, so width 0.5 and height 0.667.
                    float process = Float.parseFloat("" + pageView.getWidth()) / Float.parseFloat("" + size.get(0));
                    float process2 = Float.parseFloat("" + pageView.getHeight()) / Float.parseFloat("" + size.get(1));

                    float processMax = Math.max(process, process2);

                    // These scales are written into the shared LayoutData just before init, so
                    // each posted run overwrites the values left by the previous card.
                    mLayoutData.setPageWidthScale(process);
                    mLayoutData.setPageHeightScale(processMax);
                    pageView.init(mLayoutData, PageView.PageType.PRODUCT);
                }
            });
        }


        // The view is tagged with its bean so a bitmap arriving after the card was rebound to
        // another product is dropped.
        holder.getView(R.id.v4_it_pa_bg).setTag(R.id.v4_it_pa_bg, bean);
        DataManager.getInstance().loadImageAsBitmap(bean.getOutsideAndroid(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ImageView view = holder.getView(R.id.v4_it_pa_bg);
                if (view.getTag(R.id.v4_it_pa_bg) != bean) {
                    return;
                }
                view.setImageBitmap(resource);


            }
        });

        holder.setText(R.id.v4_it_pa_name, bean.getName());
        holder.setText(R.id.v4_it_pa_info, bean.getSummary() + "");
        // Price is shown with a ¥ prefix and the suffix 起.
        holder.setText(R.id.v4_it_pa_price, "¥" + bean.getPrice() + "起");

        holder.getView(R.id.v4_it_pa_detaile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean.getForward() != null) {
                    // Every occurrence of "detail" in the forward URL becomes "detail-no-pay"; a
                    // null forward makes the button do nothing.
                    ARouter.getInstance().build("/edit/BaseWebViewActivity").withString("url", bean.getForward().replace("detail", "detail-no-pay")).navigation();
                }

            }
        });
    }
}
