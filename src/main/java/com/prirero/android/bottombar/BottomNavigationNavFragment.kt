/*
 * Builds and runs a bottom navigation bar from a BottomNavDoc read out of the app settings map.
 * onCreate stores that doc and hands its source loader to BottomNavigationViewModel. Views are
 * bound in onCreateView, and onViewCreated then subscribes to the view model, applies the theme
 * and hooks into the activity's NavController; onDestroyView undoes those hookups. The view
 * model's items become at most five menu items, and the checked item follows both tab selections
 * and navigation destinations through the shared tabIdByPosition map. Badges, bar colours and a
 * snackbar are also managed here; the snackbar is dismissed by a local broadcast.
 */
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
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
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
import o.InitialPadding
import o.JsonPointerBasedFilter
import o.JsonToken
import o.WriterBasedJsonGenerator
import timber.log.Timber
import o._nextToken2
import o.getPosition
import o.matchProperty
import o.rehash
import o.writeRaw

open class BottomNavigationNavFragment : NavFragment<BottomNavDoc, WriterBasedJsonGenerator<*, *>>() {

    companion object {
        private const val DECODE_KEY = 2599421800837996383L

        /**
         * Holds the lock on getPosition.read because both the seed and the running index are kept
         * in shared fields of getPosition, so two calls at once would mix their indexes. Each char
         * is XORed with index times seed and then with the low 32 bits of DECODE_KEY. At index 0
         * the product is 0, so only the key term changes that char.
         */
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

        /**
         * Passed to findItem when no tab id is known, so the call still gets an Int; if no item
         * has this id the lookup gives null and nothing is checked.
         */
        const val BOTTOM_NAV_INDEX_ITEM_UNDEFINED = -1

        /**
         * Converted to pixels in showBadge using the screen density; at density 2.0 the 6 dp
         * become 12 px.
         */
        @VisibleForTesting
        const val BADGE_VERTICAL_OFFSET_DP = 6
        const val TAPPED_ON_ALREADY_ACTIVE_ITEM = ""
        const val NAV_EVENT = ""
    }

    /**
     * themeViews asks this helper for the current appearance to pick contrast or default theming;
     * the contrast path also takes its colours from it.
     */
    private val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    @VisibleForTesting
    lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Assigned in onCreateView; displaySnackbar force-unwraps it, so it must not be called before
     * the view exists.
     */
    private var snackbarContainer: CoordinatorLayout? = null

    /**
     * Stays 0 until a setter runs. The default theme only sets it when the badge_background key
     * exists, so showBadge may apply 0.
     */
    @ColorInt
    private var badgeBackgroundColor = 0

    @ColorInt private var badgeTextColor = 0

    private val viewModel: BottomNavigationViewModel by viewModels()

