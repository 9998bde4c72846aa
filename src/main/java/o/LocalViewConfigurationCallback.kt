package o

import android.view.View

/** Callbacks about a view, written from its implementor (CommonCompositionLocalsCallback): attach, and two more view events. */
interface LocalViewConfigurationCallback {
    fun onAttach(view: View)

    fun read(view: View)

    fun write(view: View)
}
