/*
 * Binds sponsor rows in a list: it builds a holder with title, image and label views, passes the
 * row image to rehash.RemoteActionCompatParcelizer, and fills and colours the label from
 * SponsorRowInfo. The bind methods cast to this class's ViewHolder and to SponsorRowInfo, so they
 * only work for holders made here with sponsor row data.
 */
package o

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bosch.boschevent.R
import com.prirero.android.helpers.CouchTyper
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.ui.inflaters.rowinfo.SponsorRowInfo

class SponsorRowFeature : JsonReadFeature<JsonReadFeature.write, BaseRowInfo>() {

    override fun AudioAttributesCompatParcelizer(view: View): JsonReadFeature.write {
        val viewHolder = ViewHolder(view)

        viewHolder.`MediaBrowserCompat$CustomActionResultReceiver` = view.findViewById(R.id.title)
        viewHolder.AudioAttributesImplApi26Parcelizer = view.findViewById(R.id.image_sender) as ImageView?

        viewHolder.level = view.findViewById(R.id.label) as TextView
        // level is lateinit, so it must be set here before either bind method reads it.
        return viewHolder
    }

    override fun AudioAttributesCompatParcelizer(imageUrl: String?, imageView: ImageView?, rowInfo: BaseRowInfo, highResUrl: String?) {
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(highResUrl)) {
            imageView?.setImageBitmap(null)
        } else if (imageView != null) {
            val density = Resources.getSystem().displayMetrics.density
            // 8 dp in pixels, truncated toward zero: at density 2.625 this gives 21.
            val right = (8 * density).toInt()

            imageView.visibility = View.VISIBLE

            // A view tagged no_placeholder is cleared instead of loaded.
            if (imageView.getTag(R.id.no_placeholder) != null) {
                imageView.setImageBitmap(null)
            } else {
                rehash.RemoteActionCompatParcelizer(imageUrl, imageView, null, null, highResUrl, true, false, false, null, right, 456)
            }
        }
    }

    /**
     * Tints the label background with one colour and its text with another; the background must be
     * a GradientDrawable, or the cast throws.
     */
    override fun IconCompatParcelizer(viewHolder: JsonReadFeature.write, rowInfo: BaseRowInfo) {
        val holder = viewHolder as ViewHolder
        val info = rowInfo as SponsorRowInfo
        super.IconCompatParcelizer(holder, info)
        (holder.level.background as GradientDrawable)
                .setColor(ColorStateList.valueOf(info.AudioAttributesImplBaseParcelizer))
        holder.level.setTextColor(ColorStateList.valueOf(info.AudioAttributesImplApi26Parcelizer))
    }

    override fun write(viewHolder: JsonReadFeature.write, rowInfo: BaseRowInfo) {
        val holder = viewHolder as ViewHolder
        val info = rowInfo as SponsorRowInfo
        super.write(holder, info)
        val label: CharSequence? = info.read
        // INVISIBLE rather than GONE, so the label keeps its space in the layout.
        if (TextUtils.isEmpty(label)) {
            holder.level.visibility = View.INVISIBLE
        } else {
            holder.level.text = label
            holder.level.contentDescription = "${info.`MediaBrowserCompat$ItemReceiver`} ${info.read}"
            holder.level.visibility = View.VISIBLE
        }
        val doc = IconCompatParcelizer()
        // If the document or the hide_img key is missing, the default false leaves the image
        // untouched.
        val hideImages = doc?.mustacheTemplates?.get("hide_img") ?: false
        if (CouchTyper.toBoolean(hideImages) ?: false) {
            holder.AudioAttributesImplApi26Parcelizer?.visibility = View.GONE
        }
    }

    /**
     * Adds the label view to the base holder.
     */
    class ViewHolder(rowView: View) : JsonReadFeature.write(rowView) {
        lateinit var level: TextView
    }
}
