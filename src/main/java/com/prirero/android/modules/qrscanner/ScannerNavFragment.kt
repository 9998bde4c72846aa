/*
 * Hosts a camera scanner, an optional two-page pager (the scanner overlay and the user's own QR
 * code) and a bottom sheet that shows a scan result. Each non-empty barcode that differs from
 * navView.pending is stored there and sent to ScanResultHandler with the nav doc's scan action
 * params plus a "data" key. A result opens the sheet either at start, from the nav doc's
 * initialContentToExpand, or through openBottomSheetOnUiThread. The collapsed sheet shows a header
 * block. When the result has a nav, the expanded sheet shows a child nav fragment, and onSlide
 * crossfades the two layers. Hiding the sheet clears pending and runs the dismiss action.
 */
package com.prirero.android.modules.qrscanner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bosch.boschevent.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.prirero.android.fragments.NavFragment
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.models.navdoc.ScannerNavDoc
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.launch
import o.NavArguments
import o.DismissHandler
import o.JsonToken
import o.ScanResultHandler
import o.rawReference as ScannerNavController
import o.writeRaw
import timber.log.Timber

class ScannerNavFragment : NavFragment<ScannerNavDoc, ScannerNavController>() {

    companion object {
        const val I18N_NAV_TITLE = "section_title.scan"
        const val I18N_SCAN_CODE = "scanner_nav.scan_code"
        const val I18N_MY_CODE = "scanner_nav.my_code"
    }

    /**
     * Created once per fragment instance and handed to every pager adapter as the scan page, so a
     * rebuilt view reuses the same overlay object.
     */
    private val scannerOverlayFragment = ScannerOverlayFragment()

