/*
 * Opens a navigation document chosen by the function's parameters. `execute` looks up a nav id and
 * merges any stored entry for that id from `writeRaw.read.settingsMap` with the call parameters.
 * `loadNavDocument` turns the merged map into a `NavDoc` with the shared object mapper. It then
 * routes by `navDirectionsType` to one of four places: a virtual session activity, the PDF loading
 * screen, a paginated list, or a generic `NavDocNavigator` destination. The companion's
 * `decodeString` builds the two reserved ids that make `execute` first return to the home
 * fragment.
 */
package com.prirero.android.functions

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.NavDirectionsType
import com.prirero.android.fragments.paginatedlist.PaginatedListNavFrg
import com.prirero.android.models.navdoc.DocumentNavDoc
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.pdf.loading.LoadPdfFragment
import com.prirero.android.utils.ObjectMapperFactory
import androidx.navigation.NavDirections
import o._appendNumeric
import timber.log.Timber
import o.NavDocState
import o.VirtualSessionActivity
import o._finishKeywordToken
import o.NavDocNavigator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.getPaddingLeft
import o.overrideCurrentName
import o.writeRaw

open class OpenNavFunction : UIPrireRoFunction() {

    override fun execute(fragment: Fragment) {
        val params = parameters

        var navDocId = params["nav_id"] as String?

        if (TextUtils.isEmpty(navDocId)) {
            navDocId = params[""] as String?
        }

        // Stored parameter maps keyed by nav id; their entries act as defaults for the matching
        // document.
        val intentNavDocJson = writeRaw.read.settingsMap

        // This check is null-only, so an empty id is still set as the "NavDoc" crash key.
        if (navDocId != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("NavDoc", navDocId)
        }

        if (!TextUtils.isEmpty(navDocId)) {

            // Reserved nav ids first go back to the home fragment
            if (decodeString(
                    emptyChars, false, TextUtils.indexOf("", "", 0) + 164,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 9,
                    7 - java.lang.Long.signum(SystemClock.uptimeMillis())
                ).intern() == navDocId ||
                decodeString(
                    emptyChars, true, 170 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 8,
                    7 - View.resolveSizeAndState(0, 0, 0)
                ).intern() == navDocId
            ) {
                // The home fragment is popped to, and `navigateUp` is called, only when
                // `popBackStack` returns true. Either way, loading carries on with the requested
                // document.
                val navController = NavHostFragment.findNavController(fragment)
                if (navController.popBackStack(R.id.fragment_home, false)) {
                    navController.navigateUp()
                }
            }

            // The stored entry goes in first and the call parameters second, so callers override
            // stored values. For example, stored {"title":"A"} plus params {"title":"B"} gives
            // "B".
            val intentNavDoc = intentNavDocJson[navDocId!!]
            val paramsMap = HashMap<String, Any?>()
            if (intentNavDoc != null) {
                paramsMap.putAll(intentNavDoc)
            }
            paramsMap.putAll(params)
            loadNavDocument(fragment, paramsMap)
            return
        }
        loadNavDocument(fragment, params)
    }

    open fun loadNavDocument(fragment: Fragment, params: Map<String, Any?>) {
        val objectMapper = ObjectMapperFactory.getObjectMapper()
        // The casts below assume the mapper returns the matching subclass for each
        // `navDirectionsType`; a mismatch throws `ClassCastException`.
        val navDoc = objectMapper.convertValue<NavDoc>(params, NavDoc::class.java)

        when (navDoc.navDirectionsType) {
            NavDirectionsType.WebViewNav -> {
                navDoc as WebViewNavDoc
                // A web view document without a `liveStreamId` falls through to the `remoteDs`
                // check below.
                if (navDoc.liveStreamId != null) { //redirect to virtual session if webview navDoc has a liveStreamId
                    openVirtualSessionFragment(fragment, navDoc)
                    return
                }
            }
            NavDirectionsType.DocumentNav -> {
                navDoc as DocumentNavDoc
                showPdfFragment(fragment, navDoc)
                return
            }
            // List documents do nothing here and continue to the `remoteDs` check.
            NavDirectionsType.ListNav -> Unit
            else -> {
                // Every other type goes straight to the `NavDocNavigator` destination, whatever
                // its `remoteDs`.
                addTopFragment(fragment, getNavDirections(navDoc, mUri.read))
                return
            }
        }

        // This is reached only by list documents and by web view documents without a live stream.
        // A non-null `remoteDs` sends them to the paginated list instead.
        if (navDoc.remoteDs != null) {
            openPaginatedListFragment(fragment, navDoc)
            return
        }

        val navDirections = getNavDirections(navDoc, mUri.read)
        addTopFragment(fragment, navDirections)
    }

    open fun getNavDirections(navDoc: NavDoc, sharedFavs: Boolean): NavDirections {
        // Builds the directions from `mUri.read` rather than from the `sharedFavs` argument.
        return NavDocNavigator.NavDocArgs(navDoc, mUri.read, true)
    }

