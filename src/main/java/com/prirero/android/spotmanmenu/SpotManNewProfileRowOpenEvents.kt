/*
 * Callback that opens the events list by running OpenEventsListFunction against the given menu
 * fragment.
 */
package com.prirero.android.spotmanmenu

import androidx.fragment.app.Fragment
import com.prirero.android.functions.OpenEventsListFunction

internal class SpotManNewProfileRowOpenEvents(private val fragment: SpotManMenuComposeFragment) : Function0<Unit> {
	override fun invoke() {
		OpenEventsListFunction().execute(fragment as Fragment)

	}

}
