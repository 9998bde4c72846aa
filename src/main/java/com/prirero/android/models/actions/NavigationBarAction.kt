package com.prirero.android.models.actions

import com.fasterxml.jackson.annotation.JsonProperty
import com.prirero.android.models.AppScriptInfo

/**
 * A button of the screen's navigation bar: a title or an icon, and the app script it runs. An
 * action key names values that the screen adds to the script's params before it runs.
 */
class NavigationBarAction(
    @JsonProperty("path") jsPath: String = "",
    val title: String? = null,
    val iconUrl: String? = null,
    val actionKey: String? = null,
) : AppScriptInfo(jsPath)
