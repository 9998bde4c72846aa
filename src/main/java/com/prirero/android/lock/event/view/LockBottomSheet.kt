/*
 * Shows a bottom sheet dialog for a ScanResult passed in the fragment arguments. The sheet holds a
 * header block and, when the result carries a nav map, a nav fragment that cross-fades in as the
 * sheet is dragged open. onCreateView reads the arguments, binds the views and registers the
 * listeners. The behavior object exists only once the dialog's show listener runs, so peek height,
 * initial state and hideability are applied there, after the header block first lays out. Back
 * presses and taps outside don't close the sheet, and the nav doc is taken from the writeRaw
 * settings cache.
 */
package com.prirero.android.lock.event.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton

import com.bosch.boschevent.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirero.android.concurrent.AsyncTask
import com.prirero.android.fragments.NavFragment
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.modules.qrscanner.ScanResult
import com.prirero.android.utils.ObjectMapperFactory

import o.NavArguments
import o.writeRaw
import o.JsonToken
import timber.log.Timber

import org.apache.commons.lang3.NotImplementedException

class LockBottomSheet : BottomSheetDialogFragment() {

    /**
     * Argument keys: the ScanResult to show, the initial BottomSheetBehavior state (collapsed by
     * default) and whether the sheet is hideable (true by default).
     */
    companion object {
        const val EXTRA_SCAN_RESULT = "ScannerBottomSheet#ScanResult"
        const val EXTRA_STATE = "ScannerBottomSheet#State"
        const val EXTRA_DISMISSABLE = "ScannerBottomSheet#Dismissable"
    }

    interface Listener

    var listener: Listener? = null

    /**
     * Null until the dialog's show listener sets it; the header click handler checks for that
     * before using it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    private lateinit var headerLayout: FrameLayout
    private lateinit var navLayout: FrameLayout
    private lateinit var closeSheetButton: ImageButton

    /**
     * lateinit and set only when the arguments carry EXTRA_SCAN_RESULT, so that argument must be
     * supplied before resultHasNav or the show listener read it.
     */
    private lateinit var scanResult: ScanResult


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! requires the fragment to be attached, and the empty onBackPressed override
        // keeps Back from cancelling the dialog.
        val dialog: Dialog = object : BottomSheetDialog(activity!!, theme) {
            override fun onBackPressed() {
                // Back press is swallowed, the sheet stays open
            }
        }
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet undimmed.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.getSerializable(EXTRA_SCAN_RESULT)?.let {
            scanResult = it as ScanResult
        }

        // Scanner bottom sheet layout
        val view = inflater.inflate(2131624008, container, true) as ViewGroup

        headerLayout = view.findViewById(R.id.header)
        navLayout = view.findViewById(R.id.nav)
        closeSheetButton = view.findViewById(R.id.closeSheetButton)

        // Runs during onCreateView, so the show listener is already attached when the dialog is
        // first shown.
        initListeners()

