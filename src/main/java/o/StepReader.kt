package o

/** Reads step counts (written from its callers: StepManager and the steps function's callbacks). */
interface StepReader {
    interface Callback {
        fun onValueReady(stepCount: Int)
        fun onValueError(error: String?)
    }
}
