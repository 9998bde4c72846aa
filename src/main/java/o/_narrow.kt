package o

/**
 * The receiver of a flow's values: kotlinx.coroutines' FlowCollector under the name the code uses.
 * emit suspends, so a producer resumes only after each value has been handled.
 */
typealias _narrow<T> = kotlinx.coroutines.flow.FlowCollector<T>
