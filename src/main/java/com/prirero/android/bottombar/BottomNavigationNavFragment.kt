package com.prirero.android.bottombar

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.prirero.android.PrireRoActivity
import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.bottombar.data.BottomNavItem
import com.prirero.android.fragments.NavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.models.navdoc.BottomNavDoc
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.ReloadTriggers
import java.util.HashMap
import o.`AndroidPopup_androidKt$Popup$3`
import o.`AndroidPopup_androidKt$Popup$popupLayout$1$1$1$3`
import o.AudioAttributesImplBaseParcelizer
import o.`CompositionLocalsKt$LocalFontLoader$1`
import o.JsonPointerBasedFilter
import o.JsonToken
import o.`MediaSessionCompat$QueueItem`
import o.WriterBasedJsonGenerator
import timber.log.Timber
import o.`_nextToken2$write`
import o.canDropOver
import o.computeScrollRange
import o.dispatchFinishedWhenDone
import o.getPosition
import o.matchProperty
import o.measureChildWithDecorationsAndMargin
import o.readValueAsTree
import o.rehash
import o.reportInvalidNumber
import o.setDefaultSwipeDirs
import o.writeRaw

open class BottomNavigationNavFragment : NavFragment<BottomNavDoc, WriterBasedJsonGenerator<*, *>>() {

    companion object {
        private const val DECODE_KEY = 2599421800837996383L

        private fun decode(chars: CharArray, seed: Int): String {
            return synchronized(getPosition.read) {
                getPosition.IconCompatParcelizer = seed
                val inputText = CharArray(chars.size)
                getPosition.write = 0
                while (getPosition.write < chars.size) {
                    inputText[getPosition.write] =
                        chars[getPosition.write].code.xor(getPosition.write * getPosition.IconCompatParcelizer).xor(DECODE_KEY.toInt()).toChar()
                    getPosition.write++
                }
                String(inputText)
            }
        }

        const val BOTTOM_NAV_INDEX_ITEM_UNDEFINED = -1

        @VisibleForTesting
        const val BADGE_VERTICAL_OFFSET_DP = 6
        const val TAPPED_ON_ALREADY_ACTIVE_ITEM = ""
        const val NAV_EVENT = ""
    }

    private val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    @VisibleForTesting
    lateinit var bottomNavigationView: measureChildWithDecorationsAndMargin

    private var snackbarContainer: CoordinatorLayout? = null

    @ColorInt
    private var badgeBackgroundColor = 0

    @ColorInt private var badgeTextColor = 0

    private val viewModel: BottomNavigationViewModel by viewModels()

    private var snackbar: computeScrollRange? = null

    private val destinationChangedListener =
        `AndroidPopup_androidKt$Popup$popupLayout$1$1$1$3`.IconCompatParcelizer { _, destination, args ->
            if (R.id.fragment_home == destination.write) {
                BottomNavigationViewModel.read(R.id.fragment_home)
                setCheckedItem(R.id.fragment_home)
            }
            val navDoc = args?.getSerializable("nav_doc") as? NavDoc
            navDoc?.run {
                if (!this@BottomNavigationNavFragment::bottomNavigationView.isInitialized) return@IconCompatParcelizer

                val menuItemIndex = this.bottomNavIndex // corresponds to the position of the nav item
                val menuItemId = BottomNavigationViewModel.RemoteActionCompatParcelizer()[menuItemIndex]
                setCheckedItem(menuItemId)
            }
        }

