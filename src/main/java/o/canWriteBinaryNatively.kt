/*
 * Builds and updates a contextual toolbar for the annotation selected in a bound
 * requiresCustomCodec editor. Binding an editor registers this view as an annotation-update
 * listener and an editing-mode listener, and sometimes as an undo-history listener. It then builds
 * the item list from the selection, the configuration and the share features, and refreshes each
 * item's enabled and visibility state. Annotation updates refresh only item states, and
 * undo-history changes refresh only the undo/redo states. Clicks are routed by item id to the
 * editor, the undo manager, the paste manager or a sharing object, and write() detaches everything
 * again.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.bosch.boschevent.R
import com.pspdfkit.annotations.AnnotationFlags
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.configuration.AnnotationProperty
import com.pspdfkit.annotations.sound.AudioEncoding
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.sharing.ShareFeatures
import com.pspdfkit.document.DocumentPermissions
import com.pspdfkit.internal.d2
import com.pspdfkit.internal.dq
import com.pspdfkit.internal.h5
import com.pspdfkit.internal.i9
import com.pspdfkit.internal.kk
import com.pspdfkit.internal.uf
import com.pspdfkit.internal.ye
import com.pspdfkit.ui.toolbar.ContextualToolbar
import com.pspdfkit.ui.toolbar.ContextualToolbarMenuItem

/**
 * The same instance is registered on the annotation manager and on the undo manager, so one set of
 * fields (editor, undoManager, undoRedoMenu, sharingController) is shared by every callback path.
 */
