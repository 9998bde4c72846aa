/*
 * Gives the interface one shared read instance through its companion, and read's private
 * constructor limits creation to read itself.
 */
package o

interface snapshot {
    class read private constructor() {
        companion object {
            @JvmField
            internal val AudioAttributesCompatParcelizer = read()

            /**
             * Each anonymous implementation is built and dropped at once; only its construction
             * runs.
             */
            init {
                object : snapshot {}
                object : snapshot {}
                object : snapshot {}
                object : snapshot {}
                object : snapshot {}
            }
        }
    }

    companion object {
        @JvmField
        val RemoteActionCompatParcelizer = read.AudioAttributesCompatParcelizer
    }
}
