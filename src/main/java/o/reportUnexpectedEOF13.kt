package o

import androidx.compose.ui.unit.LayoutDirection
import com.prirero.android.helpers.Themer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

public final class `reportUnexpectedEOF$13`(
    private val section: checkUTF16,
    private val activity: reportUnexpectedEOF,
    private val bootstrapper: ByteSourceJsonBootstrapper,
    private val parentChanged: Int
) : Lambda<Unit>(2), Function2<`ClickableKt$clickable$4$gesture$1$2`, Int, Unit> {
    /**
     * Kotlin binds the skip test as ((changed and 0xb) xor 2) == 0. For example, changed = 6 skips
     * (6 and 0xb = 2), but 3 does not.
     */
    public override final fun invoke(composer: `ClickableKt$clickable$4$gesture$1$2`, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0xb xor 2 == 0 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            val padded = LifecycleCamera.IconCompatParcelizer(
                `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`,
                AutofillType.IconCompatParcelizer(16.0f)
            )
            // The same animationSpec object is passed to both setTrackTintMode$1 and
            // setTrackTintMode$2 below.
            val animationSpec = AudioAttributesImplBaseParcelizer.write(0.0f, 0.0f, null, 7)
            // Column that animates its size changes
            val animated = `BoxWithConstraintsKt$BoxWithConstraints$2`.RemoteActionCompatParcelizer(
                padded,
                if (`TextKt$Text$2`.AudioAttributesCompatParcelizer()) `setTrackTintMode$1`(animationSpec, null)
                else `TextKt$Text$2`.IconCompatParcelizer(),
                `setTrackTintMode$2`(null, animationSpec)
            )
            // Four integer-keyed read calls here are matched by four
            // MediaBrowserCompat$CustomActionResultReceiver calls at the end. Adding or removing
            // one without the other unbalances them.
            composer.read(-1113030915)
            val measurePolicy = `CameraX$InternalInitState`.read(
                `CameraControl$OperationCanceledException`.write(),
                `BoxWithConstraintsKt$BoxWithConstraints$1$1$measurables$1`.write.write(),
                composer
            )
            composer.read(1376089394)
            val density = composer.IconCompatParcelizer(`SwipeableState$latestNonEmptyAnchorsFlow$1`.RemoteActionCompatParcelizer()) as `SnapshotStateObserver$applyObserver$1`
            val layoutDirection = composer.IconCompatParcelizer(`SwipeableState$latestNonEmptyAnchorsFlow$1`.AudioAttributesCompatParcelizer()) as LayoutDirection
            val viewConfiguration = composer.IconCompatParcelizer(`SwipeableState$latestNonEmptyAnchorsFlow$1`.AudioAttributesImplApi26Parcelizer()) as `RippleAnimation$fadeIn$2`
            val factory = `ScaffoldKt$Scaffold$1`.read.RemoteActionCompatParcelizer()
            val skippableUpdate = `DrawerKt$Scrim$dismissDrawer$1$1$1`.read(animated)
            // Throws before ResultReceiver is called when the applier is not a
            // BorderKt$drawRoundRectBorder$2.
            if (composer.MediaDescriptionCompat() !is `BorderKt$drawRoundRectBorder$2`) {
                throw IllegalStateException("Invalid applier")
            }
            composer.ResultReceiver()
            // factory is passed only on this branch; the other branch calls
            // addOnContextAvailableListener instead.
            if (composer.`MediaSessionCompat$Token`()) {
                composer.read(factory)
            } else {
                composer.addOnContextAvailableListener()
            }
            composer.IconCompatParcelizer()
            // measurePolicy, density, layoutDirection and viewConfiguration are each written with
            // their own ScaffoldKt$Scaffold$1.read member, in this order.
            `ScrollingLayoutModifier$measure$1`.read(composer, measurePolicy, `ScaffoldKt$Scaffold$1`.read.AudioAttributesCompatParcelizer())
            `ScrollingLayoutModifier$measure$1`.read(composer, density, `ScaffoldKt$Scaffold$1`.read.read())
            `ScrollingLayoutModifier$measure$1`.read(composer, layoutDirection, `ScaffoldKt$Scaffold$1`.read.IconCompatParcelizer())
            `ScrollingLayoutModifier$measure$1`.read(composer, viewConfiguration, `ScaffoldKt$Scaffold$1`.read.AudioAttributesImplApi21Parcelizer())
            composer.AudioAttributesCompatParcelizer()
            // skippableUpdate was built from animated and runs only after the four values above
            // are written.
            skippableUpdate.invoke(`ScrollKt$scroll$2`(composer), composer, 0)
            composer.read(2058660585)
            composer.read(276693625)
            val title = section.IconCompatParcelizer
            val colorPrimary: Int = Themer.IconCompatParcelizer()
            // The Int fills the upper 32 bits, and toULong sign extension is shifted out. For
            // example, 0xFF112233 becomes 0xFF11223300000000.
            val color = `WrapContentModifier$measure$1`.IconCompatParcelizer(colorPrimary.toULong() shl 32)
            val titleModifier = LifecycleCamera.IconCompatParcelizer(
                `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`,
                0.0f, 0.0f, 0.0f, AutofillType.IconCompatParcelizer(16.0f), 7
            )
            `VectorConvertersKt$IntToVector$1`.write(
                title, titleModifier, color, 0L, null, `ComposableLambdaImpl$invoke$18`.read(), null, 0L,
                null, null, 0L, 0, false, 0, null, null, composer, 48, 64, 65496
            )
            // The cast checks only that section.read is an Iterable, and each element must be a
            // reportStrangeStream. An empty section shows only the title.
            for (stream in section.read as Iterable<reportStrangeStream>) {
                // Runs before every stream, including the first.
                `InfiniteTransition$run$1$1`.AudioAttributesCompatParcelizer(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                // Keeps only bits 0x380 of parentChanged and always sets 0x40. For example, 0x3c5
                // gives 0x3c0.
                reportUnexpectedEOF.write(activity, stream, bootstrapper, composer, parentChanged and 0x380 or 0x40)
            }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.AudioAttributesImplBaseParcelizer()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        }
    }
}
