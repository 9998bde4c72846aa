// Stand-in for the library callback holder whose nested listener o/UpdateBlock.kt's setUpdateBlock
// runnable calls with the value it holds; the copies use it only as a type.
package o

open class getAutoSizeStepGranularity {
    /** The listener a runnable hands its value to. */
    interface AudioAttributesCompatParcelizer {
        fun RemoteActionCompatParcelizer(value: getSupportImageTintMode?)
    }
}
