package o

import java.util.LinkedHashSet

/**
 * Holds a set whose entries are each passed to their own write() result when run.
 */
class generateDefaultLayoutParams : Runnable {
    @JvmField
    var read: LinkedHashSet<setExpandedActionViewsExclusive>? = null

    constructor(read: LinkedHashSet<setExpandedActionViewsExclusive>?) {
        this.read = read
    }

    constructor()

    /**
     * read must be set first; the no-argument constructor leaves it null.
     */
    override fun run() {
        for (exclusive in read!!) {
            exclusive.write().AudioAttributesImplApi26Parcelizer(exclusive)
        }
    }
}
