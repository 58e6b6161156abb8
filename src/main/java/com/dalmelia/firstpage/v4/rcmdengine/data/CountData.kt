package com.dalmelia.firstpage.v4.rcmdengine.data

/**
 * How often an id occurs among the recommendation sources, and at which positions.
 */
class CountData(var id: String, var count: Int) {
    val index = ArrayList<Int>()
}
