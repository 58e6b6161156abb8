/*
 * Parses a server response into preview pages. Each returned template that the work's cached style
 * lacks is applied to its own clone of the current page. An unsuccessful response yields an empty
 * list.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

import com.alibaba.fastjson.JSON
import com.dalmelia.firstpage.domain.Page
import com.dalmelia.firstpage.v4.serch.bean.ResultBean
import com.talrevia.data.http.BaseBean

import io.reactivex.functions.Function

class BackgroundsParser(
        private val workId: Int,
        private val currentPage: Page
) : Function<String, List<Page>> {

    override fun apply(t: String): List<Page> {
        val parseObject = JSON.parseObject(t, BaseBean::class.java)
        return if (parseObject.isSuccess) {
            // The envelope's data field is parsed again as the items bean.
            val resultBean = JSON.parseObject(parseObject.data, ResultBean.ItemsBeanX::class.java)
            // 跳过当前作品风格中已有的模板
            resultBean.items.filter {
                // Keeps an item only when no cached template shares its tag. With no cache, every
                // item is kept.
                WorkStyleRepository.getStyleCache(workId)?.templates?.find { template ->
                    template.tag == it.tag
                }?.let {
                    false
                } ?: true

            }.map {
                WorkStyleRepository.applyStyle(currentPage.clone(), workId, WorkStyleRepository.toTemplate(it))

            }
        } else {
            mutableListOf()
        }
    }
}
