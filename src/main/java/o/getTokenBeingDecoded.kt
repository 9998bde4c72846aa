/*
 * A Runnable that, when run, hides the owner's read view by setting it to GONE.
 */
package o

import android.view.View

class getTokenBeingDecoded(owner: withEncoding) : Runnable {
    private val owner: withEncoding

    init {

        this.owner = owner
    }

    public override fun run() {
        val view = owner.read as View
        view.setVisibility(View.GONE)
    }
}
