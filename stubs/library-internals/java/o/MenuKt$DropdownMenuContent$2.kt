// Stand-in for the class the copies name MenuKt$DropdownMenuContent$2: used only as a type (o/getContentPaddingBottom.kt),
// and for its nested handle that a disposable effect returns (compose runtime's DisposableEffectResult: write() disposes).
package o

class `MenuKt$DropdownMenuContent$2` {
    interface RemoteActionCompatParcelizer {
        fun write()
    }
}
