package com.dalmelia.firstpage.v4.workstyle.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalmelia.firstpage.R
import com.dalmelia.firstpage.domain.Page
import com.dalmelia.firstpage.domain.Template
import com.dalmelia.firstpage.glide.ImageLoader
import com.dalmelia.firstpage.util.UIUtils
import com.dalmelia.firstpage.v4.bean.WorkEventBean
import com.dalmelia.firstpage.v4.serch.activity.SearchByTypeActivity
import com.dalmelia.firstpage.v4.serch.bean.ResultBean
import com.dalmelia.firstpage.v4.serch.contract.SearchContract
import com.dalmelia.firstpage.v4.utils.SavePageUtils
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository
import org.greenrobot.eventbus.EventBus

/**
 * 更多背景：按作品风格的关键词搜索背景，点一项时当前页换上这个背景放大预览，"使用"把换好背景的页面交回编辑器。
 */
class BackgroundActivity : SearchByTypeActivity() {

    companion object {
        private const val DURATION = 300L

        @JvmStatic
        fun open(context: Context, workId: Int, page: Page, key: String?) {
            val intent = Intent(context, BackgroundActivity::class.java)
            key?.let { intent.putExtra("INTENT_KEY", it) }
            intent.putExtra("INTENT_TYPE", "backgrounds")
            intent.putExtra("INTENT_FROM", SearchContract.SearchFrom.CUSTOM)
            intent.putExtra("INTENT_SUFFIX", "")
            intent.putExtra("workId", workId)
            intent.putExtra("page", page)
            context.startActivity(intent)
        }
    }

    var mPreviewRoot: View? = null
    var mPreview: FrameLayout? = null
    lateinit var previewCard: View
    lateinit var mPreviewUse: View
    lateinit var mPreviewCancel: View
    lateinit var mPreviewBgMask: View
    lateinit var mPreviewBg: ImageView
    var animator = AnimatorSet()

    private var mWorkId = 0
    private var mPage: Page? = null
    private var mPreviewPage: Page? = null
    private var mPreviewTemplate: Template? = null
    private var mPreviewFrom: View? = null
    private var mOpenTime = 0L
    private val mSavePageUtils = SavePageUtils()

    override fun initData(intent: Intent) {
        super.initData(intent)
        mWorkId = intent.getIntExtra("workId", 0)
        mPage = intent.getSerializableExtra("page") as Page?
    }

    override fun initView() {
        super.initView()
        val content = findViewById<ViewGroup>(android.R.id.content)!!
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_background_preview, content, false)
        content.addView(root)
        mPreviewRoot = root
        mPreview = root.findViewById(R.id.frame_layout)
        previewCard = root.findViewById<View>(R.id.frame_layout_card)!!
        mPreviewUse = root.findViewById<View>(R.id.iv_use)!!
        mPreviewCancel = root.findViewById<View>(R.id.iv_cacel)!!
        mPreviewBgMask = root.findViewById<View>(R.id.background_mask)!!
        mPreviewBg = root.findViewById<ImageView>(R.id.background)!!
        root.visibility = View.GONE
        // 预览层盖住列表，点空白处不穿透
        root.setOnClickListener { }
        mPreviewCancel.setOnClickListener { closePreview() }
        mPreviewUse.setOnClickListener { usePreview() }
    }

    /**
     * 当前页换上选中的背景，从被点的格子放大到屏幕中间
     */
    fun preview(item: ResultBean.ItemsBeanX.ItemsBean, from: View?) {
        val page = mPage ?: return
        val preview = mPreview ?: return
        if (animator.isRunning) {
            return
        }
        val template = WorkStyleRepository.toTemplate(item)
        mPreviewTemplate = template
        mPreviewPage = WorkStyleRepository.applyStyle(page.clone(), mWorkId, template, page,
                WorkStyleRepository.ApplyType.Backgroud)
        mPreviewFrom = from

        preview.removeAllViews()
        mSavePageUtils.drawPage(preview, mPreviewPage!!, this, null, null, null)
        ImageLoader.loadBlurImage(this, item.thumbnail ?: item.src, mPreviewBg, 0)
        mPreviewRoot?.visibility = View.VISIBLE

        val params = preview.layoutParams as FrameLayout.LayoutParams
        val animators = ArrayList<ObjectAnimator>()
        if (from != null && params.width > 0 && params.height > 0) {
            val vLoc = IntArray(2)
            from.getLocationOnScreen(vLoc)
            val left = (UIUtils.getScreenWidth() - params.width) / 2
            val top = (previewCard.parent as RelativeLayout).y
            animators.add(ObjectAnimator.ofFloat(previewCard, "translationX", vLoc[0].toFloat() + from.width / 2 - (left + params.width / 2), 0f))
            animators.add(ObjectAnimator.ofFloat(previewCard, "translationY", vLoc[1].toFloat() + from.height / 2 - (top + params.height / 2), 0f))
            animators.add(ObjectAnimator.ofFloat(previewCard, "scaleX", from.width / params.width.toFloat(), 1f))
            animators.add(ObjectAnimator.ofFloat(previewCard, "scaleY", from.height / params.height.toFloat(), 1f))
        }
        animators.add(ObjectAnimator.ofFloat(previewCard, "alpha", 0f, 1f))
        animators.add(ObjectAnimator.ofFloat(mPreviewUse, "alpha", 0f, 1f))
        animators.add(ObjectAnimator.ofFloat(mPreviewCancel, "alpha", 0f, 1f))
        animators.add(ObjectAnimator.ofFloat(mPreviewBgMask, "alpha", 0f, 0.5f))
        animators.add(ObjectAnimator.ofFloat(mPreviewBg, "alpha", 0f, 1f))
        animator = AnimatorSet()
        animator.removeAllListeners()
        animator.interpolator = DecelerateInterpolator()
        animator.playTogether(animators as Collection<android.animation.Animator>)
        mOpenTime = System.currentTimeMillis()
        animator.setDuration(DURATION).start()
    }

    /**
     * 收起预览，缩回被点的格子
     */
    private fun closePreview() {
        val from = mPreviewFrom
        if (from == null) {
            mPreviewRoot?.visibility = View.GONE
            return
        }
        animator.cancel()
        animator = AnimatorSet()
        val played = Math.min(System.currentTimeMillis() - mOpenTime, DURATION)
        EndAnimationRunnable(this, from, played).run()
    }

    /**
     * 换好背景的页面交给编辑器
     */
    private fun usePreview() {
        val page = mPreviewPage ?: return
        val event = WorkEventBean(page, WorkEventBean.Action.CHANGE_BACKGROUND)
        event.template = mPreviewTemplate
        EventBus.getDefault().post(event)
        finish()
    }

    override fun onBackPressed() {
        if (mPreviewRoot?.visibility == View.VISIBLE) {
            closePreview()
            return
        }
        super.onBackPressed()
    }
}
