package com.dalmelia.firstpage.v4.upload

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程作用域内执行 blok，并返回其结果
 */
fun <T> runMianBlock(blok: () -> T): suspend CoroutineScope.() -> T = { blok() }
