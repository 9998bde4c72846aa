/*
 * Supplies a shared zero-argument function object whose result is always a boxed false.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object FalseProvider1 : Lambda<Any?>(arity = 0), Function0<Any?> {
    override fun invoke(): Any? = false
}
