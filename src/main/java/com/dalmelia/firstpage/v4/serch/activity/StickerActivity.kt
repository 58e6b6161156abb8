package com.dalmelia.firstpage.v4.serch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dalmelia.firstpage.v4.serch.contract.SearchContract

/**
 * 贴纸：按类型搜索贴纸（MoreStickerTypePresenter），选中的贴纸以 CHANGE_STICKER 事件交给编辑器。
 * 作品和版式 id 随搜索一起发给服务端，用来推荐合适的贴纸。
 */
class StickerActivity : SearchByTypeActivity() {

    companion object {
        private const val REQUEST_CODE = 4

        /**
         * @param workId   作品 id
         * @param layoutId 当前页的版式 id
         * @param from     打开的入口（调用方目前都传 0）
         */
        @JvmStatic
        fun open(context: Context, workId: Int, layoutId: Int, @Suppress("UNUSED_PARAMETER") from: Int) {
            val intent = Intent(context, StickerActivity::class.java)
            intent.putExtra("INTENT_TYPE", "stickers")
            intent.putExtra("INTENT_FROM", SearchContract.SearchFrom.CUSTOM)
            // 追加到搜索地址的参数，格式同 SearchRepository 的 res："key=value|key=value"
            intent.putExtra("INTENT_SUFFIX", "workId=$workId|layoutId=$layoutId")
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
