/*
 * Holds the scan result and pending value shared by the handlers, and shows the bottom sheet with
 * a close button matching whether the result is dismissable.
 */
package o

import android.view.View
import com.prirero.android.models.navdoc.ScannerNavDoc
import com.prirero.android.modules.qrscanner.ScanResult
import com.prirero.android.modules.qrscanner.ScannerNavFragment
import java.util.concurrent.atomic.AtomicReference

class rawReference(
    frg: ScannerNavFragment,
    navDoc: ScannerNavDoc,
    view: View,
) : WriterBasedJsonGenerator<ScannerNavDoc, ScannerNavFragment>(frg, navDoc, view) {
    /**
     * Must be set before openSheet or updateCloseButton, which throw on null.
     */
    var scanResult: ScanResult? = null
    val pending = AtomicReference<String>(null)

    override fun viewHolder(): Holder? {
        return null
    }

    fun updateCloseButton() {
        if (scanResult!!.isDismissable()) {
            navFragment()!!.showCloseSheetButton()
        } else {
            navFragment()!!.hideCloseSheetButton()
        }
    }

    fun openSheet() {
        // Both calls also need navFragment() to be non-null.
        navFragment()!!.openBottomSheetOnUiThread(scanResult!!)
        updateCloseButton()
    }
}
