/*
 * Row matcher that accepts every pair, including a null lhs, by always returning true.
 */
package com.prirero.android.spotmanmenu

import o.RowKey
import o.RowMatcher

private object AlwaysMatchRows : RowMatcher {
    override fun matches(lhs: RowKey?, rhs: RowKey): Boolean = true
}
