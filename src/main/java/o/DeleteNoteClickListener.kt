/*
 * On click, runs the encoding's write script if it has one. It then sets state 4 and posts
 * getTokenBeingDecoded's runnable after 500 ms.
 */
package o

import android.view.View

import java.io.IOException

class DeleteNoteClickListener(private val encoding: withEncoding) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            val scriptInfo = encoding.write
            if (scriptInfo != null) {
                JsonToken.IconCompatParcelizer().executeAppScript(scriptInfo)
            }
        } catch (t: Throwable) {
            // Any failure, checked or not, is rethrown with its cause kept, and the state change
            // and post are skipped.
            throw IOException("Unable to delete note: js is failed.", t)
        }
        encoding.IconCompatParcelizer.state = 4
        encoding.read.postDelayed(getTokenBeingDecoded(encoding), 500L)
    }
}
