package o

/** A coroutine's job, also its key in a context: kotlinx.coroutines' Job under the name the code uses. */
typealias extractScalarFromObject = kotlinx.coroutines.Job
