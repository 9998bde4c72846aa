/*
 * Builds a navigation screen from an EnumNavDoc and keeps it current. onCreateView inflates the
 * layout, wraps it in an EnumNavScreen and refreshes it once. getReloadTriggers adds the reload
 * triggers of every header and element data source to the base set. The reload receiver routes
 * document changes and notifications back to the fragment. A document change reloads the whole doc
 * through NavDocLoader when the doc id matches a string rebuilt at runtime by decodeString;
 * otherwise the screen is only refreshed.
 */
package com.prirero.android.fragments

import android.graphics.ImageFormat
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.appreload.receivers.SimpleAppReloadReceiver
import com.prirero.android.models.navdoc.EnumNavDoc
import com.prirero.android.utils.ReloadTriggers

import o.EnumNavScreen
import o.DecodeState
import o.inArray

class EnumNavFragment : NavFragment<EnumNavDoc, EnumNavScreen>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hasToolbar = !isSpotmanFragment
        val root = inflateFragmentView(inflater, container, 2131624106) as ViewGroup

        // navView is kept so the later callbacks can refresh this same screen. They use safe calls
        // because navView is null until this line runs.
        navView = EnumNavScreen(this, navDoc, root).apply { refresh() }

        return navView?.rootView
    }

    override fun getReloadTriggers(): ReloadTriggers {
        val triggers = super.getReloadTriggers()

        // With no navDoc there are no data sources to inspect, so only the base triggers are
        // returned.
        if (navDoc == null) {
            return triggers // ok. nothing to add.
        }

        val enumNavDoc: EnumNavDoc = navDoc as EnumNavDoc

        // Headers and elements are scanned in two separate passes. An entry without a data source
        // adds nothing.
        for (header in enumNavDoc.headers) {
            val dataSource = header.dataSource
            if (dataSource != null) {
                triggers.addAll(dataSource.reloadTriggers)
            }
        }

        for (row in enumNavDoc.elements) {
            val dataSource = row.dataSource
            if (dataSource != null) {
                triggers.addAll(dataSource.reloadTriggers)
            }
        }
        return triggers
    }

    /**
     * Returns false when there is no navDoc. Otherwise it compares the doc id, ignoring case, with
     * the string decodeString builds from arguments computed by platform calls.
     */
    protected val isEnumHomeFragment: Boolean
        get() {
            val doc = navDoc ?: return false
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            return decodeString(
                    423006235 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    -619673732 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    ImageFormat.getBitsPerPixel(0) - 112,
                    TextUtils.getOffsetBefore("", 0).toShort(),
                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 52).toByte()
            ).intern().equals(doc.id, ignoreCase = true)
        }

    /**
     * Each call creates a new receiver. Notification data is ignored, so onNotify and
     * onNotificationData both end in a plain view refresh.
     */
    override fun getAppReloadReceiver(): BaseAppReloadReceiver? {
        return object : SimpleAppReloadReceiver() {

            override fun onDocumentChanged(changedDocs: List<HashMap<String, Any>>) {
                this@EnumNavFragment.onDocumentChanged(changedDocs)
            }

            override fun onNotify() {
                this@EnumNavFragment.onNotify()
            }

            override fun onNotificationData(notificationsData: Map<String, ArrayList<HashMap<String, Any>>>?) {
                this@EnumNavFragment.onNotify()
            }

        }
    }


    /**
     * The changed documents are not inspected. Only isEnumHomeFragment chooses between a full
     * reload and a view refresh.
     */
    protected fun onDocumentChanged(changedDoc: List<HashMap<String, Any>>?) {
        if (isEnumHomeFragment) { // load the navdoc again
            NavDocLoader().execute()
        } else {
            // refresh the view
            navView?.refresh()
        }
    }

    protected fun onNotify() {
        navView?.refresh()
    }

    override fun onReloadTriggered() {
        // nothing to do here
    }

    inner class NavDocLoader : inArray() {

        private var loaded: EnumNavDoc? = null

        override fun doInBackground() {
            navDoc!!.id
        }

        /**
         * The new document goes to the fragment first and then to the screen, so the refresh that
         * follows draws from it.
         */
        override fun onSuccess() {
            setNavDoc(loaded)
            navView?.let {
                it.navDoc = loaded!!
                it.refresh()
            }
        }
    }

    companion object {

        private val TAG = "EnumNavFragment"

        private val charOffset = 619673842
        private val indexBase = -423006235
        private val lengthOffset = 112
        private val byteData: ByteArray? = byteArrayOf(-103, -8, -52, -54, 51, 61, -35, 33, -57)
        private val shortData: ShortArray? = null

        /**
         * The length is p_length + lengthOffset. The first char is p_charBase + charOffset. Each
         * later char is the previous char plus ((table entry + p_shift), narrowed to the table's
         * element type) xor p_xorKey.
         */
        private fun decodeString(
                p_index: Int, p_charBase: Int, p_length: Int, p_shift: Short,
                p_xorKey: Byte,
        ): String {
            // All working values live in the shared DecodeState object. The lock stops concurrent
            // calls from overwriting each other's position, key and previous char.
            return synchronized(DecodeState.lock) {
                val l_returnStr = StringBuilder()
                // length, or -1 to read it from the data table
                var l_realLen = p_length + lengthOffset
                // For example, p_length -113 gives -1, so the length is read from the table slot
                // at indexBase + p_index. p_length -110 gives a two-char string with no table
                // lookup.
                val l_fromTable = l_realLen == -1
                if (l_fromTable) {
                    l_realLen = if (byteData != null) {
                        (byteData[indexBase + p_index] + lengthOffset).toByte().toInt()
                    } else {
                        (shortData!![indexBase + p_index] + lengthOffset).toShort().toInt()
                    }
                }
                // Any other zero or negative length produces an empty string.
                if (l_realLen > 0) {
                    // position to start of array
                    DecodeState.keyOffset = p_index + l_realLen - 2 + indexBase + (if (l_fromTable) 1 else 0)
                    // set xor key
                    DecodeState.xorKey = p_xorKey
                    // set first character
                    DecodeState.current = (p_charBase + charOffset).toChar()
                    // append first character
                    l_returnStr.append(DecodeState.current)
                    // set previous character
                    DecodeState.previous = DecodeState.current
                    // loop all bytes
                    DecodeState.pos = 1
                    // keyOffset starts at the last table entry of the run and counts down, so
                    // entries are read right to left. With a table length it starts one slot
                    // later, skipping the length entry. A length of n reads n - 1 entries.
                    while (DecodeState.pos < l_realLen) {
                        // decode char
                        if (byteData != null) {
                            val l_byte = byteData[DecodeState.keyOffset--]
                            DecodeState.current = (DecodeState.previous.code
                                    + ((l_byte + p_shift).toByte().toInt() xor DecodeState.xorKey.toInt())).toChar()
                        } else {
                            val l_short = shortData!![DecodeState.keyOffset--]
                            DecodeState.current = (DecodeState.previous.code
                                    + ((l_short + p_shift).toShort().toInt() xor DecodeState.xorKey.toInt())).toChar()
                        }
                        // append char
                        l_returnStr.append(DecodeState.current)
                        // set previous char
                        DecodeState.previous = DecodeState.current
                        DecodeState.pos++
                    }
                }
                l_returnStr.toString()
            }
        }

    }

}
