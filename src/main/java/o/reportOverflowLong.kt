/*
 * Shows errorText as a long Toast on each run, so post it to a Looper thread.
 */
package o

import android.content.Context
import android.widget.Toast

class reportOverflowLong(private val context: Context, private val errorText: String) : Runnable {

    override fun run() {
        Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
    }
}