    /**
     * Keeps the last snackbar shown so that dismissSnackbar, driven by the broadcast receiver, can
     * reach it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Runs on every destination change of the activity's controller. The home destination is
     * written to the shared selectedTabId and checked. If the arguments carry a NavDoc under
     * "nav_doc", its bottomNavIndex is mapped through tabIdByPosition, so index 2 checks the id
     * stored for position 2. A position with no entry gives null, and setCheckedItem then checks
     * nothing.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, args ->
            if (R.id.fragment_home == destination.id) {
                BottomNavigationViewModel.selectedTabId = R.id.fragment_home
                setCheckedItem(R.id.fragment_home)
            }
            val navDoc = args?.getSerializable("nav_doc") as? NavDoc
            navDoc?.run {
                // setCheckedItem reads the lateinit bar, so this path returns before the view has
                // been assigned.
                if (!this@BottomNavigationNavFragment::bottomNavigationView.isInitialized) return@OnDestinationChangedListener

                val menuItemIndex = this.bottomNavIndex // corresponds to the position of the nav item
                val menuItemId = BottomNavigationViewModel.tabIdByPosition[menuItemIndex]
                setCheckedItem(menuItemId)
            }
        }

    /**
     * Registered in onCreateView and unregistered in onDestroyView; any matching broadcast only
     * dismisses the current snackbar.
     */
    private val navEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dismissSnackbar()
        }
    }

    /**
     * Takes the settings entry under the decoded key as a map and lets the shared object mapper
     * turn it into a BottomNavDoc. The doc is stored as this fragment's nav doc and also written
     * into the arguments.
     */
    private fun setupNavDoc() {
        val navDocMap = writeRaw.RemoteActionCompatParcelizer.read().settingsMap[
            decode(charArrayOf(), Drawable.resolveOpacity(0, 0) + 19273).intern()
        ] as Map<*, *>?
        val doc: BottomNavDoc = ObjectMapperFactory.getObjectMapper().convertValue(navDocMap, BottomNavDoc::class.java)
        setNavDoc(doc)
        setArgumentsNavDoc(doc)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the nav doc is in place when the base class runs.
        // fetchSource below needs a non-null sourceLoader, or the !! throws.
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
        // The bar hosts no toolbar of its own.
        hasToolbar = false
        val view: View = inflater.inflate(2131624093, container, false)
        bottomNavigationView = view.findViewById(R.id.bottom_navigation)
        snackbarContainer = view.findViewById(R.id.snackbarContainer)
        // Listen for the local NAV_EVENT to dismiss Snackbar
        LocalBroadcastManager.getInstance(writeRaw.RemoteActionCompatParcelizer.read())
            .registerReceiver(navEventReceiver, IntentFilter(NAV_EVENT))
        return view
    }

    @Suppress("MaxLineLength")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers only deliver once the view lifecycle has started, which is after this
        // method returns. themeViews has therefore already set the badge colours when the first
        // badge event arrives.
        subscribe()
        themeViews()
        val v: View = bottomNavigationView
        // window insets listener that keeps the initial padding of the bottom navigation
        val padding = InitialPadding(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(v, JsonPointerBasedFilter({ _, _, _ -> }, padding))

        // An attached view can ask for insets at once; otherwise the view gets an attach-state
        // listener instead.
        if (v.isAttachedToWindow) {
            v.requestApplyInsets()
        } else {
            v.addOnAttachStateChangeListener(_nextToken2.AttachStateListener())
        }

        // The destination listener is attached to the activity's controller, which lives longer
        // than this view, so onDestroyView has to remove it.
        val activity = getActivity() as? PrireRoActivity
        activity?.write?.let { controller ->
            controller.addOnDestinationChangedListener(destinationChangedListener)
        }
    }

    private fun subscribe() {
        viewModel.badgeEvents.observe(viewLifecycleOwner) {
            // Show events set a badge at the event's position with its value; every other event
            // removes the badge there.
            if (it.event == BottomNavigationViewModel.BadgeEvent.Event.Show) {
                showBadge(it.position, it.value)
            } else {
                removeBadge(it.position)
            }
        }
        // Empties the menu so that the next item list is added to an empty menu rather than
        // appended to the old items.
        viewModel.reloadSignal.observe(viewLifecycleOwner) { clearBottomBarMenu() }
        // Each emission adds every item, sets the listeners again and restores the checked item
        // from selectedIndex through tabIdByPosition.
        viewModel.bottomNavItems.observe(viewLifecycleOwner) { navigationItems ->
            navigationItems.forEach { addBottomBarItem(it) }
            initListeners()
            val menuItemId =
                BottomNavigationViewModel.tabIdByPosition[viewModel.selectedIndex]
            setCheckedItem(menuItemId)
        }
    }

    private fun setCheckedItem(@IdRes id: Int?) {
        val menu: Menu = bottomNavigationView.menu
        // findItem gives null when no item has the id, and the safe call then leaves the checked
        // state as it is.
        val menuItem: MenuItem? = menu.findItem(id ?: BOTTOM_NAV_INDEX_ITEM_UNDEFINED)
        menuItem?.isChecked = true
    }

    /**
     * Items are matched by title, so with duplicate titles the first item in the list wins.
     * Returning true lets the bar show the selection, after the tab parameters and selectedIndex
     * have been recorded. When no title matches, false keeps the previous item checked.
     */
    private fun initListeners() {
        bottomNavigationView.setOnNavigationItemSelectedListener {
            val title = it.title.toString()
            viewModel.bottomNavItems.value?.apply {
                val bottomNavItem = find { bottomNavItem -> bottomNavItem.title == title }
                bottomNavItem?.also {
                    BottomNavigationViewModel.addTabIdParams(it)
                    viewModel.selectedIndex = it.position
                    return@setOnNavigationItemSelectedListener true
                }
            }
            return@setOnNavigationItemSelectedListener false
        }

        // On a reselect, the back stack is popped down to the item's destination, which stays on
        // the stack, and navigateUp runs only if that pop happened. findNavController throws when
        // no controller can be found, and that error is logged.
        bottomNavigationView.setOnNavigationItemReselectedListener {
            try {
                val navController = NavHostFragment.findNavController(this)
                if (navController.popBackStack(it.itemId, false)) {
                    navController.navigateUp()
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    /**
     * Mirrors onCreateView and onViewCreated: it detaches the destination listener, clears the bar
     * listeners and unregisters the broadcast receiver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity as? PrireRoActivity
        activity?.write?.let { controller ->
            controller.removeOnDestinationChangedListener(destinationChangedListener)
        }
        unregisterListeners()

        // Unregister local NAV_EVENT
        LocalBroadcastManager.getInstance(writeRaw.RemoteActionCompatParcelizer.read())
            .unregisterReceiver(navEventReceiver)
    }

    private fun unregisterListeners() {
        bottomNavigationView.setOnNavigationItemSelectedListener(null)
        bottomNavigationView.setOnNavigationItemReselectedListener(null)
    }

    /**
     * Both callbacks forward to this fragment, and both lead to the same clear-and-reload path.
     */
    override fun getAppReloadReceiver(): BaseAppReloadReceiver =
        object : BaseAppReloadReceiver() {
            override fun onNotify() {
                this@BottomNavigationNavFragment.onNotify()
            }

            override fun onDocumentChanged(changedDocs: List<HashMap<String, Any>>) {
                this@BottomNavigationNavFragment.onDocumentChanged(changedDocs)
            }
        }

    /**
     * The list of changed documents is not read. The menu is cleared before the reload so the
     * items loaded again do not stack onto the old ones.
     */
    protected fun onDocumentChanged(changedDocs: List<HashMap<String, Any>>?) {
        clearBottomBarMenu()
        viewModel.run {
            unregisterItemReloads()
            sourceLoader.reload(false)
        }
    }

    protected fun onNotify() {
        clearBottomBarMenu()
        viewModel.run {
            unregisterItemReloads()
            sourceLoader.reload(false)
        }
    }

    /**
     * Adds this fragment's nav doc id, so a change to that document triggers a reload.
     */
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
        runnable: BaseTransientBottomBar.BaseCallback<Snackbar>?
    ) {
        // Both the container and the text are force-unwrapped, so either one being null throws.
        // The callback is added before show so it sees every event.
        snackbar = Snackbar.make(
            snackbarContainer!!,
            text!!,
            duration
        ).apply {
            runnable?.also { addCallback(it) }
            show()
        }
    }

    // dismiss local Snackbar
    private fun dismissSnackbar() {
        // Does nothing when no snackbar has been made, and dismisses only one that is shown or
        // still queued.
        snackbar ?: return
        if (snackbar!!.isShownOrQueued) {
            snackbar!!.dismiss()
        }
    }

    private fun clearBottomBarMenu() {
        // If this runs before the lateinit bar is assigned, reading it throws, and the catch logs
        // that error.
        try {
            bottomNavigationView.menu.clear()
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    @SuppressLint("MissingSuperCall")
    private fun addBottomBarItem(bottomNavItem: BottomNavItem) {
        val menuItemsCount = bottomNavigationView.menu.size()
        // BottomNavigationView accepts at most five menu items, so later items are dropped.
        // Position 6 in a full bar, for example, is skipped.
        if (menuItemsCount < 5) {
            // The position must have an entry in tabIdByPosition, or the !! throws. The position
            // also sets the item's order.
            val resId = BottomNavigationViewModel.tabIdByPosition[bottomNavItem.position]!!

            val menuItem = bottomNavigationView.menu.add(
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
                        // The icon loads asynchronously, so applying it is posted back to the UI
                        // thread; if the fragment has no activity by then, the icon is not
                        // applied.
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
        // Both colours are needed for the two-state list, so if either is null the current tints
        // stay.
        if (activeColor == null || inactiveColor == null) {
            return
        }
        // ColorStateList uses the first state that matches: a checked item gets activeColor and
        // every other item gets inactiveColor.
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
        // Any appearance other than Default takes the contrast path.
        if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default) {
            themeViewsForContrastMode()
        } else {
            themeViewsForDefaultMode()
        }
    }

    private fun themeViewsForContrastMode() {
        val bottombarBgColor: Int =
            contrastModeHelper.resolveColor(ContrastModeColor.Background3)
        setBottomBarBackgroundColor(bottombarBgColor)
        (activity as? PrireRoActivity)?.IconCompatParcelizer(bottombarBgColor)

        // In contrast mode the badge background has the same colour as the bar, and Foreground1
        // text sets the badge apart.
        setBadgeBackgroundColor(bottombarBgColor)
        setBadgeTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1))

        val bottombarActiveColor =
            contrastModeHelper.resolveColor(ContrastModeColor.Primary)
        val bottombarInactiveColor =
            contrastModeHelper.resolveColor(ContrastModeColor.Foreground2)
        setBottomBarColor(bottombarActiveColor, bottombarInactiveColor)
    }

    private fun themeViewsForDefaultMode() {
        val themeHelper: ThemeHelper = ThemeHelper.shared()
        // Each key is tested with has before it is read, so any key the directives leave out keeps
        // the current value.
        val bottomNavThemeDirectives = navThemeDirectives.path("navigation_tab_bar") ?: return

        // background color
        if (bottomNavThemeDirectives.has("background_color")) {
            val bottombarBgColor =
                themeHelper.parseColorOr(bottomNavThemeDirectives.path("background_color").asText(), Color.WHITE)
            setBottomBarBackgroundColor(bottombarBgColor)
            (activity as? PrireRoActivity)?.IconCompatParcelizer(bottombarBgColor)
        }

        // badge background color
        if (bottomNavThemeDirectives.has("badge_background")) {
            val curBadgeBgColor =
                themeHelper.parseColorOrNull(bottomNavThemeDirectives.path("badge_background").asText())
            // A value that cannot be parsed gives null, which the setter turns into red.
            setBadgeBackgroundColor(curBadgeBgColor)
        }

        // badge text color
        if (bottomNavThemeDirectives.has("badge_text")) {
            val curBadgeTextColor =
                themeHelper.parseColorOrNull(bottomNavThemeDirectives.path("badge_text").asText())
            setBadgeTextColor(curBadgeTextColor)
        }

        // text/icon color
        if (bottomNavThemeDirectives.has("item_active") &&
            bottomNavThemeDirectives.has("item_inactive")
        ) {
            val bottombarActiveColor =
                themeHelper.parseColorOrNull(bottomNavThemeDirectives.path("item_active").asText())
            val bottombarInactiveColor =
                themeHelper.parseColorOrNull(bottomNavThemeDirectives.path("item_inactive").asText())
            setBottomBarColor(bottombarActiveColor, bottombarInactiveColor)
        }
    }

    @SuppressLint("MissingSuperCall")
    fun showBadge(
        @IdRes menuItemId: Int,
        number: Int
    ) {
        // getOrCreateBadge reuses an existing badge, so calling this again updates the badge
        // instead of adding one.
        val curMenuItem = bottomNavigationView.getOrCreateBadge(menuItemId)

        // offset the badge vertically so it is not clipped
        val endPadding = (BADGE_VERTICAL_OFFSET_DP * Resources.getSystem().displayMetrics.density).toInt()
        with(curMenuItem) {
            verticalOffset = endPadding
            backgroundColor = this@BottomNavigationNavFragment.badgeBackgroundColor
            badgeTextColor = this@BottomNavigationNavFragment.badgeTextColor
            // Only a positive count is written; zero or a negative count leaves any number set
            // earlier unchanged.
            if (number > 0) {
                this.number = number
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    fun removeBadge(@IdRes menuItemId: Int) {
        // Takes the same menu item id as showBadge; a later showBadge call creates a new badge.
        bottomNavigationView.removeBadge(menuItemId)
    }
}