    private lateinit var bottomSheetNestedScrollView: NestedScrollView
    private lateinit var closeSheetButton: ImageButton
    private lateinit var headerLayout: FrameLayout
    private lateinit var navLayout: FrameLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    private var cameraFragment: ScannerCameraFragment? = null
    private var adapter: ScannerPagerAdapter? = null
    /**
     * Stays null until openBottomSheet first runs, so expand, collapse and dismiss calls made
     * before any result is shown do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    /**
     * Registered only by openBottomSheet when the result has a nav. Expanding puts the nav layer
     * in front and shows the close button, and collapsing puts the header back in front.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    navView.navFragment()!!.bringNavLayoutFront()
                    navView.navFragment()!!.showCloseSheetButton()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    navView.updateCloseButton()
                    navView.navFragment()!!.bringHeaderFront()
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // Clearing pending lets the same code be scanned again after a dismiss,
                    // because onBarcodeScanned ignores any value equal to pending regardless of
                    // case.
                    navView.pending.set(null)
                    val action = navView.navDoc.actions.dismiss
                    action?.let {
                        try {
                            // Copies the action's params into a fresh mutable map, or an empty one
                            // when params is null, and writes it back before DismissHandler runs.
                            val requestParams = HashMap<String, Any>().apply { action.params?.let { putAll(it) }}
                            action.params = requestParams
                            viewLifecycleOwner.lifecycleScope.launch { DismissHandler(action, navView).invoke() }
                        } catch (e: Exception) {
                            Timber.e(e, "Bottom sheet dismiss result exception")
                            navView.pending.set(null)
                        }
                    }
                }
            }
        }

        // Between collapsed (0) and expanded (1) the two layers trade opacity. For example, at
        // 0.25 the header is drawn at alpha 0.75 and the nav at 0.25.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            headerLayout.alpha = 1 - slideOffset
            navLayout.alpha = slideOffset
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val currentItem = viewPager.currentItem
            }
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
    }

    /**
     * navView must be built before any navView.navFragment() call, and the lateinit views must be
     * bound before showViewPager or hideBottomSheet touch them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflateFragmentView(inflater, container, R.layout.fragment_scanner)
        // A new controller is built for every new view, wrapping this contentView, and its
        // rootView is what onCreateView returns.
        navView = ScannerNavController(this, navDoc, contentView)

        bottomSheetNestedScrollView = contentView.findViewById(R.id.bottomSheetNestedScrollView)
        closeSheetButton = contentView.findViewById(R.id.closeSheetButton)
        headerLayout = contentView.findViewById(R.id.header)
        navLayout = contentView.findViewById(R.id.nav)
        tabLayout = contentView.findViewById(R.id.tabs)
        viewPager = contentView.findViewById(R.id.pager)
        // Tabs are linked before the pager has an adapter. They fill in from getPageTitle once
        // showViewPager sets one.
        tabLayout.setupWithViewPager(viewPager)

        // Posted so the child transaction runs after onCreateView returns. The null check in
        // addCameraFragment stops a second camera fragment from being added when the view is
        // recreated on the same fragment instance, while the listener is set again each time.
        Handler(Looper.getMainLooper()).post(this::addCameraFragment)

        // check if it should open with viewPager based on fragment data
        if (TextUtils.isEmpty(navView.navDoc.qr)) {
            navView.navFragment()!!.hideViewPager()
        } else {
            navView.navFragment()!!.showViewPager()
        }

        // check if should open with ScanResult already displayed
        val scanResultMap = navView.navDoc.initialContentToExpand
        // Jackson's convertValue turns the map into a ScanResult. Because this already runs on the
        // main thread, runOnUiThread sets the sheet up right away.
        if (scanResultMap != null && scanResultMap.isNotEmpty()) {
            navView.scanResult = ObjectMapperFactory.getObjectMapper().convertValue(scanResultMap, ScanResult::class.java)
            navView.navFragment()!!.openBottomSheetOnUiThread(navView.scanResult!!)
            navView.updateCloseButton()
        } else {
            // With no initial result the sheet is GONE and its behavior is still null until a
            // result arrives.
            navView.navFragment()!!.hideBottomSheet()
        }

        return navView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the nav doc's own title key, whereas the no-argument setTitle override always uses
        // the fixed section key.
        navDoc?.let { setTitle(trHelper.translate(it.title)) }
    }

    override fun onStart() {
        super.onStart()
        // setOnClickListener replaces any earlier listener, so repeating this on each start leaves
        // one listener per view.
        initListeners()
    }

    private fun initListeners() {
        // Expands only when the current result carries a nav, since only then is there an expanded
        // layer to show.
        headerLayout.setOnClickListener { navView.scanResult?.nav?.let { navView.navFragment()!!.expandBottomSheet() } }
        closeSheetButton.setOnClickListener {
            // Hiding is allowed only for dismissable results, because openBottomSheet sets
            // isHideable from the same flag. Hiding reaches the STATE_HIDDEN branch when the
            // callback is registered.
            if (navView.scanResult!!.isDismissable) navView.navFragment()!!.dismissBottomSheet()
            else navView.navFragment()!!.collapseBottomSheet()
        }
    }

    fun expandBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showViewPager() {
        // Called from onCreateView only when the nav doc has a QR value, so the my-code page has
        // data to encode.
        adapter = ScannerPagerAdapter(childFragmentManager)
        viewPager.visibility = View.VISIBLE
        tabLayout.visibility = View.VISIBLE
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    fun hideViewPager() {
        tabLayout.visibility = View.GONE
        viewPager.visibility = View.GONE
    }

    fun hideBottomSheet() {
        bottomSheetNestedScrollView.visibility = View.GONE
    }

    fun showBottomSheet() {
        bottomSheetNestedScrollView.visibility = View.VISIBLE
    }
    
    override fun setTitle() {
        super.setTitle()
        setTitle(trHelper.translate(I18N_NAV_TITLE))
    }

    /**
     * Runs on the main thread after onCreateView, through the post there.
     */
    private fun addCameraFragment() {
        if (cameraFragment == null) {
            cameraFragment = ScannerCameraFragment()
            childFragmentManager.beginTransaction().add(R.id.cameraContainer, cameraFragment!!).commit()
        }
        cameraFragment?.setListener(object : ScannerCameraFragment.ScanListener {
            // Scanning pauses only while the "my code" tab (its title is the I18N_MY_CODE
            // translation) covers the camera. With no QR in the nav doc the pager is hidden and
            // the camera always scans.
            override val isScanEnabled get() = isViewPagerInvisible() || !isQRCodeFragmentSelected()

            // For example, reading "ABC" sets pending to "ABC" and sends the scan action with
            // data=ABC. Later frames reading "ABC" or "abc" are ignored until pending is cleared,
            // as the hidden-sheet branch and the catch below do.
            override fun onBarcodeScanned(data: String) {
                if (!TextUtils.isEmpty(data) && !data.equals(navView.pending.get(), ignoreCase = true)) {
                    navView.pending.set(data)
                    val action = navView.navDoc.actions.scan
                    try {
                        val requestParams = HashMap<String, Any>().apply {
                            action.params?.let { putAll(it) }
                            // "data" is put after the copied params, so it overwrites any "data"
                            // key the action already had.
                            put("data", data)
                        }
                        action.params = requestParams
                        viewLifecycleOwner.lifecycleScope.launch { ScanResultHandler(action, navView).invoke() }
                    } catch (e: Exception) {
                        Timber.e(e, "Scan AS exception")
                        // Clears pending so that a code whose request failed to build can be
                        // scanned again.
                        navView.pending.set(null)
                    }
                }
            }
        })
    }

