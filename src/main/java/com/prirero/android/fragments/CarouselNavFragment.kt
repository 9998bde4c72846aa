/*
 * Shows a carousel of slides, each a string-keyed map, in a pager view built from the nav
 * document. The slides come either from mData, kept from an earlier view creation, or from the
 * document's source loader, whose flow is observed for the view's lifecycle. displaySlides stores
 * the slides and reselects the remembered pager position. mPagerPosition outlives recreation
 * through the saved-state bundle.
 */
package com.prirero.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.asLiveData

import com.prirero.android.R
import com.prirero.android.models.navdoc.NavDoc

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

import timber.log.Timber
import o._writeSegmentedRaw

class CarouselNavFragment : NavFragment<NavDoc, _writeSegmentedRaw>() {

    companion object {
        const val WITH_PAGER_TAG = "with_pager"
    }

    protected var mPagerPosition = 0

    protected var mData: List<Map<String, Any?>>? = null

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("pager_position", mPagerPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no saved bundle the position stays 0; the key must match the one written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            mPagerPosition = savedInstanceState.getInt("pager_position")
        }
    }

    override fun onStart() {
        super.onStart()
        view!!.tag = WITH_PAGER_TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflateFragmentView(inflater, container, R.layout.navfragment_carousel)
        navView = _writeSegmentedRaw(this, navDoc, root)
        val data = mData
        // On first creation the slides are loaded, while a recreated view reuses mData without
        // loading again.
        if (data == null) {
            navView!!.IconCompatParcelizer()

            val sourceLoader = navDoc!!.sourceLoader
            if (sourceLoader != null) {
                // Hide the progress indicator as soon as slides arrive, then show them
                sourceLoader.load<List<Map<String, Any?>>>()
                    ?.filterNotNull()
                    ?.onEach {
                        navView?.viewHolder()?.progressBar?.visibility = View.GONE
                    }
                    ?.catch { Timber.e(it) }
                    ?.asLiveData()
                    ?.observe(viewLifecycleOwner) { displaySlides(it) }
            }
        } else {
            displaySlides(data)
        }

        return navView!!.rootView
    }

    override fun onReloadTriggered() {
        // Does nothing when the document has no source loader.
        navDoc!!.sourceLoader?.reload()
    }

    protected fun displaySlides(slidesData: List<Map<String, Any?>>) {
        mData = slidesData
        val view = navView!!
        val position = mPagerPosition
        val adapter = view.adapter
        // The pages are replaced and notified before selectPage, so the position is selected among
        // the new pages.
        adapter.pages = slidesData
        adapter.notifyDataSetChanged()
        view.selectPage(position)
    }

    /**
     * Only stores the position; it takes effect at the next displaySlides call or state save.
     */
    fun setPosition(position: Int) {
        mPagerPosition = position
    }
}
