/*
 * A full-screen dialog shows open-source license information and acts as the view half of
 * FossLicensesPresenter. It builds its views, then passes itself to the presenter, which calls
 * back through the overridden methods to set the toolbar title, fill the list adapter, and switch
 * between the license list and an HTML detail WebView. The toolbar's close icon goes to
 * presenter.onDismiss. The system back key goes through FullScreenDialog to presenter.onBack, so
 * the dialog closes only when the presenter calls dismissView. An analytics event is tracked on
 * every onStart and onStop.
 */
package com.prirero.android.attributions

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import o.AnalyticsTracker
import o.FossLicensesPresenter
import o.JsonPointer
import o.LicenseAdapter
import o.OpenSourceInfoEvent
import o.forPath
import o.skipChildren
import o.writeRaw

class OpenSourceDialog : DialogFragment(), skipChildren.RemoteActionCompatParcelizer {
    private val prireRoApplication = writeRaw.read
    /**
     * Assigned in onCreateView; any call that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FossLicensesPresenter
    private lateinit var recyclerView: RecyclerView
    private lateinit var policyWebView: WebView
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here and
        // not later.
        setFullScreenDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme getter returns the style set in setFullScreenDialog. Using a custom Dialog
        // subclass lets the back key reach the presenter.
        return FullScreenDialog(this, requireActivity(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_open_source, container, false)!!
        recyclerView = view.findViewById(R.id.policiesList)
        policyWebView = view.findViewById(R.id.policyWebView)
        // The DialogFragment has already created its dialog by this point, so the window exists
        // when the fragment is shown as a dialog; if it is embedded, dialog is null and nothing is
        // set.
        initAnimations()
        initToolbar(view)
        // The presenter must be set before onViewCreated calls showTitle() and before toolbar or
        // back clicks reach it. Creating it starts loading the license list.
        presenter = FossLicensesPresenter(prireRoApplication, this)
        return view
    }

    private fun setFullScreenDialog() {
        setStyle(STYLE_NO_FRAME, R.style.Theme_PrireRo_Fullscreen)
    }

    private fun initAnimations() {
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    private fun initToolbar(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        val closeDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.close)
        toolbar.navigationIcon = closeDrawable
        themeToolbar(closeDrawable)
    }

    private fun themeToolbar(closeDrawable: Drawable?) {
        val pd = ThemeHelper.sharedInstance().getCurrentTheme().default

        Themer.write("navigation_bar", toolbar, pd)

        // set color of navigation icon
        val navTheme = pd.path("navigation_bar")
        // Jackson's path returns a missing node rather than null for an absent key, so this chain
        // does not throw when navigation_bar or title lacks font_color.
        val fontColorPackedString = navTheme.path("title").path("font_color").asText()
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, passed as the second argument.
        val fontColor = ThemeHelper.sharedInstance().parseColorOr(fontColorPackedString, -0x1)
        DrawableCompat.setTint(closeDrawable!!, fontColor)

        // The title uses the same colour as the tinted close icon so that both stay readable on
        // the themed bar.
        toolbar.setTitleTextColor(fontColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        presenter.showTitle()
    }

    private fun initListeners() {
        toolbar.setNavigationOnClickListener { presenter.onDismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Start and stop follow visibility, so leaving and returning to the app sends another pair
        // of events.
        trackEventStart()
    }

    override fun onStop() {
        super.onStop()
        trackEventStop()
    }

    private fun trackEventStart() {
        val eventTracker = AnalyticsTracker.getInstance()
        val newEvent = OpenSourceInfoEvent()
        // The start and stop events are each tracked only when enabled and not suppressed. Each
        // call builds a new OpenSourceInfoEvent.
        if (AnalyticsTracker.isValid(newEvent) && !AnalyticsTracker.isDoNotTrack) {
            eventTracker.track(newEvent)
        }
    }

    private fun trackEventStop() {
        val eventTracker = AnalyticsTracker.getInstance()
        val newEvent = OpenSourceInfoEvent()
        if (AnalyticsTracker.isValid(newEvent) && !AnalyticsTracker.isDoNotTrack) {
            eventTracker.track(newEvent)
        }
    }

    override fun dismissView() {
        dismiss()
    }

    override fun initAdapter(componentLicenses: List<forPath>) {
        // License clicks are forwarded to the presenter, which decides what detail to show.
        val licenseAdapter = LicenseAdapter(componentLicenses, object : LicenseAdapter.OnLicenseClickListener {
            override fun onLicenseClick(item: JsonPointer) {
                presenter.onComponentClick(item)
            }
        })
        // Each call adds another divider decoration on top of any already present.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = licenseAdapter
    }

    override fun displayToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun displayFossList() {
        recyclerView.visibility = View.VISIBLE
    }

    override fun hideFossList() {
        // INVISIBLE keeps the list's layout space, unlike hideFossDetail, which uses GONE for the
        // WebView.
        recyclerView.visibility = View.INVISIBLE
    }

    override fun displayFossDetail(htmlContent: String) {
        policyWebView.visibility = View.VISIBLE
        // With a null base URL, the WebView loads the page as about:blank, so relative links and
        // resources in the HTML have no base to resolve against.
        policyWebView.loadDataWithBaseURL(null, htmlContent, "text/html; charset=utf-8", "utf-8", null)
    }

    override fun hideFossDetail() {
        policyWebView.visibility = View.GONE
    }

    /**
     * onBackPressed does not call super, so back never closes the dialog by itself; the presenter
     * must call dismissView.
     */
    private class FullScreenDialog(private val openSourceDialog: OpenSourceDialog, context: Context, theme: Int) : Dialog(context, theme) {
        override fun onBackPressed() {
            openSourceDialog.presenter.onBack()
        }
    }
}
