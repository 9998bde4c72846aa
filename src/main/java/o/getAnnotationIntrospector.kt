package o

class getAnnotationIntrospector(private val config: getConfig<*>) : constructCalendar() {
    /**
     * cause is ignored, and read(e) below does the same work whatever the throwable is.
     */
    override fun invoke(cause: Any?) {
        val context = config.RemoteActionCompatParcelizer(AudioAttributesCompatParcelizer as extractScalarFromObject)
        config.RemoteActionCompatParcelizer(context)
    }

    public override fun read(e: Throwable) {
        val context = config.RemoteActionCompatParcelizer(AudioAttributesCompatParcelizer as extractScalarFromObject)
        config.RemoteActionCompatParcelizer(context)
    }
}
