/*
 * Shows an attachment icon from an image load result: a finished load converts the drawable to a
 * bitmap for the icon, and a failed load hides it.
 */
package com.prirero.android.modules.feed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import o.getCurrentContentInsetLeft
import o.rehash.AudioAttributesCompatParcelizer as ImageLoadListener

class AttachmentLoadListener(private val attachmentIcon: ImageView) : ImageLoadListener() {
    override fun onLoadingFailed(e: Exception?) {
        // GONE also removes the icon from layout.
        attachmentIcon.visibility = View.GONE
    }

    override fun onLoadingComplete(resource: Drawable?) {
        attachmentIcon.setImageBitmap(getCurrentContentInsetLeft.drawableToBitmap(resource))
    }
}
