package o

object detectEncoding {
    /**
     * Built once when the object is initialized; read always returns this same instance.
     */
    private val value: `VectorConvertersKt$DpOffsetToVector$1` = `VectorConvertersKt$DpOffsetToVector$1`(
        resize.AudioAttributesCompatParcelizer(AutofillType.IconCompatParcelizer(4.0f)),
        resize.AudioAttributesCompatParcelizer(AutofillType.IconCompatParcelizer(4.0f)),
        resize.AudioAttributesCompatParcelizer(AutofillType.IconCompatParcelizer(0.0f)))

    @JvmStatic
    fun read(): `VectorConvertersKt$DpOffsetToVector$1` {
        return value
    }
}
