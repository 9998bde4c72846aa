package o

import com.prirero.android.models.ActivationInfo

public interface getTokenLocation {
    /**
     * Most calls come in pairs that toggle one element: scan icon, FOSS label, universal app
     * label, and universal versus default image.
     */
    public interface read : _constructError.write {
        public abstract fun hideFossLibraryLabel()
        /**
         * Both intent methods take the same Footer type, so the caller picks the intent kind.
         */
        public abstract fun createCustomTabsIntent(footer: ActivationInfo.Footer)
        public abstract fun showUniversalAppImage()
        public abstract fun hideUniversalAppLabel()
        public abstract fun setRightFooterLabel(label: String)
        public abstract fun setLeftFooterLabel(label: String)
        public abstract fun hideScanIcon()
        public abstract fun setUniversalAppLabel(label: String)
        public abstract fun setCenterFooterLabel(label: String)
        /**
         * This has no matching hide call here.
         */
        public abstract fun showOpenSourceDialog()
        public abstract fun showScanIcon()
        public abstract fun createMailIntent(footer: ActivationInfo.Footer)
        public abstract fun showFossLibraryLabel()
        public abstract fun themeUniversalAppImageBackgroundColor()
        public abstract fun showDefaultAppImage()
        public abstract fun showUniversalAppLabel()
    }

    public interface AudioAttributesCompatParcelizer : _constructError.RemoteActionCompatParcelizer {
        public abstract fun AudioAttributesImplApi26Parcelizer()
        public abstract fun AudioAttributesImplBaseParcelizer()
        public abstract fun IconCompatParcelizer()
        public abstract fun read()
        public abstract fun write()
    }

    fun IconCompatParcelizer()
    fun read(c: `BringRectangleOnScreen_androidKt$bringRectangleOnScreenRequester$2$1`)
    /**
     * This returns a Long derived from the given timeStamp.
     */
    fun read(timeStamp: Long): Long
    fun read(): Boolean
    fun IconCompatParcelizer(timeStamp: Long, pos: `RowScopeInstance$weight$$inlined$debugInspectorInfo$1`, index: Int): Long
    fun RemoteActionCompatParcelizer(timeStamp: Long)
    fun IconCompatParcelizer(timeStamp: Long, flag: Boolean)
    fun read(timeStamp: Long, position: Long, entryPos: `RowScopeInstance$weight$$inlined$debugInspectorInfo$1`, index: Int)
}
