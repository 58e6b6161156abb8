/*
 * Saves a page bitmap to a file and records its path.
 */
package com.dalmelia.firstpage.v4.utils

import android.content.Context
import android.graphics.Bitmap

private fun SavePageUtils.savePageBitmap(outBitmap: Bitmap, context: Context, paths: MutableList<String>): Bitmap {
    val path = saveBitmap2File(outBitmap, context, true)
    // A null path leaves paths unchanged, and the bitmap is returned either way.
    path?.let { paths.add(it) }
    return outBitmap
}
