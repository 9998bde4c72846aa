package o

/** Composer's group, skip and slot calls under the names the compiled copies use. */
fun Composer.read(key: Int) = startReplaceableGroup(key)

fun Composer.read(value: Any?): Boolean = changed(value)

fun <T> Composer.read(factory: () -> T) = createNode(factory)

fun Composer.`MediaBrowserCompat$CustomActionResultReceiver`() = endReplaceableGroup()

fun Composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): Boolean = skipping

val Composer.isSkipping: Boolean get() = skipping

fun Composer.`_access$001`() = skipToGroupEnd()

fun Composer.`MediaSessionCompat$QueueItem`(): Any? = rememberedValue()

fun Composer.AudioAttributesCompatParcelizer(value: Any?) = updateRememberedValue(value)

/** Composer's companion and its empty-slot marker. */
val androidx.compose.runtime.Composer.Companion.write: androidx.compose.runtime.Composer.Companion get() = this

fun androidx.compose.runtime.Composer.Companion.IconCompatParcelizer(): Any = Empty
