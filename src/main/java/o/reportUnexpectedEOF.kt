package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.unit.LayoutDirection

import com.prirero.android.ui.diagnostics.Destination
import com.prirero.android.ui.diagnostics.DiagnosticsKey

/**
 * Activity whose screen content is built from the lambda below and handed to
 * AudioAttributesImplApi26Parcelizer.write.
 */
class reportUnexpectedEOF : RemoteActionCompatParcelizer() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content: Function2<`ClickableKt$clickable$4$gesture$1$2`, Int, Unit> = { c, j ->
            if ((j and 0xb xor 2) == 0 && c.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
                c.`_access$001`()
            } else {
                DupDetector.RemoteActionCompatParcelizer(false, AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(c, -819895503, `reportUnexpectedEOF$20$1`(this)) as Function2<`ClickableKt$clickable$4$gesture$1$2`, Int, Unit>, c, 48, 1)
            }
        }
        val composableContent = `ScrollExtensionsKt$animateScrollBy$1`(-985533213, true)
        composableContent.write(content)
        AudioAttributesImplApi26Parcelizer.write(this, composableContent as Function2<`ClickableKt$clickable$4$gesture$1$2`, Int, Unit>)
    }

    fun RemoteActionCompatParcelizer(diagnosticsSection: checkUTF16, viewModel: ByteSourceJsonBootstrapper, c: `ClickableKt$clickable$4$gesture$1$2`?, j: Int) {
        // c must not be null; the !! throws NullPointerException before any group is opened.
        val composer = c!!.RemoteActionCompatParcelizer(520018657)
        val elevation = AutofillType.IconCompatParcelizer(4f)
        `CrossfadeKt$Crossfade$4$1$1$1`.AudioAttributesCompatParcelizer(LifecycleCamera.IconCompatParcelizer(`suspend`.IconCompatParcelizer(`IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`), AutofillType.IconCompatParcelizer(16f), AutofillType.IconCompatParcelizer(8f)), null, 0L, 0L, null, elevation, AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(composer, -819894132, `reportUnexpectedEOF$13`(diagnosticsSection, this, viewModel, j)) as Function2<`ClickableKt$clickable$4$gesture$1$2`, Int, Unit>, composer, 1769478, 30)
        // The restart lambda calls this again with j or 1. Bit 0 has no skip check here, so the
        // body always runs again.
        composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer { nextComposer: `ClickableKt$clickable$4$gesture$1$2`?, _: Int ->
            RemoteActionCompatParcelizer(diagnosticsSection, viewModel, nextComposer, j or 1)
        }
    }

    fun read(onClick: Function0<Unit>?, content: Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>, c: `ClickableKt$clickable$4$gesture$1$2`?, j: Int, defaults: Int) {
        var clickHandler = onClick
        val composer = c!!.RemoteActionCompatParcelizer(-113216204)
        val defaultOnClick = defaults and 1
        var dirty: Int
        // A defaulted onClick marks its slot with 6. Bit 2 (4) is outside the skip mask 0x5b, so a
        // default counts as unchanged.
        if (defaultOnClick != 0) {
            dirty = j or 6
        } else if ((j and 0xe) == 0) {
            dirty = (if (composer.read(clickHandler as Any?)) 4 else 2) or j
        } else {
            dirty = j
        }
        // Bit 1 of defaults fills the content slot with 0x30; its 16 bit alone reaches the mask.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((j and 0x70) == 0) {
            dirty = dirty or if (composer.read(content)) 32 else 16
        }
        // Skip when no argument changed and the composer allows it
        if ((dirty and 0x5b xor 0x12) == 0 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            if (defaultOnClick != 0) {
                clickHandler = null
            }
            val modifier = `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`
            // Only a non-null handler enables the row; the defaulted path forces null first.
            val enabled = clickHandler != null
            composer.read(-3686930)
            val changedClick = composer.read(clickHandler as Any?)
            var rememberedValue = composer.`MediaSessionCompat$QueueItem`()
            // The click lambda is rebuilt only when clickHandler changes or the slot still holds
            // the empty marker. Otherwise the stored instance is reused.
            if (changedClick || rememberedValue === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                rememberedValue = `reportUnexpectedEOF$1`(clickHandler)
                composer.AudioAttributesCompatParcelizer(rememberedValue)
            }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            val rowModifier = `suspend`.IconCompatParcelizer(LifecycleCamera.IconCompatParcelizer(hideOverflowMenu.write(modifier, enabled, null, null, rememberedValue as Function0<Unit>, 6), AutofillType.IconCompatParcelizer(8f)))
            val arrangement = `BoxWithConstraintsKt$BoxWithConstraints$1$1$measurables$1`.write.RemoteActionCompatParcelizer()
            composer.read(-1989997165)
            val measurePolicy = bind.IconCompatParcelizer(`CameraControl$OperationCanceledException`.read(), arrangement, composer)
            composer.read(1376089394)
            val density = composer.IconCompatParcelizer(`SwipeableState$latestNonEmptyAnchorsFlow$1`.RemoteActionCompatParcelizer()) as `SnapshotStateObserver$applyObserver$1`
            val layoutDirection = composer.IconCompatParcelizer(`SwipeableState$latestNonEmptyAnchorsFlow$1`.AudioAttributesCompatParcelizer()) as LayoutDirection
            val viewConfiguration = composer.IconCompatParcelizer(`SwipeableState$latestNonEmptyAnchorsFlow$1`.AudioAttributesImplApi26Parcelizer()) as `RippleAnimation$fadeIn$2`
            val nodeFactory = `ScaffoldKt$Scaffold$1`.read.RemoteActionCompatParcelizer()
            val skippableUpdate = `DrawerKt$Scrim$dismissDrawer$1$1$1`.read(rowModifier)
            // Fails fast with IllegalStateException before any node is started if the applier is
            // not the expected type.
            if (composer.MediaDescriptionCompat() !is `BorderKt$drawRoundRectBorder$2`) {
                throw IllegalStateException("Invalid applier")
            }
            composer.ResultReceiver()
            // nodeFactory reaches the composer only on this branch; the other branch builds no
            // node here.
            if (composer.`MediaSessionCompat$Token`()) {
                composer.read(nodeFactory)
            } else {
                composer.addOnContextAvailableListener()
            }
            composer.IconCompatParcelizer()
            // These four writes come after the node call above and before skippableUpdate. Keep
            // them in that position.
            `ScrollingLayoutModifier$measure$1`.read(composer, measurePolicy, `ScaffoldKt$Scaffold$1`.read.AudioAttributesCompatParcelizer())
            `ScrollingLayoutModifier$measure$1`.read(composer, density, `ScaffoldKt$Scaffold$1`.read.read())
            `ScrollingLayoutModifier$measure$1`.read(composer, layoutDirection, `ScaffoldKt$Scaffold$1`.read.IconCompatParcelizer())
            `ScrollingLayoutModifier$measure$1`.read(composer, viewConfiguration, `ScaffoldKt$Scaffold$1`.read.AudioAttributesImplApi21Parcelizer())
            composer.AudioAttributesCompatParcelizer()
            skippableUpdate.invoke(`ScrollKt$scroll$2`(composer), composer, 0)
            composer.read(2058660585)
            composer.read(-326682362)
            // Keeps only the content bits (0x70) and adds 6 for the first slot, so higher bits
            // never reach content.
            content.invoke(unbind.RemoteActionCompatParcelizer, composer, dirty and 0x70 or 6)
            // These calls close, in reverse order, the groups opened at 97, 96, the node started
            // at 83, then 74 and 72. Adding or removing one open without its close breaks every
            // later group.
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.AudioAttributesImplBaseParcelizer()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        }
        // Captured after defaulting, so a restart passes the same handler that was rendered.
        val finalClickHandler = clickHandler
        composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer { nextComposer: `ClickableKt$clickable$4$gesture$1$2`?, _: Int ->
            read(finalClickHandler, content, nextComposer, j or 1, defaults)
        }
    }

    fun IconCompatParcelizer(row: reportStrangeStream.read, onItemSelected: Function1<DiagnosticsKey, Unit>?, c: `ClickableKt$clickable$4$gesture$1$2`?, j: Int, defaults: Int) {
        val composer = c!!.RemoteActionCompatParcelizer(1417331635)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = j or 6
        } else if ((j and 0xe) == 0) {
            dirty = (if (composer.read(row)) 4 else 2) or j
        } else {
            dirty = j
        }
        var selectionHandler = onItemSelected
        if ((j and 0x70) == 0) {
            // A defaulted handler is counted as unchanged (16) without comparing it.
            dirty = dirty or if ((defaults and 2) == 0 && composer.read(selectionHandler)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((j and 0x380) == 0) {
            dirty = dirty or if (composer.read(this)) 256 else 128
        }
        // Three slots: (dirty and 0x2db) xor 0x92 is zero only when each slot holds just its
        // "same" bit (2, 16, 128) and bits 0, 3, 6 and 9 are clear.
        if ((dirty and 0x2db xor 0x92) == 0 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            // On this restart path the defaults are not evaluated again. The handler passed back
            // at 157 already holds the defaulted value.
            if ((j and 1) != 0 && !composer.`MediaSessionCompat$ResultReceiverWrapper`()) {
                composer.`PlaybackStateCompat$CustomAction`()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else {
                composer.PlaybackStateCompat()
                if ((defaults and 2) != 0) {
                    selectionHandler = `reportUnexpectedEOF$7`.write
                    // Clears the handler's slot bits once the default replaces the argument.
                    dirty = dirty and 0x70.inv()
                }
                composer.write()
            }
            composer.read(-3686552)
            val changedHandler = composer.read(selectionHandler)
            val changedRow = composer.read(row)
            var rememberedValue = composer.`MediaSessionCompat$QueueItem`()
            // The remembered callback depends on both selectionHandler and row; a change in either
            // rebuilds it.
            if ((changedHandler or changedRow) || rememberedValue === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                rememberedValue = `reportUnexpectedEOF$8`(selectionHandler, row)
                composer.AudioAttributesCompatParcelizer(rememberedValue)
            }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            // Forwards this function's 0x380 bits and marks content as 0x30. 0x30 and 0x5b gives
            // 0x10, so only the click argument decides whether read skips.
            read(rememberedValue as Function0<Unit>, AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(composer, -819891397, `reportUnexpectedEOF$9`(row)) as Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>, composer, dirty and 0x380 or 0x30, 0)
        }
        val finalSelectionHandler = selectionHandler
        composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer { nextComposer: `ClickableKt$clickable$4$gesture$1$2`?, _: Int ->
            IconCompatParcelizer(row, finalSelectionHandler, nextComposer, j or 1, defaults)
        }
    }

    fun IconCompatParcelizer(row: reportStrangeStream.AudioAttributesCompatParcelizer, c: `ClickableKt$clickable$4$gesture$1$2`?, j: Int) {
        val composer = c!!.RemoteActionCompatParcelizer(-856883117)
        var dirty = if ((j and 0xe) == 0) (if (composer.read(row)) 4 else 2) or j else j
        if ((j and 0x70) == 0) {
            dirty = dirty or if (composer.read(this)) 32 else 16
        }
        if ((dirty and 0x5b xor 0x12) == 0 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            // With null and defaults bit 1, this row has no click handler and renders disabled.
            // shl 3 moves the 0x70 slot into 0x380, for example 0x20 becomes 0x100.
            read(null, AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(composer, -819892025, `reportUnexpectedEOF$11`(row)) as Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>, composer, dirty shl 3 and 0x380 or 0x30, 1)
        }
        composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer { nextComposer: `ClickableKt$clickable$4$gesture$1$2`?, _: Int ->
            IconCompatParcelizer(row, nextComposer, j or 1)
        }
    }

    fun read(row: reportStrangeStream.IconCompatParcelizer, onCheckedChange: Function1<Boolean, Unit>?, c: `ClickableKt$clickable$4$gesture$1$2`?, j: Int, defaults: Int) {
        val composer = c!!.RemoteActionCompatParcelizer(1724228957)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = j or 6
        } else if ((j and 0xe) == 0) {
            dirty = (if (composer.read(row)) 4 else 2) or j
        } else {
            dirty = j
        }
        var checkedHandler = onCheckedChange
        if ((j and 0x70) == 0) {
            dirty = dirty or if ((defaults and 2) == 0 && composer.read(checkedHandler)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((j and 0x380) == 0) {
            dirty = dirty or if (composer.read(this)) 256 else 128
        }
        if ((dirty and 0x2db xor 0x92) == 0 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            // Mirrors the other three-slot row: defaults are applied only on the first branch, and
            // the handler captured at 225 keeps them.
            if ((j and 1) != 0 && !composer.`MediaSessionCompat$ResultReceiverWrapper`()) {
                composer.`PlaybackStateCompat$CustomAction`()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else {
                composer.PlaybackStateCompat()
                if ((defaults and 2) != 0) {
                    checkedHandler = `reportUnexpectedEOF$3`.IconCompatParcelizer
                    dirty = dirty and 0x70.inv()
                }
                composer.write()
            }
            composer.read(-3686552)
            val changedHandler = composer.read(checkedHandler)
            val changedRow = composer.read(row)
            var rememberedValue = composer.`MediaSessionCompat$QueueItem`()
            if ((changedHandler or changedRow) || rememberedValue === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                rememberedValue = `reportUnexpectedEOF$4`(checkedHandler, row)
                composer.AudioAttributesCompatParcelizer(rememberedValue)
            }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            read(rememberedValue as Function0<Unit>, AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(composer, -819891871, `reportUnexpectedEOF$5`(row)) as Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>, composer, dirty and 0x380 or 0x30, 0)
        }
        val finalCheckedHandler = checkedHandler
        composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer { nextComposer: `ClickableKt$clickable$4$gesture$1$2`?, _: Int ->
            read(row, finalCheckedHandler, nextComposer, j or 1, defaults)
        }
    }

    fun RemoteActionCompatParcelizer(row: reportStrangeStream.write, onItemSelected: Function1<String, Unit>, c: `ClickableKt$clickable$4$gesture$1$2`?, j: Int) {
        val composer = c!!.RemoteActionCompatParcelizer(378188791)
        // The expanded state is keyed on row.AudioAttributesCompatParcelizer, not on the row
        // object, and starts as false.
        val key = row.AudioAttributesCompatParcelizer
        composer.read(-3686930)
        val changedKey = composer.read(key)
        var expanded = composer.`MediaSessionCompat$QueueItem`()
        // The expanded state is recreated whenever the row's key changes
        if (changedKey || expanded === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
            expanded = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(false, null)
            composer.AudioAttributesCompatParcelizer(expanded)
        }
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        val expandedState = expanded as `HoverableKt$hoverable$2`
        composer.read(-3686930)
        val changedState = composer.read(expandedState)
        var rememberedValue = composer.`MediaSessionCompat$QueueItem`()
        // The toggle lambda is rebuilt only when a new state object replaces the old one.
        if (changedState || rememberedValue === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
            rememberedValue = `reportUnexpectedEOF$17`(expandedState)
            composer.AudioAttributesCompatParcelizer(rememberedValue)
        }
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        // No dirty bits are computed in this function, so it never skips. Only j's 0x380 bits are
        // forwarded.
        read(rememberedValue as Function0<Unit>, AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(composer, -819888358, `reportUnexpectedEOF$18`(row, expandedState, this, onItemSelected, j)) as Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>, composer, j and 0x380 or 0x30, 0)
        composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer { nextComposer: `ClickableKt$clickable$4$gesture$1$2`?, _: Int ->
            RemoteActionCompatParcelizer(row, onItemSelected, nextComposer, j or 1)
        }
    }

    fun RemoteActionCompatParcelizer(s: String, onClick: Function1<String, Unit>, c: `ClickableKt$clickable$4$gesture$1$2`?, j: Int) {
        val composer = c!!.RemoteActionCompatParcelizer(1331323552)
        var dirty = if ((j and 0xe) == 0) (if (composer.read(s)) 4 else 2) or j else j
        // Two-slot check like the one above: s in 0xe, onClick in 0x70.
        dirty = if ((j and 0x70) == 0) dirty or (if (composer.read(onClick)) 32 else 16) else dirty
        if ((dirty and 0x5b xor 0x12) == 0 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            val modifier = `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`
            composer.read(-3686552)
            val changedClick = composer.read(onClick)
            val changedText = composer.read(s)
            var rememberedValue = composer.`MediaSessionCompat$QueueItem`()
            // Rebuilt when either onClick or s changes, because both are captured.
            if ((changedClick or changedText) || rememberedValue === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                rememberedValue = `reportUnexpectedEOF$15`(onClick, s)
                composer.AudioAttributesCompatParcelizer(rememberedValue)
            }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            // Only the string's slot bits (dirty and 0xe) are forwarded.
            `VectorConvertersKt$IntToVector$1`.write(s, LifecycleCamera.IconCompatParcelizer(hideOverflowMenu.write(modifier, false, null, null, rememberedValue as Function0<Unit>, 7), AutofillType.IconCompatParcelizer(8f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, dirty and 0xe, 64, 65532)
        }
        composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer { nextComposer: `ClickableKt$clickable$4$gesture$1$2`?, _: Int ->
            RemoteActionCompatParcelizer(s, onClick, nextComposer, j or 1)
        }
    }

    companion object {
        @JvmStatic
        fun RemoteActionCompatParcelizer(state: `HoverableKt$hoverable$2`): Boolean {
            // Throws ClassCastException if state is not the type cast to here.
            return (state as `ScrollKt$scroll$2$semantics$1`).AudioAttributesCompatParcelizer() as Boolean
        }

        @JvmStatic
        fun read(state: `HoverableKt$hoverable$2`, z: Boolean) {
            state.write(z)
        }

        @JvmStatic
        fun RemoteActionCompatParcelizer(activity: reportUnexpectedEOF, destination: Destination) {
            // Both handled destinations use request code 27083; any other destination does
            // nothing.
            when (destination) {
                Destination.Settings -> {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // Targets the package reported by
                    // writeRaw.RemoteActionCompatParcelizer.read(), not a fixed name.
                    intent.data = Uri.fromParts("package", writeRaw.RemoteActionCompatParcelizer.read().packageName, null)
                    activity.startActivityForResult(intent, 27083)
                }
                Destination.LatestApp -> {
                    activity.startActivityForResult(Intent("android.intent.action.VIEW", Uri.parse("http://install.vendor.example/dev")), 27083)
                }
                else -> {
                }
            }
        }

        @JvmStatic
        fun write(activity: reportUnexpectedEOF, stream: reportStrangeStream, viewModel: ByteSourceJsonBootstrapper, c: `ClickableKt$clickable$4$gesture$1$2`?, j: Int) {
            val composer = c!!.RemoteActionCompatParcelizer(1713899657)
            // Each subtype opens a group under its own key, so a change of subtype does not reuse
            // the previous branch's slots. An unknown subtype still opens and closes an empty
            // group.
            if (stream is reportStrangeStream.read) {
                composer.read(1713899792)
                activity.IconCompatParcelizer(stream, `reportUnexpectedEOF$21`(viewModel, stream), composer, j and 0x380, 0)
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            } else if (stream is reportStrangeStream.AudioAttributesCompatParcelizer) {
                composer.read(1713899977)
                // Moves the 0x380 bits down into the 0x70 slot that the callee reads. For example
                // 0x100 becomes 0x20.
                activity.IconCompatParcelizer(stream, composer, j shr 3 and 0x70)
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            } else if (stream is reportStrangeStream.write) {
                composer.read(1713900046)
                activity.RemoteActionCompatParcelizer(stream, `reportUnexpectedEOF$22`(viewModel, stream), composer, j and 0x380 or 8)
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            } else if (stream is reportStrangeStream.IconCompatParcelizer) {
                composer.read(1713900235)
                activity.read(stream, `reportUnexpectedEOF$23`(viewModel, stream), composer, j and 0x380, 0)
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            } else {
                composer.read(1713900399)
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            }
            composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer(`reportUnexpectedEOF$24`(activity, stream, viewModel, j))
        }
    }
}
