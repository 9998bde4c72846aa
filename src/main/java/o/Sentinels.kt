/*
 * Exposes two named sentinel objects, and unwraps a Wrapper's value or otherwise casts the input
 * to Value.
 */
package o

private val CONDITION_FALSE = getNodeType("CONDITION_FALSE")
private val LIST_EMPTY: getNodeType = getNodeType("LIST_EMPTY")

fun conditionFalseValue(): Any? { return CONDITION_FALSE }

fun listEmptyValue(): Any = LIST_EMPTY

fun unwrap(value: Any?) = (value as? Wrapper)?.value ?: value as Value
