/*
 * Implements onAttach, read and write as empty bodies that ignore the passed view.
 */
package o

import android.view.View

public class CommonCompositionLocalsCallback : LocalViewConfigurationCallback {
    override fun onAttach(view: View) {
    }

    override fun read(view: View) {
    }

    override fun write(view: View) {
    }
}
