package o

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

/** The plain row (text, image, heading rows): the base row's holder, binding and theming as they are. */
open class _matchTrue : JsonReadFeature<JsonReadFeature.write, BaseRowInfo>()
