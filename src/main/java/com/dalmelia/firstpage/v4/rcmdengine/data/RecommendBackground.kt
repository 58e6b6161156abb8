package com.dalmelia.firstpage.v4.rcmdengine.data

/**
 * A recommended page background: a picture (url) and/or a colour, with the colours of the
 * template it comes from.
 */
class RecommendBackground(
    recommendId: String? = null,
    var url: String? = null,
    var color: String? = null,
    var colors: ArrayList<String>? = null
) : BaseRecommendData() {
    init {
        this.recommendId = recommendId
    }
}
