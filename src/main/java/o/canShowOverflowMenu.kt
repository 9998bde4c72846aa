package o

class canShowOverflowMenu <S>(initialState: S)
{
    @JvmField
    val RemoteActionCompatParcelizer: `HoverableKt$hoverable$2` = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(initialState, null)

    @JvmField
    val AudioAttributesCompatParcelizer: `HoverableKt$hoverable$2` = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(initialState, null)

    internal val read: `HoverableKt$hoverable$2` = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(false, null)
}
