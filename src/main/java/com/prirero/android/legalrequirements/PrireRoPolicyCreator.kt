/*
 * Builds a vertical layout with one checkbox per legal requirement, each followed by an underlined
 * link label when the requirement has a link. A tap on the label opens that requirement's
 * document. Checking a box writes isAccepted back into the requirement, then notifies the
 * listener: the value change first, then the click. Opening prefers an HTML translation from the
 * legal documents cache, shown in a WebView dialog, and otherwise hands the link to another app.
 */
package com.prirero.android.legalrequirements

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.prirero.android.legalrequirements.data.LegalRequirement
import java.util.Locale
import timber.log.Timber

/**
 * Builds the policy list (one checkbox a requirement, with its document link) and opens a policy's
 * document: the cached text when the legal cache holds it, else the link itself.
 */
class PrireRoPolicyCreator(private val activity: Activity, private val listener: PrireRoPolicyCheckBoxListener) {

    fun createPrireRoPolicyView(legalRequirements: List<LegalRequirement>): View {
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        for (requirement in legalRequirements) {
            layout.addView(CheckBox(activity).apply {
                text = requirement.text
                isChecked = requirement.isAccepted
                setOnCheckedChangeListener { _, checked ->
                    requirement.isAccepted = checked
                    listener.onChangeValue(checked)
                    listener.onPolicyCheckBoxClicked()
                }
            })
            if (!requirement.link.isNullOrEmpty()) {
                layout.addView(TextView(activity).apply {
                    // A null or empty label falls back to the raw link.
                    text = requirement.linkLabel?.takeIf { it.isNotEmpty() } ?: requirement.link
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener { openPolicyLink(requirement) }
                })
            }
        }
        return layout
    }

    /** The cache keys a document by the last segment of its link. */
    fun openPolicyLink(legalRequirement: LegalRequirement) {
        val link = legalRequirement.link ?: return
        // For example, a link ending in /docs/privacy/ has its trailing slash trimmed and gives
        // the key privacy.
        val texts = CachedLegalDocumentsStoreManager().getHtmlDocument(link.trimEnd('/').substringAfterLast('/')).translations
        if (texts.isNotEmpty()) {
            // Picks the translation whose code matches the device language, else the first one.
            val html = (texts.firstOrNull { it.code == Locale.getDefault().language } ?: texts[0]).html
            // Passing the link as base URL makes relative references in the cached HTML resolve
            // against it.
            val webView = WebView(activity).apply { loadDataWithBaseURL(link, html, "text/html", "utf-8", null) }
            AlertDialog.Builder(activity).setTitle(legalRequirement.linkLabel).setView(webView)
                .setPositiveButton(android.R.string.ok, null).show()
            return
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    interface PrireRoPolicyCheckBoxListener {
        /**
         * Both callbacks have empty defaults, so an implementer overrides only the one it needs.
         */
        fun onPolicyCheckBoxClicked() {}

        fun onChangeValue(b: Boolean) {}
    }
}
