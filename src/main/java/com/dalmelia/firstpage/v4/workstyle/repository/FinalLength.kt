/*
 * Measures a string by its character count as a float.
 */
package com.dalmelia.firstpage.v4.workstyle.repository

object FinalLength : (String) -> Float {
    override fun invoke(it: String): Float = it.length * 1f
}