    private val navEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dismissSnackbar()
        }
    }

    private fun setupNavDoc() {
        val navDocMap = writeRaw.RemoteActionCompatParcelizer.read().RemoteActionCompatParcelizer()[
            decode(charArrayOf(), Drawable.resolveOpacity(0, 0) + 19273).intern()
        ] as Map<*, *>?
        val doc: BottomNavDoc = ObjectMapperFactory.getObjectMapper().convertValue(navDocMap, BottomNavDoc::class.java)
        setNavDoc(doc)
        setArgumentsNavDoc(doc)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupNavDoc()
        super.onCreate(savedInstanceState)
        viewModel.fetchSource((navDoc as BottomNavDoc).sourceLoader!!)
    }

    @Suppress("MaxLineLength")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hasToolbar = false
        val view: View = inflater.inflate(2131624093, container, false)
        bottomNavigationView = view.findViewById(R.id.bottom_navigation)
        snackbarContainer = view.findViewById(R.id.snackbarContainer)
        // Listen for the local NAV_EVENT to dismiss Snackbar
        `AndroidPopup_androidKt$Popup$3`.getInstance(writeRaw.RemoteActionCompatParcelizer.read())
            .registerReceiver(navEventReceiver, IntentFilter(NAV_EVENT))
        return view
    }

    @Suppress("MaxLineLength")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
        themeViews()
        val v: View = bottomNavigationView
        // window insets listener that keeps the initial padding of the bottom navigation
        val padding = reportInvalidNumber(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom)
        `CompositionLocalsKt$LocalFontLoader$1`.read(v, JsonPointerBasedFilter({ _, _, _ -> }, padding))

        if (v.isAttachedToWindow) {
            v.requestApplyInsets()
        } else {
            v.addOnAttachStateChangeListener(`_nextToken2$write`())
        }

        val activity = getActivity() as? PrireRoActivity
        activity?.write?.let { controller ->
            controller.IconCompatParcelizer(destinationChangedListener)
        }
    }

    private fun subscribe() {
        viewModel.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(viewLifecycleOwner) {
            if (it.read == BottomNavigationViewModel.BadgeEvent.Event.Show) {
                showBadge(it.write, it.AudioAttributesCompatParcelizer)
            } else {
                removeBadge(it.write)
            }
        }
        viewModel.read.RemoteActionCompatParcelizer(viewLifecycleOwner) { clearBottomBarMenu() }
        viewModel.IconCompatParcelizer.RemoteActionCompatParcelizer(viewLifecycleOwner) { navigationItems ->
            navigationItems.forEach { addBottomBarItem(it) }
            initListeners()
            val menuItemId =
                BottomNavigationViewModel.RemoteActionCompatParcelizer()[viewModel.AudioAttributesCompatParcelizer]
            setCheckedItem(menuItemId)
        }
    }

    private fun setCheckedItem(@IdRes id: Int?) {
        val menu: Menu = bottomNavigationView.RemoteActionCompatParcelizer_3
        val menuItem: MenuItem? = menu.findItem(id ?: BOTTOM_NAV_INDEX_ITEM_UNDEFINED)
        menuItem?.isChecked = true
    }

    private fun initListeners() {
        bottomNavigationView.setOnNavigationItemSelectedListener {
            val title = it.title.toString()
            viewModel.IconCompatParcelizer.AudioAttributesCompatParcelizer()?.apply {
                val bottomNavItem = find { bottomNavItem -> bottomNavItem.title == title }
                bottomNavItem?.also {
                    BottomNavigationViewModel.RemoteActionCompatParcelizer(it)
                    viewModel.AudioAttributesCompatParcelizer = it.position
                    return@setOnNavigationItemSelectedListener true
                }
            }
            return@setOnNavigationItemSelectedListener false
        }

        bottomNavigationView.setOnNavigationItemReselectedListener {
            try {
                val navController = NavHostFragment.findNavController(this)
                if (navController.read(it.itemId, false)) {
                    navController.RemoteActionCompatParcelizer()
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity as? PrireRoActivity
        activity?.write?.let { controller ->
            controller.AudioAttributesImplBaseParcelizer.remove(destinationChangedListener)
        }
        unregisterListeners()

        // Unregister local NAV_EVENT
        `AndroidPopup_androidKt$Popup$3`.getInstance(writeRaw.RemoteActionCompatParcelizer.read())
            .read(navEventReceiver)
    }

    private fun unregisterListeners() {
        bottomNavigationView.setOnNavigationItemSelectedListener(null)
        bottomNavigationView.setOnNavigationItemReselectedListener(null)
    }

    override fun getAppReloadReceiver(): BaseAppReloadReceiver =
        object : readValueAsTree() {
            override fun onNotify() {
                this@BottomNavigationNavFragment.onNotify()
            }

            override fun onDocumentChanged(changedDocs: List<HashMap<String, Any>>) {
                this@BottomNavigationNavFragment.onDocumentChanged(changedDocs)
            }
        }

    protected fun onDocumentChanged(changedDocs: List<HashMap<String, Any>>?) {
        clearBottomBarMenu()
        viewModel.run {
            AudioAttributesCompatParcelizer()
            AudioAttributesImplApi21Parcelizer.reload(false)
        }
    }

    protected fun onNotify() {
        clearBottomBarMenu()
        viewModel.run {
            AudioAttributesCompatParcelizer()
            AudioAttributesImplApi21Parcelizer.reload(false)
        }
    }

    override fun getReloadTriggers(): ReloadTriggers =
        super.getReloadTriggers().apply {
            navDoc?.run { addDocId((navDoc as BottomNavDoc).id) }
        }

    override fun onReloadTriggered() {
    }

    override fun providesOptionsMenu(): Boolean = false

    @SuppressLint("RestrictedApi")
    fun displaySnackbar(
        text: String?,
        duration: Int,
        runnable: BaseTransientBottomBar.RemoteActionCompatParcelizer<computeScrollRange>?
    ) {
        snackbar = computeScrollRange.RemoteActionCompatParcelizer(
            snackbarContainer!!,
            text!!,
            duration
        ).apply {
            runnable?.also { read(it) }
            write()
        }
    }

    // dismiss local Snackbar
    private fun dismissSnackbar() {
        snackbar ?: return
        if (setDefaultSwipeDirs.IconCompatParcelizer == null) {
            setDefaultSwipeDirs.IconCompatParcelizer = setDefaultSwipeDirs()
        }
        if (setDefaultSwipeDirs.IconCompatParcelizer.IconCompatParcelizer(snackbar!!.AudioAttributesImplBaseParcelizer_2)) {
            snackbar!!.read()
        }
    }

    private fun clearBottomBarMenu() {
        try {
            bottomNavigationView.RemoteActionCompatParcelizer_3.clear()
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    @SuppressLint("MissingSuperCall")
    private fun addBottomBarItem(bottomNavItem: BottomNavItem) {
        val menuItemsCount = bottomNavigationView.RemoteActionCompatParcelizer_3.size()
        if (menuItemsCount < 5) {
            val resId = BottomNavigationViewModel.RemoteActionCompatParcelizer()[bottomNavItem.position]!!

            val menuItem = bottomNavigationView.RemoteActionCompatParcelizer_3.add(
                Menu.NONE,
                resId,
                bottomNavItem.position,
                bottomNavItem.title
            )

            rehash.read(
                bottomNavItem.imgUrl,
                requireContext(),
                Int.MIN_VALUE,
                Int.MIN_VALUE,
                object : rehash.AudioAttributesCompatParcelizer() {
                    override fun onLoadingComplete(drawable: Drawable?) {
                        super.onLoadingComplete(drawable)
                        this@BottomNavigationNavFragment.activity?.runOnUiThread(matchProperty(drawable, menuItem))
                    }
                },
            )
        }
    }

    // If color is null, the bottombar will have a white background.
    fun setBottomBarBackgroundColor(@ColorInt color: Int?) {
        if (color == null) {
            bottomNavigationView.setBackgroundColor(Color.WHITE)
        } else {
            bottomNavigationView.setBackgroundColor(color)
        }
    }

    // If color is null, the badge color will be red.
    fun setBadgeBackgroundColor(@ColorInt color: Int?) {
        badgeBackgroundColor = color ?: Color.RED
    }

    // If color is null, the badge text color will be white.
    fun setBadgeTextColor(@ColorInt color: Int?) {
        badgeTextColor = color ?: Color.WHITE
    }

    // If color is null, the text/icon will have the default color corresponding to the
    // active/inactive state.
    @SuppressLint("MissingSuperCall")
    fun setBottomBarColor(
        @ColorInt activeColor: Int?,
        @ColorInt inactiveColor: Int?
    ) {
        if (activeColor == null || inactiveColor == null) {
            return
        }
        val bottomBarItemState = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked),
        )

        val bottomBarColors = intArrayOf(activeColor, inactiveColor)

        ColorStateList(bottomBarItemState, bottomBarColors).also { colorStateList ->
            bottomNavigationView.setItemIconTintList(colorStateList)
            bottomNavigationView.setItemTextColor(colorStateList)
        }
    }

    fun themeViews() {
        if (contrastModeHelper.RemoteActionCompatParcelizer != ContrastModeHelper.Appearance.Default) {
            themeViewsForContrastMode()
        } else {
            themeViewsForDefaultMode()
        }
    }

    private fun themeViewsForContrastMode() {
        val bottombarBgColor: Int =
            ContrastModeHelper.AudioAttributesCompatParcelizer(contrastModeHelper, ContrastModeColor.Background3, 0, 2, null)
        setBottomBarBackgroundColor(bottombarBgColor)
        (activity as? PrireRoActivity)?.IconCompatParcelizer(bottombarBgColor)

        setBadgeBackgroundColor(bottombarBgColor)
        setBadgeTextColor(ContrastModeHelper.AudioAttributesCompatParcelizer(contrastModeHelper, ContrastModeColor.Foreground1, 0, 2, null))

        val bottombarActiveColor =
            ContrastModeHelper.AudioAttributesCompatParcelizer(contrastModeHelper, ContrastModeColor.Primary, 0, 2, null)
        val bottombarInactiveColor =
            ContrastModeHelper.AudioAttributesCompatParcelizer(contrastModeHelper, ContrastModeColor.Foreground2, 0, 2, null)
        setBottomBarColor(bottombarActiveColor, bottombarInactiveColor)
    }

    private fun themeViewsForDefaultMode() {
        val themeHelper: ThemeHelper = ThemeHelper.RemoteActionCompatParcelizer_3.AudioAttributesCompatParcelizer()
        val bottomNavThemeDirectives = navThemeDirectives.path("navigation_tab_bar") ?: return

        // background color
        if (bottomNavThemeDirectives.has("background_color")) {
            val bottombarBgColor =
                themeHelper.RemoteActionCompatParcelizer(bottomNavThemeDirectives.path("background_color").asText())
            setBottomBarBackgroundColor(bottombarBgColor)
            (activity as? PrireRoActivity)?.IconCompatParcelizer(bottombarBgColor)
        }

        // badge background color
        if (bottomNavThemeDirectives.has("badge_background")) {
            val curBadgeBgColor =
                themeHelper.RemoteActionCompatParcelizer(bottomNavThemeDirectives.path("badge_background").asText())
            setBadgeBackgroundColor(curBadgeBgColor)
        }

        // badge text color
        if (bottomNavThemeDirectives.has("badge_text")) {
            val curBadgeTextColor =
                themeHelper.RemoteActionCompatParcelizer(bottomNavThemeDirectives.path("badge_text").asText())
            setBadgeTextColor(curBadgeTextColor)
        }

        // text/icon color
        if (bottomNavThemeDirectives.has("item_active") &&
            bottomNavThemeDirectives.has("item_inactive")
        ) {
            val bottombarActiveColor =
                themeHelper.RemoteActionCompatParcelizer(bottomNavThemeDirectives.path("item_active").asText())
            val bottombarInactiveColor =
                themeHelper.RemoteActionCompatParcelizer(bottomNavThemeDirectives.path("item_inactive").asText())
            setBottomBarColor(bottombarActiveColor, bottombarInactiveColor)
        }
    }

    @SuppressLint("MissingSuperCall")
    fun showBadge(
        @IdRes menuItemId: Int,
        number: Int
    ) {
        val menuView = bottomNavigationView.write_3
        canDropOver.AudioAttributesCompatParcelizer(menuItemId)
        var curMenuItem: BadgeDrawable? = menuView.RemoteActionCompatParcelizer.get(menuItemId)
        if (curMenuItem == null) {
            // create the badge from the default badge style and save the BadgeDrawable instance
            val context = menuView.context
            val newBadge = BadgeDrawable(context)
            val badgeAttrs = dispatchFinishedWhenDone.RatingCompat.RemoteActionCompatParcelizer
            val textAppearanceIndexes = IntArray(0)
            `MediaSessionCompat$QueueItem`.AudioAttributesCompatParcelizer.IconCompatParcelizer(
                context, null, 2130968666, R.style.Widget_MaterialComponents_Badge
            )
            `MediaSessionCompat$QueueItem`.AudioAttributesCompatParcelizer.write(
                context, null, badgeAttrs, 2130968666, R.style.Widget_MaterialComponents_Badge, textAppearanceIndexes
            )
            val attributes = context.obtainStyledAttributes(
                null, badgeAttrs, 2130968666, R.style.Widget_MaterialComponents_Badge
            )
            newBadge.IconCompatParcelizer(attributes.getInt(8, 4))
            if (attributes.hasValue(9)) {
                newBadge.read(attributes.getInt(9, 0))
            }
            newBadge.write(AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(context, attributes, 0).defaultColor)
            if (attributes.hasValue(3)) {
                newBadge.RemoteActionCompatParcelizer(
                    AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(context, attributes, 3).defaultColor
                )
            }
            newBadge.AudioAttributesCompatParcelizer(attributes.getInt(1, 8388661))
            val savedState = newBadge.`MediaBrowserCompat$CustomActionResultReceiver`
            savedState.`MediaBrowserCompat$MediaItem` = attributes.getDimensionPixelOffset(6, 0)
            newBadge.IconCompatParcelizer()
            savedState.`MediaSessionCompat$ResultReceiverWrapper` = attributes.getDimensionPixelOffset(10, 0)
            newBadge.IconCompatParcelizer()
            savedState.`MediaBrowserCompat$CustomActionResultReceiver` =
                attributes.getDimensionPixelOffset(7, savedState.`MediaBrowserCompat$MediaItem`)
            newBadge.IconCompatParcelizer()
            savedState.MediaDescriptionCompat =
                attributes.getDimensionPixelOffset(11, savedState.`MediaSessionCompat$ResultReceiverWrapper`)
            newBadge.IconCompatParcelizer()
            if (attributes.hasValue(2)) {
                newBadge.write = attributes.getDimensionPixelSize(2, newBadge.write.toInt()).toFloat()
            }
            if (attributes.hasValue(4)) {
                newBadge.read = attributes.getDimensionPixelSize(4, newBadge.read.toInt()).toFloat()
            }
            if (attributes.hasValue(5)) {
                newBadge.RemoteActionCompatParcelizer =
                    attributes.getDimensionPixelSize(5, newBadge.RemoteActionCompatParcelizer.toInt()).toFloat()
            }
            attributes.recycle()
            menuView.RemoteActionCompatParcelizer.put(menuItemId, newBadge)
            curMenuItem = newBadge
        }
        menuView.write(menuItemId)?.AudioAttributesCompatParcelizer(curMenuItem)

        // offset the badge vertically so it is not clipped
        val endPadding = (BADGE_VERTICAL_OFFSET_DP * Resources.getSystem().displayMetrics.density).toInt()
        with(curMenuItem) {
            `MediaBrowserCompat$CustomActionResultReceiver`.`MediaSessionCompat$ResultReceiverWrapper` = endPadding
            IconCompatParcelizer()
            `MediaBrowserCompat$CustomActionResultReceiver`.MediaDescriptionCompat = endPadding
            IconCompatParcelizer()
            write(this@BottomNavigationNavFragment.badgeBackgroundColor)
            RemoteActionCompatParcelizer(this@BottomNavigationNavFragment.badgeTextColor)
            if (number > 0) {
                read(number)
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    fun removeBadge(@IdRes menuItemId: Int) {
        val menuView = bottomNavigationView.write_3
        canDropOver.AudioAttributesCompatParcelizer(menuItemId)
        val curMenuItem = menuView.RemoteActionCompatParcelizer.get(menuItemId)
        menuView.write(menuItemId)?.AudioAttributesCompatParcelizer()
        if (curMenuItem != null) {
            menuView.RemoteActionCompatParcelizer.remove(menuItemId)
        }
    }
}
