/*
 * Shows a note as a vertical list of text fields and image views, reports edits, focus changes and
 * deletions to the presenter, and decides what happens to the note when the user leaves. The
 * presenter is built in onActivityCreated, after the views exist, and the click listeners are
 * attached only after that, so clicks always find a presenter. On back, an empty note is handed to
 * the delete button's app script. A changed note is written into the note document and flagged for
 * saving, and then the screen navigates up. Images are added through a two-step flow: a permission
 * request first, then either the gallery picker or the camera, with the camera's target URI kept
 * in the saved instance state.
 */
package com.prirero.android.notes

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment

import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.fragments.NavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ShareHelper
import com.prirero.android.helpers.ShareHelperExceptionHandler
import com.prirero.android.helpers.Themer
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.notes.model.NoteDocument
import com.prirero.android.notes.model.NoteNavDoc
import com.prirero.android.utils.ObjectMapperFactory

import java.io.File
import java.io.IOException
import java.util.Date

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import o.DataOutputAsStream as NotePresenter
import o.DebounceClickListener
import o.JsonToken as ServiceLocator
import o.getCurrentContentInsetLeft as BitmapUtils
import o.hasExpandedActionView as AppSettings
import o.rehash as ImageLoader
import o.releaseConcatBuffer as NoteEditText
import o.releaseNameCopyBuffer as ImageNoteLayout
import o._reportUnexpectedChar as KeyboardUtils
import timber.log.Timber
open class NoteNavUi : NavFragment<NoteNavDoc, NotePresenter>() {
    /**
     * The helper's appearance decides whether any contrast recoloring happens at all. Its
     * resolveColor supplies the colors for the toolbar icons and text fields when recoloring
     * applies.
     */
    private val contrastModeHelper = ServiceLocator.`MediaBrowserCompat$CustomActionResultReceiver`()
    private lateinit var popupMenuAnchor: View
    private lateinit var noteParent: View
    private lateinit var parentTitle: TextView
    private lateinit var separator: View
    /**
     * Becomes true once the initial scroll to the bottom has been posted. After that, setNoteItems
     * stops counting images and scrollOnInitialLoad does nothing, so later rebuilds neither scroll
     * nor change the counter.
     */
    private var alreadyScrolled: Boolean = false
    private lateinit var notesLayout: LinearLayout
    private lateinit var scrollView: ScrollView
    private lateinit var attachImages: View
    private lateinit var gallery: ImageView
    private lateinit var camera: ImageView
    /**
     * Content URI of the file handed to the camera app. It must outlive a recreation of the
     * fragment, because the camera result can arrive in a new instance. An empty string means no
     * capture is pending.
     */
    private var pendingImageUri: String = ""
    protected lateinit var presenter: NotePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored here, before any result callback can run, so takePhotoPermissionRequest
            // still finds the URI after a recreation.
            pendingImageUri = savedInstanceState.getString(URI_KEY, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initViews must run here, because themeUIForContrastMode in onViewCreated already reads
        // attachImages, gallery and camera.
        val v = inflateFragmentView(inflater, container, R.layout.fragment_notes)

        initViews(v)

        return v
    }

    private fun initViews(v: View) {
        notesLayout = v.findViewById<LinearLayout>(R.id.notesLayout)
        noteParent = v.findViewById<View>(R.id.noteParent)
        parentTitle = v.findViewById<TextView>(R.id.parentTitle)
        separator = v.findViewById<View>(R.id.noteSeparator)
        popupMenuAnchor = v.findViewById<View>(R.id.popupMenuAnchor)
        scrollView = v.findViewById<ScrollView>(R.id.noteScrollView)
        attachImages = v.findViewById<View>(R.id.attachImagesLayout)
        gallery = v.findViewById<ImageView>(R.id.ivGallery)
        camera = v.findViewById<ImageView>(R.id.ivCamera)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is tied to the view lifecycle and routes system back to onBackPressed. That
        // method does not navigate when it runs the delete script.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        // The presenter needs requireView, so it can only be built once the view exists.
        // initListeners comes after it so that the listener lambdas never touch an uninitialized
        // presenter.
        presenter = NotePresenter(this, navDoc, requireView())
        initListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        themeUIForContrastMode()
    }

