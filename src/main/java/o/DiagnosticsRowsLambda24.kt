package o

class `reportUnexpectedEOF$24`(private val rows: reportUnexpectedEOF, private val state: reportStrangeStream, private val dispatcher: ByteSourceJsonBootstrapper, private val flags: Int) : Function2<Any?, Any?, Unit> {
    operator override fun invoke(composer: Any?, changed: Any?) {
        val o3 = composer as `ClickableKt$clickable$4$gesture$1$2`
        // Re-runs the row writer with the lowest bit of flags set; the second argument is ignored.
        reportUnexpectedEOF.write(rows, state, dispatcher, o3, flags or 1)
    }
}
