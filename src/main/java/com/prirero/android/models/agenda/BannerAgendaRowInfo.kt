/*
 * Binds a JSON-loaded agenda row with a banner image URL onto a banner view holder. Binding loads
 * the image, shows the info block only when title, start or end is non-empty, and shifts the
 * title's left margin depending on whether a start or end time exists.
 */
package com.prirero.android.models.agenda

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.RelativeLayout
import com.fasterxml.jackson.annotation.JsonProperty
import com.prirero.android.adapters.recyclerviews.AgendaDayRecyclerAdapter
import com.prirero.android.extensions.hide
import com.prirero.android.extensions.show
import o.ImageLoader
import o._reportUnexpectedChar

class BannerAgendaRowInfo : BaseAgendaRowInfo() {

    companion object {
        private const val serialVersionUID = 7184085102234557863L
    }

    @JsonProperty("banner_url")
    private var bannerUrl: String? = null

    override fun bindToViewHolder(holder: AgendaDayRecyclerAdapter.BaseAgendaRowViewHolder, position: Int) {
        // Holders of any other type are left unchanged.
        if (holder is AgendaDayRecyclerAdapter.BannerAgendaViewHolder) {
            with(holder.binding) {
                ImageLoader.load(bannerUrl, image,
                        object : ImageLoader.ImageListener() {
                            // Hide the image view when the banner can't be loaded
                            override fun onLoadingFailed(e: Exception?) {
                                hide(image)
                            }
                        })
                if (hasElements()) show(bannerInfoLayout) else hide(bannerInfoLayout)
                title.text = this@BannerAgendaRowInfo.title
                val layoutParams = title.layoutParams as RelativeLayout.LayoutParams
                // When start or end is set, 80f goes through _reportUnexpectedChar.write,
                // otherwise 8f, and the result is truncated to Int; for example, start "9:00" with
                // an empty end picks 80f.
                layoutParams.leftMargin = _reportUnexpectedChar.write(if (hasTimes()) 80.0f else 8.0f).toInt()
                // Reassigning layoutParams is what applies the changed margin.
                title.layoutParams = layoutParams
                startTime.text = start
                endTime.text = end
                title.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a row with all three fields null returns false.
     */
    private fun hasElements(): Boolean {
        return !TextUtils.isEmpty(title) ||
                !TextUtils.isEmpty(start) ||
                !TextUtils.isEmpty(end)
    }

    /**
     * Same check as hasElements, but without the title.
     */
    private fun hasTimes(): Boolean {
        return !TextUtils.isEmpty(start) ||
                !TextUtils.isEmpty(end)

    }

}
