/*
 * Builds the menu fragment's view as a ComposeView and renders its rows by calling the Compose
 * runtime's Composer directly instead of through composable lambdas. onCreateView rotates the
 * avatar cache keys and collects header rows followed by element rows that are not in the bottom
 * bar. When the banner layout is enabled, it also renames the single profile row and copies its
 * theme directives under the new name, then hands the rows and directives to the content.
 * toComposable chooses a row function by render type; each row opens restart and replaceable
 * groups, emits layout nodes, closes them in reverse order, and registers itself to rerun when its
 * scope is invalidated. Row theme directives are stored in the slot table on first composition and
 * reused after that.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "MISSING_DEPENDENCY_SUPERCLASS")

package com.prirero.android.spotmanmenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.fragment.app.activityViewModels
import coil.Coil
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transition.CrossfadeTransition
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.prirero.android.fragments.utils.NavFrg
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.SpotManRowNavDoc
import com.prirero.android.models.navdoc.EnumNavDoc
import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.models.navdoc.RowRenderType
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import o.JsonToken
import o.LocalDirectives
import o._outputUptoBillion
import o._outputUptoMillion
import o.rehash

/**
 * A fragment bound to an EnumNavDoc; navDoc, themeHelper and contrastModeHelper come from NavFrg
 * and are read by onCreateView and the row functions.
 */
class SpotManMenuComposeFragment : NavFrg<EnumNavDoc>() {

    /**
     * Scoped to the hosting activity through activityViewModels, so every fragment of that
     * activity asking for this type gets the same instance.
     */
    internal val viewModel by activityViewModels<_outputUptoMillion>()
    /**
     * The first slot is the placeholder cache key and the second is the cache key for the avatar
     * image request in AvatarPic; onCreateView shifts them once per view creation.
     */
    private var cacheKeys: Pair<String?, String?> = "" to ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Built from requireContext(), so onCreateView must only run while the fragment is
        // attached.
        val androidComposeView = ComposeView(requireContext())

        // The previous avatar key moves to the first slot, a new one is made for the second
        cacheKeys = cacheKeys.second to "AVATAR_${DateTime.now()}"

        // Held in a Ref so the value can be reassigned below for the banner layout and still be
        // passed as one object to the content.
        val navThemeDirectives = Ref.ObjectRef<JsonNode>()
        navThemeDirectives.element = themeHelper.getCurrentTheme().getNav(navDoc)
        // List order is headers first, then the filtered element rows added further down; the cast
        // throws ClassCastException if navDoc is not an EnumNavDoc.
        val totalRenderableElements = mutableListOf<RowNavDoc>().apply {
            addAll((navDoc as EnumNavDoc).headers)
        }

        // Keeps only elements whose isInNavBar is false; a null navDoc gives an empty list, so
        // only headers are rendered.
        val noElementsInBottomBar = removeElementsPresentInTheBottomBar(navDoc)
        // The rename and the directive copy go together: the renamed row looks up
        // profile_new_row_nav, so that key has to exist in the nav directives that reach the
        // content.
        if (navDoc.isBannerLayoutEnabled) {
            // Changes the render type on the shared row object in place; filter copies the list
            // but not its elements, so the rows added to totalRenderableElements carry the new
            // name.
            replaceOldProfileRow(noElementsInBottomBar)
            // update the navThemeDirectives to have a profile_new_row_nav directive too
            navThemeDirectives.element =
                updateNavThemeDirectives(navThemeDirectives.element)
        }
        // Added only after the optional rename, so the renamed profile row is in the list handed
        // to the content.
        totalRenderableElements.addAll(noElementsInBottomBar)

