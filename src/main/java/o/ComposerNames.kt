@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package o

import androidx.compose.runtime.Composer

/** Composer's group, skip and slot calls under the names the compiled copies use. */
fun Composer.read(key: Int) = startReplaceableGroup(key)

fun Composer.read(value: Any?): Boolean = changed(value)

fun <T> Composer.read(factory: () -> T) = createNode(factory)

fun Composer.`MediaBrowserCompat$CustomActionResultReceiver`() = endReplaceableGroup()

fun Composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): Boolean = skipping

fun Composer.`_access$001`() = skipToGroupEnd()

fun Composer.`MediaSessionCompat$QueueItem`(): Any? = rememberedValue()

fun Composer.AudioAttributesCompatParcelizer(value: Any?) = updateRememberedValue(value)

/** Composer's companion and its empty-slot marker. */
val androidx.compose.runtime.Composer.Companion.write: androidx.compose.runtime.Composer.Companion get() = this

fun androidx.compose.runtime.Composer.Companion.IconCompatParcelizer(): Any = Empty

/** Composer's consume (the value a composition local holds here) under the name the copies use. */
fun <T> Composer.IconCompatParcelizer(key: androidx.compose.runtime.CompositionLocal<T>): T = consume(key)

/**
 * Makes a ProvidedValue (a composition local and the value it is given), as the copies do with two arguments:
 * the served provides() on the local.
 */
@Suppress("UNCHECKED_CAST")
fun <T> `HoverableKt$hoverable$2$invoke$emitEnter$1`(local: androidx.compose.runtime.CompositionLocal<T>, value: T): androidx.compose.runtime.ProvidedValue<T> =
    (local as androidx.compose.runtime.ProvidableCompositionLocal<T>).provides(value)
