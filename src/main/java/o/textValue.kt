/*
 * Provides shared getNodeType markers for lock states and requireNonNull wrappers built from two
 * of them. Plain accessors return these markers, and factories create kotlinx Mutex instances.
 */
package o

import kotlinx.coroutines.sync.Mutex

public object textValue {
    init {
        // Creates a LOCK_FAIL marker without keeping a reference to it.
        getNodeType("LOCK_FAIL")
    }

    private val UNLOCK_FAIL = getNodeType("UNLOCK_FAIL")

    private val LOCKED = getNodeType("LOCKED")

    private val UNLOCKED = getNodeType("UNLOCKED")

    /**
     * Properties initialize in declaration order, so this line must stay after LOCKED, and
     * EMPTY_UNLOCKED must stay after UNLOCKED.
     */
    private val EMPTY_LOCKED = requireNonNull(LOCKED)

    private val EMPTY_UNLOCKED = requireNonNull(UNLOCKED)

    @JvmStatic
    public fun AudioAttributesCompatParcelizer(): getNodeType {
        return LOCKED
    }

    @JvmStatic
    public fun IconCompatParcelizer(): getNodeType {
        return UNLOCKED
    }

    @JvmStatic
    public fun `MediaBrowserCompat$CustomActionResultReceiver`(): getNodeType {
        return UNLOCK_FAIL
    }

    @JvmStatic
    public fun read(): requireNonNull {
        return EMPTY_UNLOCKED
    }

    @JvmStatic
    public fun write(): requireNonNull {
        return EMPTY_LOCKED
    }

    /**
     * The locked argument sets the initial state of the result. With false this makes the same
     * call as RemoteActionCompatParcelizer().
     */
    @JvmStatic
    public fun read(locked: Boolean): Mutex {
        return Mutex(locked)
    }

    @JvmStatic
    public fun RemoteActionCompatParcelizer(): Mutex {
        return Mutex(false)
    }
}
