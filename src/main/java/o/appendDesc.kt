/*
 * Declares contracts for setting up a lock: the nested view shows errors per LockFieldType, picks
 * a keyboard by LockType, sets title, subtitle, hints and toasts, and dismisses with a callback
 * interface; another nested interface receives a key with first lock data, and the outer interface
 * returns a ByteBufferFeeder list.
 */
package o

import com.prirero.android.lock.data.LockFieldType
import com.prirero.android.lock.data.LockType

interface appendDesc : `ElevationOverlayKt$LocalAbsoluteElevation$1`, `access$101` {

    interface write {

        interface read {
            fun IconCompatParcelizer()
        }

        interface RemoteActionCompatParcelizer {
            fun AudioAttributesCompatParcelizer()
        }

        fun showError(type: LockFieldType, message: String)
        fun showKeyboard(type: LockType)
        fun showTitleText(text: String)
        fun showSubtitleText(text: String)
        fun showPasswordHint(text: String)
        fun showPasswordConfirmHint(text: String)
        fun clearErrors()
        fun showToastMessage(text: String)
        fun dismiss(listener: write.RemoteActionCompatParcelizer)

    }

    interface IconCompatParcelizer {
        fun RemoteActionCompatParcelizer(key: String, firstLockData: String)
        fun AudioAttributesCompatParcelizer()
    }

    fun RemoteActionCompatParcelizer(): List<ByteBufferFeeder>

}
