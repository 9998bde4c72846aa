package o

import timber.log.Timber

/**
 * The app's tagged log: each call goes to Timber under the given tag. AudioAttributesCompatParcelizer()
 * plants the tree that prints them, once.
 */
object _finishKeywordToken {
    @JvmStatic
    fun AudioAttributesCompatParcelizer() {
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /** Warning. */
    @JvmStatic
    @JvmOverloads
    fun write(tag: String?, message: String?, t: Throwable? = null) {
        Timber.tag(tag.orEmpty()).w(t, message)
    }

    /** Error. */
    @JvmStatic
    @JvmOverloads
    fun AudioAttributesCompatParcelizer(tag: String?, message: String?, t: Throwable? = null) {
        Timber.tag(tag.orEmpty()).e(t, message)
    }

    /** Debug. */
    @JvmStatic
    @JvmOverloads
    fun IconCompatParcelizer(tag: String?, message: String?, t: Throwable? = null) {
        Timber.tag(tag.orEmpty()).d(t, message)
    }

    // screens
    /** Verbose. */
    @JvmStatic
    @JvmOverloads
    fun RemoteActionCompatParcelizer(tag: String?, message: String?, t: Throwable? = null) {
        Timber.tag(tag.orEmpty()).v(t, message)
    }

    // java
    /** Warning, tagged with the class of the object it is about. */
    @JvmStatic
    fun read(source: Any?, message: String?) {
        Timber.tag(source?.javaClass?.simpleName.orEmpty()).w(message)
    }
}
