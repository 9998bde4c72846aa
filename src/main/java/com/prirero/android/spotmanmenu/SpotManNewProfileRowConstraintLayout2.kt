/*
 * Builds the content of a profile row inside a ConstraintLayout: a cropped header image, a
 * clickable title row with a gear icon, a subtitle, a clickable events row, the fragment's avatar
 * and a divider. The layout calls invoke with a Composer and a changed mask, and invoke either
 * skips or rebuilds every element. To rebuild, it resets the shared layoutScope, creates six
 * references and gives each element a constrainAs modifier. Each element's constraint object is
 * built from one other element's reference and is remembered in the composition. Group and node
 * start and end calls must stay paired in the same order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prirero.android.spotmanmenu

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.Coil
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import kotlin.jvm.internal.Lambda
import o.JsonToken
import o.rehash

/**
 * A two-argument lambda that the ConstraintLayout runs as its content. All the data it draws comes
 * from the constructor, and invoke never changes it.
 */
class `SpotManMenuComposeFragment$SpotManNewProfileRow$$inlined$ConstraintLayout$2`(
    private val layoutScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val rowInfo: BaseRowInfo,
    private val subtitleStyle: TextStyle,
    private val fragment: SpotManMenuComposeFragment,
    private val rowDirectives: JsonNode,
    private val function: ((RowNavDoc) -> Unit)?,
    private val doc: RowNavDoc,
    private val titleStyle: TextStyle
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private val changed: Int = 0

    /**
     * Emits the row's elements into the composition and returns Unit. If nothing changed and the
     * composer allows skipping, it keeps the content from the previous pass.
     */
    override fun invoke(composerArg: Any?, n: Any?): Any? {
        // The arguments are untyped, so a non-Composer first argument or a non-Number second
        // argument fails here with a ClassCastException.
        val composer = composerArg as Composer
        val int = (n as Number).toInt()
        // Kotlin reads this as ((int and 0xB) xor 0x2) != 0. For n = 2 the result is 0, so the
        // body is skipped if composer.skipping is true. For n = 3 the result is 1, so the body
        // always runs.
        if (int and 0xB xor 0x2 != 0 || !composer.skipping) {
            // Clears the references from the previous pass, so the createRef calls below start
            // over each time the body runs.
            layoutScope.reset()
            val headerImageRef = layoutScope.createRef()
            val titleRowRef = layoutScope.createRef()
            val subtitleRef = layoutScope.createRef()
            val avatarRef = layoutScope.createRef()
            val eventsRowRef = layoutScope.createRef()
            val dividerRef = layoutScope.createRef()
            // The result is passed unchanged to ImageRequest.Builder.data as the header image
            // source.
            val imageUrl = rehash.IconCompatParcelizer(rowInfo.AudioAttributesCompatParcelizer, JsonToken.RatingCompat())
            composer.startReplaceableGroup(604400049)
            // Uses the Coil image loader for the current LocalContext. The painter below pairs it
            // with the request.
            val imageLoader = Coil.imageLoader(composer.consume(LocalContext))
            composer.startReplaceableGroup(604401818)
            val context = composer.consume(LocalContext) as Context
            val request = ImageRequest.Builder(context).data(imageUrl)
            // Scale.FILL on the request together with ContentScale.Crop on the Image fills the 45
            // dp strip without leaving gaps.
            request.scale(Scale.FILL)
            val painter = composer.value { rememberImagePainter(request.build(), imageLoader, ImagePainter.ExecuteCallback.Default) }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val contentScale = ContentScale.Crop
            val imageModifier = with(layoutScope) { Modifier.fillMaxWidth().constrainAs(headerImageRef, SpotManNewProfileRow22) }
                .height(Dp(45.0f))
            composer.emit { Image(painter, null, imageModifier, contentScale = contentScale) }
            val verticalAlignment = Alignment.CenterVertically
            // The whole title row is one click target of at least 48 by 48 dp. Clicking it runs
            // SpotManNewProfileRow23, built from the optional callback and doc.
            val titleRowBase = Modifier.clickable(onClick = SpotManNewProfileRow23(function, doc)).defaultMinSize(Dp(48.0f), Dp(48.0f))
            val titleRowPadded =
                titleRowBase.padding(Dp(16.0f), Dp(4.0f), Dp(16.0f), Dp(4.0f))
            // Remember pattern: the stored constraint object is reused unless avatarRef changed or
            // the slot is still Composer.Empty on the first pass. In either case a new
            // SpotManNewProfileRow241 is built and stored.
            composer.startReplaceableGroup(-3686930)
            val titleRowKeyChanged = composer.changed(avatarRef)
            var titleRowConstraints: Any? = composer.rememberedValue()
            if (titleRowKeyChanged || titleRowConstraints === Composer.Empty) {
                titleRowConstraints = SpotManNewProfileRow241(avatarRef)
                composer.updateRememberedValue(titleRowConstraints)
            }
            composer.endReplaceableGroup()
            val titleRowModifier =
                with(layoutScope) { titleRowPadded.constrainAs(titleRowRef, titleRowConstraints as SpotManNewProfileRow241) }
            composer.startReplaceableGroup(-1989997165)
            // Row measure policy: children start-aligned horizontally and centered vertically.
            val titleRowMeasurePolicy = composer.value { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
            composer.startReplaceableGroup(1376089394)
            // Density, layout direction and view configuration are read from composition locals so
            // the node can be given them below.
            val density = composer.consume(LocalDensity) as Density
            val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
            val viewConfiguration = composer.consume(LocalViewConfiguration) as ViewConfiguration
            val nodeFactory = ComposeUiNode.Constructor
            val titleRowContent =
                materializer(titleRowModifier)
            // A composer with no UI applier ends composition with IllegalStateException instead of
            // emitting a node.
            if (composer.applier !is Applier<*>) {
                throw IllegalStateException("Invalid applier")
            } else {
                composer.startReusableNode()
                // On first composition a new layout node is created. On later passes the existing
                // node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // The four node properties are set while reusing is disabled, then reusing is
                // enabled again before the modifier and children are applied.
                Updater<ComposeUiNode>(composer).set(titleRowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // Applies titleRowModifier (click, size, padding, constraints) to the node just
                // created or reused.
                titleRowContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-326682362)
                val fontWeight = FontWeight.SemiBold
                val title: String = rowInfo.`MediaBrowserCompat$ItemReceiver`
                val titleModifier = Modifier.padding(end = Dp(8.0f))
                // Title text in SemiBold with the caller's titleStyle. The 8 dp end padding
                // separates it from the gear icon.
                composer.emit { Text(title, titleModifier, fontWeight = fontWeight, style = titleStyle) }
                composer.emit { Icon(painterResource(R.drawable.ic_gear), null, tint = titleStyle.color) }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Closes the row node, then the two groups opened before it, in the reverse order
                // they were opened.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The subtitle is read from rowInfo and placed by a constraint built from the
                // title row reference.
                val subtitle: String = rowInfo.AudioAttributesImplApi21Parcelizer
                val subtitleBase = Modifier.padding(start = Dp(16.0f))
                composer.startReplaceableGroup(-3686930)
                val subtitleKeyChanged = composer.changed(titleRowRef)
                var subtitleConstraints: Any? = composer.rememberedValue()
                if (subtitleKeyChanged || subtitleConstraints === Composer.Empty) {
                    subtitleConstraints = SpotManNewProfileRow261(titleRowRef)
                    composer.updateRememberedValue(subtitleConstraints)
                }
                composer.endReplaceableGroup()
                val subtitleModifier = with(layoutScope) { subtitleBase.constrainAs(subtitleRef, subtitleConstraints as SpotManNewProfileRow261) }
                composer.emit { Text(subtitle, subtitleModifier, style = subtitleStyle) }
                val eventsRowAlignment = Alignment.CenterVertically
                // The events row uses the same 48 dp minimum and 16/4 dp padding as the title row.
                // Clicking it runs SpotManNewProfileRowOpenEvents with the fragment.
                val eventsRowBase = Modifier.clickable(onClick = SpotManNewProfileRowOpenEvents(fragment)).defaultMinSize(Dp(48.0f), Dp(48.0f))
                val eventsRowPadded = eventsRowBase.padding(Dp(16.0f), Dp(4.0f), Dp(16.0f), Dp(4.0f))
                // The events row constraint object depends on subtitleRef, so it is rebuilt only
                // when that reference changes.
                composer.startReplaceableGroup(-3686930)
                val eventsRowKeyChanged = composer.changed(subtitleRef)
                var eventsRowConstraints: Any? = composer.rememberedValue()
                if (eventsRowKeyChanged || eventsRowConstraints === Composer.Empty) {
                    eventsRowConstraints = SpotManNewProfileRowConstrain(subtitleRef)
                    composer.updateRememberedValue(eventsRowConstraints)
                }
                composer.endReplaceableGroup()
                val eventsRowModifier = with(layoutScope) { eventsRowPadded.constrainAs(eventsRowRef, eventsRowConstraints as SpotManNewProfileRowConstrain) }
                composer.startReplaceableGroup(-1989997165)
                val eventsRowMeasurePolicy = composer.value { rowMeasurePolicy(Arrangement.Start, eventsRowAlignment) }
                composer.startReplaceableGroup(1376089394)
                val eventsRowDensity = composer.consume(LocalDensity) as Density
                val eventsRowLayoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
                val eventsRowViewConfiguration = composer.consume(LocalViewConfiguration) as ViewConfiguration
                val eventsRowNodeFactory = ComposeUiNode.Constructor
                val eventsRowContent =
                    materializer(eventsRowModifier)
                if (composer.applier !is Applier<*>) {
                    throw IllegalStateException("Invalid applier")
                } else {
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(eventsRowNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    Updater<ComposeUiNode>(composer).set(eventsRowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(eventsRowDensity, ComposeUiNode.SetDensity)
                    Updater<ComposeUiNode>(composer).set(eventsRowLayoutDirection, ComposeUiNode.SetLayoutDirection)
                    Updater<ComposeUiNode>(composer).set(eventsRowViewConfiguration, ComposeUiNode.SetViewConfiguration)
                    composer.enableReusing()
                    eventsRowContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    composer.startReplaceableGroup(-326682362)
                    val iconTint = titleStyle.color
                    // The events icon takes the title color, so both rows share one tint.
                    composer.emit { Icon(painterResource(R.drawable.ic_my_events), null, Modifier.padding(end = Dp(8.0f)), iconTint) }
                    // The label is resolved through the fragment's translations with the key
                    // section_title.other_events, not taken from rowInfo.
                    composer.emit {
                        Text(fragment.translate("section_title.other_events"), color = titleStyle.color, style = subtitleStyle)
                    }
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val avatarBase = Modifier
                    composer.startReplaceableGroup(-3686930)
                    // The avatar constraint is built from the header image reference.
                    val avatarKeyChanged = composer.changed(headerImageRef)
                    var avatarConstraints: Any? = composer.rememberedValue()
                    if (avatarKeyChanged || avatarConstraints === Composer.Empty) {
                        avatarConstraints = SpotManNewProfileRow2101(headerImageRef)
                        composer.updateRememberedValue(avatarConstraints)
                    }
                    composer.endReplaceableGroup()
                    // The avatar is drawn by the fragment's own composable. This is the only place
                    // rowDirectives is used, and avatarRef is the anchor the title row's
                    // constraints are built from.
                    fragment.AvatarPic(
                        rowInfo, rowDirectives, with(layoutScope) { avatarBase.constrainAs(avatarRef, avatarConstraints as SpotManNewProfileRow2101) }, composer, 4168, 0
                    )
                    // The divider is 1 dp thick. Its color depends only on the contrast mode
                    // checked below.
                    val thickness = Dp(1.0f)
                    val appearance = fragment.contrastModeHelper.appearance
                    // Only the Dark appearance picks the first constant. Every other appearance
                    // falls back to the second one.
                    val argb = if (appearance == ContrastModeHelper.Appearance.Dark) 4282928465L else 4292730333L
                    // the ARGB value is stored in the upper 32 bits of the packed color
                    val dividerColor = Color(((argb and 0xffffffffL) shl 32).toULong())
                    val dividerBase = Modifier
                    composer.startReplaceableGroup(-3686930)
                    // The divider constraint depends on eventsRowRef, the last element in the
                    // reference chain.
                    val dividerKeyChanged = composer.changed(eventsRowRef)
                    var dividerConstraints: Any? = composer.rememberedValue()
                    if (dividerKeyChanged || dividerConstraints === Composer.Empty) {
                        dividerConstraints = SpotManNewProfileRow2111(eventsRowRef)
                        composer.updateRememberedValue(dividerConstraints)
                    }
                    composer.endReplaceableGroup()
                    composer.emit { Divider(with(layoutScope) { dividerBase.constrainAs(dividerRef, dividerConstraints as SpotManNewProfileRow2111) }, dividerColor, thickness) }
                }
            }
        } else {
            // Leaves the group's content from the previous composition in place without re-running
            // any of the calls above.
            composer.skipToGroupEnd()
        }
        // Returns Unit because the Function2 signature needs a value, even though the work is done
        // by emitting into the composer.
        return Unit
    }
}
