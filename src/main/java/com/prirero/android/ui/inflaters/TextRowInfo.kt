package com.prirero.android.ui.inflaters

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

/** A text row's data: the base row's texts and images, and its body text (read). */
class TextRowInfo(@JvmField var read: String?) : BaseRowInfo()
