/*
 * Emits one layout node around the captured content. It builds a modifier from the padding and a
 * measure policy from the arrangement and alignment, and reads density, layout direction and a
 * third local. It writes these into the node through the composer, then runs the caller's content
 * inside it. Bit arithmetic carries parts of changedFlags into the flags the content receives.
 */
package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.CompositionLocal

// Lays the content out in a row inside the padded modifier.
internal class `CrossfadeKt$Crossfade$3$1$1$1`(
    private val padding: tail,
    private val content: Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>,
    private val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Skipping needs changed and 0xb to equal 2: changed = 2 gives 2 xor 2 = 0 and may skip,
        // while changed = 3 gives 1 and always recomposes.
        val composer = composerArg as `ClickableKt$clickable$4$gesture$1$2`
        // Skip when the changed bits report nothing new and the composer allows skipping.
        if (((changed as Number).toInt() and 0xb xor 2) == 0
            && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
        ) {
            composer.`_access$001`()
        } else {
            val modifier = `suspend`.read(
                LifecycleCamera.write(
                    `suspend`.IconCompatParcelizer(
                        Modifier
                    ),
                    padding
                ),
                `CrossfadeKt$Crossfade$3$1`.write()
            )
            val arrangement = `CameraControl$OperationCanceledException`.read()
            val alignment = Alignment.write.RemoteActionCompatParcelizer()
            // Bits 19 to 21 of changedFlags land in bits 10 to 12, and 0x1b0 is always set:
            // changedFlags = 0x380000 gives 0x1c00 or 0x1b0 = 0x1db0, and 0 gives 0x1b0.
            val rowChanged = changedFlags shr 9 and 0x1c00 or 0x1b0
            composer.read(-1989997165)
            val measurePolicy = bind.IconCompatParcelizer(arrangement, alignment, composer)
            composer.read(1376089394)
            val density = composer.IconCompatParcelizer(
                `SwipeableState$latestNonEmptyAnchorsFlow$1`.RemoteActionCompatParcelizer() as CompositionLocal<Density>
            ) as Density
            val direction = composer.IconCompatParcelizer(
                `SwipeableState$latestNonEmptyAnchorsFlow$1`.AudioAttributesCompatParcelizer() as CompositionLocal<androidx.compose.ui.unit.LayoutDirection>
            ) as androidx.compose.ui.unit.LayoutDirection
            val viewConfiguration = composer.IconCompatParcelizer(
                `SwipeableState$latestNonEmptyAnchorsFlow$1`.AudioAttributesImplApi26Parcelizer() as CompositionLocal<`RippleAnimation$fadeIn$2`>
            ) as `RippleAnimation$fadeIn$2`
            val nodeFactory: Function0<`ScaffoldKt$Scaffold$1`> = `ScaffoldKt$Scaffold$1`.read.RemoteActionCompatParcelizer()
            val materializer = `DrawerKt$Scrim$dismissDrawer$1$1$1$3`(modifier)
            val composable = `ScrollExtensionsKt$animateScrollBy$1`(-985542424, true)
            composable.write(materializer)
            val skippableContent = composable as Function3<Any?, `ClickableKt$clickable$4$gesture$1$2`, Int, Any?>
            // rowChanged never has bits 1 to 3 set, so (rowChanged shl 3) and 0x70 is 0 and
            // layoutChanged is always 6; the skippable content then gets 6 shr 3 and 0x70 = 0.
            val layoutChanged = (((rowChanged shl 3) and 0x70) shl 9) and 0x1c00 or 6
            // An applier of any other type throws IllegalStateException before any node call is
            // made.
            if (composer.MediaDescriptionCompat() !is `BorderKt$drawRoundRectBorder$2`) {
                throw IllegalStateException("Invalid applier")
            }
            composer.ResultReceiver()
            // When this check is true the composer receives nodeFactory; otherwise the other call
            // is taken and nodeFactory goes unused.
            if (composer.`MediaSessionCompat$Token`()) {
                composer.read(nodeFactory)
            } else {
                composer.addOnContextAvailableListener()
            }
            composer.IconCompatParcelizer()
            // Each value is written with its own setter from `ScaffoldKt$Scaffold$1`.read, in the
            // order measure policy, density, layout direction, third local.
            `ScrollingLayoutModifier$measure$1`.read(composer, measurePolicy, `ScaffoldKt$Scaffold$1`.read.AudioAttributesCompatParcelizer())
            `ScrollingLayoutModifier$measure$1`.read(composer, density, `ScaffoldKt$Scaffold$1`.read.read())
            `ScrollingLayoutModifier$measure$1`.read(composer, direction, `ScaffoldKt$Scaffold$1`.read.IconCompatParcelizer())
            `ScrollingLayoutModifier$measure$1`.read(composer, viewConfiguration, `ScaffoldKt$Scaffold$1`.read.AudioAttributesImplApi21Parcelizer())
            composer.AudioAttributesCompatParcelizer()
            skippableContent.invoke(`ScrollKt$scroll$2`<`ScaffoldKt$Scaffold$1`>(composer), composer, layoutChanged shr 3 and 0x70)
            composer.read(2058660585)
            composer.read(-326682362)
            // With layoutChanged = 6 this evaluates 0 xor 2 = 2, so the content runs through the
            // else branch.
            if ((layoutChanged shr 9 and 0xe and 0xb xor 2) == 0
                && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
            ) {
                composer.`_access$001`()
            } else {
                // The content flags move bits 10 to 12 of rowChanged into bits 4 to 6 and set 6:
                // rowChanged = 0x1db0 gives 0x76, and 0x1b0 gives 6.
                content.invoke(unbind.RemoteActionCompatParcelizer, composer, rowChanged shr 6 and 0x70 or 6)
            }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.AudioAttributesImplBaseParcelizer()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        }
        return Unit
    }
}
