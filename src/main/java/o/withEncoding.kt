package o

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prirero.android.models.AppScriptInfo

/** A note's sheet: its view, the behaviour that slides it, and the app script that deletes the note. */
class withEncoding(@JvmField val read: View, @JvmField val IconCompatParcelizer: BottomSheetBehavior<View>, @JvmField val write: AppScriptInfo?)
