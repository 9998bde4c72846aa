/*
 * Repeats the delete listener's final steps: state 4, then a post delayed by 500 ms.
 */
package o

class HideRunnable(private val encoding: withEncoding) : Runnable {
    override fun run() {
        encoding.let {
            it.IconCompatParcelizer.state = 4
            it.read.postDelayed(getTokenBeingDecoded(it), 500L)
        }
    }
}
