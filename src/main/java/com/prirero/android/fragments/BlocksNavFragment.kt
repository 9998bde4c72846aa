/*
 * A navigation screen that loads a list of block descriptions from the nav document's data source
 * and hands them to a BlocksFragmentView, which builds and themes the blocks. Blocks come from a
 * static source converted in place, or from a repository whose cached response is observed while a
 * fresh GET or POST request runs on start. Loaded blocks are kept in a field, so a recreated view
 * reuses them instead of loading again. The block creators are told about visibility changes, save
 * and restore their state through the fragment's bundle, and add their input values to "send_data"
 * navigation actions. The fragment also runs the permission and image-picker flows that blocks
 * start through requestImageFromGallery and requestCameraPermission.
 */
package com.prirero.android.fragments

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.asLiveData
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.R
import com.prirero.android.helpers.Themer
import com.prirero.android.models.DataSource
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.BlockInfo
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.ui.views.BlocksFragmentView
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.ReloadTriggers
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import o.EventRepository
import o.hasExpandedActionView
import timber.log.Timber

class BlocksNavFragment : NavFragment<NavDoc, BlocksFragmentView?>() {
    /**
     * Read by the save, resume, pause, unregister and "send_data" paths, which each walk every
     * creator in it.
     */
    var blockCreators: List<BlockCreator<*, *, *>> = ArrayList()

    /**
     * Null means nothing has loaded yet; once set, onCreateView skips loading and calls setupView
     * directly.
     */
    private var blocks: List<BlockInfo<*, *>>? = null

    private var pendingImageUri = ""

