package o

import com.prirero.android.ui.diagnostics.Destination

/** Asks the diagnostics screen to open [read]. */
class handleBOM(@JvmField val read: Destination) : checkUTF32(0.toByte())
