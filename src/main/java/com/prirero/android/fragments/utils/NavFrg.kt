package com.prirero.android.fragments.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.FrameLayout

import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.appreload.AppReloadFilter
import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.appscripts.AppScriptsExecutor
import com.prirero.android.fragments.CoreFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.actions.NavigationBarAction
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.utils.ReloadTriggers
import com.prirero.android.utils.RenderValues

import java.io.Serializable

import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastManager
import com.prirero.android.appreload.receivers.SimpleAppReloadReceiver as ReloadReceiver
import o.FilteringParserDelegate
import o.JsonToken
import o.MenuActionListener
import o.NavEvent
import o._findName
import o.StreamReadException
import timber.log.Timber
import o.AnalyticsTracker
import o._reportUnexpectedChar
import o._startArrayScope
import o._startFloatThatStartsWithPeriod
import o._startNullToken
import o.getFilter
import o.getRightDecorationWidth
import o.rehash

open class NavFrg<T : NavDoc>(
        layoutRes: Int = 0,
        doc: T? = null,
        private val broadcastManager: BroadcastManager = BroadcastManager.getInstance(o.writeRaw.read),
        private val appScriptsExecutor: AppScriptsExecutor = JsonToken.IconCompatParcelizer()
) : CoreFragment(layoutRes) {

    private var _navDoc: T? = doc
    val navDoc get() = _navDoc!!

    protected open var themeUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            themeView()
        }
    }

    protected var updateReceiver: BaseAppReloadReceiver? = null

    val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    protected var isBeforeStart = false

    protected lateinit var analyticsNavEvent: NavEvent

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In case of device rotation, recreated fragment should be initialized with the same NavDoc
        val doc = savedInstanceState?.get("nav_doc") as? NavDoc
                ?: arguments?.get("nav_doc") as? NavDoc
        if (doc != null) // Either from Bundle, or from arguments
            _navDoc = doc as T

        title = trHelper.translate(StreamReadException.RemoteActionCompatParcelizer(navDoc.title, RenderValues()))

        initAnalyticsTracking()
        registerReloadTriggers()
        runAppScriptIfAny(navDoc.lifecycleAppScripts.onLoad)

        setHasOptionsMenu(providesOptionsMenu())
    }

    override fun onStart() {
        super.onStart()
        // re-theme the view when a theme update is broadcast
        BroadcastManager.getInstance(requireActivity()).registerReceiver((themeUpdateReceiver),
                IntentFilter(decrypt(null, byteArrayOf(), null, 127).intern()))
        trackNavigationEventOnStart()
        runAppScriptIfAny(navDoc.lifecycleAppScripts.onAppear)
    }

    override fun onPause() {
        _reportUnexpectedChar.read(requireActivity())
        super.onPause()
    }

    override fun onStop() {
        trackNavigationEventOnStop()
        BroadcastManager.getInstance(requireActivity()).unregisterReceiver(themeUpdateReceiver)
        runAppScriptIfAny(navDoc.lifecycleAppScripts.onDisappear)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("nav_doc", navDoc as Serializable)
    }

    override fun onDestroy() {
        unRegisterReloadTriggers()
        if (isBeforeStart) {
            val intent = Intent("before_start_executed")
            BroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
        }
        super.onDestroy()
    }

    protected open fun initAnalyticsTracking() {
        analyticsNavEvent = NavEvent(this)
    }

    override fun createFirebaseAnalyticsBundle(): Bundle? {
        if (isBottomNavigationFragment()) {
            return null
        }
        return Bundle().apply {
            putString("screen_class", this@NavFrg.javaClass.simpleName)
            putString("screen_name", navDoc.id)
        }
    }

    open fun trackNavigationEventOnStop() {
        if(JsonToken.RatingCompat().IconCompatParcelizer != null && !isSpotManFragment() && !isBottomNavigationFragment()) {
            val analyticsManager = AnalyticsTracker.getInstance()

            val analyticsNavEvent: _startArrayScope = analyticsNavEvent
            if (AnalyticsTracker.isValid(analyticsNavEvent as _startNullToken) && !AnalyticsTracker.isDoNotTrack)
                analyticsManager.onScope(analyticsNavEvent)

            if (activityFragmentManager!!.backStackEntryCount == 0) {
                val tracker = AnalyticsTracker.getInstance()
                val info: _findName = _startFloatThatStartsWithPeriod()
                if (AnalyticsTracker.isValid(info) && !AnalyticsTracker.isDoNotTrack && tracker.pendingToken == null) {
                    tracker.pendingToken = info
                    getFilter.read(info.hashCode().toString())
                }
            }
        }
    }

    open fun trackNavigationEventOnStart() {
        if(JsonToken.RatingCompat().IconCompatParcelizer != null && !isSpotManFragment() ) {
            if (isBottomNavigationFragment()) {
                return
            }
            if (isHomeFragment()) {
                val analyticsManager = AnalyticsTracker.getInstance()
                val info: _findName = _startFloatThatStartsWithPeriod()
                if (AnalyticsTracker.isValid(info)) {
                    if (!AnalyticsTracker.isDoNotTrack && analyticsManager.pendingToken == null) {
                        analyticsManager.pendingToken = info
                        getFilter.read(info.hashCode().toString())
                    }
                }
                return
            }

            val analyticsManager = AnalyticsTracker.getInstance()
            val analyticsNavEvent: _startArrayScope = analyticsNavEvent
            if (AnalyticsTracker.isValid(analyticsNavEvent as _startNullToken) && !AnalyticsTracker.isDoNotTrack) {
                analyticsManager.onScope(analyticsNavEvent)
            }
        }
    }

    open fun providesOptionsMenu(): Boolean {
        return navDoc.navigationBarActions.isNotEmpty() || navDoc.toolbar.isNotEmpty()
    }

    open override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setNavMenu()
        FilteringParserDelegate.write(navDoc, RenderValues(), FrameLayout(requireContext()), this)
    }

    /**
     * Add navigation menu to toolbar based on NavDoc supplied for fragment.
     */
    protected open fun setNavMenu() {
        val toolbar = toolbar ?: return

        val menu = toolbar.menu
        val navigationBarActions = navDoc.navigationBarActions
        if (navigationBarActions.isEmpty())
            return

        val color = when {
            contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default ->
                contrastModeHelper.resolveColor(ContrastModeColor.Primary)
            else -> themeHelper.parseColorOr(getNavThemeDirectives().path("navigation_bar").path("title").path("font_color").asText(),
                    Color.WHITE)
        }
        val tint = ColorStateList.valueOf(color)
        val size = (24 * Resources.getSystem().displayMetrics.density).toInt()
        for (counter in 0..navigationBarActions.size - 1) {
            val action = navigationBarActions[counter]
            val iconUrl = action.iconUrl
            if (TextUtils.isEmpty(iconUrl)) {
                val menuItem = menu.add(0, 0, counter, action.title)
                menuItem.setOnMenuItemClickListener {
                    handleNavigationAction(action)
                    true
                }
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            } else {
                rehash.read(iconUrl, requireContext(), size, size,
                        NavIconLoadedCallback(menu, counter, action, tint, this ))
            }
        }
        Themer.AudioAttributesCompatParcelizer(toolbar)
    }

    open fun handleNavigationAction(action: NavigationBarAction) {
        if (TextUtils.isEmpty(action.path)) {
            return
        }
        try {
            if (!TextUtils.isEmpty(action.actionKey)) {
                addParamsToNavigationAction(action.actionKey, action.params)
            }
            JsonToken.IconCompatParcelizer().executeAppScript(action)
        } catch (ex: Exception) {
            Timber.e(ex)
        }

    }

    open fun addParamsToNavigationAction(actionKey: String?, params: Map<String, Any?>?) {
    }

    override fun getNavThemeDirectives(): JsonNode {
        return ThemeHelper.shared().getCurrentTheme()
                .getNav(navDoc)
    }

    protected open fun registerReloadTriggers() {
        val broadcastReceiver = getAppReloadReceiver()
        broadcastManager.registerReceiver(broadcastReceiver, AppReloadFilter(getReloadTriggers()))
        updateReceiver = broadcastReceiver
    }

    protected open fun getReloadTriggers(): ReloadTriggers {
        val triggers = try {
            navDoc.dataSource?.reloadTriggers
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        } ?: ReloadTriggers()
        if (isHomeFragment()) {
            triggers.addDocId(navDoc.id)
        }
        if (isSpotManFragment()) {
            triggers.addTimerOrInAppNotice("activatedperson_updated")
        }
        return triggers
    }

    protected open fun getAppReloadReceiver(): BaseAppReloadReceiver {
        return object : ReloadReceiver() {
            override fun onReloadTriggered() {
                this@NavFrg.onReloadTriggered()
            }
        }
    }

    protected open fun unRegisterReloadTriggers() {
        updateReceiver?.let { broadcastManager.unregisterReceiver(it) }
        updateReceiver = null
    }

    private fun runAppScriptIfAny(scriptToExecute: AppScriptInfo?) {
        if (scriptToExecute != null) {
            appScriptsExecutor.executeAppScript(scriptToExecute)
        }
    }

    override fun setTitle() {
        if (isSpotManFragment() || isBottomNavigationFragment() || !hasToolbar) {
            return
        }
        setTitle(this.title ?: " ")
    }

    open fun onReloadTriggered() {
    }

    open fun themeView() {
    }

    protected open fun isHomeFragment(): Boolean {
        return decrypt(null, byteArrayOf(), null, 127).intern().equals(navDoc.id, ignoreCase = true)
                || decrypt(null, byteArrayOf(), null, 127).intern().equals(navDoc.id, ignoreCase = true)
                || decrypt(null, byteArrayOf(), null, 127).intern().equals(navDoc.id, ignoreCase = true)
    }

    protected open fun isSpotManFragment(): Boolean {
        return decrypt(null, byteArrayOf(), null, 127).intern().equals(navDoc.id, ignoreCase = true)
    }

    protected open fun isBottomNavigationFragment(): Boolean {
        return decrypt(null, byteArrayOf(), null, 127).intern().equals(navDoc.id, ignoreCase = true)
    }


    companion object {
        private var keyShift: Int = 182
        private var bytesMode: Boolean = true
        private var table: CharArray = charArrayOf()
        private var charsMode: Boolean = true

        // Decodes an obfuscated string constant; the shared length and index live on getRightDecorationWidth
        private fun decrypt(ints: IntArray?, bytes: ByteArray?, chars: CharArray?, key: Int): String {
            synchronized(getRightDecorationWidth.read) {
                val charTable = table
                val shift = keyShift
                if (bytesMode) {
                    getRightDecorationWidth.RemoteActionCompatParcelizer = bytes!!.size
                    val result = CharArray(getRightDecorationWidth.RemoteActionCompatParcelizer)
                    getRightDecorationWidth.AudioAttributesCompatParcelizer = 0
                    while (getRightDecorationWidth.AudioAttributesCompatParcelizer
                            < getRightDecorationWidth.RemoteActionCompatParcelizer) {
                        result[getRightDecorationWidth.AudioAttributesCompatParcelizer] =
                                charTable[bytes[getRightDecorationWidth.RemoteActionCompatParcelizer
                                        - 1 - getRightDecorationWidth.AudioAttributesCompatParcelizer] + key] - shift
                        getRightDecorationWidth.AudioAttributesCompatParcelizer++
                    }
                    return String(result)
                }
                if (charsMode) {
                    getRightDecorationWidth.RemoteActionCompatParcelizer = chars!!.size
                    val result = CharArray(getRightDecorationWidth.RemoteActionCompatParcelizer)
                    getRightDecorationWidth.AudioAttributesCompatParcelizer = 0
                    while (getRightDecorationWidth.AudioAttributesCompatParcelizer
                            < getRightDecorationWidth.RemoteActionCompatParcelizer) {
                        result[getRightDecorationWidth.AudioAttributesCompatParcelizer] =
                                charTable[chars[getRightDecorationWidth.RemoteActionCompatParcelizer
                                        - 1 - getRightDecorationWidth.AudioAttributesCompatParcelizer].code - key] - shift
                        getRightDecorationWidth.AudioAttributesCompatParcelizer++
                    }
                    return String(result)
                }
                getRightDecorationWidth.RemoteActionCompatParcelizer = ints!!.size
                val result = CharArray(getRightDecorationWidth.RemoteActionCompatParcelizer)
                getRightDecorationWidth.AudioAttributesCompatParcelizer = 0
                while (getRightDecorationWidth.AudioAttributesCompatParcelizer
                        < getRightDecorationWidth.RemoteActionCompatParcelizer) {
                    result[getRightDecorationWidth.AudioAttributesCompatParcelizer] =
                            charTable[ints[getRightDecorationWidth.RemoteActionCompatParcelizer
                                    - 1 - getRightDecorationWidth.AudioAttributesCompatParcelizer] - key] - shift
                    getRightDecorationWidth.AudioAttributesCompatParcelizer++
                }
                return String(result)
            }
        }
    }

    class NavIconLoadedCallback(private val menu: Menu, private val index: Int,
                                                private val action: NavigationBarAction,
                                                private val list: ColorStateList,
                                                private val frg: NavFrg<*>) : rehash.AudioAttributesCompatParcelizer() {

        override fun onLoadingComplete(resource: Drawable?) {
            val menuItem = menu.add(0, 0, index, action.title)
            menuItem.setIconTintList(list)
            menuItem.setIcon(resource)
            if (action.title == null) {
                menuItem.setTitle(action.path)
            } else {
                menuItem.setTitle(action.title)
            }
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

menuItem.setOnMenuItemClickListener(MenuActionListener(frg, action))
        }
    }

    // activation
    /** The text for a translation key in the user's language. */
    fun translate(key: String) = trHelper.translate(key)
}
