/*
 * At construction, writes a NavProperty whose id is "open_source_info".
 */
package o

import com.prirero.android.utils.analytics.properties.NavProperty

internal class OpenSourceInfoEvent : _startArrayScope("nav_evt") {
    init {
        with(NavProperty()) {
            id = "open_source_info"
            super.write(this)
        }
    }
}
