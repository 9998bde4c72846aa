/*
 * Holds a labelled text fragment, read through Jackson, that can be made bold and clickable inside
 * a Spannable. applyStyle attaches a LinkedTextSpan and a bold StyleSpan over the label's length.
 * A later click copies the attached AppScriptInfo's params, sets the label under "text", stores
 * the copy back and runs the script. equals, hashCode and toString are written by hand over all
 * four properties.
 */
package com.prirero.android.models

import android.graphics.Typeface
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import o.JsonToken
import timber.log.Timber
data class LinkedText @JvmOverloads constructor(
    @param:JsonProperty("text")
    var label: String = "",

    @param:JsonProperty("metadata")
    var metadata: Any?,

    @param:JsonProperty("index")
    var startIndex: Int = 0,

    @param:JsonProperty("icon_url")
    var iconUrl: String = ""

) : Serializable {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as LinkedText

        if (startIndex != that.startIndex) return false
        if (iconUrl != that.iconUrl) return false
        return if (label != that.label) false else metadata == that.metadata
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal objects always get equal
        // hashes.
        return Arrays.hashCode(arrayOf<Any?>(startIndex, iconUrl, label, metadata))
    }

    override fun toString(): String {
        return ("LinkedText{"
                + "iconUrl='" + iconUrl + '\''.toString()
                + ", label='" + label + '\''
                + ", metadata=" + metadata
                + ", startIndex=" + startIndex
                + '}'.toString())
    }

    /**
     * The startIndex parameter shadows the property, so the spans cover startIndex to startIndex +
     * label.length; index 4 with label "Join" covers 4 to 8. Neither span grows when text is
     * inserted at its edges.
     */
    fun applyStyle(targetSpannable: Spannable, startIndex: Int, action: AppScriptInfo?) {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val myClickableSpan = LinkedTextSpan(this)
        myClickableSpan.action = action
        targetSpannable.setSpan(myClickableSpan, startIndex, startIndex + label.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        targetSpannable.setSpan(boldSpan, startIndex, startIndex + label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    class LinkedTextSpan(val linkedText: LinkedText) : ClickableSpan() {
        var action: AppScriptInfo? = null

        override fun onClick(view: View) {
            action?.let {
                try {
                    // Works on a copy of the params, adding or overwriting the "text" key with
                    // this label before assigning the copy back.
                    val params = it.cloneParams().toMutableMap()
                    params["text"] = linkedText.label
                    it.params = params
                    JsonToken.IconCompatParcelizer().executeAppScript(it)
                } catch (e: IOException) {
                    Timber.e(e)
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link colour set by super but removes the underline.
            ds.isUnderlineText = false
        }
    }

    companion object {

        private const val serialVersionUID = 5677583653529076755L
    }

}
