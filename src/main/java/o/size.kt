/*
 * Emits a text layout node through a single static function that follows the composer's
 * restartable-group protocol. It folds each argument's state into a dirty bit mask and skips all
 * work when every argument is unchanged. Otherwise it resolves defaults, builds or refreshes a
 * remembered text state, and pushes the measure policy, density, layout direction, view
 * configuration and modifier into the node. The remembered sizeOf object is the state shared
 * across passes, and its delegate, callback, registrar and selection modifier are overwritten on
 * each pass that is not skipped. Group starts and ends must stay paired, and at the end the
 * function hands the restart scope a lambda that reruns it.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.CompositionLocal

/**
 * The constructor flag is not stored; the class only carries the companion.
 */
class size(flag: Boolean) {
    companion object {
        /**
         * Two bit fields drive this function. In defaults, each argument has one bit in parameter
         * order, from 1 for text to 0x40 for maxLines, and a set bit marks that argument as
         * omitted. In changed and dirty, each argument has a three-bit slot starting at bit 1 (0xe
         * for text, 0x70 for modifier, up to 0x380000 for maxLines), and bit 0 is kept separate.
         */
        @JvmStatic
        fun AudioAttributesCompatParcelizer(
            text: String,
            modifier: Modifier?,
            style: `Recomposer$effectJob$1$1`?,
            onTextLayout: ((`Latch$await$2$2`) -> Unit)?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            parentComposer: `ClickableKt$clickable$4$gesture$1$2`,
            changed: Int,
            defaults: Int,
        ) {
            val composer = parentComposer.RemoteActionCompatParcelizer(959236841)
            var dirty = changed
            // An omitted argument gets slot value 6 (0x30 for modifier, 0x180 for style and so
            // on). A slot the caller already filled is left alone, and only an empty slot is
            // filled from the composer's comparison with 4 or 2, shifted into that slot.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.read(text)) 4 else 2) or changed
            }
            var currentModifier = modifier
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.read(modifier)) 32 else 16)
            }
            var currentStyle = style
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.read(style)) 256 else 128)
            }
            var currentOnTextLayout = onTextLayout
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.read(onTextLayout)) 2048 else 1024)
            }
            var currentOverflow = overflow
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                // Int and Boolean arguments use the composer's overloads for those types instead
                // of the Any version, but they fill the slot the same way.
                dirty = dirty or (if (composer.AudioAttributesCompatParcelizer(overflow)) 16384 else 8192)
            }
            var currentSoftWrap = softWrap
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.RemoteActionCompatParcelizer(softWrap)) 131072 else 65536)
            }
            var currentMaxLines = maxLines
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.AudioAttributesCompatParcelizer(maxLines)) 1048576 else 524288)
            }

            // Nothing changed since the last composition: skip the whole group.
            if (((dirty and 0x2db6db) xor 0x92492) == 0 &&
                composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
            ) {
                // The mask 0x2db6db keeps bits 0, 1 and 3 of each slot and drops bit 2, and
                // 0x92492 expects only bit 1 per slot. So a slot of 2 or 6 passes and a slot of 4
                // fails. For example, a changed text gives 4, which masks to 0; the xor then
                // leaves 2, and the else branch runs.
                composer.`_access$001`()
            } else {
                // Apply defaults for every argument flagged as omitted.
                if ((defaults and 2) != 0) {
                    currentModifier = Modifier
                }
                if ((defaults and 4) != 0) {
                    currentStyle = `Recomposer$effectJob$1$1`.IconCompatParcelizer()
                }
                if ((defaults and 8) != 0) {
                    currentOnTextLayout = { _: `Latch$await$2$2` -> }
                }
                if ((defaults and 0x10) != 0) {
                    currentOverflow = `SnapshotStateObserver$readObserver$1`.AudioAttributesCompatParcelizer()
                }
                if ((defaults and 0x20) != 0) {
                    currentSoftWrap = true
                }
                if ((defaults and 0x40) != 0) {
                    currentMaxLines = Int.MAX_VALUE
                }
                // This check runs after defaults, so an omitted maxLines (Int.MAX_VALUE) passes,
                // while 0 or any negative value throws IllegalArgumentException.
                require(currentMaxLines > 0) { "maxLines should be greater than 0" }

                // The registrar, density and font loader come from composition locals. The
                // registrar may be null, which makes the selectable id start at 0L and turns off
                // the selection branches below.
                val selectionRegistrar = composer.IconCompatParcelizer(
                    `ColorVectorConverterKt$ColorToVector$1$2`.IconCompatParcelizer() as CompositionLocal<Any?>
                ) as `ColorVectorConverterKt$ColorToVector$1$1`?
                val density = composer.IconCompatParcelizer(
                    `SwipeableState$latestNonEmptyAnchorsFlow$1`.RemoteActionCompatParcelizer() as CompositionLocal<Any?>
                ) as Density?
                val fontLoader = composer.IconCompatParcelizer(
                    `SwipeableState$latestNonEmptyAnchorsFlow$1`.IconCompatParcelizer() as CompositionLocal<Any?>
                ) as `ComposableLambdaImpl$invoke$11`.RemoteActionCompatParcelizer?

                // Selectable id survives recreation as long as the registrar still knows it.
                val selectableId = (`ScrollableKt$scrollable$2$1`.write(
                    arrayOf<Any?>(text, selectionRegistrar),
                    `ScrollableKt$touchScrollable$3`.RemoteActionCompatParcelizer(
                        { _: `TapGestureDetectorKt$awaitFirstDownOnPass$1`, id: Long ->
                            if (`ColorVectorConverterKt$ColorToVector$1$2`.write(selectionRegistrar, id)) id else null
                        },
                        { id: Long -> id }
                    ),
                    null,
                    { selectionRegistrar?.read() ?: 0L },
                    composer,
                    4
                ) as Number).toLong()

                // Opens a remember group. Only when the stored slot equals the empty sentinel is a
                // new sizeOf built from the wrapped text, current style, maxLines, softWrap,
                // overflow, density, font loader and selectable id, and then stored. No keys are
                // compared, so later passes reuse that object even if the arguments change.
                composer.read(-3687241)
                var remembered = composer.`MediaSessionCompat$QueueItem`()
                if (remembered === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                    val annotatedText = `ComposerImpl$startProviders$currentProviders$1`(text, null, null, 6)
                    val textDelegate = o.toString(annotatedText, currentStyle, currentMaxLines, currentSoftWrap, currentOverflow, density, fontLoader)
                    val newTextState = `AnimationModifierKt$animateContentSize$$inlined$debugInspectorInfo$1`(textDelegate, selectableId)
                    val newState = sizeOf(newTextState)
                    composer.AudioAttributesCompatParcelizer(newState)
                    remembered = newState
                }
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
                val state = remembered as sizeOf
                val textState = state.`MediaBrowserCompat$ItemReceiver`
                // When this check is false (the same check that decides against the node factory
                // further down), the stored delegate is replaced with one built from the current
                // text and layout inputs. This is how changed arguments reach the state, which is
                // otherwise built only once.
                if (!composer.`MediaSessionCompat$Token`()) {
                    textState.AudioAttributesImplBaseParcelizer = remove.IconCompatParcelizer(
                        textState.AudioAttributesImplBaseParcelizer,
                        text, currentStyle, density, fontLoader, currentSoftWrap, currentOverflow, currentMaxLines
                    )
                }
                // The callback and registrar are rewritten on every pass that is not skipped, so a
                // new lambda or registrar takes effect on the kept state.
                textState.write = currentOnTextLayout
                state.AudioAttributesCompatParcelizer = selectionRegistrar
                val selectionModifier: Modifier
                // Without a registrar, the selection modifier is the bare Modifier and read_4
                // keeps whatever it held before.
                if (selectionRegistrar != null) {
                    state.read_4 = `sizeOf$write`(state, selectionRegistrar) as adjustScale
                    selectionModifier = `ContentAlphaKt$LocalContentAlpha$1`.IconCompatParcelizer(
                        Modifier,
                        state.read_4,
                        `sizeOf$6`(state, null) as Function2<Any?, Any?, Any?>
                    )
                } else {
                    selectionModifier = Modifier
                }
                state.write_3 = selectionModifier
                composer.read(959239472)
                // When a registrar exists, this group also sets a textState field from another
                // composition local; without one, that field is not written on this pass.
                if (selectionRegistrar != null) {
                    textState.`MediaBrowserCompat$CustomActionResultReceiver` = (composer.IconCompatParcelizer(
                        `CrossfadeKt$Crossfade$1`.read() as CompositionLocal<Any?>
                    ) as `AnimationModifierKt$animateContentSize$2`).RemoteActionCompatParcelizer
                }
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()

                // The !! requires a non-null modifier whenever defaults bit 2 is clear. The
                // caller's modifier wraps the state's modifier combined with the selection
                // modifier stored just above.
                val layoutModifier = currentModifier!!.RemoteActionCompatParcelizer(
                    state.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(state.write_3)
                )
                val measurePolicy = state.IconCompatParcelizer
                // Density is read from the same local again here instead of reusing the earlier
                // value.
                composer.read(1376091099)
                val layoutDensity = composer.IconCompatParcelizer(
                    `SwipeableState$latestNonEmptyAnchorsFlow$1`.RemoteActionCompatParcelizer() as CompositionLocal<Any?>
                ) as Density?
                val layoutDirection = composer.IconCompatParcelizer(
                    `SwipeableState$latestNonEmptyAnchorsFlow$1`.AudioAttributesCompatParcelizer() as CompositionLocal<Any?>
                ) as LayoutDirection?
                val viewConfiguration = composer.IconCompatParcelizer(
                    `SwipeableState$latestNonEmptyAnchorsFlow$1`.AudioAttributesImplApi26Parcelizer() as CompositionLocal<Any?>
                ) as `RippleAnimation$fadeIn$2`?
                val materializedModifier = `BoxWithConstraintsKt$BoxWithConstraints$2`.read(composer, layoutModifier)
                val nodeFactory = `ScaffoldKt$Scaffold$1`.read.RemoteActionCompatParcelizer()
                composer.read(1546164872)
                // The composer's applier must be a `BorderKt$drawRoundRectBorder$2`; any other
                // type throws IllegalStateException before a node is started.
                if (composer.MediaDescriptionCompat() !is `BorderKt$drawRoundRectBorder$2`) {
                    throw IllegalStateException("Invalid applier")
                }
                composer.ResultReceiver()
                // When this check holds, the node factory is wrapped in a lambda and passed to the
                // composer; otherwise the other call runs and the factory is not invoked here.
                if (composer.`MediaSessionCompat$Token`()) {
                    val createNode: () -> Any? = { nodeFactory.invoke() }
                    composer.read(createNode)
                } else {
                    composer.addOnContextAvailableListener()
                }
                composer.IconCompatParcelizer()
                // Push the current layout inputs into the emitted node.
                `ScrollingLayoutModifier$measure$1`.read(composer, measurePolicy, `ScaffoldKt$Scaffold$1`.read.AudioAttributesCompatParcelizer())
                `ScrollingLayoutModifier$measure$1`.read(composer, layoutDensity, `ScaffoldKt$Scaffold$1`.read.read())
                `ScrollingLayoutModifier$measure$1`.read(composer, layoutDirection, `ScaffoldKt$Scaffold$1`.read.IconCompatParcelizer())
                `ScrollingLayoutModifier$measure$1`.read(composer, viewConfiguration, `ScaffoldKt$Scaffold$1`.read.AudioAttributesImplApi21Parcelizer())
                `ScrollingLayoutModifier$measure$1`.read(composer, materializedModifier, `ScaffoldKt$Scaffold$1`.read.write())
                composer.AudioAttributesCompatParcelizer()
                composer.AudioAttributesImplBaseParcelizer()
                // These two calls close the groups opened with keys 1546164872 and 1376091099,
                // innermost first. Each keyed start in this branch has exactly one matching close.
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            }
            // Runs on both the skipped and full paths. A non-null scope receives a lambda that
            // calls this function again with the resolved values and the same defaults, which
            // reapply to the omitted arguments. It also passes changed with bit 0 set, which the
            // skip test's mask keeps and rejects.
            val scope = composer.AudioAttributesImplApi21Parcelizer()
            if (scope != null) {
                scope.RemoteActionCompatParcelizer { nextComposer: `ClickableKt$clickable$4$gesture$1$2`, _: Int ->
                    AudioAttributesCompatParcelizer(
                        text, currentModifier, currentStyle, currentOnTextLayout, currentOverflow,
                        currentSoftWrap, currentMaxLines, nextComposer, changed or 1, defaults
                    )
                }
            }
        }
    }
}
