package com.prirero.android.helpers

import android.content.Intent
import androidx.fragment.app.Fragment
import o.includeElement

/**
 * Share an uri to an image file
 */
suspend fun ShareHelper.shareImage(url: String, title: String, fragment: Fragment) {

        // The title doubles as the cached file name, and a failed download returns null, so
        // nothing is shared.
        cacheFileAndGetUri(url, title)?.let { uri ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TEXT, title)
                putExtra(Intent.EXTRA_STREAM, uri)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            val chooser = Intent.createChooser(intent, title)
            ShareHelper.grantUriPermissions(fragment, chooser, listOf(uri))
            if (includeElement.AudioAttributesCompatParcelizer()) {
                fragment.activity?.startActivityForResult(chooser, 27083)
            }
        }
}