    private fun themeUIForContrastMode() {
        // In Default appearance the views keep their layout colors.
        if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Default) {
            return
        }
        Themer.write(requireView().findViewById<View>(R.id.noteRL), NullNode.instance, ContrastModeColor.Background4)
        Themer.write(attachImages, NullNode.instance, ContrastModeColor.Background4)
        gallery.imageTintList = ColorStateList.valueOf(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1, -1))
        camera.imageTintList = ColorStateList.valueOf(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1, -1))
    }

    private fun initListeners() {
        notesLayout.setOnClickListener { presenter.`MediaBrowserCompat$ItemReceiver`() }
        // A tap only hides the keyboard and asks for permission. The picker itself is opened from
        // storagePermissionRequest's callback, and only if the permission is granted.
        gallery.setOnClickListener(DebounceClickListener(2000L) {
            hideKeyboard()
            storagePermissionRequest.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        })
        camera.setOnClickListener(DebounceClickListener(2000L) {
            hideKeyboard()
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        })
    }

    /**
     * A reload trigger leaves the shown elements as they are.
     */
    override fun onReloadTriggered() {
    }

    /**
     * Returns true for every item, so no menu selection reaches the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.menu_share) {
            val map = hashMapOf<String, Any>()
            val data = ArrayList<MutableMap<String, Any>>()
            for (noteElement in presenter.noteElements) {
                val item = mutableMapOf<String, Any>()

                when (noteElement) {
                    is NoteDocument.TextNoteElement -> {
                        item["type"] = "text"
                        item["mime_type"] = "text/plain"
                        item["content"] = noteElement.text ?: ""
                    }
                    is NoteDocument.ImageNoteElement -> {
                        item["type"] = "image"
                        item["mime_type"] = "image/*"
                        item["content"] = noteElement.url ?: ""
                    }
                }
                data.add(item)
            }

            map["title"] = "Shared notes"
            map["data"] = data

            // The !! throws if the presenter returns no fragment.
            presenter.navFragment()!!.shareAllNotesItems(map)
        }
        return true
    }

    override fun providesOptionsMenu(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setToolbarMenu()
    }

    private fun setToolbarMenu() {
        // The menu is inflated onto the toolbar each time onCreateOptionsMenu runs. The share icon
        // is recolored only outside Default appearance.
        toolbar.inflateMenu(R.menu.menu_notes)
        if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default) {
            toolbar.menu?.findItem(R.id.menu_share)?.let { menuItem ->
                Themer.IconCompatParcelizer(menuItem, ContrastModeColor.Primary)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Activity results are delivered before the fragment resumes. The flag set by a gallery
        // pick is therefore true only between that result and this point.
        isOpenedFromResult = false
    }

    fun onBackPressed() {
        // Deletion is considered only when presenter.read() is false. In element mode the note
        // counts as empty when it has no elements. In plain-content mode it counts as empty when
        // its content is null or "".
        var needsDelete = false
        if (!presenter.read()) {
            needsDelete = if (presenter.AudioAttributesImplBaseParcelizer()) {
                presenter.noteElements.isEmpty()
            } else {
                presenter.noteDocument.content == null || presenter.noteDocument.content!!.isEmpty()
            }
        }
        if (needsDelete) {
            // This cast throws ClassCastException if the presenter's navDoc is not a NoteNavDoc.
            val noteNavDoc = presenter.navDoc as NoteNavDoc
            val deleteButton = noteNavDoc.actions.deleteButton
            if (deleteButton != null) {
                try {
                    // The button's params are copied into a mutable map, and the whole note
                    // document, converted to a map by the shared ObjectMapper, is added under
                    // "note". The button's params are then replaced before the script runs.
                    val params = deleteButton.cloneParams().toMutableMap()
                    params["note"] = ObjectMapperFactory.getObjectMapper().convertValue(presenter.noteDocument, Map::class.java) as Map<String, Any>
                    deleteButton.params = params
                    ServiceLocator.IconCompatParcelizer().executeAppScript(deleteButton)
                } catch (e: Throwable) {
                    // Any failure, including the map conversion, is logged as an IOException
                    // with the cause attached.
                    Timber.e(IOException("Unable to delete note: js is failed.", e))
                }
            }
            // The delete script takes care of leaving the screen
            return
        } else if (presenter.changed) {
            // Element mode first writes the presenter's element list back into the document, then
            // passes the document to the presenter and flags it for saving.
            if (presenter.AudioAttributesImplBaseParcelizer()) {
                presenter.noteDocument.setNoteElements(presenter.noteElements)
                presenter.AudioAttributesCompatParcelizer(presenter.noteDocument)
                presenter.needsSave = true
            } else {
                val content = presenter.noteDocument.content
                presenter.noteDocument.setContent(content)
                val current = Date()
                // Timestamps are stored in whole seconds. For example, 1700000000123 ms becomes
                // 1700000000, with the remainder dropped.
                presenter.noteDocument.timestampEdited = current.time / 1000L
                // The persistent timestamp moves only when presenter.read() is true. The edited
                // timestamp moves on every change.
                if (presenter.read()) {
                    presenter.noteDocument.timestampPersistent = current.time / 1000L
                }
                presenter.AudioAttributesCompatParcelizer(presenter.noteDocument)
                presenter.needsSave = true
            }
        }

        // Reached for unchanged and changed notes alike. The delete path has already returned.
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Can be read from outside but set only by this class.
     */
    var isOpenedFromResult: Boolean = false
        private set

    /**
     * GetContent gives null when the user cancels, and then nothing is added. A picked URI goes to
     * the presenter.
     */
    private val pickImagePermissionRequest = registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
        result?.let {
            presenter.AudioAttributesCompatParcelizer(result)
            isOpenedFromResult = true
        }
    }

    /**
     * The contract reports only success or failure, so the image URI comes from pendingImageUri.
     * That field is set before launch and restored after a recreation.
     */
    private val takePhotoPermissionRequest = registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
        if (result) {
            if (!TextUtils.isEmpty(pendingImageUri)) {
                presenter.AudioAttributesCompatParcelizer(Uri.parse(pendingImageUri))
            }
        }
    }

    /**
     * Granted opens the image picker for any image type. Denied shows a dialog that can open the
     * app's system settings.
     */
    private val storagePermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        if (result) {
            pickImagePermissionRequest.launch("image/*")
        } else {
            AlertDialog.Builder(requireContext())
                .setTitle("Grant permissions")
                .setPositiveButton("Settings") { _, _ -> AppSettings.openAppSettings(requireActivity()) }
                .setNegativeButton("Cancel", null)
                .setMessage("You have to grant access to the storage in order to select a photo")
                .create()
                .show()
        }
    }

    /**
     * Each capture gets its own file name from the current milliseconds. The internal_media folder
     * is created if missing, and an existing folder is fine. The URI is stored in pendingImageUri
     * before the camera starts.
     */
    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        if (result) {
            val fileName = "note_image_${System.currentTimeMillis()}"
            val cacheDir = File(requireContext().cacheDir, "internal_media").also { it.mkdir() }
            val file = File(cacheDir, fileName)
            val uri = FileProvider.getUriForFile(requireContext(), "com.bosch.boschevent.fileprovider", file)
            pendingImageUri = uri.toString()
            takePhotoPermissionRequest.launch(uri)
        } else {
            AlertDialog.Builder(requireContext())
                .setTitle("Grant permissions")
                .setPositiveButton("Settings") { _, _ -> AppSettings.openAppSettings(requireActivity()) }
                .setNegativeButton("Cancel", null)
                .setMessage("You have to grant permissions in order to take a photo")
                .create()
                .show()
        }
    }

    /**
     * Number of image loads that have neither completed nor failed. When it reaches 0, the initial
     * scroll to the bottom is triggered.
     */
    private var imagesToLoad = 0

    fun setNoteItems(noteElements: List<NoteDocument.NoteElement>?) {
        // A null or empty list leaves the current views in place rather than clearing them.
        if (noteElements == null || noteElements.isEmpty()) {
            return
        }
        // The layout is rebuilt from scratch on each call.
        notesLayout.removeAllViews()
        // Example: three images set the count to 3, and the third load callback brings it to 0 and
        // scrolls. With no images the counter stays 0 and no load callback runs, so this path
        // never scrolls.
        if (!alreadyScrolled) {
            for (i in noteElements.indices) {
                if (noteElements[i].type == NoteDocument.NoteElement.Type.IMAGE) {
                    imagesToLoad++
                }
            }
        }

        for (noteElement in noteElements) {
            when (noteElement.type) {
                NoteDocument.NoteElement.Type.TEXT -> {
                    val editText = createEditTextView(noteElement as NoteDocument.TextNoteElement)
                    notesLayout.addView(editText)
                }
                NoteDocument.NoteElement.Type.IMAGE -> {
                    val imageView = ImageNoteLayout(requireContext())
                    val imgNoteElem = noteElement as NoteDocument.ImageNoteElement

                    // The element's timestamp is the view's tag. removeImageView and
                    // getImageViewWithTag find the view again by that key.
                    imageView.tag = imgNoteElem.timestamp

                    val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    imageView.layoutParams = params
                    // The highlight is tinted with the theme color and shown only while the
                    // long-press popup is open.
                    imageView.highlight.backgroundTintList = ColorStateList.valueOf(Themer.IconCompatParcelizer())
                    imageView.progress.indeterminateDrawable.setColorFilter(Themer.IconCompatParcelizer(), PorterDuff.Mode.SRC_ATOP)
                    notesLayout.addView(imageView)
                    // The spinner stays visible until either load callback hides it.
                    imageView.progress.visibility = View.VISIBLE
                    // The !! throws if an image element has no url.
                    ImageLoader.write(imgNoteElem.url!!, imageView.image, object : ImageLoader.AudioAttributesCompatParcelizer() {
                        override fun onLoadingFailed(e: Exception?) {
                            imageView.progress.visibility = View.GONE
                            imagesToLoad--
                            scrollOnInitialLoad()
                        }

                        override fun onLoadingComplete(drawable: Drawable?) {
                            imageView.progress.visibility = View.GONE
                            imagesToLoad--
                            scrollOnInitialLoad()
                            // The counter and the scroll are handled before the bitmap is set. The
                            // !! assumes a completed load always delivers a drawable.
                            imageView.image.setImageBitmap(BitmapUtils.drawableToBitmap(drawable!!))
                        }
                    })

                    //подсветка выбранного элемента
                    imageView.setOnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            // The focused element becomes the presenter's activeElement, which is
                            // the element the presenter treats as current.
                            presenter.activeElement = noteElement
                        }
                    }

                    imageView.setOnLongClickListener {
                        imageView.highlight.visibility = View.VISIBLE

                        // The popup is anchored to popupMenuAnchor, not to the image that was
                        // pressed.
                        val popupMenu = PopupMenu(requireContext(), popupMenuAnchor)
                        popupMenu.menu.add(Menu.NONE, MENU_ID_SHARE, Menu.NONE, trHelper.translate(I18N_SHARE))
                        popupMenu.menu.add(Menu.NONE, MENU_ID_DELETE, Menu.NONE, trHelper.translate(I18N_DELETE))

                        popupMenu.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                MENU_ID_SHARE -> {
                                    shareImage(imgNoteElem)
                                    true
                                }
                                MENU_ID_DELETE -> {
                                    // Unlike the delete-key path below, this branch does not set
                                    // presenter.changed itself.
                                    presenter.read(noteElement, imageView)
                                    true
                                }
                                else -> false
                            }
                        }
                        popupMenu.setOnDismissListener { imageView.highlight.visibility = View.GONE }
                        popupMenu.show()
                        // Returning false leaves the long click unconsumed.
                        false
                    }

                    //удаление элементов
                    imageView.setOnKeyListener { v, keyCode, event ->
                        if (imageView.hasFocus() && keyCode == KeyEvent.KEYCODE_DEL) {
                            // Only a delete key pressed while this image has focus marks the note
                            // changed and hands the element to presenter.read.
                            presenter.changed = true
                            presenter.read(noteElement, imageView)
                            // If that left the layout empty, a fresh bottom text field is added so
                            // the user can keep typing.
                            if (notesLayout.childCount == 0) {
                                //Display edit Text
                                createEditTextOnBottom()
                            }
                        }
                        // The key event is never consumed, so it still propagates after a
                        // deletion.
                        false
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shares a single image as one data item, with its own timestamped .jpg name, inside
     * ShareHelper's scope. Failures in the coroutine go to ShareHelperExceptionHandler.
     */
    private fun shareImage(imgElem: NoteDocument.ImageNoteElement) {
        val shareHelper = ShareHelper()
        val imageUrl = imgElem.url
        val filename = "note_image_${System.currentTimeMillis()}.jpg"
        shareHelper.scope.launch(ShareHelperExceptionHandler(CoroutineExceptionHandler.Key)) {
            shareHelper.shareExternal(this@NoteNavUi, mapOf("data" to mapOf("type" to "image", "content" to imageUrl, "filename" to filename, "mime_type" to "image/jpeg")))
        }
    }

    private fun scrollOnInitialLoad() {
        // This is a one-shot action: it runs only on the first time every counted image has
        // finished.
        if (!alreadyScrolled && imagesToLoad == 0) {
            // Posting waits until after layout, so fullScroll sees the final content height.
            scrollView.post {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }
            alreadyScrolled = true
        }
    }

    //Textview at bottom
    fun createEditTextOnBottom(): EditText {
        // The id notes_edit_text_bottom sets this field apart from the per-element fields, which
        // use notes_edit_text.
        val editText = NoteEditText(context) { presenter.write() }.apply {
            id = R.id.notes_edit_text_bottom
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            background = null
        }
        notesLayout.addView(editText)

        //подсветка выбранного элемента
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus marks the presenter's textElement as active, not an element from the list.
                presenter.activeElement = presenter.textElement
            }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Element mode writes into presenter.textElement, which the !! requires to be
                // non-null. Plain-content mode replaces the document content.
                if (presenter.AudioAttributesImplBaseParcelizer()) {
                    presenter.changed = true
                    presenter.textElement!!.text = editable.toString()
                } else {
                    val content = editable.toString()
                    presenter.changed = true
                    presenter.noteDocument.setContent(content)
                }

                // An emptied field is handed to presenter.read only when other views remain.
                // Example: an image plus an empty bottom field gives 2 children and the field is
                // passed on. A lone empty field stays.
                if (TextUtils.isEmpty(editable.toString()) && presenter.navFragment()!!.childCount > 1) {
                    presenter.read(presenter.textElement!!, editText)
                }
            }
        })
        styleEditTextForContrastMode(editText)
        return editText
    }

    /**
     * Plain-content mode: one field bound to the document content, with no focus tracking or
     * contrast styling.
     */
    @java.lang.Deprecated
    fun setNoteContents(content: String) {
        val editText = EditText(context).apply {
            id = R.id.notes_edit_text
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            setText(content)
            background = null
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                presenter.changed = true
                presenter.noteDocument.setContent(text)
            }
        })

        notesLayout.addView(editText)
    }

    /**
     * Each script runs in its own try. A failing script is logged, and the remaining scripts still
     * run.
     */
    fun showNoteParent(title: String, onClickData: List<AppScriptInfo>) {
        noteParent.visibility = View.VISIBLE
        noteParent.setOnClickListener {
            for (jsFuncInfo in onClickData) {
                try {
                    ServiceLocator.IconCompatParcelizer().executeAppScript(jsFuncInfo)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        parentTitle.text = title
        separator.visibility = View.VISIBLE
        // Scales the separator horizontally from 0 to full width around its center, with the
        // height unchanged. It starts after 400 ms, runs for 400 ms, and fillAfter keeps it at
        // full width.
        val anim = ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.interpolator = DecelerateInterpolator()
        anim.startOffset = 400
        anim.fillAfter = true
        anim.duration = 400
        separator.startAnimation(anim)
    }

    fun removeNoteParent() {
        noteParent.visibility = View.GONE
        separator.visibility = View.GONE
    }

    /**
     * Edits are written straight into the element object, so the presenter's element list sees
     * them without another copy.
     */
    private fun createEditTextView(noteElement: NoteDocument.TextNoteElement): EditText {
        val editText = NoteEditText(context) { presenter.write() }.apply {
            id = R.id.notes_edit_text
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setText(noteElement.text)
            background = null
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                presenter.changed = true
                noteElement.text = editable.toString()
            }
        })

        //подсветка выбранного элемента
        editText.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                presenter.activeElement = noteElement
            }
        }
        styleEditTextForContrastMode(editText)
        return editText
    }

    private fun styleEditTextForContrastMode(editText: EditText) {
        if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Default) {
            return
        }
        // Foreground1 is used for the text and Foreground2 for the hint, only outside Default
        // appearance.
        editText.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1, -1))
        editText.setHintTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground2, -1))
    }

    fun showMediaBar() {
        attachImages.visibility = View.VISIBLE
    }

    fun hideMediaBar() {
        attachImages.visibility = View.GONE
    }

    /**
     * Only an EditText at position 0 gets the hint. Example: [image, text, text] shows no hint,
     * because position 0 is the image.
     */
    fun updateHintLabels() {
        for (i in 0 until notesLayout.childCount) {
            val nodeView = notesLayout.getChildAt(i)
            if (nodeView is EditText) {
                nodeView.hint = if (i == 0) trHelper.translateText(I18N_NOTE_HINT) else null
            }
        }
    }

    /**
     * Together with childCount, this exposes the layout's children by index so that code holding
     * the fragment can walk them.
     */
    fun getChildAt(j: Int): View? {
        return notesLayout.getChildAt(j)
    }

    val childCount: Int
        get() = notesLayout.childCount

    /**
     * Does nothing when no child carries that tag.
     */
    fun removeImageView(timestamp: Long) {
        val v = notesLayout.findViewWithTag<View>(timestamp)
        if (v != null) removeView(v)
    }

    fun getImageViewWithTag(timestamp: Long): ImageNoteLayout? {
        return notesLayout.findViewWithTag<ImageNoteLayout>(timestamp)
    }

    fun removeView(child: View) {
        notesLayout.removeView(child)
    }

    fun removeViewAt(i: Int) {
        notesLayout.removeViewAt(i)
    }

    fun showKeyboard(view: View) {
        KeyboardUtils.AudioAttributesCompatParcelizer(context, view)
    }

    fun hideKeyboard() {
        KeyboardUtils.read(activity)
    }

    /**
     * Unlike onBackPressed, this leaves without the delete or save steps.
     */
    fun closeView() {
        KeyboardUtils.read(activity)
        NavHostFragment.findNavController(this).navigateUp()
    }

    fun shareAllNotesItems(map: Map<String, *>) {
        ShareHelper().shareExternal(this, map)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved even when empty. onCreate then restores the empty string, which means no capture
        // is pending.
        outState.putString(URI_KEY, pendingImageUri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listeners keeps the old views from holding lambdas that reference this
        // fragment and its presenter.
        notesLayout.setOnClickListener(null)
        gallery.setOnClickListener(null)
        camera.setOnClickListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // All four launchers are unregistered, so no result can reach this fragment after it is
        // destroyed.
        pickImagePermissionRequest.unregister()
        takePhotoPermissionRequest.unregister()
        cameraPermissionRequest.unregister()
        storagePermissionRequest.unregister()
    }

    private companion object {
        /**
         * Bundle key for pendingImageUri, used by onSaveInstanceState and onCreate.
         */
        const val URI_KEY = "NoteNavUi.pendingImageUri"
        /**
         * Item ids used only by the image long-press popup.
         */
        const val MENU_ID_DELETE = 1
        const val MENU_ID_SHARE = 2
        const val I18N_NOTE_HINT = "note_nav.write_note_hint"
        const val I18N_SHARE = "general.share"
        const val I18N_DELETE = "general.delete"
    }
}
