/*
 * Wraps a Composer to push values into the current node. set re-applies block only while inserting
 * or when value differs from the remembered one, and stores the new value. initialize runs its
 * block only while the node is being inserted.
 */
package o

import androidx.compose.runtime.Composer

@JvmInline
internal value class Updater<T> private constructor(private val composer: Composer) {

    fun set(value: Any?, block: (T, Any?) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as ((Any, Any?) -> Unit))
        }
    }

    fun initialize(block: T.() -> Unit) {
        if (composer.inserting) {
            composer.apply<Unit, Any>(Unit) { block(this as T) }
        }
    }
}
