package com.dalmelia.firstpage.v4.rcmdengine.data

/**
 * A recommended colour; isFont marks a text colour (from a text media) rather than a background
 * colour.
 */
class RecommendColor(var color: String, var isFont: Boolean = false) : BaseRecommendData()
