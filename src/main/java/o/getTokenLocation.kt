/*
 * Declares the view and presenter contracts for an activation page, each extending the matching
 * ActivationPageContract type, plus timestamp-driven methods on the outer interface.
 */
package o

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.prirero.android.activation.activationpage.ActivationPageContract
import com.prirero.android.models.ActivationInfo

public interface getTokenLocation {
    /**
     * The view side has paired show and hide calls for labels, images and the scan icon, nullable
     * setters for the left, center and right footer labels, and two calls that build an intent
     * from an ActivationInfo.Footer.
     */
    public interface read : ActivationPageContract.View {
        public abstract fun hideFossLibraryLabel()
        public abstract fun createCustomTabsIntent(footer: ActivationInfo.Footer)
        public abstract fun showUniversalAppImage()
        public abstract fun hideUniversalAppLabel()
        public abstract fun setRightFooterLabel(label: String?)
        public abstract fun setLeftFooterLabel(label: String?)
        public abstract fun hideScanIcon()
        public abstract fun setUniversalAppLabel(label: String)
        public abstract fun setCenterFooterLabel(label: String?)
        public abstract fun showOpenSourceDialog()
        public abstract fun showScanIcon()
        public abstract fun createMailIntent(footer: ActivationInfo.Footer)
        public abstract fun showFossLibraryLabel()
        public abstract fun themeUniversalAppImageBackgroundColor()
        public abstract fun showDefaultAppImage()
        public abstract fun showUniversalAppLabel()
    }

    /**
     * The presenter side receives one click callback per footer slot, plus the scan icon and the
     * universal description.
     */
    public interface AudioAttributesCompatParcelizer : ActivationPageContract.PagePresenter {
        public abstract fun onUniversalDescriptionClick()
        public abstract fun onScanIconClick()
        public abstract fun onCenterFooterClick()
        public abstract fun onLeftFooterClick()
        public abstract fun onRightFooterClick()
    }

    fun IconCompatParcelizer()
    fun read(c: DrawScope)
    fun read(timeStamp: Long): Long
    fun read(): Boolean
    fun IconCompatParcelizer(timeStamp: Long, pos: Offset, index: Int): Long
    fun RemoteActionCompatParcelizer(timeStamp: Long)
    fun IconCompatParcelizer(timeStamp: Long, flag: Boolean)
    fun read(timeStamp: Long, position: Long, entryPos: Offset, index: Int)
}