    private fun isViewPagerInvisible() = viewPager.visibility == View.GONE

    /**
     * Matches the selected page by its title against the translated my-code key, ignoring case.
     * Returns false when no adapter is set, which means the pager was never shown.
     */
    private fun isQRCodeFragmentSelected(): Boolean {
        val position = viewPager.currentItem
        val adapter = viewPager.adapter
        adapter?.let {
            val pageTitle = adapter.getPageTitle(position)
            return pageTitle?.toString()?.equals(trHelper.translate(I18N_MY_CODE), ignoreCase = true) ?: false
        }
        return false
    }

    /**
     * When true, page 0 is the QR page and page 1 the scanner overlay. Otherwise the order is
     * reversed.
     */
    private fun isQrCodeFirst() = navDoc.isQrCodeFirst

    /**
     * Makes the sheet visible and collapses any earlier sheet before building the new one. On the
     * first call the collapse does nothing because the behavior is still null.
     */
    fun openBottomSheetOnUiThread(scanResult: ScanResult) {
        requireActivity().runOnUiThread {
            showBottomSheet()
            collapseBottomSheet()
            openBottomSheet(scanResult)
        }
    }

    fun collapseBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun dismissBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun openBottomSheet(scanResult: ScanResult) {
        // from returns the behavior attached to this view in the layout, so each call yields the
        // same object. Non-dismissable results cannot be swiped away.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetNestedScrollView)
        bottomSheetBehavior?.isHideable = scanResult.isDismissable

        addHeaderLayout(scanResult)
        if (resultHasNav(scanResult)) {
            initBottomSheetCallBack()
            loadNavFragment(scanResult.nav)
        }
    }

    private fun addHeaderLayout(scanResult: ScanResult) {
        // The new block view is built and its lazy data load is set up before the old header views
        // are removed. Its view then replaces them.
        val blockViewHolder = scanResult.headerCardBlock.newBlockCreator.createNewBlockView(headerLayout, 1)
            .registerReloadTriggers().apply {
                loadLazyBlockData { setupBlockView().themeBlockView() }
            }
        headerLayout.removeAllViews()
        headerLayout.addView(blockViewHolder.viewHolder.blockView)
    }

