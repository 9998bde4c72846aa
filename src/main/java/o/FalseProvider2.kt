/*
 * Supplies a second shared zero-argument function object that always returns boxed false.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object FalseProvider2 : Lambda<Any?>(arity = 0), Function0<Any?> {
    override fun invoke(): Any? = false
}
