package o

object `MutatorMutex$mutate$2` {

    /**
     * Same 120 duration as the fast spec but with a different easing.
     */
    private val standardTween: getContentInsetEndWithActions<AutofillType> =
        getContentInsetEndWithActions(
            120,
            postShowOverflowMenu.IconCompatParcelizer(),
            2
        )


    /**
     * The slow and fast specs share one easing curve and differ only in duration, 150 against 120.
     */
    private val slowTween: getContentInsetEndWithActions<AutofillType> =
        getContentInsetEndWithActions(
            150,
            measureChildCollapseMargins(0.4f,  0.6f),
            2
        )


    private val fastTween: getContentInsetEndWithActions<AutofillType> =
        getContentInsetEndWithActions(
            120,
            measureChildCollapseMargins(0.4f,  0.6f),
            2
        )



    @JvmStatic
    fun AudioAttributesCompatParcelizer(): getContentInsetEndWithActions<AutofillType> {
        return fastTween
    }



    @JvmStatic
    fun RemoteActionCompatParcelizer(): getContentInsetEndWithActions<AutofillType> {
        return slowTween
    }


    @JvmStatic
    fun write(): getContentInsetEndWithActions<AutofillType> {
        return standardTween
    }

    /**
     * Animates to [f] using the spec derived from [info1] or, failing that, [info];
     * without either, the value is set directly.
     */
    @JvmStatic
    suspend fun AudioAttributesCompatParcelizer(
        gravity: addCustomViewsWithGravity<AutofillType, *>, f: Float,
        info: getCameraInfo?, info1: getCameraInfo?
    ) {
        // info1 takes precedence; info is used only when info1 is null.
        val top: getChildTop<AutofillType>? = if (info1 != null) {
            `SpringEstimationKt$estimateCriticallyDamped$fn$1`.read(
                info1
            )
        } else if (info != null) {
            `SpringEstimationKt$estimateCriticallyDamped$fn$1`.write(
                info
            )
        } else null
        if (top != null) {
            gravity.read( AutofillType.write( f),  top)
        } else {
            gravity.read( AutofillType.write( f))
        }
    }

}