    private fun initBottomSheetCallBack() {
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    fun showCloseSheetButton() {
        closeSheetButton.visibility = View.VISIBLE
    }

    fun hideCloseSheetButton() {
        closeSheetButton.visibility = View.INVISIBLE
    }

    fun bringHeaderFront() {
        headerLayout.alpha = 1f
        // Header fully opaque and nav fully transparent, which matches the collapsed end of the
        // onSlide crossfade.
        navLayout.alpha = 0f
        headerLayout.bringToFront()
    }

    fun bringNavLayoutFront() {
        navLayout.bringToFront()
        headerLayout.alpha = 0f
        navLayout.alpha = 1f
    }

    private fun resultHasNav(scanResult: ScanResult?) = scanResult?.nav != null

    private fun loadNavFragment(placeholderData: HashMap<String, Any>) {
        // Looks up a stored doc by the result's "_id" and then overlays the result's own keys, so
        // they win on a clash. For example, stored {title=A, x=1} plus {_id, title=B} gives
        // title=B, x=1.
        val navDoc = writeRaw.read.settingsMap[placeholderData["_id"] as String?]
        val navData = HashMap<String, Any?>().apply {
            putAll(navDoc as Map<String, Any?>)
            putAll(placeholderData)
        }

        displayNavFragment(navData)
    }

    private fun displayNavFragment(navData: Map<String, Any?>) {
        try {
            // A map that cannot be converted throws, which is logged below, and the nav container
            // keeps its earlier content.
            val doc = ObjectMapperFactory.getObjectMapper().convertValue(navData, NavDoc::class.java)

            if (targetFragment != null) {
                doc.title = JsonToken.MediaDescriptionCompat().translate(I18N_NAV_TITLE)
            }

            val fragment = try {
                // we could potentially throw if there was a problem in the navData
                (doc.navDirectionsType.fragmentClass.newInstance() as Fragment).apply {
                    arguments = NavArguments.create(doc, false, false, false)
                }
            } catch (e: IllegalStateException) {
                // Ends without logging, and the nav container keeps any fragment from an earlier
                // result.
                return
            }

            // replace swaps out any nav fragment from an earlier result.
            childFragmentManager.beginTransaction().replace(R.id.nav, fragment).commit()
        } catch (e: Exception) {
            Timber.e(e, "Exception while adding nav to Scanner Bottom Sheet")
        }
    }

    /**
     * Inner so it can read the outer navDoc and scannerOverlayFragment. It has exactly two pages,
     * ordered by isQrCodeFirst.
     */
    inner class ScannerPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Each adapter builds its own QR page, whose arguments carry the nav doc's QR value and
         * image URL.
         */
        private val qrFragment = ScannerQrFragment()

        init {
            qrFragment.arguments = Bundle().apply {
                putString(ScannerQrFragment.EXTRA_QR_CODE, navDoc.qr)
                putString(ScannerQrFragment.EXTRA_QR_EMBEDDED_IMAGE_URL, navDoc.qrImageUrl)
            }
        }

        override fun getCount() = 2

        override fun getPageTitle(position: Int): CharSequence? {
            return with(JsonToken.MediaDescriptionCompat()) {
                when (position) {
                    // With isQrCodeFirst true, page 0 is titled my code and page 1 scan code. This
                    // must match getItem, and isQRCodeFragmentSelected relies on these titles.
                    0 -> if (isQrCodeFirst()) translate(I18N_MY_CODE) else translate(I18N_SCAN_CODE)
                    1 -> if (isQrCodeFirst()) translate(I18N_SCAN_CODE) else translate(I18N_MY_CODE)
                    else -> ""
                }
            }
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> if (isQrCodeFirst()) qrFragment else scannerOverlayFragment
                1 -> if (isQrCodeFirst()) scannerOverlayFragment else qrFragment
                else -> throw IndexOutOfBoundsException("page $position")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener, which reads this view's pager and navView. addCameraFragment sets a
        // new one when the view is created again.
        cameraFragment!!.setListener(null)
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        viewPager.adapter = null
        viewPager.removeOnPageChangeListener(pageChangeListener)
        tabLayout.setupWithViewPager(null)
    }

    override fun onReloadTriggered() {}
}