    open fun logError(message: String, e: Throwable) {
        Timber.i(e, message)
    }

    open fun setPrireRoUri(prireRoUri: overrideCurrentName) {
        super.setUri(prireRoUri)
    }

    open fun openVirtualSessionFragment(fragment: Fragment, navDoc: WebViewNavDoc) {
        // `requireActivity` throws if the fragment is not attached; that happens outside the try
        // block, so it is not recorded below.
        val context: Context = fragment.requireActivity()
        try {
            context.startActivity(
                VirtualSessionActivity.intentFor(
                    context,
                    navDoc
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("liveStreamId", if (navDoc.liveStreamId != null) navDoc.liveStreamId else "null")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    open fun openPaginatedListFragment(fragment: Fragment, navDoc: NavDoc) {
        val navController = NavHostFragment.findNavController(fragment)

        navController.navigate(
            R.id.to_fragment_paginated_list,
            PaginatedListNavFrg.bundleFromNavDoc(navDoc),
            null,
            null
        )
    }

    open fun showPdfFragment(fragment: Fragment, navDoc: DocumentNavDoc?) {
        _appendNumeric.IconCompatParcelizer.read()

        val pdfSingleton = NavDocState.getInstance()
        // The flag stays set while a PDF is loading. A second request only shows the wait message
        // and returns; clearing the flag is left to other code.
        if (pdfSingleton.flag) {
            _finishKeywordToken.AudioAttributesCompatParcelizer("PdfHandler", "Loading a pdf, please wait...")
            return
        }
        if (navDoc == null) {
            // The null check comes after the busy check, so a null document while busy shows the
            // message instead of throwing, and the flag is never set for a null document.
            throw RuntimeException("navDoc is null!")
        }
        //blocks from opening more pdfFragments while one is loading
        pdfSingleton.flag = true
        // The document is stored in the shared state before navigating, and the same document also
        // goes in the bundle.
        pdfSingleton.navDoc = navDoc

        val bundle: Bundle = LoadPdfFragment.newBundleWithNavDoc(navDoc)
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigate(R.id.to_fragment_pdf_loading, bundle, null, null)
    }

    companion object {
        /**
         * Each output char is `source[i] + shift - KEY_OFFSET`. If `rotation` is positive, the
         * block is rotated left, so [a,b,c,d] with rotation 1 becomes [b,c,d,a]. If `reverse` is
         * set, the order is then flipped. `source` must hold at least `length` chars, and
         * `rotation` must not exceed `length`.
         */
        private fun decodeString(source: CharArray, reverse: Boolean, shift: Int, length: Int, rotation: Int): String {
            // The loop index and the scratch values live in shared `getPaddingLeft` fields, so the
            // lock keeps concurrent calls from overwriting each other's counters.
            synchronized(getPaddingLeft.AudioAttributesCompatParcelizer) {
                var decryptBlock = CharArray(length)

                getPaddingLeft.IconCompatParcelizer = 0
                while (getPaddingLeft.IconCompatParcelizer < length) {
                    getPaddingLeft.write = source[getPaddingLeft.IconCompatParcelizer]
                    decryptBlock[getPaddingLeft.IconCompatParcelizer] = getPaddingLeft.write + shift
                    decryptBlock[getPaddingLeft.IconCompatParcelizer] = (decryptBlock[getPaddingLeft.IconCompatParcelizer] - KEY_OFFSET)
                    getPaddingLeft.IconCompatParcelizer++
                }

                if (rotation > 0) {
                    getPaddingLeft.RemoteActionCompatParcelizer = rotation
                    val cArr2 = CharArray(length)
                    System.arraycopy(decryptBlock, 0, cArr2, 0, length)
                    System.arraycopy(
                        cArr2,
                        0,
                        decryptBlock,
                        length - getPaddingLeft.RemoteActionCompatParcelizer,
                        getPaddingLeft.RemoteActionCompatParcelizer
                    )
                    System.arraycopy(
                        cArr2,
                        getPaddingLeft.RemoteActionCompatParcelizer,
                        decryptBlock,
                        0, length - getPaddingLeft.RemoteActionCompatParcelizer
                    )
                }

                if (reverse) {
                    val cArr3 = CharArray(length)
                    getPaddingLeft.IconCompatParcelizer = 0
                    while (getPaddingLeft.IconCompatParcelizer < length) {
                        cArr3[getPaddingLeft.IconCompatParcelizer] = decryptBlock[(length - getPaddingLeft.IconCompatParcelizer) - 1]
                        getPaddingLeft.IconCompatParcelizer++
                    }
                    decryptBlock = cArr3
                }

                return String(decryptBlock)
            }
        }

        private val emptyChars = CharArray(0)
        /**
         * This is subtracted from every char after the shift is added.
         */
        private const val KEY_OFFSET: Int = 65
    }
}