        return view
    }

    private fun initListeners() {
        initHeaderListener()
        initButtonListener()
        initDialogListener()
    }

    private fun initHeaderListener() {
        headerLayout.setOnClickListener {
            // A header tap expands the sheet only when the behavior exists and there is a nav to
            // reveal; otherwise it does nothing.
            if (bottomSheetBehavior != null) {
                if (resultHasNav()) {
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun initButtonListener() {
        closeSheetButton.setOnClickListener {
            // Expanded goes to collapsed, and collapsed goes to hidden when hideable; dragging,
            // settling and hidden states are left as they are.
            when (bottomSheetBehavior!!.state) {
                BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                BottomSheetBehavior.STATE_COLLAPSED -> { // Only hide the sheet when it is "hideable"
                    if (bottomSheetBehavior!!.isHideable) {
                        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        }
    }

    private fun initDialogListener() {
        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog

            // design_bottom_sheet is the Material dialog's container for the content, and
            // BottomSheetBehavior.from returns the behavior attached to it.
            bottomSheetBehavior =
                BottomSheetBehavior.from(d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)

            // The header block is created with headerLayout as its parent; its data loads lazily,
            // and setup and theming run in the callback once the data has loaded.
            val headerCreator = scanResult.headerCardBlock.newBlockCreator
                .createNewBlockView(headerLayout, 1)
                .registerReloadTriggers()
            headerCreator.loadLazyBlockData {
                headerCreator.setupBlockView()
                    .themeBlockView()
            }
            // The view is taken at once, before the lazy data may have loaded, so its final height
            // is read later by the layout listener.
            val blockView = headerCreator.viewHolder.blockView

            blockView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Waits for a non-zero height that differs from the previous one; for example,
                    // a first pass at 0 is skipped and a pass at 180 with an old height of 0 is
                    // applied, and removing the listener makes this happen only once.
                    if (view.height != 0 && view.height != oldBottom - oldTop) {
                        blockView.removeOnLayoutChangeListener(this)
                        bottomSheetBehavior!!.peekHeight = view.height
                        // The peek height is set before the state, so the collapsed sheet shows
                        // exactly the header.
                        bottomSheetBehavior!!.state = arguments!!.getInt(EXTRA_STATE, BottomSheetBehavior.STATE_COLLAPSED)
                        bottomSheetBehavior!!.isHideable = arguments!!.getBoolean(EXTRA_DISMISSABLE, true)
                    }
                }
            })

            // The block is added only after the listener is registered, so its first layout is
            // observed.
            headerLayout.addView(blockView)

            // Without a nav there is no state callback, so the header stays fully visible and
            // there is no nav to load.
            if (resultHasNav()) {
                bottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(view: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                headerLayout.alpha = 1f
                                navLayout.alpha = 0f
                                // bringToFront puts the visible layer on top so it receives the
                                // touches; expanded does the same for the nav.
                                headerLayout.bringToFront()
                            }
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                navLayout.bringToFront()
                                headerLayout.alpha = 0f
                                navLayout.alpha = 1f
                            }
                            // Hiding the sheet removes the fragment.
                            BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                        }
                    }

                    // slideOffset runs from 0 when collapsed to 1 when expanded; at 0.25 the
                    // header has alpha 0.75 and the nav 0.25.
                    override fun onSlide(view: View, slideOffset: Float) {
                        headerLayout.alpha = 1f - slideOffset
                        navLayout.alpha = slideOffset
                    }
                })

                loadNav(scanResult.nav!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog's window and decor view exist by then.
        disableDismissWhenTouchOutside()
    }

    private fun disableDismissWhenTouchOutside() {
        val outside =
            dialog!!.window!!.decorView.findViewById<View>(R.id.touch_outside)
        // touch_outside is the Material dialog's overlay that cancels the dialog on a tap, and
        // removing its click listener stops outside taps from closing the sheet.
        outside.setOnClickListener(null)
    }

    private fun resultHasNav(): Boolean {
        return scanResult.nav != null
    }

    private fun loadNav(navMap: HashMap<String, Any?>) {

        // If it's cached, just display the cached nav doc
        val navCache = writeRaw.read.settingsMap
        // The nav map must hold a String under "_id", or the cast throws.
        val docId = navMap["_id"] as String

        if (navCache.containsKey(docId)) {
            // The cached entries are copied into a new map, a shallow copy, so displayNav never
            // receives the cached map itself.
            val clonedNav = HashMap<String, Any?>()
            clonedNav.putAll(navCache[docId]!!)

            displayNav(clonedNav)

            return
        }

        // If it's not, loading the nav doc is not supported yet and the error is ignored
        val sheet = this

        object : AsyncTask<Void, Void, Any?>() {
            override fun doInBackground(vararg voids: Void): Any? {
                throw NotImplementedException("Need to execute appScripts with return value")
            }

            override fun onSuccess(result: Any?) {
                sheet.displayNav(result as Map<String, Any?>)
            }

            override fun onError(error: Throwable) {

            }
        }.execute()
    }

    /**
     * Any exception during conversion, fragment setup or the transaction is logged and nothing is
     * shown.
     */
    private fun displayNav(codeDoc: Map<String, Any?>) {
        try {
            val navDoc = ObjectMapperFactory.getObjectMapper().convertValue(codeDoc, NavDoc::class.java)

            // The title is replaced with a translated string only when this sheet has a target
            // fragment.
            if (targetFragment != null) {
                navDoc.title = JsonToken.MediaDescriptionCompat().translate("section_title.scan")
            }

            val navFragment: NavFragment<*, *>?
            try {
                // The fragment class comes from the doc's navDirectionsType and is instantiated
                // through its no-argument constructor.
                navFragment = navDoc.navDirectionsType.fragmentClass.newInstance() as NavFragment<*, *>
                navFragment.arguments = NavArguments.create(navDoc, false, true, true)
            } catch (e: IllegalStateException) {
                // The nav fragment can't be created here, so nothing is shown
                return
            }

            val fragmentManager: androidx.fragment.app.FragmentManager?

            fragmentManager = childFragmentManager

            val fragmentTransaction = fragmentManager.beginTransaction()

            // The fragment is added through the child fragment manager into the nav container, so
            // its lifetime follows this sheet; commit applies it asynchronously.
            fragmentTransaction.add(R.id.nav, navFragment, null)

            fragmentTransaction.commit()
        } catch (e: Exception) {
            Timber.e(e, "Exception while adding nav to Scanner Bottom Sheet")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
