/*
 * Declares contracts only, with no behaviour. ViewerControls lets a caller drive a document
 * viewer's panels, listeners and controllers. ReceiverCallbacks lists hooks that take no
 * arguments. The outer interface maps an enabled flag to a Compose color state. Implementations
 * decide what each call does and which call orders are allowed.
 */
package o

interface _illegal {

    /**
     * Members mostly come in show/hide, enable/disable, register/unregister or bind/unbind pairs.
     * Each register call has an unregister counterpart taking the same listener type. Each bind
     * call has an unbind counterpart with no argument, so the binding is dropped without naming
     * the controller.
     */
    interface ViewerControls {
        fun isThumbnailBarVisible(): Boolean
        fun showThumbnailBar()
        fun hideThumbnailBar()
        /**
         * The thumbnail bar, the thumbnail grid and the modular search view each receive the
         * document through their own setter. Setting one does not imply the others are set.
         */
        fun setThumbnailBarDocument(document: CustomVersionedParcelable)
        fun setThumbnailGridDocument(document: CustomVersionedParcelable)
        fun showGridView()
        fun hideGridView()
        fun isGridViewVisible(): Boolean
        fun enableGrid()
        fun disableGrid()

        fun isCreationViewVisible(): Boolean
        fun showCreationView()
        fun hideCreationView()

        fun isSearchViewVisible(): Boolean
        fun showSearchView()
        fun disableSearch()
        fun enableSearch()
        fun hideSearchView()
        fun setModularSearchViewDocument(document: CustomVersionedParcelable)

        fun isToolbarVisible(): Boolean
        fun showToolbar()
        fun hideToolbar()
        fun setToolbarTitle(title: String)
        fun addToolbar()
        fun removeToolbar()

        fun lockScreenInPortraitMode()
        fun clearScreenOrientationMode()

        fun disableSharing()
        fun enableSharing()
        fun showShareView(url: String)
        fun enableEdit()
        fun disableEdit()
        fun disableQnA()

        fun registerAnnotationCreationModeChangeListener(listener: `JsonFactory$Feature`.AnnotationCreationModeChangeListener)
        fun unregisterAnnotationCreationModeChangeListener(listener: `JsonFactory$Feature`.AnnotationCreationModeChangeListener)

        fun registerAnnotationEditingModeChangeListener(listener: `JsonFactory$Feature`.AnnotationEditingModeChangeListener)
        fun unregisterAnnotationEditingModeChangeListener(listener: `JsonFactory$Feature`.AnnotationEditingModeChangeListener)

        fun registerTextSelectionModeChangeListener(listener: TextSelectionModeListener)
        fun unregisterTextSelectionModeChangeListener(listener: TextSelectionModeListener)

        fun bindAnnotationCreationController(controller: getOutputDecorator)
        fun unbindAnnotationCreationController()

        fun bindAnnotationEditingController(controller: requiresCustomCodec)
        fun unbindAnnotationEditingController()

        fun bindTextSelectionController(controller: TextSelectionController)
        fun unbindTextSelectionController()

        fun disableTextHighlight()
        fun enableTextHighlight()
        fun showToastMessage(message: String)

        fun registerDocumentListener(listener: Size)
        fun unregisterDocumentListener(listener: Size)

        fun notifyAnnotationHasChanged(annotation: isRecyclable)
    }

    /**
     * Every member takes no argument, and only isRemoteAction returns a value.
     */
    interface ReceiverCallbacks {
        fun isRemoteAction(): Boolean
        fun audioAttributesImplApi21()
        fun audioAttributesImplBase()
        fun iconCompat()
        fun write()
        fun read()
        fun itemReceiver()
        fun customActionResultReceiver()
        fun audioAttributes()
    }

    /**
     * Both functions take an enabled flag and the current Composer and return a Compose State
     * holding a Color. A caller reads the color through the state, so a composition reading it is
     * recomposed when it changes.
     */
    fun audioAttributes(enabled: Boolean, gesture: androidx.compose.runtime.Composer): androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>

    fun remoteAction(enabled: Boolean, gesture: androidx.compose.runtime.Composer): androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>
}
