package com.prirero.android.lock.app.show

import androidx.fragment.app.DialogFragment

/**
 * The app lock's unlock dialog. Written from its caller, AppLockManager.show, which only creates it:
 * its screen (FragmentAppLockBinding) and presenter (DataFormatDetector, LockContract.View) are not
 * joined to it yet.
 */
class ShowLockFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ShowLockFragment()
    }
}