        // Disposes the composition when the view tree's lifecycle owner is destroyed, which for a
        // fragment follows its view lifecycle rather than the fragment's.
        androidComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        androidComposeView.setContent {
            OnCreateViewContent(this, totalRenderableElements, navThemeDirectives)()
        }
        return androidComposeView
    }

    /** A spinner in the theme's primary colour, centred in the space it is given. */
    @Composable
    fun CenteredProgressIndicator() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(Themer.IconCompatParcelizer()))
        }
    }

    /**
     * A LazyColumn whose semantics and item content come from SpotManList1 and SpotManList2, with
     * the row pairs and this fragment as input.
     */
    @Composable
    fun SpotManList(data: List<Pair<RowNavDoc, BaseRowInfo>>) {
        LazyColumn(Modifier.semantics(false, SpotManList1), content = SpotManList2(data, this))
    }

    /**
     * Renders one (row doc, row info) pair by rowRenderType inside a restart group. Each branch
     * opens its own replaceable group with a distinct key, so when a row's type changes its slots
     * are replaced instead of reused. Both header types go to SpotManHeaderRow with the same
     * flags. Any other type falls back to a plain Text showing the row title.
     */
    fun Pair<RowNavDoc, BaseRowInfo>.toComposable(
        isNotInTheMiddleOfList: Boolean,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer.startRestartGroup(-878820547)
        when (first.rowRenderType) {
            RowRenderType.SpotManNewProfileRow -> {
                composer.startReplaceableGroup(-878820395)
                // A defaults argument of 4 sets the bit that SpotManNewProfileRow checks, so its
                // own default click handler is used and the null passed here is ignored.
                SpotManNewProfileRow(first, second, null, composer, 4168, 4)
                composer.endReplaceableGroup()
            }

            RowRenderType.SpotManHeaderRow -> {
                composer.startReplaceableGroup(-878820245)
                SpotManHeaderRow(first, second, composer, 584)
                composer.endReplaceableGroup()
            }

            RowRenderType.SpotManItemRow -> {
                composer.startReplaceableGroup(-878820100)
                // The flags take the caller's changed bits shifted three places left and masked to
                // 0x380, then combine them with 0x8048. For example, changed = 0x70 gives 0x380
                // after shl 3 and the mask, and 0x83C8 after the or; changed = 0 gives 0x8048. A
                // defaults of 8 makes the row build its own click handler.
                SpotManItemRow(
                    first,
                    second,
                    isNotInTheMiddleOfList,
                    null,
                    composer,
                    ((changed shl 3) and 0x380) or 0x8048,
                    8
                )
                composer.endReplaceableGroup()
            }

            RowRenderType.SpotManSectionHeaderRow -> {
                composer.startReplaceableGroup(-878819867)
                SpotManHeaderRow(first, second, composer, 584)
                composer.endReplaceableGroup()
            }

            else -> {
                composer.startReplaceableGroup(-878819746)
                composer.emit { Text(second.`MediaBrowserCompat$ItemReceiver`) }
                composer.endReplaceableGroup()
            }
        }
        // endRestartGroup returns a scope only when the group read state that can invalidate it;
        // the lambda re-invokes this same extension with changed or 1 when that scope recomposes.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            this@toComposable.toComposable(isNotInTheMiddleOfList, nextComposer, changed or 1)
        }
    }

    /**
     * Draws a clickable item row as three nested layout nodes: a column holding the row and an
     * optional divider, a row holding the title and an icon box, and a box holding the icon and an
     * optional badge. Every start call below is paired with an end call in reverse order, and the
     * composer depends on that nesting matching on every pass.
     */
    fun SpotManItemRow(
        rowNavDoc: RowNavDoc,
        rowInfo: BaseRowInfo,
        isNotInTheMiddleOfList: Boolean,
        onRowSelected: ((RowNavDoc) -> Unit)?,
        parentComposer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composer = parentComposer.startRestartGroup(879837449)
        // Bit 8 of defaults marks onRowSelected as not supplied. Example: defaults = 8 gives 8 and
        // 8 = 8, so the handler from SpotManItemRow1 is used; defaults = 0 keeps the argument,
        // which may be null.
        val rowSelectedAction: ((RowNavDoc) -> Unit)? = if ((defaults and 8) != 0) {
            SpotManItemRow1(rowNavDoc, rowInfo, this)
        } else {
            onRowSelected
        }
        val navDirectives: JsonNode? = composer.consume(LocalDirectives)
        composer.startReplaceableGroup(-3687241)
        // Computed only when the slot is empty, meaning on first composition of this group. Later
        // recompositions reuse the stored JsonNode even if LocalDirectives or the theme has
        // changed since then.
        var rememberedDirectives = composer.rememberedValue()
        if (rememberedDirectives === Composer.Empty) {
            rememberedDirectives = themeHelper.getCurrentTheme()
                .getRow(rowNavDoc.rowRenderType, navDirectives, rowNavDoc.rowThemeOverride)
            composer.updateRememberedValue(rememberedDirectives)
        }
        composer.endReplaceableGroup()
        val rowDirectives = rememberedDirectives as JsonNode
        composer.startReplaceableGroup(-3687241)
        var rememberedTitleStyle = composer.rememberedValue()
        if (rememberedTitleStyle === Composer.Empty) {
            // Stored the same way, so the title style is fixed after the first composition.
            rememberedTitleStyle = _outputUptoBillion.navigationStyle("title", rowDirectives, ContrastModeColor.Foreground2)
            composer.updateRememberedValue(rememberedTitleStyle)
        }
        composer.endReplaceableGroup()
        val titleStyle = rememberedTitleStyle as TextStyle

        // Column holding the row and its divider
        val columnBackgroundColor: Int = Themer.RemoteActionCompatParcelizer("", rowDirectives, ContrastModeColor.Background4)
        // Puts the 32-bit ARGB int into the upper half of the Color's packed ULong with the lower
        // half zero, which is Compose's sRGB encoding. For example, 0x11223344 becomes
        // 0x1122334400000000.
        val columnModifier = Modifier.background(Color((columnBackgroundColor.toLong() shl 32).toULong()), RectangleShape)
        composer.startReplaceableGroup(-1113030915)
        val verticalArrangement = Arrangement.Top
        val columnMeasurePolicy = composer.value { columnMeasurePolicy(verticalArrangement, Alignment.Start) }
        composer.startReplaceableGroup(1376089394)
        val columnDensity: Density =
            composer.consume(LocalDensity)
        val columnLayoutDirection: LayoutDirection =
            composer.consume(LocalLayoutDirection)
        val columnViewConfiguration: ViewConfiguration =
            composer.consume(LocalViewConfiguration)
        val columnNodeFactory = ComposeUiNode.Constructor
        val columnMaterializer = materializer(columnModifier)
        // The layout nodes built below are ComposeUiNodes, so composing with any composer whose
        // applier is not an Applier fails right away instead of emitting nodes into the wrong
        // tree.
        if (composer.applier !is Applier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        // When the group is new, a fresh node is created; otherwise the existing node in the slot
        // table is reused and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(columnNodeFactory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        // Updater.set only calls the setter when the value differs from the one stored last time,
        // so unchanged policies and locals cost nothing on recomposition.
        Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnDensity, ComposeUiNode.SetDensity)
        Updater<ComposeUiNode>(composer).set(columnLayoutDirection, ComposeUiNode.SetLayoutDirection)
        Updater<ComposeUiNode>(composer).set(columnViewConfiguration, ComposeUiNode.SetViewConfiguration)
        composer.enableReusing()
        // Applies the column modifier to the node just created or reused; it must run after the
        // node is started and before its children are emitted.
        columnMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(276693625)

        // Clickable row with title, icon and badge
        val rowAlignment = Alignment.CenterVertically
        val rowBackgroundColor: Int = Themer.RemoteActionCompatParcelizer("", rowDirectives, ContrastModeColor.Background4)
        // The row is 72dp tall with 16dp horizontal padding; the click handler is wrapped by
        // SpotManItemRow21 together with the row doc.
        val rowModifier = Modifier.background(Color((rowBackgroundColor.toLong() shl 32).toULong()), RectangleShape)
            .padding(start = Dp(16.0f), end = Dp(16.0f)).height(Dp(72.0f))
            .clickable(onClick = SpotManItemRow21(rowSelectedAction, rowNavDoc))
        composer.startReplaceableGroup(-1989997165)
        val rowMeasurePolicy = composer.value { rowMeasurePolicy(Arrangement.Start, rowAlignment) }
        composer.startReplaceableGroup(1376089394)
        val rowDensity: Density =
            composer.consume(LocalDensity)
        val rowLayoutDirection: LayoutDirection =
            composer.consume(LocalLayoutDirection)
        val rowViewConfiguration: ViewConfiguration =
            composer.consume(LocalViewConfiguration)
        val rowNodeFactory = ComposeUiNode.Constructor
        val rowMaterializer = materializer(rowModifier)
        if (composer.applier !is Applier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowNodeFactory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowDensity, ComposeUiNode.SetDensity)
        Updater<ComposeUiNode>(composer).set(rowLayoutDirection, ComposeUiNode.SetLayoutDirection)
        Updater<ComposeUiNode>(composer).set(rowViewConfiguration, ComposeUiNode.SetViewConfiguration)
        composer.enableReusing()
        rowMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-326682362)
        val titleOverflow = TextOverflow.Ellipsis
        val title = rowInfo.`MediaBrowserCompat$ItemReceiver`
        // Weight 1 with fill true gives the title all the width the icon box does not use, which
        // keeps the icon at the end of the row.
        val titleModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
        composer.emit { Text(title, titleModifier, overflow = titleOverflow, maxLines = 3, style = titleStyle) }

        // Box with the row icon and its badge
        composer.startReplaceableGroup(-1990474327)
        val iconBoxModifier = Modifier
        // TopEnd alignment is the box's default for its children, which is where the badge sits
        // over the icon.
        val iconBoxMeasurePolicy = composer.value { rememberBoxMeasurePolicy(Alignment.TopEnd, false) }
        composer.startReplaceableGroup(1376089394)
        val iconBoxDensity: Density =
            composer.consume(LocalDensity)
        val iconBoxLayoutDirection: LayoutDirection =
            composer.consume(LocalLayoutDirection)
        val iconBoxViewConfiguration: ViewConfiguration =
            composer.consume(LocalViewConfiguration)
        val iconBoxNodeFactory = ComposeUiNode.Constructor
        val iconBoxMaterializer = materializer(iconBoxModifier)
        if (composer.applier !is Applier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(iconBoxNodeFactory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        Updater<ComposeUiNode>(composer).set(iconBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(iconBoxDensity, ComposeUiNode.SetDensity)
        Updater<ComposeUiNode>(composer).set(iconBoxLayoutDirection, ComposeUiNode.SetLayoutDirection)
        Updater<ComposeUiNode>(composer).set(iconBoxViewConfiguration, ComposeUiNode.SetViewConfiguration)
        composer.enableReusing()
        iconBoxMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-1253629305)
        val boxScope: BoxScope = BoxScopeInstance
        // No tint is applied when the directives have no image_view colour, so the icon keeps its
        // own colours.
        val iconColorFilter = _outputUptoBillion.optionalColor(rowDirectives, "image_view")?.let {
            ColorFilter.tint(it)
        }
        // The icon address comes from rehash.write applied to rowInfo.write; the request below
        // adds no transformations.
        val iconUrl = rehash.write(rowInfo.write)
        composer.startReplaceableGroup(604400049)
        val iconImageLoader = Coil.imageLoader(composer.consume(LocalContext))
        composer.startReplaceableGroup(604401818)
        val iconContext: Context = composer.consume(LocalContext)
        val iconRequest = ImageRequest.Builder(iconContext).data(iconUrl)
        // The painter is built from the request as it stands during this composition.
        val iconPainter = composer.value { rememberImagePainter(iconRequest.build(), iconImageLoader, ImagePainter.ExecuteCallback.Default) }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val iconModifier = Modifier.size(Dp(32.0f))
        composer.emit { Image(iconPainter, null, iconModifier, colorFilter = iconColorFilter) }
        // A missing or non-numeric badge value becomes 0. For example, "3" shows a badge, while
        // "abc", "0" and "-2" show none; when a badge is shown, it displays the raw string rather
        // than the parsed number.
        val badgeCount = rowInfo.IconCompatParcelizer?.toIntOrNull() ?: 0
        if (badgeCount > 0) {
            composer.startReplaceableGroup(905141065)
            val badgeFontSize = 10.sp
            val badgeStyle = _outputUptoBillion.navigationStyle("badge", rowDirectives, ContrastModeColor.Primary)
            // Aligned through the box scope so the badge sits over the icon's top-end corner, on a
            // circular inset colour with 4dp horizontal padding.
            val badgeModifier = with(boxScope) { Modifier.align(Alignment.TopEnd) }
                .background(_outputUptoBillion.insetColor("badge", rowDirectives), CircleShape)
                .padding(Dp(4.0f), Dp(0.0f))
            val badgeTextAlign = TextAlign.Center
            composer.emit {
                Text(rowInfo.IconCompatParcelizer, badgeModifier, fontSize = badgeFontSize, textAlign = badgeTextAlign, style = badgeStyle)
            }
            composer.endReplaceableGroup()
        } else {
            // The empty else group keeps both branches as a single group with its own key, so
            // toggling the badge swaps one group for the other.
            composer.startReplaceableGroup(905141894)
            composer.endReplaceableGroup()
        }
        // From here on, the end calls close the icon box, then the row, and the divider group
        // follows inside the column.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The divider is drawn only when isNotInTheMiddleOfList is false.
        if (!isNotInTheMiddleOfList) {
            composer.startReplaceableGroup(-1973966850)
            val dividerThickness = Dp(1.0f)
            // Uses the title colour at 10% alpha, so the divider follows the theme's text colour.
            val dividerColor = titleStyle.color
            composer.emit { Divider(Modifier.padding(start = Dp(16.0f), end = Dp(16.0f)).alpha(0.1f), dividerColor, dividerThickness) }
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1973966586)
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // On restart, the handler resolved above is passed back in, with the same defaults bits.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            SpotManItemRow(
                rowNavDoc,
                rowInfo,
                isNotInTheMiddleOfList,
                rowSelectedAction,
                nextComposer,
                changed or 1,
                defaults
            )
        }
    }

    /**
     * A 40dp full-width row with a bold, start-padded title, used for both header and section
     * header render types. Its directives are remembered like the item row's, but here they come
     * from ThemeHelper.sharedInstance() rather than the fragment's themeHelper, while the title
     * style is recomputed on every composition.
     */
    fun SpotManHeaderRow(
        rowNavDoc: RowNavDoc,
        rowInfo: BaseRowInfo,
        parentComposer: Composer,
        changed: Int,
    ) {
        val composer = parentComposer.startRestartGroup(-581350011)
        val navDirectives: JsonNode? = composer.consume(LocalDirectives)
        composer.startReplaceableGroup(-3687241)
        var rememberedDirectives = composer.rememberedValue()
        if (rememberedDirectives === Composer.Empty) {
            rememberedDirectives = ThemeHelper.sharedInstance().getCurrentTheme()
                .getRow(rowNavDoc.rowRenderType, navDirectives, rowNavDoc.rowThemeOverride)
            composer.updateRememberedValue(rememberedDirectives)
        }
        composer.endReplaceableGroup()
        val rowDirectives = rememberedDirectives as JsonNode
        val rowAlignment = Alignment.CenterVertically
        val rowSizeModifier = Modifier.height(Dp(40.0f)).fillMaxWidth()
        // The background is resolved from the remembered directives, falling back to
        // ContrastModeColor.Background4.
        val rowModifier = rowSizeModifier.background(_outputUptoBillion.backgroundColor(rowDirectives, "", ContrastModeColor.Background4), RectangleShape)
        composer.startReplaceableGroup(-1989997165)
        val measurePolicy = composer.value { rowMeasurePolicy(Arrangement.Start, rowAlignment) }
        composer.startReplaceableGroup(1376089394)
        val density: Density =
            composer.consume(LocalDensity)
        val layoutDirection: LayoutDirection =
            composer.consume(LocalLayoutDirection)
        val viewConfiguration: ViewConfiguration =
            composer.consume(LocalViewConfiguration)
        val nodeFactory = ComposeUiNode.Constructor
        val materializer = materializer(rowModifier)
        if (composer.applier !is Applier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
        Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
        Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
        composer.enableReusing()
        materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-326682362)
        val title = rowInfo.`MediaBrowserCompat$ItemReceiver`
        val headerText = _outputUptoBillion.navigationStyle("title", rowDirectives, ContrastModeColor.Foreground2)
        val titleFontWeight = FontWeight.Bold
        val titleModifier = Modifier.padding(start = Dp(16.0f))
        composer.emit { Text(title, titleModifier, fontWeight = titleFontWeight, style = headerText) }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Restarts with the same row doc and info; this function takes no defaults bits.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            SpotManHeaderRow(rowNavDoc, rowInfo, nextComposer, changed or 1)
        }
    }

    /**
     * Draws the banner-layout profile row as a constraint layout. The measurer, scope, remeasure
     * flag, constraint set and measure policy are each created once and stored in the slot table,
     * and the row content comes from a separate lambda class that receives the scope, styles,
     * directives, click handler and this fragment.
     */
    fun SpotManNewProfileRow(
        rowNavDoc: RowNavDoc,
        rowInfo: BaseRowInfo,
        onRowSelected: ((RowNavDoc) -> Unit)?,
        parentComposer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composer = parentComposer.startRestartGroup(1102506848)
        // Bit 4 of defaults means no handler was supplied; toComposable always passes 4, so the
        // handler from SpotManNewProfileRow1 is the one used there.
        val rowSelectedAction: ((RowNavDoc) -> Unit)? = if ((defaults and 4) != 0) {
            SpotManNewProfileRow1(rowNavDoc, rowInfo, this)
        } else {
            onRowSelected
        }
        val navDirectives: JsonNode? = composer.consume(LocalDirectives)
        composer.startReplaceableGroup(-3687241)
        var rememberedDirectives = composer.rememberedValue()
        if (rememberedDirectives === Composer.Empty) {
            rememberedDirectives = ThemeHelper.sharedInstance().getCurrentTheme()
                .getRow(rowNavDoc.rowRenderType, navDirectives, rowNavDoc.rowThemeOverride)
            composer.updateRememberedValue(rememberedDirectives)
        }
        composer.endReplaceableGroup()
        val rowThemeDirectives = rememberedDirectives as JsonNode
        // Unlike the directives, both text styles are recomputed on every composition.
        val headerText = _outputUptoBillion.navigationStyle("title", rowThemeDirectives, ContrastModeColor.Foreground2)

        val headerSubText =
            _outputUptoBillion.navigationStyle("subtitle", rowThemeDirectives, ContrastModeColor.Foreground2)

        val fullWidthModifier =
            Modifier.fillMaxWidth()
        val backgroundColor: Int = Themer.RemoteActionCompatParcelizer("", rowThemeDirectives, ContrastModeColor.Background4)
        // The second background is drawn over the first; its colour depends on the contrast
        // appearance at the time of composition.
        val rowModifier = fullWidthModifier.background(Color((backgroundColor.toLong() shl 32).toULong()), RectangleShape).background(
            if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Dark) {
                Color((
                    contrastModeHelper.resolveColor(ContrastModeColor.Background2).toLong() shl 32).toULong()
                )
            } else {
                // Masking to the low 32 bits before the shift keeps only the ARGB word, which then
                // fills the upper half of the packed sRGB value.
                Color(((0xD9F7F7F7L and 0xFFFFFFFFL) shl 32).toULong())
            },
            RectangleShape
        )

        // Constraint layout holding the profile content
        composer.startReplaceableGroup(-270266960)
        composer.startReplaceableGroup(-3687241)
        var rememberedMeasurer = composer.rememberedValue()
        if (rememberedMeasurer === Composer.Empty) {
            // Takes the density at first composition; the stored measurer is not rebuilt if
            // LocalDensity changes later.
            rememberedMeasurer = Measurer(composer.consume(LocalDensity))
            composer.updateRememberedValue(rememberedMeasurer)
        }
        composer.endReplaceableGroup()
        val measurer = rememberedMeasurer as Measurer
        composer.startReplaceableGroup(-3687241)
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            rememberedScope = ConstraintLayoutScope()
            composer.updateRememberedValue(rememberedScope)
        }
        composer.endReplaceableGroup()
        val constraintScope = rememberedScope as ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var rememberedRemeasureRequester = composer.rememberedValue()
        if (rememberedRemeasureRequester === Composer.Empty) {
            // The flag's value carries no meaning of its own; only the fact that it flips matters
            // to the measure policy.
            rememberedRemeasureRequester = mutableStateOf(false)
            composer.updateRememberedValue(rememberedRemeasureRequester)
        }
        composer.endReplaceableGroup()
        val remeasureRequesterState = rememberedRemeasureRequester as MutableState<Boolean>
        composer.startReplaceableGroup(-441911124)
        composer.startReplaceableGroup(-3687241)
        var rememberedConstraintSet = composer.rememberedValue()
        if (rememberedConstraintSet === Composer.Empty) {
            rememberedConstraintSet = ConstraintSetForInlineDsl(constraintScope)
            composer.updateRememberedValue(rememberedConstraintSet)
        }
        composer.endReplaceableGroup()
        val constraintSet = rememberedConstraintSet as ConstraintSetForInlineDsl
        // changed is given a constant, so the stored policy is rebuilt only when the slot holds no
        // earlier value.
        composer.startReplaceableGroup(-3686930)
        val invalid = composer.changed(257 as Any)
        var rememberedPolicy = composer.rememberedValue()
        if (invalid || rememberedPolicy === Composer.Empty) {
            // Measures through the remembered constraint set and then places the children with the
            // same measurer, so measuring always has to happen before layout.
            rememberedPolicy = MeasurePolicy { measurables, constraints ->
                val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
                // Reading the state inside measurement subscribes this layout to it, so the helper
                // lambda's toggle forces a new measure pass while also marking the constraint set
                // dirty.
                remeasureRequesterState.value
                layout(size.width, size.height) { with(measurer) { this@layout.performLayout(measurables) } }
            } to { remeasureRequesterState.value = !remeasureRequesterState.value; constraintSet.knownDirty = true }
            composer.updateRememberedValue(rememberedPolicy)
        }
        composer.endReplaceableGroup()
        val policyAndHelpers = rememberedPolicy as Pair<MeasurePolicy, () -> Unit>
        composer.endReplaceableGroup()
        // The second part is the lambda that flips the flag; it is handed to the content so that
        // changes made there trigger remeasurement.
        val (measurePolicy, onHelpersChanged) = policyAndHelpers
        val profileContent = `SpotManMenuComposeFragment$SpotManNewProfileRow$$inlined$ConstraintLayout$2`(
                    constraintScope,
                    onHelpersChanged,
                    rowInfo,
                    headerSubText,
                    this,
                    rowThemeDirectives,
                    rowSelectedAction,
                    rowNavDoc,
                    headerText
                )
        // The row modifier carries the semantics built from the measurer, and the content is
        // invoked with the current composer and changed set to 0.
        composer.emit {
            MultiMeasureLayout(rowModifier.semantics(false, `SpotManMenuComposeFragment$SpotManNewProfileRow$$inlined$ConstraintLayout$1`(measurer)), { profileContent(currentComposer, 0) }, measurePolicy)
        }
        composer.endReplaceableGroup()
        // Restarts with the resolved handler and the original defaults.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            SpotManNewProfileRow(rowNavDoc, rowInfo, rowSelectedAction, nextComposer, changed or 1, defaults)
        }
    }

    /**
     * Shows the row's avatar as a 60dp circle-cropped image with a 2dp circular border and 12dp
     * start padding. The image address is kept in a state remembered on first composition and
     * given to the request listener, and the request uses the fragment's cacheKeys so the previous
     * avatar can act as placeholder.
     */
    fun AvatarPic(
        rowInfo: BaseRowInfo,
        rowDirectives: JsonNode,
        modifier: Modifier?,
        parentComposer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composer = parentComposer.startRestartGroup(898642434)
        // Bit 4 of defaults drops the supplied modifier; a null modifier falls back to a plain
        // Modifier further down.
        val avatarModifier = if ((defaults and 4) != 0) null else modifier
        composer.startReplaceableGroup(-3687241)
        var rememberedAvatarUrl = composer.rememberedValue()
        if (rememberedAvatarUrl === Composer.Empty) {
            // Initialised once from rowInfo.write; later compositions keep whatever value the
            // state holds, even if rowInfo changes.
            rememberedAvatarUrl = mutableStateOf<String?>(rehash.IconCompatParcelizer(rowInfo.write, JsonToken.RatingCompat()))
            composer.updateRememberedValue(rememberedAvatarUrl)
        }
        composer.endReplaceableGroup()
        val avatarUrl = rememberedAvatarUrl as MutableState<String?>
        // Reading .value during composition means any write to this state recomposes AvatarPic and
        // builds a new request.
        val avatarData = avatarUrl.value
        composer.startReplaceableGroup(604400049)
        val imageLoader = Coil.imageLoader(composer.consume(LocalContext))
        composer.startReplaceableGroup(604401818)
        val context: Context = composer.consume(LocalContext)
        val imageRequest = ImageRequest.Builder(context).data(avatarData)
        // The listener receives both the state holder and rowInfo, so it can see the current
        // avatar address.
        imageRequest.listener(`SpotManMenuComposeFragment$RemoteActionCompatParcelizer`(avatarUrl, rowInfo))
        // The image stored under the previous view's key is used as placeholder, and the new
        // result is cached under a key created in this onCreateView.
        imageRequest.placeholderMemoryCacheKey(cacheKeys.first?.let { MemoryCache.Key(it) })
        imageRequest.memoryCacheKey(cacheKeys.second?.let { MemoryCache.Key(it) })
        // Crossfade lasts 100 ms, and circle crop is the only transformation applied.
        imageRequest.transition(CrossfadeTransition(100))
        imageRequest.transformations(listOf(CircleCropTransformation()))
        val avatarPainter = composer.value { rememberImagePainter(imageRequest.build(), imageLoader, ImagePainter.ExecuteCallback.Default) }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Padding is applied before the border and size, so the 12dp sits outside the circle and
        // the border wraps the 60dp image.
        val paddedModifier = (avatarModifier ?: Modifier).padding(start = Dp(12.0f))
        val borderWidth = Dp(2.0f)
        val borderColor = _outputUptoBillion.backgroundColor(
            rowDirectives,
            "background_color",
            ContrastModeColor.Foreground1
        )
        val borderShape: Shape = CircleShape
        // The border colour is resolved from background_color in the row directives, falling back
        // to ContrastModeColor.Foreground1.
        composer.emit { Image(avatarPainter, null, paddedModifier.border(borderWidth, borderColor, borderShape).size(Dp(60.0f))) }
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            AvatarPic(rowInfo, rowDirectives, avatarModifier, nextComposer, changed or 1, defaults)
        }
    }

    // We do not need some elements that are present in the bottomBar
    private fun removeElementsPresentInTheBottomBar(
        navDoc: EnumNavDoc?,
    ): List<SpotManRowNavDoc> = navDoc?.let {
        (it.elements as List<SpotManRowNavDoc>).filter { row -> !row.isInNavBar }
    } ?: emptyList()

    /**
     * Renames the nav of the only element with nav profilerow_nav to profile_new_row_nav
     */
    private fun replaceOldProfileRow(elementsNavDocs: List<SpotManRowNavDoc>) {
        // singleOrNull gives null when no element matches or when more than one does, so in either
        // case nothing is renamed.
        val profileRow =
            elementsNavDocs.singleOrNull {
                it.renderInfo.rowNavRenderType.equals("profilerow_nav", ignoreCase = false)
            }
        // The comparison is case-sensitive; only an exact profilerow_nav is renamed, and the
        // change is made on the element object itself.
        profileRow?.renderInfo?.setRowNavRenderType(
            "profile_new_row_nav"
        )
    }

    /**
     * Copies the profilerow_nav directives under profile_new_row_nav
     */
    private fun updateNavThemeDirectives(navThemeDirectives: JsonNode): JsonNode =
        (navThemeDirectives as ObjectNode).set<JsonNode>(
            "profile_new_row_nav",
            navThemeDirectives.get("profilerow_nav")
        )
}