    /**
     * Activity result launchers are registered in field initializers because registration has to
     * happen before the fragment is created.
     */
    private val storagePermissionRequest =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Only after storage permission is granted is the gallery opened, filtered to
                    // any image type; imageCallback set by requestImageFromGallery receives the
                    // result.
                    pickImageRequest.launch("image/*")
                } else {
                    AlertDialog.Builder(requireContext())
                            .setTitle("Grant permissions")
                            .setPositiveButton("Settings") { _, _ ->
                                hasExpandedActionView.openAppSettings(requireActivity())
                            }
                            .setNegativeButton("Cancel", null)
                            .setMessage("You have to grant access to the storage in order to select a photo")
                            .create()
                            .show()
                }

            }

    private var imageCallback: ((Uri?) -> Unit)? = null

    /**
     * The callback is cleared after it runs, so each requestImageFromGallery call delivers at most
     * one Uri, which may be null if the user backs out.
     */
    private val pickImageRequest = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        imageCallback?.invoke(uri)
        imageCallback = null
    }

    private var cameraCallback: (() -> Unit)? = null

    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.size == result.filterValues { it }.size) {
            cameraCallback?.invoke()
        } else {
            AlertDialog.Builder(requireContext())
                    .setTitle("Grant permissions")
                    .setPositiveButton("Settings") { _, _ ->
                        hasExpandedActionView.openAppSettings(requireActivity())
                    }
                    .setNegativeButton("Cancel", null)
                    .setMessage("You have to grant permissions in order to take a photo")
                    .create()
                    .show()
        }
    }

    companion object {
        val TAG = "BlocksNavFragment"
        private const val URI_KEY = "BlocksNavFragment.pendingUri"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Reads back the value onSaveInstanceState stores under URI_KEY, falling back to an
            // empty string.
            pendingImageUri = savedInstanceState.getString(URI_KEY, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflateFragmentView(inflater, container, R.layout.swipe_list_view) as ViewGroup
        // A new view wrapper is made on every onCreateView; onDestroyView destroys the previous
        // one.
        navView = BlocksFragmentView(this, navDoc, view)

        val blocks = this.blocks
        if (blocks == null) {
            navDoc!!.apply {

                sourceLoader?.let { sourceLoader ->
                    val getter: Flow<List<BlockInfo<*, *>>>? = when (sourceLoader.dataSource.sourceType) {
                        // A static source needs no request: its value is converted straight into
                        // block infos on the loader's dispatcher and emitted once.
                        DataSource.Type.Enum -> {
                            flow {
                                emit(ObjectMapperFactory.getObjectMapper().convertValue(sourceLoader.dataSource.source,
                                        object : TypeReference<List<BlockInfo<*, *>>>() {}))
                            }.flowOn(sourceLoader.dispatcher)
                        }
                        else -> {
                            val repository = sourceLoader.repository
                            // Without an active event, the empty flow completes with no emission,
                            // so the observer never runs and setupView is not called.
                            if (!repository.hasActiveEvent) {
                                emptyFlow()
                            } else {
                                val event = repository.activeEvent
                                val headers = sourceLoader.getRenderedHeaders()
                                val sType = sourceLoader.dataSource.sourceType
                                val path = when (sType) {
                                    DataSource.Type.JavaScript ->
                                        RoutingREST.getNodeApiAppScriptUrl(
                                                event.nodeUrl,
                                                event.eid,
                                                sourceLoader.getRenderedString(sourceLoader.dataSource.jsPath))

                                    DataSource.Type.URL -> {
                                        // The rendered source URL is appended to the node API base
                                        // for the event, while the JavaScript case passes the
                                        // rendered script path into its own URL builder.
                                        RoutingREST.getNodeApiUrl(
                                                event.nodeUrl,
                                                event.eid) + sourceLoader.getRenderedString(sourceLoader.dataSource.sourceUrl)
                                    }
                                    else -> throw IllegalStateException("Unknown ds type for: ${sourceLoader.docId} - ${sourceLoader.dataSource.sourceType}")
                                }
                                // Only JavaScript sources send a body; URL sources get null here.
                                val params = if (sType == DataSource.Type.JavaScript) sourceLoader.getRenderedParams() else null

                                val method = when(sType) {
                                    DataSource.Type.JavaScript -> "POST"
                                    // A null method becomes an empty string and reaches the
                                    // throwing else branch below; "get" becomes "GET".
                                    DataSource.Type.URL -> sourceLoader.dataSource.method.orEmpty().uppercase()
                                    else -> throw IllegalStateException("Unknown ds type for: ${sourceLoader.docId} - ${sourceLoader.dataSource.sourceType}")
                                }

                                // Cached response is emitted first, the request on start refreshes it
                                when (method) {
                                    "GET" -> {
                                        val eidPid = if (repository.hasActiveEvent) repository.activeEvent.appEIDPID else ""
                                        val typeReference = object : TypeReference<List<BlockInfo<*, *>>>() { }
                                        // The cached response is looked up by path, a second key
                                        // of 0 and the event's appEIDPID; entries that are null or
                                        // yield null JSON are skipped before parsing.
                                        repository.database.dao().getResponse(path, 0, eidPid).filterNotNull()
                                                .mapNotNull { it.AudioAttributesCompatParcelizer() }
                                                .map { json -> EventRepository.objectMapper.readValue(json, typeReference) }
                                                .flowOn(repository.dispatcher)
                                                .onStart {
                                                    // An exception from the request is logged and
                                                    // swallowed, so collection of the cached flow goes
                                                    // on and any stored response is still shown.
                                                    try {
                                                        repository.sendRequest("GET", path, headers = headers, cacheEnabled = true)
                                                    } catch (e: Exception) {
                                                        Timber.e(e)
                                                    }
                                                }
                                    }
                                    "POST" -> {
                                        // With no params the body is an empty map, whose hashCode
                                        // is 0, the same second key the GET branch uses.
                                        val body = params ?: emptyMap()
                                        val eidPid = if (repository.hasActiveEvent) repository.activeEvent.appEIDPID else ""
                                        val typeReference = object : TypeReference<List<BlockInfo<*, *>>>() {}
                                        repository.database.dao().getResponse(path, body.hashCode(), eidPid).filterNotNull()
                                                .mapNotNull { it.AudioAttributesCompatParcelizer() }
                                                .map { json -> EventRepository.objectMapper.readValue(json, typeReference) }
                                                .flowOn(repository.dispatcher)
                                                .onStart {
                                                    try {
                                                        repository.sendRequest("POST", path, body, headers, true)
                                                    } catch (e: Exception) {
                                                        Timber.e(e)
                                                    }
                                                }
                                    }
                                    else -> throw IllegalStateException("Unknown method type for: ${sourceLoader.docId}")
                                }
                            }
                        }
                    }

                    getter?.apply {

                        // Any failure upstream, such as a JSON parse error, sets blocks to an
                        // empty list and emits nothing, so the current view stays unbuilt and the
                        // next onCreateView builds an empty one.
                        this.catch {
                            this@BlocksNavFragment.blocks = emptyList()
                            Timber.e(it)
                        }.asLiveData().observe(viewLifecycleOwner) {
                            this@BlocksNavFragment.blocks = it

                            setupView(it, savedInstanceState)
                        }

                    }
                }
            }
        } else {
            setupView(blocks, savedInstanceState)
        }

        return navView!!.rootView
    }

    private fun setupView(blocks: List<BlockInfo<*, *>>, savedInstanceState: Bundle?) {
        // The block list must be set before rebuildBlocks, which builds from it, and theming
        // follows the rebuild.
        navView!!.blockInfos = blocks
        navView!!.rebuildBlocks()

        navView!!.applyTheme()
        val blockCreators = (if (navView!!.fragment != null)
            (navView!!.fragment as BlocksNavFragment).blockCreators
        else
            Collections.emptyList<BlockCreator<*, *, *>>())

        // Each creator receives the whole saved bundle, in which onSaveInstanceState stored its
        // state under "blocks_nav_" followed by its input key.
        savedInstanceState?.run { for (blockCreator in blockCreators) blockCreator.restoreFromBundle(savedInstanceState) }

        toolbar?.run { Themer.AudioAttributesCompatParcelizer(this) }
    }

    override fun addParamsToNavigationAction(actionKey: String, params: MutableMap<String, Any?>) {
        super.addParamsToNavigationAction(actionKey, params)

        // For "send_data", each creator with a nonempty input key puts its value under that key,
        // for example key "name" adds params["name"]; the value must not be null, as !! throws
        // otherwise.
        if ("send_data" == actionKey) {
            for (blockCreator in blockCreators) {

                blockCreator.blockInputKey?.let{ key ->

                    if(!TextUtils.isEmpty(key)) {
                        params.put(key, blockCreator.blockInputValue!!)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(URI_KEY, pendingImageUri)

        for (blockCreator in blockCreators) {
            val k = blockCreator.blockInputKey
            // TextUtils.isEmpty treats null as empty, so creators without a key save nothing; key
            // "email" is saved under "blocks_nav_email".
            if (!TextUtils.isEmpty(k)) {
                outState.putBundle("blocks_nav_$k", blockCreator.getBundleToRestore())
            }
        }
    }

    override fun onDestroyView() {
        // The view wrapper is destroyed before the framework tears down the view hierarchy.
        if(navView != null) {
            navView!!.destroy()
        }
        super.onDestroyView()
    }

    override fun onReloadTriggered() {
        reloadBlockInfo()
    }

    override fun onResume() {
        super.onResume()

        // navView must exist here; each creator is told its block became visible.
        val blocks = (if (navView!!.fragment != null)
            (navView!!.fragment as BlocksNavFragment).blockCreators
        else
            Collections.emptyList<BlockCreator<*, *, *>>())

        for (block in blocks) {
            block.onBlockVisible()
        }

    }

    override fun onPause() {
        super.onPause()

        // Mirrors onResume, telling each creator its block is hidden.
        val blocks = (if (navView!!.fragment != null)
            (navView!!.fragment as BlocksNavFragment).blockCreators
        else
            Collections.emptyList<BlockCreator<*, *, *>>())

        for (block in blocks) {
            block.onBlockHidden()
        }

    }

    private fun reloadBlockInfo() {
        // Does nothing when the document has no source loader.
        navDoc!!.sourceLoader?.reload()
    }

    override fun unregisterFromChanges() {
        super.unregisterFromChanges()
        if (navView != null) {
            val blockCreators = (if (navView!!.fragment != null)
                (navView!!.fragment as BlocksNavFragment).blockCreators
            else
                Collections.emptyList<BlockCreator<*, *, *>>())
            // Each creator drops its own change subscriptions after the fragment's own.
            blockCreators.forEach { it.unregisterFromChanges() }
        }
    }

    override fun getReloadTriggers(): ReloadTriggers {
        val triggers = super.getReloadTriggers()
        return triggers
    }

    /**
     * The callback is stored before launching, because the permission result path opens the picker
     * that invokes it.
     */
    fun requestImageFromGallery(callback: (Uri?) -> Unit) {
        imageCallback = callback
        storagePermissionRequest.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun requestCameraPermission(callback: () -> Unit) {
        cameraCallback = callback
        // Both camera and microphone access are requested together; cameraCallback runs only when
        // every one is granted, and it is not cleared afterwards.
        cameraPermissionRequest.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
    }

    override fun onDestroy() {
        super.onDestroy()
        // All three launchers are unregistered when the fragment is destroyed.
        storagePermissionRequest.unregister()
        pickImageRequest.unregister()
        cameraPermissionRequest.unregister()
    }
}
