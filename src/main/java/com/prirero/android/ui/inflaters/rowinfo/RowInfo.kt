package com.prirero.android.ui.inflaters.rowinfo

import com.prirero.android.utils.RenderValues
import java.io.Serializable

/** Base of the list rows' data (written from its subclasses and callers). */
abstract class RowInfo : Serializable {
    /** The values the row was rendered from (set by the row builders, read when the row is bound or clicked). */
    lateinit var RatingCompat: RenderValues
}
