/*
 * Analytics event named "pip", with the two states it can report.
 */
package com.prirero.android.utils.analytics.events

import o._startArrayScope

class PictureInPictureEvent protected constructor() : _startArrayScope("pip") {

    enum class State(val value: String) {
        ACTIVE("active"),
        THEATRE("theatre")
    }
}
