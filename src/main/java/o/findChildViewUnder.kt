package o

/** Parts of a crash report. */
class findChildViewUnder {
    /** One custom attribute of a report: its key (which o/assertInLayoutOrScroll.java sorts by) and value. */
    class write(private val key: String, val value: String) {
        fun write(): String = key
    }

    /** The files that go with a report. */
    class AudioAttributesCompatParcelizer {
        /** One file of a report: its name and its gzipped contents. */
        class write(val filename: String?, val contents: ByteArray?) {
            class Builder {
                private var contents: ByteArray? = null
                private var filename: String? = null

                fun write(contents: ByteArray) = apply { this.contents = contents }
                fun write(filename: String?) = apply { this.filename = filename }
                fun write() = findChildViewUnder.AudioAttributesCompatParcelizer.write(filename, contents)
            }

            companion object {
                @JvmStatic
                fun IconCompatParcelizer() = Builder()
            }
        }
    }
}
