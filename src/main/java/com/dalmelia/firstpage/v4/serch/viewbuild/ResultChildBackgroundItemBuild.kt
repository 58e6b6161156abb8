/*
 * Binds search-result cells for background and sticker items and lays them out in a three-column
 * grid. convert resets each cell by hiding its four child views, then shows and fills only the one
 * chosen by item.type. getLayoutManager gives the position after the data a full row, and clicks
 * hand the item to the presenter.
 */
package com.dalmelia.firstpage.v4.serch.viewbuild

import android.graphics.Color
import android.support.v7.widget.CardView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmelia.firstpage.R
import com.dalmelia.firstpage.domain.Template
import com.dalmelia.firstpage.glide.ImageLoader
import com.dalmelia.firstpage.util.UIUtils
import com.dalmelia.firstpage.v4.serch.bean.ResultBean
import com.dalmelia.firstpage.v4.serch.contract.SearchContract
import com.obbevo.baseview.recyclerview.RefreshRecyclerview

/**
 * @desc :搜索结果child构建（背景图）
 */
class ResultChildBackgroundItemBuild : BaseResultChildItemBuild<ResultBean.ItemsBeanX.ItemsBean> {

    constructor(view: RecyclerView?, presenter: SearchContract.SearchResultPresenter?) : super(view, presenter)

    constructor(recyclerview: RefreshRecyclerview?, presenter: SearchContract.SearchResultPresenter?) : super(recyclerview, presenter)

    override fun getLayoutId(): Int {
        return R.layout.v4_item_search_result_background
    }

    /**
     * Holders are recycled, so every view is hidden first; otherwise a view shown for an earlier
     * item would stay visible. All sized views share one LayoutParams of itemWidth by itemHeight.
     * A type that matches no branch leaves the cell empty.
     */
    override fun convert(helper: BaseViewHolder, item: ResultBean.ItemsBeanX.ItemsBean) {
        val cardview = helper.getView<View>(R.id.cardview) as CardView
        val frameLayout = helper.getView<View>(R.id.frame_layout) as FrameLayout
        val image = helper.getView<View>(R.id.image) as ImageView
        val stickerImage = helper.getView<View>(R.id.sticker_image) as ImageView
        val layoutParams = FrameLayout.LayoutParams(itemWidth.toInt(), itemHeight.toInt())
        // frameLayout is cleared and stays hidden in every branch below.
        frameLayout.removeAllViews()

        //隐藏所有子view
        val hideViews = {
            cardview.visibility = View.GONE
            frameLayout.visibility = View.GONE
            image.visibility = View.GONE
            stickerImage.visibility = View.GONE
        }
        hideViews()
        when {
            item.type == Template.WorkStyleTemplateTypeAdd -> {//上传背景
                image.layoutParams = layoutParams
                image.visibility = View.VISIBLE
                image.scaleType = ImageView.ScaleType.FIT_XY
                image.setImageResource(R.drawable.icon_up_background)
            }
            item.type == Template.WorkStyleTemplateTypeAddSticker -> {//上传贴纸
                image.layoutParams = layoutParams
                image.visibility = View.VISIBLE
                image.scaleType = ImageView.ScaleType.FIT_XY
                image.setImageResource(R.drawable.icon_up_sticker)
            }
            // The 3dp margin on each side is set in the shared layoutParams, so the card is inset
            // within the cell. Color.parseColor throws IllegalArgumentException if backgroundColor
            // is not a colour string it accepts.
            item.type == Template.WorkStyleTemplateTypeBackgroundColor -> {//背景色，卡片背景
                val dp3 = UIUtils.dip2px(3)
                layoutParams.setMargins(dp3, dp3, dp3, dp3)
                cardview.visibility = View.VISIBLE
                cardview.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
                cardview.layoutParams = layoutParams
            }
            // The thumbnail is loaded when it is present, with src used when it is null;
            // CENTER_CROP fills the cell and crops any overflow.
            item.type == Template.WorkStyleTemplateTypeBackgroundImage -> {//背景图，普通图片
                image.layoutParams = layoutParams
                image.visibility = View.VISIBLE
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.loadEditImage(helper.itemView.context, if (item.thumbnail != null) item.thumbnail else item.src, image)
            }
            // CENTER_INSIDE fits the whole sticker within the cell without cropping.
            item.type == Template.WorkStyleStickerImage -> {//贴纸
                stickerImage.layoutParams = layoutParams
                stickerImage.visibility = View.VISIBLE
                stickerImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                ImageLoader.loadImageStaticPaster(helper.itemView.context,if (item.thumbnail != null) item.thumbnail else item.src, stickerImage,null)
            }
            // item.id is used directly as a drawable resource id, and layoutParams is not
            // reassigned, so the image keeps whatever params it already had.
            item.type == Template.WorkStyleTemplateTypeMore -> {//更多，资源id
                image.visibility = View.VISIBLE
                image.setImageResource(item.id)
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Only the position one past the data spans all three columns: with 7 items,
                // positions 0 to 6 take one column each and position 7 takes a full row.
                return if (position == datas.size) {
                    3
                } else {
                    1
                }
            }
        }
        return gridLayoutManager
    }

    /**
     * The item at the clicked position is passed to the presenter together with the clicked view.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<ResultBean.ItemsBeanX.ItemsBean, BaseViewHolder>, view: View, position: Int) {
        val item = getData(position)
        resultPresenter.itemClick(item,view)
    }

}
