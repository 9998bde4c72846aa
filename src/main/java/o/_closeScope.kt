package o

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

/** The empty row, and the row type that has no inflater of its own: the base row as it is. */
open class _closeScope : JsonReadFeature<JsonReadFeature.write, BaseRowInfo>()