open class canWriteBinaryNatively : ContextualToolbar<requiresCustomCodec?>, AnnotationProvider.OnAnnotationUpdatedListener,
    OnUndoHistoryChangeListener,
    `JsonFactory$Feature`.AnnotationEditingModeChangeListener {
    /**
     * Read from styled attribute index 6. It is the first color passed to every menu item, and
     * initView hands it to IconCompatParcelizer.setIconColor and
     * AudioAttributesCompatParcelizer(Int).
     */
    @ColorInt
    private var primaryColor = 0

    /**
     * Read from styled attribute index 7. It is the second color of every item and is also passed
     * to h5.a when the picker item is first built.
     */
    @ColorInt
    private var secondaryColor = 0

    /**
     * The drawable id fields are filled once in readStyleAttributes, each from its own styleable
     * index. Each falls back to a built-in drawable when the theme leaves that attribute unset.
     */
    @DrawableRes
    private var editIconRes = 0

    @DrawableRes
    private var deleteIconRes = 0

    @DrawableRes
    private var shareIconRes = 0

    /**
     * Used in place of repliesIconRes or editIconRes whenever the selected annotation reports
     * instant comments.
     */
    @DrawableRes
    private var instantCommentIconRes = 0

    @DrawableRes
    private var repliesIconRes = 0

    @DrawableRes
    private var undoIconRes = 0

    @DrawableRes
    private var redoIconRes = 0

    @DrawableRes
    private var copyIconRes = 0

    @DrawableRes
    private var cutIconRes = 0

    @DrawableRes
    private var playIconRes = 0

    @DrawableRes
    private var recordIconRes = 0

    /**
     * The bound editor. While it is null, clicks are ignored, sharing checks return false and no
     * item states are refreshed. It is set by AudioAttributesCompatParcelizer(editor) or
     * onChangeAnnotationEditingMode and cleared by write().
     */
    private var editor: requiresCustomCodec? = null
    /**
     * Set only when the fragment configuration's `ComponentActivity$3`() is true.
     * updateUndoRedoState returns at once while this is null.
     */
    private var undoManager: UndoManager? = null
    /**
     * Assigned only when buildMenuItems takes the undo branch. updateUndoRedoState passes canUndo
     * to its b and canRedo to its a.
     */
    private var undoRedoMenu: dq? = null
    /**
     * Holds the object returned by d2.a on the last share click, so that write() can call a() on
     * it and drop the reference.
     */
    private var sharingController: d2? = null

    /**
     * All three constructors end in initView, so the id, colors and icons are set whichever
     * inflation path created the view.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * defStyleAttr goes only to the superclass. readStyleAttributes uses the companion
     * styleAttrRes instead.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * The order matters: readStyleAttributes must run first, or the two following calls would
     * receive primaryColor's zero default.
     */
    private fun initView(context: Context) {
        // Every instance gets this fixed view id, overriding any id from the layout.
        id = R.id.pspdf__annotation_editing_toolbar
        readStyleAttributes(context)
        IconCompatParcelizer.setIconColor(primaryColor)
        AudioAttributesCompatParcelizer(primaryColor)
    }

    /**
     * Invoked by the undo manager once registerUndoListener has added this view. It touches only
     * the undo/redo items, not the rest of the menu.
     */
    final override fun onUndoHistoryChanged() {
        updateUndoRedoState()
    }

    /**
     * Copies the field into a local so the null check holds for the whole block. Registration
     * depends on the same `ComponentActivity$3`() flag that gates the undo item in buildMenuItems.
     */
    private fun registerUndoListener() {
        val editor = editor
        if (editor != null) {
            val fragment = editor.fragment
            val config = fragment.configuration
            if (config.`ComponentActivity$3`()) {
                undoManager = fragment.undoManager as UndoManager?
                undoManager!!.addOnUndoHistoryChangeListener(this)
            }
        }
    }

    /**
     * True from the moment an editor is bound until write() runs or the editing mode changes to a
     * null editor.
     */
    final override fun RemoteActionCompatParcelizer(): Boolean {
        return editor != null
    }

    /**
     * Releases the bound editor together with its listeners and the active sharing controller.
     */
    fun write() {
        // Listeners are removed before editor is set to null, because the annotation manager is
        // reached only through editor.
        if (editor != null) {
            editor!!.annotationManager.removeOnAnnotationUpdatedListener(this)
            editor!!.annotationManager.removeOnAnnotationEditingModeChangeListener(this)
            editor = null
            // This removal is nested inside the editor check, so if write() runs with no editor
            // bound, undoManager keeps its value.
            if (undoManager != null) {
                undoManager!!.removeOnUndoHistoryChangeListener(this)
                undoManager = null
            }
        }
        // Runs independently of the editor. If a share click created an object, a() is called on
        // it and the reference is cleared even when no editor is bound.
        sharingController?.let {
            it.a()
            sharingController = null
        }
    }

    /**
     * Binds a new editor in a fixed order: annotation listeners, then the undo listener, then the
     * menu build.
     */
    fun AudioAttributesCompatParcelizer(editor: requiresCustomCodec) {
        this.editor = editor
        editor.annotationManager.addOnAnnotationUpdatedListener(this)
        editor.annotationManager.addOnAnnotationEditingModeChangeListener(this)
        registerUndoListener()
        // updateMenuItemStates and updateUndoRedoState look items up by id. They run after
        // setMenuItems so these lookups can find the newly set items.
        this.editor?.let {
            val allItems = buildMenuItems(it)
            setMenuItems(allItems)
            updateMenuItemStates()
            updateUndoRedoState()
        }
    }

    /**
     * Any annotation change re-evaluates picker icon and lock, delete and share enablement, and
     * play/record visibility, without rebuilding the item list.
     */
    override fun onAnnotationUpdated(annotation: isRecyclable?) {
        updateMenuItemStates()
    }

    /**
     * Z-order changes, creations and removals leave the toolbar as it is. A new item list is built
     * only when the editing mode changes.
     */
    override fun onAnnotationZOrderChanged(
        index: Int,
        oldOrder: List<isRecyclable?>,
        newOrder: List<isRecyclable?>
    ) {
    }

    override fun onAnnotationCreated(annotation: isRecyclable?) {}
    override fun onAnnotationRemoved(annotation: isRecyclable?) {}
    /**
     * A null editor ends editing through write(). A non-null editor only triggers a rebuild.
     * Unlike AudioAttributesCompatParcelizer(editor), this path adds no listeners and does not
     * call registerUndoListener.
     */
    override fun onChangeAnnotationEditingMode(editor: requiresCustomCodec?) {
        if (editor == null) {
            write()
        }
        this.editor = editor
        if (editor != null) {
            val allItems = buildMenuItems(editor)
            setMenuItems(allItems)
            updateMenuItemStates()
            updateUndoRedoState()
        }
    }

    override fun onEnterAnnotationEditingMode(editor: requiresCustomCodec?) {}
    override fun onExitAnnotationEditingMode(editor: requiresCustomCodec?) {}
    /**
     * Routes a click by item id. When item.IconCompatParcelizer is non-null, that item replaces
     * the clicked one, so the id checks use its id. Disabled items, and any click while no editor
     * is bound, do nothing.
     */
    final override fun AudioAttributesCompatParcelizer(item: ContextualToolbarMenuItem) {
        var item = item
        if (item.IconCompatParcelizer != null) {
            item = item.IconCompatParcelizer!!
        }
        if (item == null || editor == null || !item.isEnabled) {
            return
        }
        val id = item.id
        // An id equal to this toolbar's own IconCompatParcelizer item is checked before every
        // other id and calls exitActiveMode on the editor.
        if (id == IconCompatParcelizer.id) {
            editor!!.exitActiveMode()
        } else if (id == R.id.pspdf__annotation_editing_toolbar_item_edit || id == R.id.pspdf__annotation_editing_toolbar_item_picker) {
            showEditorOrInspector(false)
        } else if (id == R.id.pspdf__annotation_editing_toolbar_item_annotation_note) {
            showEditorOrInspector(true)
        } else if (id == R.id.pspdf__annotation_editing_toolbar_item_share) {
            // canShareAnnotation is checked again at click time instead of relying on the item's
            // enabled flag. The result of d2.a is kept in sharingController and b() is called on
            // it.
            if (editor != null) {
                val annotation = editor!!.currentlySelectedAnnotation
                if (annotation != null && canShareAnnotation()) {
                    sharingController =
                        d2.a(editor!!.fragment, annotation)
                    sharingController!!.b()
                }
            }
        } else if (id == R.id.pspdf__annotation_editing_toolbar_item_delete) {
            editor!!.deleteCurrentlySelectedAnnotation()
        } else if (id == R.id.pspdf__annotation_editing_toolbar_item_undo || id == R.id.pspdf__annotation_editing_toolbar_group_undo_redo) {
            if (undoManager != null && undoManager!!.canUndo()) {
                undoManager!!.undo()
            }
        } else if (id == R.id.pspdf__annotation_editing_toolbar_item_redo) {
            if (undoManager != null && undoManager!!.canRedo()) {
                undoManager!!.redo()
            }
        } else if (id == R.id.pspdf__annotation_editing_toolbar_item_play) {
            editor!!.enterAudioPlaybackMode()
        } else if (id == R.id.pspdf__annotation_editing_toolbar_item_record) {
            editor!!.enterAudioRecordingMode()
        } else {
            val annotation = editor!!.currentlySelectedAnnotation
            val pasteManager =
                editor!!.fragment.internal.pasteManager
            if (annotation != null && pasteManager != null) {
                if (id == R.id.pspdf__annotation_editing_toolbar_item_copy) {
                    pasteManager.a(annotation).subscribe()
                } else if (item.id == R.id.pspdf__annotation_editing_toolbar_item_cut) {
                    pasteManager.b(annotation).subscribe()
                }
            }
        }
    }

    /**
     * With no configuration, both undo and redo count as enabled. The group is shown when an
     * enabled direction has history. For example, undo allowed with canUndo true and redo disabled
     * gives true, while undo allowed with an empty history and redo disabled gives false.
     */
    private fun updateUndoRedoState() {
        if (undoManager == null) {
            return
        }
        val configuration = if (editor != null) editor!!.configuration else null
        val isUndoEnabled = configuration == null || configuration.`ComponentActivity$3`()
        val isRedoEnabled = configuration == null || configuration.removeOnContextAvailableListener()
        val canUndo = undoManager!!.canUndo()
        val canRedo = undoManager!!.canRedo()
        val shouldShowUndoRedoGroup =
            isUndoEnabled && canUndo || isRedoEnabled && canRedo
        RemoteActionCompatParcelizer(
            R.id.pspdf__annotation_editing_toolbar_group_undo_redo,
            shouldShowUndoRedoGroup
        )
        // The undo and redo items receive the raw canUndo and canRedo values, without the
        // configuration flags that the group check uses.
        RemoteActionCompatParcelizer(
            R.id.pspdf__annotation_editing_toolbar_item_undo,
            canUndo
        )
        RemoteActionCompatParcelizer(
            R.id.pspdf__annotation_editing_toolbar_item_redo,
            canRedo
        )
        // Non-null only if a build reached the undo branch. It receives the same raw history flags
        // as the two items.
        if (undoRedoMenu != null) {
            undoRedoMenu!!.b(canUndo)
            undoRedoMenu!!.a(canRedo)
        }
    }

    /**
     * Requires a selection. Each write(id) lookup returns null when buildMenuItems did not add
     * that item, so every branch is null-guarded.
     */
    private fun updateMenuItemStates() {
        if (editor == null || editor!!.currentlySelectedAnnotation == null) {
            return
        }
        val pickerItem: ContextualToolbarMenuItem? =
            write(R.id.pspdf__annotation_editing_toolbar_item_picker)
        if (pickerItem != null) {
            // The picker icon is rebuilt from the value kk.a returns for the selection. The item
            // is disabled, not hidden, when RemoteActionCompatParcelizer(LOCKEDCONTENTS) is true,
            // and it is hidden entirely when the editor says not to display the picker.
            if (editor!!.shouldDisplayPicker()) {
                val annotation = editor!!.currentlySelectedAnnotation
                val isLocked = annotation.RemoteActionCompatParcelizer(
                    AnnotationFlags.LOCKEDCONTENTS
                )
                val annotationColor =
                    kk.a(editor!!.currentlySelectedAnnotation)
                pickerItem.setIcon(
                    h5.a(
                        context,
                        primaryColor,
                        annotationColor
                    )
                )
                pickerItem.isEnabled = !isLocked
                pickerItem.visibility = VISIBLE
            } else {
                pickerItem.visibility = GONE
            }
        }
        // Delete is enabled when AudioAttributesImplApi26Parcelizer() on the selection returns
        // false. The same call also keeps the cut item out of buildMenuItems.
        val delete: View? = write(
            R.id.pspdf__annotation_editing_toolbar_item_delete
        )
        delete?.isEnabled =
            !editor!!.currentlySelectedAnnotation.AudioAttributesImplApi26Parcelizer()
        // Enablement uses the full canShareAnnotation check, which is stricter than the
        // feature-only test that decided whether the share item exists at all.
        val share: View? = write(R.id.pspdf__annotation_editing_toolbar_item_share)
        share?.isEnabled = canShareAnnotation()
        // Play and record stay in the list and are only shown or hidden, following the editor's
        // answers at each refresh.
        val play: ContextualToolbarMenuItem? =
            write(R.id.pspdf__annotation_editing_toolbar_item_play)
        if (play != null) {
            if (editor!!.shouldDisplayPlayAudioButton()) {
                play.visibility = VISIBLE
            } else {
                play.visibility = GONE
            }
        }
        val record: ContextualToolbarMenuItem? =
            write(R.id.pspdf__annotation_editing_toolbar_item_record)
        if (record != null) {
            if (editor!!.shouldDisplayRecordAudioButton()) {
                record.visibility = VISIBLE
            } else {
                record.visibility = GONE
            }
        }
    }

    /**
     * Passes a null AttributeSet, so only the theme and the default style attribute supply values
     * and attributes set on the view's XML tag are not read here. The integer arguments are
     * positions in the companion styleable array.
     */
    private fun readStyleAttributes(context: Context) {
        val themeWrapper = context.theme
        val styledAttributes =
            themeWrapper.obtainStyledAttributes(
                null,
                styleableAttrs,
                styleAttrRes,
                0
            )
        // The two colors fall back to the values from
        // `MediaBrowserCompat$CustomActionResultReceiver`() and
        // AudioAttributesImplApi21Parcelizer() when the theme sets none.
        primaryColor =
            styledAttributes.getColor(
                6,
                `MediaBrowserCompat$CustomActionResultReceiver`()
            )
        secondaryColor =
            styledAttributes.getColor(
                7,
                AudioAttributesImplApi21Parcelizer()
            )
        editIconRes =
            styledAttributes.getResourceId(
                5,
                R.drawable.pspdf__ic_edit
            )
        deleteIconRes =
            styledAttributes.getResourceId(
                4,
                R.drawable.pspdf__ic_delete
            )
        shareIconRes =
            styledAttributes.getResourceId(
                11,
                R.drawable.pspdf__ic_share
            )
        instantCommentIconRes =
            styledAttributes.getResourceId(
                0,
                R.drawable.pspdf__ic_instant_comment
            )
        repliesIconRes =
            styledAttributes.getResourceId(
                1,
                R.drawable.pspdf__ic_replies
            )
        undoIconRes =
            styledAttributes.getResourceId(
                12,
                R.drawable.pspdf__ic_undo
            )
        redoIconRes =
            styledAttributes.getResourceId(
                10,
                R.drawable.pspdf__ic_redo
            )
        copyIconRes =
            styledAttributes.getResourceId(
                2,
                R.drawable.pspdf__ic_content_copy
            )
        cutIconRes =
            styledAttributes.getResourceId(
                3,
                R.drawable.pspdf__ic_content_cut
            )
        playIconRes =
            styledAttributes.getResourceId(
                8,
                R.drawable.pspdf__ic_play
            )
        recordIconRes =
            styledAttributes.getResourceId(
                9,
                R.drawable.pspdf__ic_record
            )
        // Returns the TypedArray for reuse. It must not be read after this line.
        styledAttributes.recycle()
    }

    /**
     * Only FREETEXT and NOTE selections can be true, each checked against its own share feature.
     * Every other type returns false without checking any feature.
     */
    private val isShareFreeTextOrNoteEnabled: Boolean
        private get() {
            if (editor != null && editor!!.currentlySelectedAnnotation != null) {
                if (editor!!.currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() == AnnotationType.FREETEXT) {
                    return isFeatureEnabled(ShareFeatures.FREE_TEXT_ANNOTATION_SHARING)
                }
                if (editor!!.currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() == AnnotationType.NOTE) {
                    return isFeatureEnabled(ShareFeatures.NOTE_ANNOTATION_SHARING)
                }
            }
            return false
        }

    /**
     * Checks the feature flag and the FILE type only. Extract permission and the file check are
     * added later by canShareAnnotation.
     */
    private val isShareEmbeddedFileEnabled: Boolean
        private get() {
            if (isFeatureEnabled(ShareFeatures.EMBEDDED_FILE_SHARING)) {
                if (editor != null && editor!!.currentlySelectedAnnotation != null &&
                    editor!!.currentlySelectedAnnotation
                        .`MediaBrowserCompat$ItemReceiver`() === AnnotationType.FILE
                ) {
                    return true
                }
            }
            return false
        }

    /**
     * @return Whether the image annotation is shareable.
     */
    private fun canShareImage(): Boolean {
        // Only STAMP annotations can qualify, and only when hasBitmapResource() is true, so a
        // stamp without a bitmap is never shareable as an image.
        if (isFeatureEnabled(ShareFeatures.IMAGE_SHARING)) {
            if (editor != null && editor!!.currentlySelectedAnnotation != null &&
                editor!!.currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() === AnnotationType.STAMP
            ) {
                val stamp = editor!!.currentlySelectedAnnotation as StampAnnotation
                return stamp.hasBitmapResource()
            }
        }
        return false
    }

    /**
     * Like the file check: the SOUND feature plus the type, with no content or permission test.
     */
    private val isShareSoundEnabled: Boolean
        private get() {
            if (isFeatureEnabled(ShareFeatures.SOUND_SHARING)) {
                if (editor != null && editor!!.currentlySelectedAnnotation != null &&
                    editor!!.currentlySelectedAnnotation
                        .`MediaBrowserCompat$ItemReceiver`() === AnnotationType.SOUND
                ) {
                    return true
                }
            }
            return false
        }

    /**
     * False when no document is loaded or when its permissions lack EXTRACT. Every branch of
     * canShareAnnotation depends on this.
     */
    private val isExtractAllowed: Boolean
        private get() = (editor != null && editor!!.fragment.document != null &&
                editor!!.fragment.document.getPermissions().contains(
                    DocumentPermissions.EXTRACT
                ))

    /**
     * @return Whether the user has enough permissions to share the currently selected annotation.
     */
    private fun canShareAnnotation(): Boolean {
        // Tests each share kind in turn and stops once one succeeds: text contents, then the file
        // check, then the stamp bitmap, then sound. Every kind also needs isExtractAllowed.
        // Example: a FREETEXT with empty contents fails the first test and is not FILE, STAMP or
        // SOUND, so the result is false.
        var canShare = false
        if (isShareFreeTextOrNoteEnabled) {
            // Verify that the annotation has text contents and that the user has permission to extract them.
            if (isExtractAllowed && editor != null &&
                editor!!.currentlySelectedAnnotation != null &&
                !TextUtils.isEmpty(
                    editor!!.currentlySelectedAnnotation.RemoteActionCompatParcelizer()
                )
            ) {
                canShare = true
            }
        }
        if (!canShare) {
            // A FILE annotation qualifies only when RatingCompat() on it returns non-null.
            if (isShareEmbeddedFileEnabled) {
                if (isExtractAllowed && editor != null &&
                    editor!!.currentlySelectedAnnotation != null &&
                    editor!!.currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() === AnnotationType.FILE
                ) {
                    val annotation =
                        editor!!.currentlySelectedAnnotation as setScrapContainer
                    val embeddedFileName = annotation.RatingCompat()
                    canShare = embeddedFileName != null
                }
            }
        }
        if (!canShare) {
            // Reached only if the earlier kinds failed. It pairs the stamp-bitmap check with
            // extract permission.
            canShare = canShareImage() && isExtractAllowed
        }
        // A SOUND annotation qualifies when AudioAttributesImplBaseParcelizer is non-null and its
        // j() is true, and when the AudioEncoding read from IconCompatParcelizer equals SIGNED.
        // That read defaults to SIGNED, so a missing value also passes.
        if (!canShare && isShareSoundEnabled) {
            if (isExtractAllowed && editor != null &&
                editor!!.currentlySelectedAnnotation != null &&
                editor!!.currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() === AnnotationType.SOUND
            ) {
                val annotation = editor!!.currentlySelectedAnnotation as dispatchChangeStarting
                canShare =
                    annotation.AudioAttributesImplBaseParcelizer != null && annotation.AudioAttributesImplBaseParcelizer!!
                        .j() &&
                            annotation.AudioAttributesImplBaseParcelizer != null && annotation.AudioAttributesImplBaseParcelizer!!
                        .j() &&
                            AudioEncoding.SIGNED == annotation.IconCompatParcelizer.a(
                        10004,
                        AudioEncoding::class.java,
                        AudioEncoding.SIGNED
                    )
            }
        }
        return canShare
    }

    /**
     * This method should be called in order to show annotation editor or inspector.
     *
     * @param editor If `true` the annotation editor is shown, otherwise the
     * annotation inspector is toggled. Note annotations always show the editor.
     */
    private fun showEditorOrInspector(editor: Boolean) {
        if (this.editor == null) {
            return
        }
        // Without a selection there is nothing to open, so the method returns silently.
        val annotation = this.editor!!.currentlySelectedAnnotation ?: return
        if (annotation.`MediaBrowserCompat$ItemReceiver`() === AnnotationType.NOTE) {
            this.editor!!.showAnnotationEditor(annotation as wasReturnedFromScrap)
        } else if (editor) {
            this.editor!!.showAnnotationEditor(annotation)
        } else {
            this.editor!!.toggleAnnotationInspector()
        }
    }

    /**
     * Builds a fresh list from the editor's selection and returns an empty list when nothing is
     * selected. Several checks read this.editor rather than the parameter, so the field must
     * already hold the same editor. Both callers assign it before calling.
     */
    private fun buildMenuItems(editor: requiresCustomCodec): List<ContextualToolbarMenuItem> {
        val context = context
        val currentlySelectedAnnotation =
            editor.currentlySelectedAnnotation

        val fragment = editor.fragment
        val items: MutableList<ContextualToolbarMenuItem> = ArrayList(4)
        if (currentlySelectedAnnotation == null) {
            return items
        }
        val isEditingFixedAnnotation: Boolean
        // d() and s() are read while holding uf.j()'s lock, so the two values are taken together.
        // When !d() && s() and the annotation's IconCompatParcelizer.a(2000, false) is true, the
        // list holds only the delete item.
        val instantFeatureFactory: i9 = uf.j()
        synchronized(instantFeatureFactory) { isEditingFixedAnnotation = !instantFeatureFactory.d() && instantFeatureFactory.s() }
        if (isEditingFixedAnnotation && currentlySelectedAnnotation.IconCompatParcelizer.a(2000, false)) {
            items.add(
                ContextualToolbarMenuItem
                    .write(
                        context,
                        R.id.pspdf__annotation_editing_toolbar_item_delete,
                        getOnBackPressedDispatcher.write(context, deleteIconRes),
                        ye.a(
                            context,
                            2132017522,
                            null
                        ),
                        primaryColor,
                        secondaryColor,
                        ContextualToolbarMenuItem.Position.END,
                        false
                    )
            )
            return items
        }
        val configuration: PdfConfiguration? = editor.configuration
        // When this is true, the picker, share, delete, copy and cut items are left out, and the
        // note and edit buttons switch to the instant-comment icon.
        val hasInstantComment = currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`.hasInstantComments()

        // FILE annotations get no undo/redo items. Otherwise, with undo allowed, the list gets a
        // plain undo item, an optional redo item, and then a group that wraps a second undo item
        // built around undoRedoMenu.
        if ((this.editor != null && this.editor!!.currentlySelectedAnnotation != null &&
                    this.editor!!.currentlySelectedAnnotation
                        .`MediaBrowserCompat$ItemReceiver`() !== AnnotationType.FILE)
        ) {
            if (configuration == null || (configuration.`ComponentActivity$3`())) {
                items.add(
                    ContextualToolbarMenuItem
                        .write(
                            context,
                            R.id.pspdf__annotation_editing_toolbar_item_undo,
                            getOnBackPressedDispatcher.write(context, undoIconRes),
                            ye.a(
                                context,
                                2132017790,
                                null
                            ),
                            primaryColor,
                            secondaryColor,
                            ContextualToolbarMenuItem.Position.END,
                            false
                        )
                )
                // Redo is nested inside the undo check, so it never appears when the configuration
                // disables undo.
                if (configuration == null || configuration.removeOnContextAvailableListener()) {
                    items.add(
                        ContextualToolbarMenuItem
                            .write(
                                context,
                                R.id.pspdf__annotation_editing_toolbar_item_redo,
                                getOnBackPressedDispatcher.write(context, redoIconRes),
                                ye.a(
                                    context,
                                    2132017716,
                                    null
                                ),
                                primaryColor,
                                secondaryColor,
                                ContextualToolbarMenuItem.Position.END,
                                false
                            )
                    )
                }
                val isUndoEnabled =
                    (configuration == null || configuration.`ComponentActivity$3`())
                val isRedoEnabled =
                    (configuration == null || configuration.removeOnContextAvailableListener())
                // A new instance replaces the previous one on each build that reaches this branch.
                undoRedoMenu = dq(
                    context,
                    isUndoEnabled,
                    isRedoEnabled,
                    undoIconRes,
                    redoIconRes
                )
                val undoItem: ContextualToolbarMenuItem =
                    ContextualToolbarMenuItem.write(
                        context,
                        R.id.pspdf__annotation_editing_toolbar_item_undo,
                        undoRedoMenu,
                        ye.a(
                            context,
                            2132017790,
                            null
                        ),
                        primaryColor,
                        secondaryColor,
                        ContextualToolbarMenuItem.Position.END,
                        false
                    )

                val undoRedoMenuItem = ContextualToolbarMenuItem.read(
                    R.id.pspdf__annotation_editing_toolbar_group_undo_redo,
                    ContextualToolbarMenuItem.Position.END,
                    false,
                    ArrayList(),
                    undoItem
                )
                // Clicks neither open nor close the submenu.
                undoRedoMenuItem.setOpenSubmenuOnClick(false)
                undoRedoMenuItem.setCloseSubmenuOnItemClick(false)
                items.add(undoRedoMenuItem)
                // Called here so the new undoRedoMenu receives the current canUndo and canRedo
                // before the list is returned.
                updateUndoRedoState()
            }
        }
        // The note button needs ANNOTATION_NOTE support for this annotation type. It then appears
        // when kk.n(annotation) is true, or for FREETEXT when uf.j().b(configuration) is true, so
        // a FREETEXT with kk.n false can still get it.
        val canDisplayEditOrInspectorButton =
            fragment.annotationConfiguration.isAnnotationPropertySupported(
                currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`(),
                AnnotationProperty.ANNOTATION_NOTE
            )

        // Add the instant comments or replies button.
        val shouldDisplayEditButton =
            (kk.n(
                currentlySelectedAnnotation
            ) && canDisplayEditOrInspectorButton ||  // Free text annotations can have an optional replies button.
                    currentlySelectedAnnotation
                        .`MediaBrowserCompat$ItemReceiver`() === AnnotationType.FREETEXT && canDisplayEditOrInspectorButton &&
                    uf.j()
                        .b(fragment.configuration))
        if (shouldDisplayEditButton) {
            @DrawableRes
            val iconRes: Int
            @StringRes
            val accessibilityTextRes: Int
            // With instant comments, the instant-comment icon and its text are used. Otherwise the
            // replies icon and its text are used.
            if (hasInstantComment) {
                iconRes = instantCommentIconRes
                accessibilityTextRes = 2132017650
            } else {
                iconRes = repliesIconRes
                accessibilityTextRes = 2132017593
            }
            val editItem: ContextualToolbarMenuItem =
                ContextualToolbarMenuItem.write(
                    context,
                    R.id.pspdf__annotation_editing_toolbar_item_annotation_note,
                    getOnBackPressedDispatcher.write(context, iconRes),
                    ye.a(
                        context,
                        accessibilityTextRes,
                        null
                    ),
                    primaryColor,
                    secondaryColor,
                    ContextualToolbarMenuItem.Position.END,
                    false
                )
            editItem.setDisplayOutsideOfSubmenuIfPossible(true)
            items.add(editItem)
        }
        // NOTE and SOUND get no picker, because they get an edit button or play/record buttons
        // below. The picker icon starts from the two theme colors, and updateMenuItemStates later
        // swaps it for one built from kk.a's value.
        if (!hasInstantComment &&
            currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() !== AnnotationType.NOTE &&
            currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() !== AnnotationType.SOUND
        ) {
            // Add the color button that toggles the annotation inspector.
            val editItem: ContextualToolbarMenuItem =
                ContextualToolbarMenuItem.write(
                    context,
                    R.id.pspdf__annotation_editing_toolbar_item_picker,
                    h5.a(
                        context,
                        primaryColor,
                        secondaryColor
                    ),
                    ye.a(
                        context,
                        2132017584,
                        null
                    ),
                    primaryColor,
                    secondaryColor,
                    ContextualToolbarMenuItem.Position.END,
                    false
                )
            // Remove tinting overlay.
            editItem.setTintingEnabled(false)
            items.add(editItem)
        }
        // This id is handled by showEditorOrInspector(false), which still opens the editor because
        // the type is NOTE.
        if (currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() === AnnotationType.NOTE) {
            // Add the edit button to open annotation editor.
            @DrawableRes
            val iconRes: Int
            @StringRes
            val accessibilityTextRes: Int
            if (hasInstantComment) {
                iconRes = instantCommentIconRes
                accessibilityTextRes = 2132017650
            } else {
                iconRes = editIconRes
                accessibilityTextRes = 2132017582
            }
            val editButton = ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__annotation_editing_toolbar_item_edit,
                getOnBackPressedDispatcher.write(context, iconRes),
                ye.a(
                    context,
                    accessibilityTextRes,
                    null
                ),
                primaryColor,
                secondaryColor,
                ContextualToolbarMenuItem.Position.END,
                false
            )
            items.add(editButton)
        }
        // SOUND gets both play and record here. Their visibility is adjusted afterwards by
        // updateMenuItemStates.
        if (currentlySelectedAnnotation.`MediaBrowserCompat$ItemReceiver`() == AnnotationType.SOUND) {
            // Add the play button
            val playItem: ContextualToolbarMenuItem =
                ContextualToolbarMenuItem.write(
                    context,
                    R.id.pspdf__annotation_editing_toolbar_item_play,
                    getOnBackPressedDispatcher.write(context, playIconRes),
                    ye.a(
                        context,
                        2132017481,
                        null
                    ),
                    primaryColor,
                    secondaryColor,
                    ContextualToolbarMenuItem.Position.END,
                    false
                )
            playItem.setDisplayOutsideOfSubmenuIfPossible(true)
            items.add(playItem)
            // Add the record button
            val recordItem: ContextualToolbarMenuItem =
                ContextualToolbarMenuItem.write(
                    context,
                    R.id.pspdf__annotation_editing_toolbar_item_record,
                    getOnBackPressedDispatcher.write(context, recordIconRes),
                    ye.a(
                        context,
                        2132017482,
                        null
                    ),
                    primaryColor,
                    secondaryColor,
                    ContextualToolbarMenuItem.Position.END,
                    false
                )
            recordItem.setDisplayOutsideOfSubmenuIfPossible(true)
            items.add(recordItem)
        }
        // The item exists when any share feature fits the type. Extract permission and contents
        // decide only its enabled state later.
        if (!hasInstantComment && (isShareFreeTextOrNoteEnabled || isShareEmbeddedFileEnabled ||
                    canShareImage() || isShareSoundEnabled)
        ) {
            val shareButton: ContextualToolbarMenuItem =
                ContextualToolbarMenuItem.write(
                    context,
                    R.id.pspdf__annotation_editing_toolbar_item_share,
                    getOnBackPressedDispatcher.write(context, shareIconRes),
                    ye.a(
                        context,
                        2132017755,
                        null
                    ),
                    primaryColor,
                    secondaryColor,
                    ContextualToolbarMenuItem.Position.END,
                    false
                )
            shareButton.setDisplayOutsideOfSubmenuIfPossible(true)
            items.add(shareButton)
        }
        // Delete is left out for FILE annotations and when instant comments exist.
        if (!hasInstantComment && (this.editor != null && this.editor!!.currentlySelectedAnnotation != null &&
                    this.editor!!.currentlySelectedAnnotation
                        .`MediaBrowserCompat$ItemReceiver`() !== AnnotationType.FILE)
        ) {
            // Add the delete button.
            items.add(
                ContextualToolbarMenuItem
                    .write(
                        context,
                        R.id.pspdf__annotation_editing_toolbar_item_delete,
                        getOnBackPressedDispatcher.write(context, deleteIconRes),
                        ye.a(
                            context,
                            2132017522,
                            null
                        ),
                        primaryColor,
                        secondaryColor,
                        ContextualToolbarMenuItem.Position.END,
                        false
                    )
            )
        }
        // Copy needs the configuration's `_lambda$new$0$androidx_activity_ComponentActivity`() and
        // uf.d().a(annotation) to be true. Copy and cut are placed at START, while every other
        // item uses END.
        if (!hasInstantComment && (this.editor != null
                    && this.editor!!.fragment.configuration.`_lambda$new$0$androidx_activity_ComponentActivity`()
                    && this.editor!!.currentlySelectedAnnotation != null && uf.d().a(
                this.editor!!.currentlySelectedAnnotation
            ))
        ) {
            // Add the copy button.
            items.add(
                ContextualToolbarMenuItem
                    .write(
                        context,
                        R.id.pspdf__annotation_editing_toolbar_item_copy,
                        getOnBackPressedDispatcher.write(context, copyIconRes),
                        ye.a(
                            context,
                            2132017512,
                            null
                        ),
                        primaryColor,
                        secondaryColor,
                        ContextualToolbarMenuItem.Position.START,
                        false
                    )
            )
            // Cut also requires AudioAttributesImplApi26Parcelizer() to be false and
            // LOCKEDCONTENTS to be unset, the same two checks that gate delete and the picker.
            if (this.editor != null && this.editor!!.currentlySelectedAnnotation != null &&
                !this.editor!!.currentlySelectedAnnotation
                    .AudioAttributesImplApi26Parcelizer() &&
                !this.editor!!.currentlySelectedAnnotation
                    .RemoteActionCompatParcelizer(AnnotationFlags.LOCKEDCONTENTS)
            ) {
                // Add the cut button.
                items.add(
                    ContextualToolbarMenuItem
                        .write(
                            context,
                            R.id.pspdf__annotation_editing_toolbar_item_cut,
                            getOnBackPressedDispatcher.write(context, cutIconRes),
                            ye.a(
                                context,
                                2132017519,
                                null
                            ),
                            primaryColor,
                            secondaryColor,
                            ContextualToolbarMenuItem.Position.START,
                            false
                        )
                )
            }
        }
        return items
    }

    /**
     * Every share check goes through here, so sharing is off whenever no editor is bound. Features
     * come from the fragment's configuration, not from editor.configuration, which the undo logic
     * reads.
     */
    private fun isFeatureEnabled(sharingFeature: ShareFeatures): Boolean {
        return (editor != null && editor!!.fragment.configuration.AudioAttributesImplApi26Parcelizer()
            .contains(sharingFeature))
    }

    /**
     * Shared by all instances and used only by readStyleAttributes to resolve colors and icons
     * from the theme.
     */
    companion object {
        private val styleableAttrs =
            R.styleable.pspdf__AnnotationEditingToolbar
        @AttrRes
        private const val styleAttrRes = R.attr.pspdf__annotationEditingToolbarStyle
    }
}
