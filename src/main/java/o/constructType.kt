package o

/**
 * The continuation a delay resumes: kotlinx.coroutines' CancellableContinuation of Unit under the
 * name the code uses (what Delay.scheduleResumeAfterDelay takes).
 */
typealias constructType = kotlinx.coroutines.CancellableContinuation<Unit>
