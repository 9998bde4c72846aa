/*
 * Runnable that sets the owner's IconCompatParcelizer state to 3 when it differs.
 */
package o

class JsonStringEncoder(private val owner: withEncoding): Runnable {
    override fun run() {
        if (owner.IconCompatParcelizer.state != 3) {
            owner.IconCompatParcelizer.state = 3
        }
    }
}
