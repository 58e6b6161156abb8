package com.dalmelia.firstpage.v4.rcmdengine.data

/**
 * A recommended text style: its colour and font family.
 */
class RecommendFont(var color: String? = null, var fontName: String? = null) : BaseRecommendData()
